/*
 * Ad formats a placement can serve: native, interstitial or banner.
 */
package app.ads;

public enum AdType {
   NATIVE,
   INTERSTITIAL,
   BANNER
}
