// Stand-in for the ad SDK's com.google.ads.mediation.admob.AdMobAdapter: only its class is used,
// as the key of the network extras bundle (the "npa" extra).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
