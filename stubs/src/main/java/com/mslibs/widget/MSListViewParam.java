/* Stub of com.mslibs (the app's base library), written from its callers: one value of a list row, bound to the view of that id in the row's layout. */
package com.mslibs.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

public class MSListViewParam {
	private int mId;
	// text (a TextView's), a drawable id or Bitmap (an ImageView's), or null
	private Object mValue;
	// false: the view is GONE
	private boolean mVisible;
	// with mImgAsync, the image's URL; mValue is then the drawable shown meanwhile
	private Object mItemTag;
	private boolean mImgAsync;
	private View.OnClickListener mOnClickListener;
	private View.OnLongClickListener mOnLongClickListener;

	public MSListViewParam(int id, Object value, boolean visible) {
		mId = id;
		mValue = value;
		mVisible = visible;
	}

	public void setImgAsync(boolean imgAsync, Context context) {
		mImgAsync = imgAsync;
	}

	public void setItemTag(Object itemTag) {
		mItemTag = itemTag;
	}

	public void setOnclickLinstener(View.OnClickListener listener) {
		mOnClickListener = listener;
	}

	public void setOnClickListener(View.OnClickListener listener) {
		mOnClickListener = listener;
	}

	public void setOnLongClickListener(View.OnLongClickListener listener) {
		mOnLongClickListener = listener;
	}

	// puts the value on its view of the row; a layout without that id is left as it is
	void bind(View row) {
		View v = row.findViewById(mId);
		if (v == null) {
			return;
		}
		v.setVisibility(mVisible ? View.VISIBLE : View.GONE);
		if (mOnClickListener != null) {
			v.setOnClickListener(mOnClickListener);
		}
		if (mOnLongClickListener != null) {
			v.setOnLongClickListener(mOnLongClickListener);
		}
		if (mValue == null) {
			return;
		}
		if (v instanceof ImageView) {
			ImageView iv = (ImageView) v;
			if (mImgAsync) {
				int defaultId = mValue instanceof Integer ? (Integer) mValue : 0;
				String url = mItemTag == null ? null : mItemTag.toString();
				if (TextUtils.isEmpty(url)) {
					iv.setImageResource(defaultId);
				} else {
					UrlImageViewHelper.setUrlDrawable(iv, url, defaultId);
				}
			} else if (mValue instanceof Integer) {
				iv.setImageResource((Integer) mValue);
			} else if (mValue instanceof Bitmap) {
				iv.setImageBitmap((Bitmap) mValue);
			} else if (mValue instanceof Drawable) {
				iv.setImageDrawable((Drawable) mValue);
			}
		} else if (v instanceof TextView) {
			if (mValue instanceof Integer && isDrawable(v.getResources(), (Integer) mValue)) {
				v.setBackgroundResource((Integer) mValue);
			} else if (v instanceof Button && "".equals(mValue)) {
				// a button given "" only takes the listener: it keeps its label
			} else {
				((TextView) v).setText(mValue instanceof CharSequence ? (CharSequence) mValue : String.valueOf(mValue));
			}
		} else if (mValue instanceof Integer && isDrawable(v.getResources(), (Integer) mValue)) {
			v.setBackgroundResource((Integer) mValue);
		}
	}

	// an app drawable id, not a number to show
	private static boolean isDrawable(Resources res, int value) {
		if ((value >>> 24) != 0x7f) {
			return false;
		}
		try {
			return "drawable".equals(res.getResourceTypeName(value));
		} catch (Resources.NotFoundException e) {
			return false;
		}
	}
}
