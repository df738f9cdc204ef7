package views

/** The control screen's name of the view lookup. */
typealias Views = ViewLookup
