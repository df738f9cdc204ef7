package clicks

/** The click helper under the name the rename screen calls it by: MiscUtils itself. */
typealias ClickBinder = app.util.MiscUtils
