/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The chat input box (list_chat's et_sendmessage). ChatActivity and its listeners use it as a
 * plain EditText: text, selection, editable text and a text watcher.
 */
public class PasteEditText extends EditText {

	public PasteEditText(Context context) {
		super(context);
	}

	public PasteEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PasteEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
