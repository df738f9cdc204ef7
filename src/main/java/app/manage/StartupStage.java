/*
 * Names the three startup stages; their declared order, SPLASH, ANIMATION, CONNECTION, fixes their
 * ordinals.
 */
package app.manage;

public enum StartupStage {
    SPLASH,
    ANIMATION,
    CONNECTION
}
