/* The app's own class, missing from the first commit: written from its callers (ChatActivity and its listeners in unnamed/). */
package com.selmerix.huying.msg;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VideoMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.LatLng;
import com.mslibs.api.CallBack;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.type.CaseType;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.utils.ImageCache;
import com.selmerix.huying.utils.ImageUtils;
import com.selmerix.huying.utils.SmileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import unnamed.AvatarClickListener;
import unnamed.AvatarClickListener2;
import unnamed.AvatarClickListener3;
import unnamed.CaseDetailCallBack;
import unnamed.CaseMessageClickListener;
import unnamed.EventDetailCallback;
import unnamed.ImageClickListener;
import unnamed.LocationClickListener2;
import unnamed.MessageProgressCallBack;
import unnamed.MessageStatusRunnable;
import unnamed.ProfileClickListener2;
import unnamed.ResendClickListener;
import unnamed.SendProgressTimerTask;
import unnamed.SendProgressTimerTask2;
import unnamed.ServiceDetailCallback2;
import unnamed.UpdateMessageCallBack;
import unnamed.UploadCallback;
import unnamed.UserProfileClickListener;
import unnamed.VideoClickListener;

/**
 * 聊天消息列表的adapter: the messages of one conversation, oldest first, each in the row of its type
 * and direction. A sent message still in CREATE (new, or to be resent) is handed to the chat SDK
 * when its row is drawn; the row then follows the sending.
 */
public class MessageAdapter extends BaseAdapter {
	/**
	 * The ten row types. Each index picks the layout at the same index in createView and must stay
	 * below getViewTypeCount(). Received types are even and sent types are odd.
	 */
	private static final int TYPE_RECV_TXT = 0;
	private static final int TYPE_SENT_TXT = 1;
	private static final int TYPE_RECV_IMAGE = 2;
	private static final int TYPE_SENT_IMAGE = 3;
	private static final int TYPE_RECV_VOICE = 4;
	private static final int TYPE_SENT_VOICE = 5;
	private static final int TYPE_RECV_VIDEO = 6;
	private static final int TYPE_SENT_VIDEO = 7;
	private static final int TYPE_RECV_LOCATION = 8;
	private static final int TYPE_SENT_LOCATION = 9;

	/** 两条消息相隔超过这么久（毫秒）才再显示时间 */
	private static final long TIME_GAP = 60 * 1000;

	private String username; // 聊天对象或群id
	/**
	 * Compared with ChatActivity.CHATTYPE_GROUP to decide whether received rows show the sender's
	 * name.
	 */
	private int chatType;
	private Activity activity;
	private Context context;
	private MainApplication app;
	private LayoutInflater inflater;
	/**
	 * The SDK conversation behind every row. getCount and getItem read it directly, so new
	 * messages appear on the next refresh without the adapter keeping a list of its own.
	 */
	private EMConversation conversation;
	/**
	 * Only stored and read through the static setCaseType and getCaseType.
	 */
	private CaseType caseType;
	/** Sending messages whose progress a timer is watching. */
	private final Set<String> watched = new HashSet<String>();
	/** The row each watched message's timer updates, and the timer. */
	private final Map<String, ViewHolder> watchers = new HashMap<String, ViewHolder>();
	/**
	 * Keyed by message id, like watchers. watchProgress and stopWatching keep watched, watchers
	 * and timers in step.
	 */
	private final Map<String, Timer> timers = new HashMap<String, Timer>();

	// 消息所带案源（CaseMessageClickListener 填入）
	public String caseId = "";
	public String applyId = "";
	/**
	 * Each callback is built once with this adapter and reused for every request it is passed to.
	 */
	public CallBack firstCallBack = new CaseDetailCallBack(this); // 需求
	public CallBack secondCallBack = new ServiceDetailCallback2(this); // 服务
	public CallBack thirdCallBack = new EventDetailCallback(this); // 活动

	/** The views of one row; those its type lacks stay null. */
	public static class ViewHolder {
		public ImageView headIcon; // 头像
		public TextView nameView; // 群聊中发送人
		public TextView textView; // 文字、语音长度、视频长度、位置
		public ImageView imageView; // 图片、语音图标、视频缩略图
		public ImageView unreadView; // 未听的语音
		public ProgressBar progressBar; // 发送中
		public TextView percentageView; // 上传百分比
		public ImageView statusView; // 发送失败，点击重发
		public TextView ackView; // 已读
	}

	public MessageAdapter(Context context, String username, int chatType) {
		this.context = context;
		// The context must be an Activity whose application is a MainApplication; otherwise these
		// casts throw ClassCastException.
		this.activity = (Activity) context;
		this.username = username;
		this.chatType = chatType;
		this.app = (MainApplication) activity.getApplication();
		this.inflater = LayoutInflater.from(context);
		// The conversation is fetched once by the other user's or the group's id and kept for the
		// adapter's whole life.
		this.conversation = EMChatManager.getInstance().getConversation(username);
	}

	public static Activity getActivity(MessageAdapter adapter) {
		return adapter.activity;
	}

	public static Context getContext(MessageAdapter adapter) {
		return adapter.context;
	}

	/** The application, whose token the Api calls send. */
	public static MainApplication getToken(MessageAdapter adapter) {
		return adapter.app;
	}

	/** The other user of the chat. */
	public static String getUserId(MessageAdapter adapter) {
		return adapter.username;
	}

	/**
	 * Returns the same value as getUserId: the chat's other party or group id, not the sender of
	 * any one message.
	 */
	public static String getFrom(MessageAdapter adapter) {
		return adapter.username;
	}

	public static CaseType getCaseType(MessageAdapter adapter) {
		return adapter.caseType;
	}

	public static void setCaseType(MessageAdapter adapter, CaseType caseType) {
		adapter.caseType = caseType;
	}

	/** Redraws the row of a sent message from its status, on the UI thread. */
	public static void updateMessage(MessageAdapter adapter, EMMessage message, ViewHolder holder) {
		// The update is posted to the activity's UI thread, so this method may be called from any
		// thread.
		adapter.activity.runOnUiThread(new MessageStatusRunnable(adapter, message, holder));
	}

	/** 刷新页面 */
	public void refresh() {
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// There is one row per message of the conversation, and a row's position is the SDK's
		// message index.
		return conversation.getMsgCount();
	}

	@Override
	public EMMessage getItem(int position) {
		return conversation.getMessage(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Must equal the number of TYPE_ constants, since ListView keeps a separate pool of
		// recycled views for each type.
		return 10;
	}

	@Override
	public int getItemViewType(int position) {
		EMMessage message = getItem(position);
		boolean recv = message.direct == EMMessage.Direct.RECEIVE;
		switch (message.getType()) {
		case IMAGE:
			return recv ? TYPE_RECV_IMAGE : TYPE_SENT_IMAGE;
		case VOICE:
			return recv ? TYPE_RECV_VOICE : TYPE_SENT_VOICE;
		case VIDEO:
			return recv ? TYPE_RECV_VIDEO : TYPE_SENT_VIDEO;
		case LOCATION:
			return recv ? TYPE_RECV_LOCATION : TYPE_SENT_LOCATION;
		default:
			// TXT and every type not listed above share the text rows.
			return recv ? TYPE_RECV_TXT : TYPE_SENT_TXT;
		}
	}

	private View createView(int viewType) {
		// Ordered to match the TYPE_ constants, so layouts[viewType] is the row layout for that
		// type.
		int[] layouts = { R.layout.row_received_message, R.layout.row_sent_message, R.layout.row_received_picture,
				R.layout.row_sent_picture, R.layout.row_received_voice, R.layout.row_sent_voice,
				R.layout.row_received_video, R.layout.row_sent_video, R.layout.row_received_location,
				R.layout.row_sent_location };
		return inflater.inflate(layouts[viewType], null);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EMMessage message = getItem(position);
		int viewType = getItemViewType(position);
		ViewHolder holder;
		// A new row gets a holder with the views common to all rows, then the ones its type has.
		// findViewById returns null for views the layout lacks, and those holder fields stay null.
		if (convertView == null) {
			convertView = createView(viewType);
			holder = new ViewHolder();
			holder.headIcon = (ImageView) convertView.findViewById(R.id.iv_userhead);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_userid);
			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.pb_sending);
			holder.statusView = (ImageView) convertView.findViewById(R.id.msg_status);
			holder.percentageView = (TextView) convertView.findViewById(R.id.percentage);
			holder.ackView = (TextView) convertView.findViewById(R.id.tv_ack);
			switch (viewType) {
			case TYPE_RECV_IMAGE:
			case TYPE_SENT_IMAGE:
				holder.imageView = (ImageView) convertView.findViewById(R.id.iv_sendPicture);
				break;
			case TYPE_RECV_VOICE:
			case TYPE_SENT_VOICE:
				holder.imageView = (ImageView) convertView.findViewById(R.id.iv_voice);
				holder.textView = (TextView) convertView.findViewById(R.id.tv_length);
				holder.unreadView = (ImageView) convertView.findViewById(R.id.iv_unread_voice);
				break;
			case TYPE_RECV_VIDEO:
			case TYPE_SENT_VIDEO:
				holder.imageView = (ImageView) convertView.findViewById(R.id.chatting_content_iv);
				holder.textView = (TextView) convertView.findViewById(R.id.chatting_length_iv);
				break;
			case TYPE_RECV_LOCATION:
			case TYPE_SENT_LOCATION:
				holder.textView = (TextView) convertView.findViewById(R.id.tv_location);
				break;
			default:
				holder.textView = (TextView) convertView.findViewById(R.id.tv_chatcontent);
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			// A recycled row may still have a progress timer running for the message it showed
			// before. That timer is stopped before the row is reused for this message.
			stopWatching(holder, message.getMsgId());
		}

		// 群聊时显示发送人
		if (holder.nameView != null) {
			// Only received messages in a group chat show the sender: the "name" attribute, or the
			// sender id when that attribute is missing.
			if (chatType == ChatActivity.CHATTYPE_GROUP && message.direct == EMMessage.Direct.RECEIVE) {
				holder.nameView.setVisibility(View.VISIBLE);
				holder.nameView.setText(attribute(message, "name", message.getFrom()));
			} else {
				holder.nameView.setVisibility(View.GONE);
			}
		}
		// The avatar URL comes from the message's "avatar" attribute. With none, the empty string
		// is passed, with default_avatar as the placeholder.
		AsyncImageUtils.setImagePicasso(context, holder.headIcon, attribute(message, "avatar", ""), R.drawable.default_avatar);

		// Each type gets its own avatar click listener and body handler; the handler also sets the
		// row's send or read state.
		switch (message.getType()) {
		case IMAGE:
			holder.headIcon.setOnClickListener(new AvatarClickListener2(this, message));
			handleImageMessage(message, holder);
			break;
		case VOICE:
			holder.headIcon.setOnClickListener(new AvatarClickListener3(this, message));
			handleVoiceMessage(message, holder);
			break;
		case VIDEO:
			holder.headIcon.setOnClickListener(new ProfileClickListener2(this, message));
			handleVideoMessage(message, holder);
			break;
		case LOCATION:
			holder.headIcon.setOnClickListener(new UserProfileClickListener(this, message));
			handleLocationMessage(message, holder);
			break;
		default:
			holder.headIcon.setOnClickListener(new AvatarClickListener(this, message));
			handleTextMessage(message, holder);
		}

		if (message.direct == EMMessage.Direct.SEND) {
			// The resend listener gets this row's position and message. It is set on every sent
			// row, whether the failure mark is visible or not.
			holder.statusView.setOnClickListener(new ResendClickListener(this, position, message));
			// 单聊显示对方是否已读
			if (holder.ackView != null) {
				// The read mark shows only once the other side has acked a one-to-one message;
				// group messages never show it.
				holder.ackView.setVisibility(message.isAcked && message.getChatType() != EMMessage.ChatType.GroupChat ? View.VISIBLE : View.GONE);
			}
		}

		TextView timestamp = (TextView) convertView.findViewById(R.id.timestamp);
		// A time shows on the first row and wherever the gap to the previous message exceeds a
		// minute. For example, messages at 10:00:00 and 10:00:50 (50000 ms apart) hide the second
		// time, while one at 10:01:10 after 10:00:00 (70000 ms) shows it. Because each message is
		// compared only with the one before, messages 40 s apart never show a time again.
		if (position == 0 || message.getMsgTime() - getItem(position - 1).getMsgTime() > TIME_GAP) {
			timestamp.setText(new SimpleDateFormat("MM-dd HH:mm").format(new Date(message.getMsgTime())));
			timestamp.setVisibility(View.VISIBLE);
		} else {
			timestamp.setVisibility(View.GONE);
		}
		return convertView;
	}

	/** The message's text attribute, or def when it has none. */
	private static String attribute(EMMessage message, String name, String def) {
		// getStringAttribute throws EaseMobException when the attribute is missing, and that is
		// turned into the default.
		try {
			return message.getStringAttribute(name);
		} catch (EaseMobException e) {
			return def;
		}
	}

	/** 文本消息 */
	private void handleTextMessage(EMMessage message, ViewHolder holder) {
		TextMessageBody body = (TextMessageBody) message.getBody();
		// The body is parsed as HTML, then expression names are turned into images, hence the
		// spannable buffer.
		holder.textView.setText(SmileUtils.getSmiledText(context, Html.fromHtml(body.getMessage())), TextView.BufferType.SPANNABLE);
		// 带案源的消息点击查看案源
		holder.textView.setOnClickListener(new CaseMessageClickListener(this, body, message));
		// Sent text goes through showSendStatus, which also sends it if it is still new; received
		// text is acknowledged as read once shown.
		if (message.direct == EMMessage.Direct.SEND) {
			showSendStatus(message, holder);
		} else {
			ackRead(message);
		}
	}

	/** 位置消息 */
	private void handleLocationMessage(EMMessage message, ViewHolder holder) {
		LocationMessageBody body = (LocationMessageBody) message.getBody();
		holder.textView.setText(body.getAddress());
		holder.textView.setOnClickListener(new LocationClickListener2(this,
				new LatLng(body.getLatitude(), body.getLongitude()), body.getAddress()));
		if (message.direct == EMMessage.Direct.SEND) {
			showSendStatus(message, holder);
		} else {
			ackRead(message);
		}
	}

	/** 语音消息 */
	private void handleVoiceMessage(EMMessage message, ViewHolder holder) {
		VoiceMessageBody body = (VoiceMessageBody) message.getBody();
		// The length is in seconds with a closing quote mark; for example, 5 shows as 5".
		holder.textView.setText(body.getLength() + "\"");
		holder.imageView.setImageResource(message.direct == EMMessage.Direct.RECEIVE ? R.drawable.voice1 : R.drawable.voice3);
		holder.imageView.setOnClickListener(new VoicePlayClickListener(message, holder.imageView, holder.unreadView, context, activity, username));
		// For received voice, isAcked marks whether it has been heard, and an unheard one shows
		// the red dot. ackRead is not called for voice here.
		if (message.direct == EMMessage.Direct.RECEIVE) {
			// 未听过的语音显示红点
			holder.unreadView.setVisibility(message.isAcked ? View.INVISIBLE : View.VISIBLE);
		} else {
			showSendStatus(message, holder);
		}
	}

	/** 图片消息 */
	private void handleImageMessage(EMMessage message, ViewHolder holder) {
		ImageMessageBody body = (ImageMessageBody) message.getBody();
		String localPath = body.getLocalUrl();
		// The placeholder is set first, so a recycled row never shows the previous message's
		// picture while the thumbnail loads.
		holder.imageView.setImageResource(R.drawable.default_image);
		// 收到的图片：缩略图在消息到达时已下载，原图在查看大图时下载
		showImageView(ImageUtils.getThumbnailImagePath(localPath), holder.imageView, localPath, body.getRemoteUrl(), message);
		// Received images stop here; only sent ones have a send state.
		if (message.direct == EMMessage.Direct.RECEIVE) {
			return;
		}
		switch (message.status) {
		// A new image is sent now, and the row shows 0% until the progress callback updates it.
		case CREATE:
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.percentageView.setVisibility(View.VISIBLE);
			holder.percentageView.setText("0%");
			holder.statusView.setVisibility(View.GONE);
			EMChatManager.getInstance().sendMessage(message, new MessageProgressCallBack(this, message, holder));
			break;
		// The upload is already under way, for example after the row was scrolled away and back,
		// so a timer polls the progress instead of sending again.
		case INPROGRESS:
			holder.statusView.setVisibility(View.GONE);
			watchProgress(message, holder);
			break;
		// Any other status, such as SUCCESS or FAIL, goes to showSendStatus.
		default:
			showSendStatus(message, holder);
		}
	}

	/** 视频消息 */
	private void handleVideoMessage(EMMessage message, ViewHolder holder) {
		VideoMessageBody body = (VideoMessageBody) message.getBody();
		// The length in seconds is shown as mm:ss; for example, 75 gives 01:15.
		holder.textView.setText(String.format("%02d:%02d", body.getLength() / 60, body.getLength() % 60));
		holder.imageView.setImageResource(R.drawable.default_image);
		String thumbPath = body.getLocalThumb();
		// There are three cases. A cached thumbnail is shown with its click listener at once. An
		// uncached one is tagged and loaded by LoadVideoImageTask, which sets the listener when
		// done if the row still carries that tag. With no thumbnail path, only the listener is
		// set.
		Bitmap bitmap = thumbPath == null ? null : ImageCache.getInstance().get(thumbPath);
		if (bitmap != null) {
			holder.imageView.setImageBitmap(bitmap);
			holder.imageView.setOnClickListener(new VideoClickListener(this, message));
		} else if (thumbPath != null) {
			holder.imageView.setTag(thumbPath);
			new LoadVideoImageTask().execute(thumbPath, body.getThumbnailUrl(), holder.imageView, activity, message);
		} else {
			holder.imageView.setOnClickListener(new VideoClickListener(this, message));
		}
		if (message.direct == EMMessage.Direct.RECEIVE) {
			return;
		}
		switch (message.status) {
		case CREATE:
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.percentageView.setVisibility(View.VISIBLE);
			holder.percentageView.setText("0%");
			holder.statusView.setVisibility(View.GONE);
			// Handled as for images, but the upload is followed by UploadCallback.
			EMChatManager.getInstance().sendMessage(message, new UploadCallback(this, holder));
			break;
		case INPROGRESS:
			holder.statusView.setVisibility(View.GONE);
			watchProgress(message, holder);
			break;
		default:
			showSendStatus(message, holder);
		}
	}

	/**
	 * The sending state of a text, voice or location message (and the end state of the others); a
	 * new one is sent now.
	 */
	private void showSendStatus(EMMessage message, ViewHolder holder) {
		// Text, voice and location rows may lack a percentage view, hence the null check.
		if (holder.percentageView != null) {
			holder.percentageView.setVisibility(View.GONE);
		}
		switch (message.status) {
		case SUCCESS:
			holder.progressBar.setVisibility(View.GONE);
			holder.statusView.setVisibility(View.GONE);
			break;
		case FAIL:
			holder.progressBar.setVisibility(View.GONE);
			holder.statusView.setVisibility(View.VISIBLE);
			break;
		case INPROGRESS:
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.statusView.setVisibility(View.GONE);
			break;
		// CREATE, or any status not listed, means the message has not been sent, so it is sent
		// here and the row shows progress meanwhile. Image and video rows handle CREATE themselves
		// before reaching this.
		default:
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.statusView.setVisibility(View.GONE);
			EMChatManager.getInstance().sendMessage(message, new UpdateMessageCallBack(this, message, holder));
		}
	}

	/** Shows the upload progress of an image or video being sent, until it ends. */
	private void watchProgress(EMMessage message, ViewHolder holder) {
		// watched.add returns false when this message already has a timer. If that timer already
		// updates this row, nothing changes, so redraws do not pile up timers; if it updates
		// another row, it is cancelled and replaced.
		if (!watched.add(message.getMsgId())) {
			if (watchers.get(message.getMsgId()) == holder) {
				return;
			}
			Timer old = timers.get(message.getMsgId());
			if (old != null) {
				old.cancel();
			}
		}
		// The timer runs on a daemon thread and ticks at once, then every 500 ms. Each task is
		// handed its own timer.
		Timer timer = new Timer(true);
		if (message.getType() == EMMessage.Type.VIDEO) {
			// Video uploads are polled by SendProgressTimerTask2 and image uploads by
			// SendProgressTimerTask.
			timer.schedule(new SendProgressTimerTask2(this, holder, message, timer), 0, 500);
		} else {
			timer.schedule(new SendProgressTimerTask(this, holder, message, timer), 0, 500);
		}
		timers.put(message.getMsgId(), timer);
		watchers.put(message.getMsgId(), holder);
	}

	/** Stops the progress timers still aimed at a recycled row that now shows another message. */
	private void stopWatching(ViewHolder holder, String msgId) {
		// Removing through the iterator lets entries go during the walk without a
		// ConcurrentModificationException.
		Iterator<Map.Entry<String, ViewHolder>> it = watchers.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, ViewHolder> entry = it.next();
			// Only entries aimed at this row for another message are removed; a timer for the
			// message the row will now show is kept.
			if (entry.getValue() == holder && !entry.getKey().equals(msgId)) {
				Timer old = timers.remove(entry.getKey());
				if (old != null) {
					old.cancel();
				}
				watched.remove(entry.getKey());
				it.remove();
			}
		}
	}

	/** 显示图片：缓存中有就直接显示，否则后台读取 */
	private void showImageView(String thumbPath, ImageView imageView, String localPath, String remotePath, EMMessage message) {
		// The thumbnail cache is keyed by path, and a hit is shown and made clickable at once.
		Bitmap bitmap = ImageCache.getInstance().get(thumbPath);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			imageView.setOnClickListener(new ImageClickListener(this, localPath, message, remotePath));
		} else {
			// The tag lets LoadImageTask check, when it finishes, that the row still shows this
			// thumbnail before setting the bitmap.
			imageView.setTag(thumbPath);
			new LoadImageTask().execute(thumbPath, localPath, remotePath, message.getChatType(), imageView, activity, message);
		}
	}

	/** 单聊中收到的文字、位置消息显示出来即算已读，回执给对方 */
	private void ackRead(EMMessage message) {
		// Only an unacked message outside group chat gets a receipt. isAcked is set first, so
		// later redraws do not send the receipt again.
		if (!message.isAcked && message.getChatType() != EMMessage.ChatType.GroupChat) {
			message.isAcked = true;
			EMChatManager.getInstance().ackMessageRead(message.getFrom(), message.getMsgId());
		}
	}
}
