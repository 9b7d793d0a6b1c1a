/*
 * Loads older chat history when the list comes to rest at its top. A page of up to 20 messages
 * older than the adapter's first item is read from the local database; single chat or group chat
 * is chosen by chat type. The list is then refreshed and repositioned. When fewer than 20 messages
 * arrive, the first-load flag is cleared, so later scrolls to the top load nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.easemob.chat.EMMessage;
import com.selmerix.huying.msg.ChatActivity;

import java.util.List;

public final class HistoryScrollListener implements AbsListView.OnScrollListener
{
	final ChatActivity activity;

	private HistoryScrollListener(ChatActivity instance) { activity = instance;}

	/**
	 * Construction goes through this constructor; the byte argument is ignored.
	 */
	public HistoryScrollListener(ChatActivity instance, byte unused) { this(instance); }

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState)
	{

		switch (scrollState)
		{
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			// All three conditions must hold: the first row is visible, no load is running, and
			// the first-load flag is still set.
			if (view.getFirstVisiblePosition() == 0 && !ChatActivity.isLoading(activity) && 
					ChatActivity.isFirstLoad(activity))
			{
				ChatActivity.getLoadingProgress(activity).setVisibility(View.VISIBLE);

				List<EMMessage> messages;
				try
				{
					// Chat type 1 reads single-chat history; any other value reads group history.
					if (ChatActivity.getChatType(activity) == 1)
					{
						
						messages = ChatActivity.getConversation2(activity).loadMoreMsgFromDB(ChatActivity.getMessageAdapter(activity).getItem(0).getMsgId(),
								20);
					}
					else
					{
						messages = ChatActivity.getConversation2(activity).loadMoreGroupMsgFromDB(ChatActivity.getMessageAdapter(activity).getItem(0).getMsgId(),
								20);
					}
				}
				catch (Exception e1)
				{
					// On any load error the spinner is hidden and the handler returns, leaving
					// both flags as they were.
					ChatActivity.getLoadingProgress(activity).setVisibility(View.GONE);
					return;
				}
				try
				{
					Thread.sleep(300);
				}
				catch (InterruptedException e)
				{
				}

				if (messages.size() != 0)
				{
					ChatActivity.getMessageAdapter(activity).notifyDataSetChanged();
					// Puts the row at index size-1 at the top; for example, 20 loaded messages
					// select row 19.
					ChatActivity.getMessageList(activity).setSelection(messages.size() - 1);
					// fewer than a full page means no older messages remain
					if(messages.size() != 20)
						ChatActivity.clearFirstLoad(activity);
					
				}
				else
				{
					// An empty page also clears the flag, so no further loads happen.
					ChatActivity.clearFirstLoad(activity);
				}
				ChatActivity.getLoadingProgress(activity).setVisibility(View.GONE);
				ChatActivity.stopLoading(activity);
				
			}
			break;
		}

	}

	@Override
	public final void onScroll(AbsListView arg0, int arg1, int arg2, int arg3)
	{
	}
}
