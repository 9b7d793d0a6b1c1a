/* The app's own class, missing from the first commit: the list of ChatHistoryFragment, written from its callers (unnamed.HistoryItemClickListener, HistorySearchWatcher). */
package com.selmerix.huying.msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMContact;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMMessage;
import com.selmerix.huying.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 聊天记录的行: the user or group, its unread count, its last message and when. Filtered by the
 * user name typed in the search field.
 */
public class ChatHistoryAdapter extends ArrayAdapter<EMContact> {
	private final int res;
	private final LayoutInflater inflater;
	/**
	 * Every contact the adapter was last given, kept apart from the shown rows. ArrayAdapter works
	 * on the list passed to it, and clear() empties that list, so the filter always searches this
	 * copy and narrowing a search never loses contacts for good.
	 */
	private List<EMContact> all;
	private Filter filter;

	public ChatHistoryAdapter(Context context, int resource, List<EMContact> objects) {
		super(context, resource, objects);
		this.res = resource;
		this.inflater = LayoutInflater.from(context);
		this.all = new ArrayList<EMContact>(objects);
	}

	/** Shows these contacts instead. */
	public void setList(List<EMContact> contacts) {
		// The full set is replaced before the shown rows, so a later search looks through the new
		// contacts. With auto-notify off, each add() stays silent and the single
		// notifyDataSetChanged() below redraws the list once; ArrayAdapter then turns auto-notify
		// back on.
		all = new ArrayList<EMContact>(contacts);
		setNotifyOnChange(false);
		clear();
		for (EMContact c : contacts) {
			add(c);
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(res, parent, false);
		}
		EMContact contact = getItem(position);
		// The row reads the chat SDK's conversation for this username at each redraw, so the
		// unread count and last message are current whenever the list is drawn.
		EMConversation conversation = EMChatManager.getInstance().getConversation(contact.getUsername());
		((TextView) convertView.findViewById(R.id.name)).setText(contact instanceof EMGroup ? "群聊" : contact.getUsername());
		TextView unread = (TextView) convertView.findViewById(R.id.unread_msg_number);
		if (conversation.getUnreadMsgCount() > 0) {
			unread.setText(String.valueOf(conversation.getUnreadMsgCount()));
			unread.setVisibility(View.VISIBLE);
		} else {
			unread.setVisibility(View.INVISIBLE);
		}
		EMMessage last = conversation.getLastMessage();
		if (last != null) {
			((TextView) convertView.findViewById(R.id.message)).setText(last.getBody().toString());
			((TextView) convertView.findViewById(R.id.time)).setText(new SimpleDateFormat("MM-dd HH:mm").format(new Date(last.getMsgTime())));
			// The failed-send mark shows only when the last message was sent by this user and its
			// status is FAIL.
			convertView.findViewById(R.id.msg_state).setVisibility(
					last.direct == EMMessage.Direct.SEND && last.status == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
		}
		return convertView;
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new Filter() {
				@Override
				protected FilterResults performFiltering(CharSequence prefix) {
					List<EMContact> found = new ArrayList<EMContact>();
					// A null or blank search gives the empty string, which every username
					// contains, so all contacts come back. Otherwise the match is a case-sensitive
					// substring test: "ab" matches "zabc" but not "AB".
					String text = prefix == null ? "" : prefix.toString().trim();
					for (EMContact c : all) {
						if (c.getUsername().contains(text)) {
							found.add(c);
						}
					}
					FilterResults results = new FilterResults();
					results.values = found;
					results.count = found.size();
					return results;
				}

				@SuppressWarnings("unchecked")
				@Override
				protected void publishResults(CharSequence constraint, FilterResults results) {
					// The same silent clear-and-add as setList, but only the shown rows change;
					// all is left as it is for the next search.
					setNotifyOnChange(false);
					clear();
					for (EMContact c : (List<EMContact>) results.values) {
						add(c);
					}
					notifyDataSetChanged();
				}
			};
		}
		return filter;
	}
}
