/*
 * Opens ChatActivity for the event's group, filling the intent with values read from the
 * EventApplyListView through its static accessors.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.list.EventApplyListView;
import com.selmerix.huying.msg.ChatActivity;

public final class EventApplyChatClickListener implements View.OnClickListener {

	final EventApplyListView listView;
	
	public EventApplyChatClickListener(EventApplyListView view) {
		listView = view;
		
	}

	@Override
	public final void onClick(View v) {

		Intent intent = new Intent();
		intent.putExtra("chatType", 2);
		

		intent.putExtra("groupId", EventApplyListView.getGroupId(listView));
		// The value from getListType is sent under the key "id".
		intent.putExtra("id", EventApplyListView.getListType(listView));
		intent.putExtra("type", 3);
		intent.putExtra("title", EventApplyListView.getExtra1(listView));// 标题
		intent.putExtra("time", EventApplyListView.getExtra2(listView));// 时间
		intent.putExtra("distance", EventApplyListView.getExtra3(listView));// 距离
		// Extras four to nine are concatenated with "", so each one travels as a String whatever
		// its stored type; a null object becomes the text "null".
		intent.putExtra("imageIcon", EventApplyListView.getExtra4(listView) + "");// 图标
		intent.putExtra("imageVIP", EventApplyListView.getExtra5(listView) + "");
		intent.putExtra("iamgeSex", EventApplyListView.getExtra6(listView) + "");
		intent.putExtra("textNum", EventApplyListView.getExtra7(listView) + "");
		intent.putExtra("caseLat", EventApplyListView.getExtra8(listView) + "");
		intent.putExtra("caseLng", EventApplyListView.getExtra9(listView) + "");
		// The list view's activity is both the context for the intent and the one that starts it.
		intent.setClass(listView.mActivity, ChatActivity.class);
		listView.mActivity.startActivity(intent);

	}

}
