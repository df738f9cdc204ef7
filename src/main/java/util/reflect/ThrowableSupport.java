/*
 * Looks up Throwable's public addSuppressed method by reflection once, when the class loads, and
 * exposes it as ADD_SUPPRESSED. The field is null if no method matches.
 */
package util.reflect;

import java.lang.reflect.Method;

import app.util.AppUtils;

public abstract class ThrowableSupport {
   public static final Method ADD_SUPPRESSED;

   static {
      Method[] methods = Throwable.class.getMethods();
      AppUtils.checkNotNull(methods);
      int length = methods.length;
      int getterIndex = 0;
      int index = 0;
      Method method;

      while(true) {
         if (index >= length) {
            method = null;
            break;
         }

         // A match needs the name addSuppressed and exactly one parameter of type Throwable. Any
         // other parameter count gives null, which never equals Throwable.class.
         method = methods[index];
         boolean matches;
         if (AppUtils.areEqual(method.getName(), "addSuppressed")) {
            Class[] parameterTypes = method.getParameterTypes();
            Object parameterType;
            if (parameterTypes.length == 1) {
               parameterType = parameterTypes[0];
            } else {
               parameterType = null;
            }

            matches = AppUtils.areEqual(parameterType, Throwable.class);
         } else {
            matches = false;
         }

         if (matches) {
            break;
         }

         ++index;
      }

      ADD_SUPPRESSED = method;

      // Scans for getSuppressed; the result is not kept
      while(getterIndex < length) {
         if (AppUtils.areEqual(methods[getterIndex].getName(), "getSuppressed")) {
            break;
         }

         ++getterIndex;
      }
   }
}
