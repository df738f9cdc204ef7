package app.handler

/**
 * Work that ActionTask's default kind runs.
 */
fun interface ActionHandler {
    /**
     * A fun interface, so a Kotlin lambda can stand in for it.
     */
    fun run()
}
