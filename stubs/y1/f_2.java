// Stand-in for androidx.viewpager.widget.ViewPager.OnPageChangeListener under its R8 name: a is
// onPageScrollStateChanged, b is onPageSelected, c is onPageScrolled (position, offset pixels,
// offset). It extends the real listener and hands each call on.
package y1;

import androidx.viewpager.widget.ViewPager;

public interface f_2 extends ViewPager.OnPageChangeListener {
    void a(int state);

    void b(int position);

    void c(int position, int positionOffsetPixels, float positionOffset);

    @Override
    default void onPageScrollStateChanged(int state) {
        a(state);
    }

    @Override
    default void onPageSelected(int position) {
        b(position);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        c(position, positionOffsetPixels, positionOffset);
    }
}
