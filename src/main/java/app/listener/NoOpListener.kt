package app.listener

/**
 * A callback that does nothing: the default of optional callbacks (key presses, dialog buttons),
 * so invoking one is never a null call.
 */
class NoOpListener private constructor() : ea.a_2<Unit> {

    override fun b() {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpListener()

        @JvmField
        val DEFAULT_STYLE = INSTANCE

        @JvmField
        val DEFAULT_OK = INSTANCE

        @JvmField
        val DEFAULT_CANCEL = INSTANCE
    }
}
