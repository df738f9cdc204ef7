package loader

/** The control screen's name of the loading spinner. */
typealias LoadingSpinner = app.widget.SpinnerDialog
