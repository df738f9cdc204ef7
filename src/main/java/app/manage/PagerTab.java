/*
 * The three tabs the control screen's pager can show; their declaration order sets their ordinals.
 */
package app.manage;

public enum PagerTab {
    TV,
    PANEL,
    CHANNEL,
    ;

}
