/*
 * Names of ad events that an AdActionEvent can carry as its payload.
 */
package app.ads;

public enum AdEvent {
   REQUESTED,
   LOADED,
   FAILED,
   CLICK,
   IMPRESSION,
   CLOSE
}
