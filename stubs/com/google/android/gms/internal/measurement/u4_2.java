// Stand-in for the measurement library's content-provider config loader: a is the resolver, b the
// uri, G the projection (key, value).
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class u4_2 {
    public static final String[] G = {"key", "value"};

    public final ContentResolver a;
    public final Uri b;

    public u4_2(ContentResolver resolver, Uri uri) {
        this.a = resolver;
        this.b = uri;
    }
}
