package pages

/** The control screen's names of its pager pages. */
typealias TvFragment = channels.TvFragment

/**
 * An alias adds no new type, so PanelFragment and app.pages.PanelFragment name one class and can
 * be mixed freely.
 */
typealias PanelFragment = app.pages.PanelFragment

typealias ChannelFragment = app.pages.ChannelFragment
