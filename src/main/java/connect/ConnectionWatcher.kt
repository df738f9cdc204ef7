package connect

/** The splash screen's name of its device scanner. */
typealias ConnectionWatcher = app.feedback.DeviceScanner
