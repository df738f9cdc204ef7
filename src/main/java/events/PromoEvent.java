package events;

/**
 * What the promo screen reports to the promo tracker: the promo was viewed, its call to action was
 * taken (CTA is the other build's name for ACTION), or it was closed.
 */
public enum PromoEvent {
   VIEW,
   ACTION,
   CLOSE;

   /**
    * An alias, not a fourth constant: CTA == ACTION, and values() lists three.
    */
   public static final PromoEvent CTA = ACTION;
}
