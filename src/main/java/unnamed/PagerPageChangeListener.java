/*
 * Keeps the LoadingActivity's pager indicator in step with the ViewPager: each selected page index
 * is passed to setPagerIndex, and scroll events are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.selmerix.huying.LoadingActivity;

public final class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
    final LoadingActivity activity;

    public PagerPageChangeListener(LoadingActivity activity) {
        this.activity = activity;
    }

    public final void onPageScrollStateChanged(int state) {
    }

    public final void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
    }

    /**
     * position is the zero-based index of the newly selected page.
     */
    public final void onPageSelected(int position) {
        activity.pagerIndicator.setPagerIndex(position);
    }
}
