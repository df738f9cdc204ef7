package text

/** The control screen's name of the search field's text watcher (kind 1). */
typealias SearchTextWatcher = watchers.EditTextWatcher
