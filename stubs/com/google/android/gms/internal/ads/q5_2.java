// Stand-in for Volley's Cache.Entry as shaded into the ads SDK: a = data, b = etag, c = serverDate,
// d = lastModified, e = ttl, f = softTtl, g = responseHeaders, h = allResponseHeaders.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

public class q5_2 {
    public byte[] a;
    public String b;
    public long c;
    public long d;
    public long e;
    public long f;
    public Map<String, String> g;
    public List h;
}
