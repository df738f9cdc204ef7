package remote

import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

/**
 * View binding of the search part of activity_control; button is control_search_button.
 */
class Connection(
    @JvmField val root: View,
    @JvmField val button: LinearLayoutCompat
)
