package panel

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * View binding of the panel part of activity_control: the page tabs above the page pager.
 */
class PanelBinding(
    @JvmField val root: View,
    @JvmField val pager: ViewPager,
    @JvmField val tabs: SmartTabLayout
)
