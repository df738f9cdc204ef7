// Stand-in for the app's preference functions under a renamed name (the control screen's): each
// hands on to AppUtils, so they read and write the one store that RemoteApp opens.
@file:JvmName("PrefsExt")

package ext

import app.util.AppUtils

fun readBoolean(key: String, defValue: Boolean): Boolean = AppUtils.getBooleanPref(key, defValue)

fun readInt(defValue: Int, key: String): Int = AppUtils.getIntPref(defValue, key)

fun readString(key: String, defValue: String): String = AppUtils.getStringPref(key, defValue) ?: defValue

fun writeBoolean(key: String, value: Boolean) = AppUtils.putBooleanPref(key, value)

fun writeInt(value: Int, key: String) = AppUtils.putIntPref(value, key)
