/*
 * Builds TabHost tabs whose indicator is an inflated layout with a label and an icon. The two
 * addTab overloads differ only in whether tab content comes from a view id or from an Intent that
 * starts an activity. Each one creates the spec, sets its content, inflates the indicator through
 * createTabView, applies it through setTabIndicator and only then adds the spec, because the host
 * needs both content and indicator before addTab.
 */
package com.selmerix.huying.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.selmerix.huying.R;

public abstract class TableOperate {
	private final String tag = "TableOperate";

	private static void setTabIndicator(TabHost.TabSpec spec, String label,
			View view) {
		// Build.VERSION.SDK is a numeric string; versions below 4 cannot take a custom View
		// indicator, so they get only the text label.
		int sdk = new Integer(Build.VERSION.SDK).intValue();
		if (sdk < 4) {
			spec.setIndicator(label);
		} else {
			spec.setIndicator(view);
		}
	}

	public static void addTab(TabHost tabHost, String label, int drawId,
			String tagId, int contextId) {
		TabHost.TabSpec spec = tabHost.newTabSpec(tagId);
		spec.setContent(contextId);
		View indicator = createTabView(tabHost.getContext(), label, drawId);
		Drawable icon = tabHost.getContext().getResources()
				.getDrawable(drawId);

		setTabIndicator(spec, label, indicator);
		tabHost.addTab(spec);
	}

	public static void addTab(TabHost tabHost, String label, int drawId,
			String tagId, Intent intent) {
		TabHost.TabSpec spec = tabHost.newTabSpec(tagId);
		spec.setContent(intent);
		View indicator = createTabView(tabHost.getContext(), label, drawId);
		Drawable icon = tabHost.getContext().getResources()
				.getDrawable(drawId);

		setTabIndicator(spec, label, indicator);
		tabHost.addTab(spec);
	}

	private static View createTabView(Context context, String label,
			int imageId) {
		LayoutInflater inflater = LayoutInflater.from(context);
		
		// Inflated without a parent; the tab host attaches it when the spec is added.
		View view = inflater.inflate(R.layout.tab_bottom, null);
		TextView textView = (TextView) view.findViewById(R.id.tab_bottom_tv);
		textView.setText(label);
		ImageView imageView = (ImageView) view
				.findViewById(R.id.tab_bottom_iv);
		imageView.setImageResource(imageId);

		return view;
	}
	

	public static void OnTabChanged(String tabId, TabWidget tabWidget,
			Resources resources) {
	}
}
