package control

/** The control screen's names of its helpers in app.manage. */
typealias ControlAction = app.manage.ControlActions

/**
 * Each alias names the same class; no wrapper or behaviour is added.
 */
typealias ControlPagerAdapter = app.manage.ControlPagerAdapter

typealias EditorActionHandler = app.manage.ControlEditorActionListener

typealias KeyHandler = app.manage.ControlKeyListener

typealias KeyPreImeHandler = app.manage.ControlEventHandler

typealias Page = app.manage.PagerTab

typealias PageChangeListener = app.manage.PagerPageListener
