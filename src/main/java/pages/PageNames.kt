package pages

/** The control screen's names of its pager pages. */
typealias TvFragment = app.pages.TvFragment

typealias PanelFragment = app.pages.PanelFragment

typealias ChannelFragment = app.pages.ChannelFragment
