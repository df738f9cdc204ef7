/*
 * Lifecycle observer whose class initializer builds an IllegalStateException about unregistered
 * permissions and whose b method throws a NullPointerException.
 */
package com.mivelor.lib.common.app;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class PermissionObserver implements DefaultLifecycleObserver {
   static {
      new IllegalStateException("did you forget to register the required permissions?");
   }

   public final void b(LifecycleOwner owner) {
      throw null;
   }
}
