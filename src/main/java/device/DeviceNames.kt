package device

/** The control screen's names of the device, its commands and the search queue's task. */
typealias Device = app.feedback.RokuTarget

/**
 * Command is RokuCommand itself; the alias adds no type of its own.
 */
typealias Command = app.feedback.RokuCommand

typealias SearchRunnable = app.feedback.CommandTask
