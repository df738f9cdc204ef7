package base

/** The control and promo screens' name of the base screen. */
typealias BaseActivity = app.ui2.Navigator
