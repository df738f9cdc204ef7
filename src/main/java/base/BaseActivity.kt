package base

/**
 * The control and promo screens' name of the base screen: the app's screen base, so they close with
 * the others when the user leaves the app (HideEvent).
 */
typealias BaseActivity = app.ui.BaseRemoteActivity
