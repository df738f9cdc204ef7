/*
 * Carries one AdEvent value as the payload posted for an ad action.
 */
package app.ads;

public final class AdActionEvent {
   public final AdEvent event;

   public AdActionEvent(AdHolder holder, AdEvent action) {
      this.event = action;
   }
}
