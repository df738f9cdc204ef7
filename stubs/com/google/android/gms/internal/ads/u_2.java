// Stand-in for ExoPlayer's ExtractorInput as shaded into the ads SDK (a marker here).
package com.google.android.gms.internal.ads;

public interface u_2 {
}
