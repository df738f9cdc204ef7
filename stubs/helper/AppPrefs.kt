// Stand-in for the app's preferences object under a renamed name (the splash's counters): every
// member hands on to AppUtils, so it reads and writes the one store that RemoteApp opens.
// Orders as in AppUtils: ints take the value or default first, strings and booleans the key first.
package helper

import android.content.SharedPreferences
import app.util.AppUtils

object AppPrefs {
    var sharedPreferences: SharedPreferences?
        get() = AppUtils.preferences
        set(value) {
            AppUtils.preferences = value
        }

    fun prefs(): SharedPreferences = AppUtils.prefs()

    fun getString(key: String, defValue: String?): String? = AppUtils.getStringPref(key, defValue)

    @JvmName("getStringOrDefault")
    fun getString(key: String, defValue: String): String = AppUtils.getStringPref(key, defValue) ?: defValue

    fun putString(key: String, value: String?) = AppUtils.putStringPref(key, value)

    fun putBoolean(key: String, value: Boolean) = AppUtils.putBooleanPref(key, value)

    fun getInt(defValue: Int, key: String): Int = AppUtils.getIntPref(defValue, key)

    fun putInt(value: Int, key: String) = AppUtils.putIntPref(value, key)
}
