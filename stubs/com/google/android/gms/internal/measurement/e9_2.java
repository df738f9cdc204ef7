// Stand-in for the measurement library's flag set that f9_2 supplies.
package com.google.android.gms.internal.measurement;

public final class e9_2 {
}
