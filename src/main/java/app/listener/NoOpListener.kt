package app.listener

/**
 * A callback that does nothing: the default of optional callbacks (key presses, dialog buttons, an
 * ad placement's loading and failure listeners), so invoking one is never a null call.
 */
class NoOpListener private constructor() : ea.a_2<Unit>, app.callbacks.Callback<Unit> {

    override fun b() {
    }

    override fun invoke() = b()

    companion object {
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
