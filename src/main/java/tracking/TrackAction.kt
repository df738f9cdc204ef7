package tracking

/** The promo screen's name for the promo events it tracks. */
typealias TrackAction = events.PromoEvent
