/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selmerix.huying.R;

import java.util.ArrayList;

/**
 * The guide pager of LoadingActivity: one full-screen picture per item of reload's list, the
 * guide pictures in order.
 */
public class LoadingPagerAdapter extends PagerAdapter {

	private static final int[] PAGES = { R.drawable.loading_bg_first, R.drawable.loading_bg_second,
			R.drawable.loading_bg_third, R.drawable.loading_bg_fourth };

	private Context mContext;
	private ArrayList<String> mData = new ArrayList<String>();

	/**
	 * The pages are built with context; activity is the guide screen itself.
	 */
	public LoadingPagerAdapter(Activity activity, Context context) {
		this.mContext = context;
	}

	/**
	 * Replaces the pages, one per item.
	 */
	public void reload(ArrayList<String> data) {
		mData = data != null ? data : new ArrayList<String>();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView page = new ImageView(mContext);
		page.setScaleType(ImageView.ScaleType.FIT_XY);
		// Pages past the fourth start the pictures again.
		page.setImageResource(PAGES[position % PAGES.length]);
		container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
