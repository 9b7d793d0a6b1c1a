/*
 * Lists the social platforms registered with ShareSDK that can be authorized, and serves as both
 * the row adapter and the click handler for that list. The constructor takes a snapshot of the
 * platform list once. getView styles each row by its position so the rows read as one rounded
 * group, then shows the logo, nickname and checked state. onItemClick either removes the stored
 * account or starts authorization for the tapped platform.
 */
package com.selmerix.huying.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import cn.sharesdk.framework.CustomPlatform;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.ShareCore;

import com.selmerix.huying.R;

import java.util.ArrayList;

/** 社交平台列表适配器 */
public class AuthAdapter extends BaseAdapter implements OnItemClickListener {
	/**
	 * Filled only in the constructor, so platforms added to ShareSDK later do not appear until a
	 * new adapter is built.
	 */
	private ArrayList<Platform> platforms;
	private Context context;
	
	public AuthAdapter(Context context) {
		this.context = context;
		Platform[] shareItems = ShareSDK.getPlatformList();
		platforms = new ArrayList<Platform>();
		// With no platforms from ShareSDK the list stays empty rather than null, so getCount
		// returns 0.
		if(shareItems == null) return;
		for(Platform item : shareItems) {
			String name = item.getName();
			// Custom platforms are skipped. Any other platform is kept only if
			// ShareCore.canAuthorize accepts its name.
			if (item instanceof CustomPlatform) {
				continue;
			}
			if (ShareCore.canAuthorize(item.getContext(), name)) {
				platforms.add(item);
			}
		}
	}
	
	@Override
	public int getCount() {
		return platforms == null ? 0 : platforms.size();
	}

	@Override
	public Platform getItem(int position) {
		return platforms.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.auth_list_item, null);
		}
		int count = getCount();
		int resId;
		View layout = convertView.findViewById(R.id.llItem);
		// Ten dp converted to pixels, e.g. 20 px on a density-2.0 screen. It is used as outer
		// padding, so only the outer edges of the group get spacing.
		int pading = cn.sharesdk.framework.utils.R.dipToPx(parent.getContext(), 10);
		// The background is chosen by place in the list: with 3 rows, position 0 gets top, 1 gets
		// center and 2 gets bottom. A lone row gets the single background and padding on all four
		// sides.
		if(count == 1) {
			resId = R.drawable.auth_item_single;
			layout.setBackgroundResource(resId);
			layout.setPadding(0, 0, 0, 0);
			convertView.setPadding(pading, pading, pading, pading);
		} else if(position == 0) {
			resId = R.drawable.auth_item_top;
			layout.setBackgroundResource(resId);
			layout.setPadding(0, 0, 0, 0);
			convertView.setPadding(pading, pading, pading, 0);
		} else if(position == count - 1) {
			resId = R.drawable.auth_item_bottom;
			layout.setBackgroundResource(resId);
			layout.setPadding(0, 0, 0, 0);
			convertView.setPadding(pading, 0, pading, pading);
		} else {
			resId = R.drawable.auth_item_center;
			layout.setBackgroundResource(resId);
			layout.setPadding(0, 0, 0, 0);
			convertView.setPadding(pading, 0, pading, 0);
		}
		
		Platform item = getItem(position);
		ImageView iv = (ImageView) convertView.findViewById(R.id.ivLogo);
		// The logo is looked up as the drawable resource named "logo_" plus the platform name,
		// e.g. "logo_X" for platform X. If decoding gives null, the ImageView keeps whatever image
		// a reused row already had.
		Bitmap itemIcon = item == null ? null :
			   (item.getName() == null ? null : BitmapFactory.decodeResource(context.getResources()
					, cn.sharesdk.framework.utils.R.getResId(R.drawable.class, "logo_" + item.getName()))
			   );

		if(itemIcon != null && !itemIcon.isRecycled()) {
			iv.setImageBitmap(itemIcon);
		}
		
		CheckedTextView ctv = (CheckedTextView) convertView.findViewById(R.id.ctvAutn);
		ctv.setChecked(item.isValid());
		if(item.isValid()) {
			String name = item.getDb().get("nickname");
			// A missing, empty or literal "null" nickname falls back to the string resource named
			// after the platform. showUser(null) then asks the platform for the user, so a later
			// redraw can show the real name.
			if(name == null || name.length() <= 0 || "null".equals(name)) {
				name = item == null ? "" : (item.getName() == null ? "" :
					context.getString(cn.sharesdk.framework.utils.R.getStringRes(context, item.getName()))
				);
				item.showUser(null);
			}
			ctv.setText(name);
		} else {
			ctv.setText(R.string.activate);
		}
		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Platform item = getItem(position);
		CheckedTextView ctv = (CheckedTextView) view.findViewById(R.id.ctvAutn);
		if(item == null) {
			ctv.setChecked(false);
			ctv.setText(R.string.activate);
			return;
		}
		
		// Only the tapped row is updated here. When authorizing, the row is left unchanged and
		// shows the new state only after the list redraws.
		if(item.isValid()) {
			item.removeAccount();
			
			ctv.setChecked(false);
			ctv.setText(R.string.activate);
		} else {
			//authorize
			item.SSOSetting(true);
			item.showUser(null);
		}
	}

}
