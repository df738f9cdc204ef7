package app.promo

/** State of the app's promo content as the promo backend reports it; NORMAL when nothing is known. */
enum class ContentState {
    /**
     * The sole constant, so every ContentState value is NORMAL.
     */
    NORMAL,
}
