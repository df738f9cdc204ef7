// Stand-in for Volley's NetworkResponse as shaded into the ads SDK: b = data, c = headers,
// d = allHeaders.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

public class b6_2 {
    public byte[] b;
    public Map<String, String> c;
    public List d;
}
