package compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

import res.ColorCacheEntry;
import res.ColorCacheKey;
import androidx.core.content.res.ColorStateListInflaterCompat;
import res.FrameworkColors;
import res.ResourceCache;

public abstract class ContextCompat {
    public static final Object colorCacheLock = new Object();

    /**
     * Returns 0 if the permission is granted and -1 if not. Below API 33 POST_NOTIFICATIONS is not
     * a runtime permission, so the answer comes from whether notifications are enabled.
     */
    public static int checkSelfPermission(Context context, String str) {
        if (str == null) {
            throw new NullPointerException("permission must be non-null");
        }
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
            return NotificationHelper.areEnabled(new NotificationHelper(context).manager) ? 0 : -1;
        }
        return context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static ColorStateList getColorStateList(Context context, int i) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ColorCacheKey cacheKey = new ColorCacheKey(resources, theme);
        ColorStateList colorStateList = null;
        Object obj = ResourceCache.lock;
        synchronized (obj) {
            WeakHashMap weakHashMap = ResourceCache.colorCache;
            SparseArray sparseArray = (SparseArray) weakHashMap.get(cacheKey);
            if (sparseArray != null && sparseArray.size() > 0) {
                ColorCacheEntry entry = (ColorCacheEntry) sparseArray.get(i);
                if (entry != null) {
                    // A cached entry is used only if both the configuration and the theme hash
                    // still match. A null theme matches only themeHash 0. A stale entry is removed
                    // so it gets rebuilt.
                    if (entry.configuration.equals(resources.getConfiguration()) && (((theme == null && entry.themeHash == 0) || (theme != null && entry.themeHash == theme.hashCode())))) {
                        colorStateList = entry.colorStateList;
                    } else {
                        sparseArray.remove(i);
                    }
                }
            }
        }
        if (colorStateList != null) {
            return colorStateList;
        }
        // One TypedValue is reused per thread, so threads never share it.
        ThreadLocal threadLocal = ResourceCache.typedValues;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        resources.getValue(i, typedValue, true);
        int i2 = typedValue.type;
        // Only non-color values are inflated from XML.
        if (i2 < 28 || i2 > 31) {
            XmlResourceParser xml = resources.getXml(i);
            try {
                colorStateList = ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
            } catch (Exception e5) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e5);
            }
        }
        // Only XML-inflated lists are cached. Framework results are fetched again on every call.
        if (colorStateList != null) {
            synchronized (ResourceCache.lock) {
                WeakHashMap weakHashMap2 = ResourceCache.colorCache;
                // The map is looked up again because another thread may have added one between the
                // two locked sections.
                SparseArray sparseArray2 = (SparseArray) weakHashMap2.get(cacheKey);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray();
                    weakHashMap2.put(cacheKey, sparseArray2);
                }
                // append replaces any existing entry for the same id.
                sparseArray2.append(i, new ColorCacheEntry(colorStateList, cacheKey.resources.getConfiguration(), theme));
            }
        } else {
            colorStateList = FrameworkColors.getColorStateList(resources, i, theme);
        }
        return colorStateList;
    }
}
