package app.listener

/**
 * A callback that does nothing: the default of optional callbacks (key presses, dialog buttons, an
 * ad placement's loading and failure listeners), so invoking one is never a null call.
 */
class NoOpListener private constructor() : Function0<Unit> {

    /**
     * Returns Unit. Every alias below is this one instance.
     */
    override fun invoke() {
    }

    companion object {
        /**
         * The private constructor makes INSTANCE the only object, so identity checks against it
         * hold.
         */
        @JvmField
        val INSTANCE = NoOpListener()

        @JvmField
        val DEFAULT_STYLE = INSTANCE

        @JvmField
        val DEFAULT_OK = INSTANCE

        @JvmField
        val DEFAULT_CANCEL = INSTANCE

        @JvmField
        val LOADING = INSTANCE

        @JvmField
        val FAILURE = INSTANCE
    }
}
