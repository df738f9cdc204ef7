package navigation

/** The splash screen's name of the base screen and its launch helpers. */
typealias ActivityNavigator = app.ui.Navigator
