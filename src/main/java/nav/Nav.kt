@file:JvmName("Nav")

package nav

import app.ui.Navigator

/**
 * The screen helpers as extensions of a screen: exit is Navigator.finishWithTransition,
 * navigateTo Navigator.startActivityIfAbsent, toast Navigator.showToast.
 */
fun Navigator.exit() = Navigator.finishWithTransition(this)

/**
 * Each helper only forwards to the Navigator static of the same role.
 */
fun Navigator.navigateTo(activityClass: Class<*>) = Navigator.startActivityIfAbsent(this, activityClass)

fun Navigator.toast(messageRes: Int) = Navigator.showToast(this, messageRes)
