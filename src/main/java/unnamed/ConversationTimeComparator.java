/*
 * Orders contacts by the time of the last message in each contact's conversation, newest first, so
 * the chat history can be sorted. It is a raw Comparator, so every element must be an EMContact.
 */
package unnamed;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMContact;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.selmerix.huying.msg.ChatHistoryFragment;

import java.util.Comparator;

/**
 * 根据聊天记录的时间排序
 * 
 */
public final class ConversationTimeComparator implements Comparator{
	final ChatHistoryFragment fragment;
	public ConversationTimeComparator(ChatHistoryFragment fragment) {
		this.fragment=fragment;
	}
	@Override
	public int compare(Object lhs, Object rhs) {
        // Any other element type fails here with a ClassCastException.
        EMContact contact1 = (EMContact)lhs;
        EMContact contact2 = (EMContact)rhs;
        //获取聊天记录
        EMConversation conversation1 = EMChatManager.getInstance().getConversation(contact1.getUsername());
        EMConversation conversation2 = EMChatManager.getInstance().getConversation(contact2.getUsername());
        
        EMMessage message1 = conversation1.getLastMessage();
        EMMessage message2 = conversation2.getLastMessage();
        
        // The comparison is reversed. For example, with lhs at time 100 and rhs at 200 it returns
        // 1, so the 200 conversation sorts first. Comparing the long values directly avoids the
        // overflow that subtracting and casting to int could cause.
        return message2.getMsgTime() == message1.getMsgTime() ? 0 : (message2.getMsgTime() > message1.getMsgTime()) ? 1 : -1;
	}
}
