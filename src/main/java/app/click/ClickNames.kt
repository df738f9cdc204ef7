package app.click

/** The popup menu's name of the action-click wrapper (DispatchAction kind 6). */
typealias ActionCallbackWrapper = app.core.DispatchAction
