/*
 * Runs a one-to-one or group chat screen on the Easemob chat SDK, optionally headed by a case
 * card. onCreate takes the target id and chat type from the intent, opens that EMConversation,
 * registers the new-message and ack receivers, and then asks the Api for the user's own info.
 * Every send path (text, voice, image, video, location) builds an EMMessage, adds the user's info
 * and the case attributes, appends it to the shared conversation and refreshes MessageAdapter.
 * selfUserInfo is assigned only in setSelfUserInfo and is dereferenced by the text, image, video
 * and voice senders, so those sends depend on it having been set. Button clicks pass through
 * showTips, which may defer to a server check before send dispatches them. Pickers and the camera
 * report back through onActivityResult by request code, and many static accessors let separate
 * listener and callback classes read and change this activity's private state.
 */
package com.selmerix.huying.msg;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VideoMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.util.EMLog;
import com.easemob.util.PathUtil;
import com.easemob.util.VoiceRecorder;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.CaseType;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.utils.CommonUtils;
import com.selmerix.huying.utils.ImageUtils;
import com.selmerix.huying.widget.ExpandGridView;
import com.selmerix.huying.widget.PasteEditText;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.FaceImageHandler;
import unnamed.CaseClickListener;
import unnamed.InputTextWatcher;
import unnamed.TouchHideListener;
import unnamed.DeleteConversationListener2;
import unnamed.CancelDialogListener2;
import unnamed.ExpressionItemClickListener;
import unnamed.UserInfoCallBack2;
import unnamed.AckReceiver;
import unnamed.RequireCaseCallBack;
import unnamed.ServiceCaseCallBack;
import unnamed.EventCaseCallBack;
import unnamed.UserInfoSendCallBack;
import unnamed.VerifySendCallBack;
import unnamed.FriendButtonClickListener;
import unnamed.HistoryScrollListener;
import unnamed.NewMessageReceiver;
import unnamed.VoiceTouchListener;

/**
 * 聊天页面
 * 
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Compared with the "chatType" intent extra, which defaults to single chat; group chat also
	 * makes every outgoing message use EMMessage.ChatType.GroupChat.
	 */
	public static final int CHATTYPE_GROUP = 2; //群聊
	public static final int CHATTYPE_SINGLE = 1; //单聊
	/**
	 * Prefix marking an image on the clipboard: copying an image message stores this prefix
	 * followed by the local file path, and a paste result strips the prefix to send that file
	 * again.
	 */
	public static final String COPY_IMAGE = "EASEMOBIMG";
	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult; the literal
	 * codes 2 (clear conversation) and 4 (map location) are also handled there without a named
	 * constant.
	 */
	public static final int REQUEST_CODE_CAMERA = 18; //照相
	public static final int REQUEST_CODE_CAMERA_VIDEO = 22;
	public static final int REQUEST_CODE_CLICK_DESTORY_IMG = 20;
	public static final int REQUEST_CODE_CONTEXT_MENU = 3;
	public static final int REQUEST_CODE_COPY_AND_PASTE = 11;
	public static final int REQUEST_CODE_DOWNLOAD_VIDEO = 13;
	public static final int REQUEST_CODE_DOWNLOAD_VOICE = 15;
	public static final int REQUEST_CODE_GROUP_DETAIL = 21;
	public static final int REQUEST_CODE_LOCAL = 19; // 图片
	public static final int REQUEST_CODE_LOCATION = 8; //位置
	public static final int REQUEST_CODE_NET_DISK = 9;
	public static final int REQUEST_CODE_PICK_VIDEO = 12;
	public static final int REQUEST_CODE_PICTURE = 7;
	public static final int REQUEST_CODE_RESEND_NET_DISK = 10;
	public static final int REQUEST_CODE_SELECT_USER_CARD = 16;
	public static final int REQUEST_CODE_SELECT_VIDEO = 23;
	public static final int REQUEST_CODE_SEND_USER_CARD = 17;
	public static final int REQUEST_CODE_TEXT = 5;
	public static final int REQUEST_CODE_VIDEO = 14;
	public static final int REQUEST_CODE_VOICE = 6;
	/**
	 * Result codes returned by the message context menu; RESULT_CODE_EXIT_GROUP is checked before
	 * any request code and closes this screen.
	 */
	public static final int RESULT_CODE_COPY = 1; //复制
	public static final int RESULT_CODE_DELETE = 2;
	public static final int RESULT_CODE_DWONLOAD = 5;
	public static final int RESULT_CODE_EXIT_GROUP = 7;
	public static final int RESULT_CODE_FORWARD = 3;
	public static final int RESULT_CODE_OPEN = 4;
	public static final int RESULT_CODE_TO_CLOUD = 6;

	/**
	 * Static, so every instance shares it; resendMessage uses it both as an index into the
	 * conversation and as the list position to scroll to.
	 */
	public static int resendPosition; //重发消息的位置
	/**
	 * Loaded in onCreate from the "user" preferences key "my_id", or -1 when no id has been
	 * stored.
	 */
	public static int myId; //我的id

	// 聊天人或群id
	private String chatTargetId;
	/**
	 * Only written and read through setEditor and getEditor.
	 */
	private EditText editor; //文本输入框
	/**
	 * Points at the live chat screen from the end of onCreate until onDestroy, when it is set back
	 * to null.
	 */
	public static ChatActivity activityInstance = null;

	/**
	 * Read and written only through the static setResponse and getResponse accessors.
	 */
	private ResetpwdResponse response;

	private TextView caseTitleView; //案源标题view
	private TextView caseTimeView; //案源时间view
	private TextView caseDistanceView;  //离我距离
	private ImageView caseTypeIcon; // 案件类型图标
	private ImageView caseImageView; //案源图像
	/**
	 * Press-to-talk control; VoiceTouchListener is attached to it in initView.
	 */
	private View talkButton; //按住说话

	private TextView nameView;
	private ImageView moreButton;
	private Button sendButton;
	private ImageView closeMoreButton; //关闭更多的按钮
	private LinearLayout bottomBar;
	private ImageView vipBadge; //律师或者专家vip标识
	private ImageView sexIcon; //男女标识
	private TextView caseCountView; //案源附言
	private RelativeLayout caseCard; //案源view
	/**
	 * Hidden again on every onResume; a tap on it goes to FriendButtonClickListener.
	 */
	private RelativeLayout tipBar;
	
	//初始化变量
	private int chatType; //聊天类型
	/**
	 * Loaded in initView from the private "user" preferences; showTips reloads it before each
	 * check.
	 */
	public SharedPreferences userPrefs;
	/**
	 * Preferences holding the user's own position under "mlat" and "mlng", which getDistanceText
	 * reads.
	 */
	SharedPreferences requirePrefs;
	
	private TextView titleView;
	private ListView messageList; //消息列表
	private PasteEditText inputEdit; //输入框 
	private ImageView voiceIcon; //声音图标
	private View keyboardModeLayout;
	private View voiceModeLayout;
	private View sendButtonLayout;
	private RelativeLayout inputBar; //底部输入框
	private View voiceLayout; //录音提示
	private ImageView headerIcon; //头像

	private ViewPager expressionPager; //表情
	/**
	 * Names "ee_1" to "ee_35" built by getExpressionRes and split across the two expression pages.
	 */
	private List<String> expressionNames;
	private Drawable[] expressionDrawables;

	/**
	 * Output file handed to the camera app; the REQUEST_CODE_CAMERA result sends it only if the
	 * file exists.
	 */
	private File cameraImageFile;
	/**
	 * Panel shown in place of bottomBar by the "more" buttons; send, more and onBackPressed switch
	 * it and moreMenu3 together.
	 */
	private LinearLayout moreMenu2;
	private View moreMenu3;
	private ClipboardManager clipboard;
	/**
	 * Conversation with chatTargetId; every send appends to it and the adapter renders from it.
	 */
	private EMConversation conversation; //消息对话
	private InputMethodManager inputManager;
	/**
	 * Built in initView around voiceHandler; onPause discards any recording in progress.
	 */
	private VoiceRecorder voiceRecorder;
	/**
	 * Created in onCreate; onPause releases it only while it is held.
	 */
	private PowerManager.WakeLock wakeLock;
	private ProgressBar loadingProgress;
	private EMGroup group;

	private NewMessageReceiver newMessageReceiver;
	private MainApplication app; //全局变量
	/**
	 * Ack receiver, registered in onCreate for the SDK ack broadcast and unregistered in
	 * onDestroy.
	 */
	private BroadcastReceiver messageReceiver = new AckReceiver(this); //消息接收器
	
	private MessageAdapter messageAdapter;

	public View currentView;
	public MediaPlayer mediaPlayer; // 声音播放

	private CaseType caseType; //案件类型

	/**
	 * Read and cleared through the static isLoading, clearLoading and stopLoading accessors.
	 */
	private boolean isLoading; //是否加载

	private UserInfo selfUserInfo; //用户信息
	private UserInfo targetUserInfo; //用户信息

	/**
	 * View id of the click held back while showTips waits for the server check, so the check's
	 * callback can still perform that action.
	 */
	private int pendingActionId = 0; //等待编号
	private final int pageSize = 20;
	/**
	 * Starts true and is cleared through clearFirstLoad.
	 */
	private boolean firstLoad = true; 

	/**
	 * Case details that are attached to messages when the intent "type" is 5; onCreate overwrites
	 * these defaults from the last message's attributes.
	 */
	public String caseTitle = "";
	public String caseTime = "0";
	public String caseDistance = "";
	public String caseType0 = "3";
	public String caseId = "0";
	public String applyId = "0";
	String caseImageUrl = "";
	String caseVipFlag = "";
	String caseSexFlag = "";
    String caseTextNum = "";

	/**
	 * Handler passed to VoiceRecorder in initView.
	 */
	private Handler voiceHandler = new FaceImageHandler(this);
	CallBack userInfoCallBack = new UserInfoCallBack2(this);
	/**
	 * Case coordinates for type 5 chats, read from the last message and given to getDistanceText.
	 */
	private String caseLat = "0", caseLng = "0";

	/**
	 * Public callbacks for the different case lookups, reachable by other classes in the package.
	 */
	public CallBack requireCaseCallBack = new RequireCaseCallBack(this);
	public CallBack serviceCaseCallBack = new ServiceCaseCallBack(this);
	public CallBack eventCaseCallBack = new EventCaseCallBack(this);
	/**
	 * 判断用户是否已经发布案件的回调
	 */
	CallBack submitCallBack = new UserInfoSendCallBack(this);
	/**
	 * Public callback instance that outside helpers can hand to an Api request.
	 */
	public CallBack verifySendCallBack = new VerifySendCallBack(this);

	/**
	 * Static accessors that take the activity as an argument, letting separate listener, receiver
	 * and callback classes use its private fields.
	 */
	public static void setResponse(ChatActivity activity, ResetpwdResponse response) {
		activity.response = response;
	}

	public static ResetpwdResponse getResponse(ChatActivity activity) {
		return activity.response;
	}

	public static int getPendingActionId(ChatActivity activity) {
		return activity.pendingActionId;
	}

	public static View getVoiceLayout(ChatActivity activity) {
		return activity.voiceLayout;
	}

	public static ImageView getVoiceIcon(ChatActivity activity) {
		return activity.voiceIcon;
	}

	public static TextView getTitleView(ChatActivity activity) {
		return activity.titleView;
	}

	public static ListView getMessageList(ChatActivity activity) {
		return activity.messageList;
	}

	public static PasteEditText getInputEdit(ChatActivity activity) {
		return activity.inputEdit;
	}

	public static View getVoiceModeLayout(ChatActivity activity) {
		return activity.voiceModeLayout;
	}

	public static View getKeyboardModeLayout(ChatActivity activity) {
		return activity.keyboardModeLayout;
	}

	public static View getSendButtonLayout(ChatActivity activity) {
		return activity.sendButtonLayout;
	}

	public static LinearLayout getMoreMenu2(ChatActivity activity) {
		return activity.moreMenu2;
	}

	public static LinearLayout getBottomBar(ChatActivity activity) {
		return activity.bottomBar;
	}

	public static void setSelfUserInfo(ChatActivity activity, UserInfo info) {
		// Assigned before the forward check, because forwardMessage sends through sendText or
		// sendImage, which read this info.
		activity.selfUserInfo = info;
		// 判断是否有转发信息. The copy is sent only now, because every sent message carries the
		// user's own info.
		String forward_msg_id = activity.getIntent().getStringExtra("forward_msg_id");
		if (forward_msg_id != null) {
			// 转发消息
			activity.forwardMessage(forward_msg_id);
		}
	}

	/**
	 * Stores the chat partner's info for the callbacks that read it back through
	 * getTargetUserInfo.
	 */
	public static void setTargetUserInfo(ChatActivity activity, UserInfo info) {
		activity.targetUserInfo = info;
	}

	public static UserInfo getTargetUserInfo(ChatActivity activity) {
		return activity.targetUserInfo;
	}

	public static View getMoreMenu3(ChatActivity activity) {
		return activity.moreMenu3;
	}

	public static ImageView getHeaderIcon(ChatActivity activity) {
		return activity.headerIcon;
	}

	public static Drawable[] getExpressionDrawables(ChatActivity activity) {
		return activity.expressionDrawables;
	}

	public static int getChatType(ChatActivity activity) {
		return activity.chatType;
	}

	public static EMConversation getConversation(ChatActivity activity) {
		return activity.conversation;
	}

	public static String getChatTargetId(ChatActivity activity) {
		return activity.chatTargetId;
	}

	public static VoiceRecorder getVoiceRecorder(ChatActivity activity) {
		return activity.voiceRecorder;
	}

	public static MessageAdapter getMessageAdapter(ChatActivity activity) {
		return activity.messageAdapter;
	}

	public static void setCaseType(ChatActivity activity, CaseType caseType) {
		activity.caseType = caseType;
	}

	public static CaseType getCaseType(ChatActivity activity) {
		return activity.caseType;
	}

	public static ImageView getMoreButton(ChatActivity activity) {
		return activity.moreButton;
	}

	public static ImageView getCloseMoreButton(ChatActivity activity) {
		return activity.closeMoreButton;
	}

	public static ProgressBar getLoadingProgress(ChatActivity activity) {
		return activity.loadingProgress;
	}

	public static boolean isLoading(ChatActivity activity) {
		return activity.isLoading;
	}

	public static void clearLoading(ChatActivity activity) {
		activity.isLoading = false;
	}

	public static boolean isFirstLoad(ChatActivity activity) {
		return activity.firstLoad;
	}

	public static void clearFirstLoad(ChatActivity activity) {
		activity.firstLoad = false;
	}

	public static MainApplication getApp(ChatActivity activity) {
		return activity.app;
	}

	public static TextView getNameView(ChatActivity activity) {
		return activity.nameView;
	}

	public static RelativeLayout getTipBar(ChatActivity activity) {
		return activity.tipBar;
	}

	public static void setEditor(ChatActivity activity, EditText editor) {
		activity.editor = editor;
	}

	public static EditText getEditor(ChatActivity activity) {
		return activity.editor;
	}

	/** 好友验证对话框的内容 */
	public View contentView;

	/**
	 * Returns the same conversation as getConversation.
	 */
	public static EMConversation getConversation2(ChatActivity activity) {
		return activity.conversation;
	}

	/**
	 * Has the same effect as clearLoading.
	 */
	public static void stopLoading(ChatActivity activity) {
		activity.isLoading = false;
	}

	/**
	 * Returns chatTargetId, which holds a group id in group chats.
	 */
	public static String getToChatUsername(ChatActivity activity) {
		return activity.chatTargetId;
	}

	public static MessageAdapter getAdapter(ChatActivity activity) {
		return activity.messageAdapter;
	}

	public static ListView getListView(ChatActivity activity) {
		return activity.messageList;
	}

	public static void hideSoftKeyboardFor(ChatActivity activity) {
		activity.hideSoftKeyboard();
	}

	public static View getMoreMenu(ChatActivity activity) {
		return activity.moreMenu3;
	}

	public static LinearLayout getMoreLayout(ChatActivity activity) {
		return activity.moreMenu2;
	}

	/**
	 * Alias of getVoiceLayout.
	 */
	public static View getRecordingContainer(ChatActivity activity) {
		return activity.voiceLayout;
	}

	/**
	 * Returns titleView, the view found under R.id.recording_hint.
	 */
	public static TextView getRecordingHint(ChatActivity activity) {
		return activity.titleView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_chat);
		app = (MainApplication) getApplication();
		initView();
		activityInstance = this; //活动示例

		//监听 更多事件发生
		moreButton.setOnClickListener(this);
		closeMoreButton.setOnClickListener(this);
		
		myId = userPrefs.getInt("my_id", -1); //我的id
		
		// 粘切板管理器
		clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Keeps the soft keyboard closed when the screen opens; it only appears after the input
		// field gains focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); //键盘
		
		// 唤醒锁定（屏幕常亮）
		wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
		
		chatType = getIntent().getIntExtra("chatType", CHATTYPE_SINGLE);
		// 判断单聊还是群聊
		if (chatType == CHATTYPE_SINGLE) { 
			// 单聊
			chatTargetId = getIntent().getStringExtra("userId");
			((TextView) findViewById(R.id.name)).setText(getIntent().getStringExtra("name"));
		} else { // 群聊
			// Group chats hide this container and show a fixed title; the group object comes from
			// the local group manager.
			findViewById(R.id.container_to_group).setVisibility(View.GONE);
			chatTargetId = getIntent().getStringExtra("groupId");
			group = EMGroupManager.getInstance().getGroup(chatTargetId);
			((TextView) findViewById(R.id.name)).setText("群聊");
		}
		
		// 获取当前conversation对象
		conversation = EMChatManager.getInstance().getConversation(chatTargetId);
		// 把此会话的未读数置为0
		conversation.resetUnsetMsgCount();
		// 判断类型
		if(getIntent().getIntExtra("type", -1) == 5){
			//获得最后一条信息
			EMMessage msg = conversation.getLastMessage();
			// Any exception, including a missing attribute, ends the copying at that field: fields
			// read before it keep their new values and the rest keep their defaults.
			try {
				caseTitle= msg.getStringAttribute("title");
				caseTime= msg.getStringAttribute("time");
				caseDistance = msg.getStringAttribute("distance");
				caseType0 = msg.getStringAttribute("stype");
				caseId = msg.getStringAttribute("id");
				applyId = msg.getStringAttribute("apply_id");
				caseImageUrl = msg.getStringAttribute("imageIcon");
				caseVipFlag = msg.getStringAttribute("imageVIP");
				caseSexFlag = msg.getStringAttribute("iamgeSex");
				caseTextNum = msg.getStringAttribute("textNum");
				caseLat = msg.getStringAttribute("caseLat");
				caseLng = msg.getStringAttribute("caseLng");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			// For other types the apply id comes straight from the intent; a missing extra gives
			// the string "-1".
			applyId = getIntent().getIntExtra("apply_id", -1)+"";
		}

		// 设置adapter
		messageAdapter = new MessageAdapter(this, chatTargetId, chatType);
		messageList.setAdapter(messageAdapter);
		// The scroll listener is the path by which older history reaches the list.
		messageList.setOnScrollListener(new HistoryScrollListener(this, (byte) 0));
		// 设置list position
		int count = messageList.getCount();
		// Jumps to the newest message; an empty list is skipped, because setSelection(-1) would
		// not name a row.
		if (count > 0) {
			messageList.setSelection(count - 1);
		}

		messageList.setOnTouchListener(new TouchHideListener(this));

		// 注册接收消息广播
		newMessageReceiver = new NewMessageReceiver(this, (byte) 0);
		// The new-message receiver and the ack receiver are both registered at priority 5. onDestroy
		// unregisters both.
		IntentFilter intentFilter = new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction());
		intentFilter.setPriority(5);
		registerReceiver(newMessageReceiver, intentFilter);

		IntentFilter ackMessageIntentFilter = new IntentFilter(EMChatManager.getInstance().getAckMessageBroadcastAction());
		ackMessageIntentFilter.setPriority(5);
		registerReceiver(messageReceiver, ackMessageIntentFilter);

		// 显示案源卡片
		if(getIntent().getIntExtra("type", -1) == 1){
			caseCard.setVisibility(View.VISIBLE);
			caseTitleView.setText(getIntent().getStringExtra("title"));
			caseTimeView.setText(getIntent().getStringExtra("time"));
			caseDistanceView.setText(getDistanceText(getIntent().getStringExtra("caseLat"), getIntent().getStringExtra("caseLng")));
			caseTypeIcon.setImageResource(R.drawable.ic_case_item_type_dzn);
			AsyncImageUtils.setImagePicasso(mContext, caseImageView, getIntent().getStringExtra("imageIcon"), R.drawable.ic_ucenter_avatar_default);
			
			// A VIP flag of "1" puts the VIP drawable into sexIcon and leaves vipBadge as it is;
			// any other value hides vipBadge and picks the boy icon for sex flag "1", otherwise
			// the family icon.
			if("1".equals(getIntent().getStringExtra("imageVIP"))){
				sexIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_expert_vip));
			}else{
				vipBadge.setVisibility(View.GONE);
				if("1".equals(getIntent().getStringExtra("iamgeSex"))){
					sexIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_expert_boy));
				}else{
					sexIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_item_family));
				}
			}
			caseCountView.setText(getIntent().getStringExtra("textNum"));
		}else if(getIntent().getIntExtra("type", -1) == 2){
			caseCard.setVisibility(View.VISIBLE);
			caseTitleView.setText(getIntent().getStringExtra("title"));
			caseTimeView.setText(getIntent().getStringExtra("time"));
			caseDistanceView.setText(getDistanceText(getIntent().getStringExtra("caseLat"), getIntent().getStringExtra("caseLng")));
			caseTypeIcon.setImageResource(R.drawable.ic_case_item_type_dzr);
			AsyncImageUtils.setImagePicasso(mContext, caseImageView, getIntent().getStringExtra("imageIcon"), R.drawable.ic_ucenter_avatar_default);
			
			if("1".equals(getIntent().getStringExtra("imageVIP"))){
				sexIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_expert_vip));
			}else{
				vipBadge.setVisibility(View.GONE);
				if("1".equals(getIntent().getStringExtra("iamgeSex"))){
					sexIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_expert_boy));
				}else{
					sexIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_item_family));
				}
			}
			caseCountView.setText(getIntent().getStringExtra("textNum"));
		}else if(getIntent().getIntExtra("type", -1) == 3){
			caseCard.setVisibility(View.VISIBLE);
			caseTitleView.setText(getIntent().getStringExtra("title"));
			caseTimeView.setText(getIntent().getStringExtra("time"));
			caseDistanceView.setText(getDistanceText(getIntent().getStringExtra("caseLat"), getIntent().getStringExtra("caseLng")));
			caseTypeIcon.setImageResource(R.drawable.ic_case_item_type_yj);
			AsyncImageUtils.setImagePicasso(mContext, caseImageView, getIntent().getStringExtra("imageIcon"), R.drawable.ic_ucenter_avatar_default);
			
			if("1".equals(getIntent().getStringExtra("imageVIP"))){
				sexIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_expert_vip));
			}else{
				vipBadge.setVisibility(View.GONE);
				if("1".equals(getIntent().getStringExtra("iamgeSex"))){
					sexIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_expert_boy));
				}else{
					sexIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_item_family));
				}
			}
			caseCountView.setText(getIntent().getStringExtra("textNum"));
		}else if(getIntent().getIntExtra("type", -1) == 4){
			caseCard.setVisibility(View.GONE);
		}else if(getIntent().getIntExtra("type", -1) == 5){
			// An empty title means nothing was recovered from the last message, so the card stays
			// hidden.
			if(caseTitle.equals("")){
				caseCard.setVisibility(View.GONE);
			}else{
				caseCard.setVisibility(View.VISIBLE);
				caseTitleView.setText(caseTitle);
				caseTimeView.setText(caseTime);
				caseDistanceView.setText(getDistanceText(caseLat, caseLng));
				// caseType0 has to hold an integer string here; values other than 1, 2 and 3 leave
				// the type icon from the layout.
				if(Integer.parseInt(caseType0)==1){
					caseTypeIcon.setImageResource(R.drawable.ic_case_item_type_dzn);
				}else if(Integer.parseInt(caseType0)==2){
					caseTypeIcon.setImageResource(R.drawable.ic_case_item_type_dzr);
				}else if(Integer.parseInt(caseType0)==3){
					caseTypeIcon.setImageResource(R.drawable.ic_case_item_type_yj);
				}
				AsyncImageUtils.setImagePicasso(mContext, caseImageView, caseImageUrl, R.drawable.ic_ucenter_avatar_default);
				
				if("1".equals(caseVipFlag)){
					sexIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_expert_vip));
				}else{
					vipBadge.setVisibility(View.GONE);
					if("1".equals(caseSexFlag)){
						sexIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_expert_boy));
					}else{
						sexIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_item_family));
					}
				}
				caseCountView.setText(caseTextNum);
			}
		}
		
		// Requests the user's own profile; selfUserInfo is assigned through setSelfUserInfo.
		new Api(userInfoCallBack, app).get_userInfo();
	}
	
	/**
	 * Builds the distance label from the case coordinates and the user's saved position, with
	 * "-1.0" used when no position is stored; for example getDistance returning 3.2 gives "3.2千米".
	 */
	private String getDistanceText(String lat,String lng){
		return "" + getDistance(
				MsStringUtils.str2double(lat),
				MsStringUtils.str2double(lng),
				MsStringUtils.str2double(requirePrefs.getString("mlat", "-1.0")),
				MsStringUtils.str2double(requirePrefs.getString("mlng", "-1.0")))
				 + "千米";
	}

	/**
	 * 初始化控件
	 */
	protected void initView() {
		// Binds the views; sendButton and sendButtonLayout both refer to the view with id
		// btn_send.
		voiceLayout = findViewById(R.id.voice_recording); // 录音提示
		voiceIcon = (ImageView) findViewById(R.id.voice_recording_icon);
		sendButton = (Button) findViewById(R.id.btn_send);
		titleView = (TextView) findViewById(R.id.recording_hint);
		messageList = (ListView) findViewById(R.id.list);
		inputEdit = (PasteEditText) findViewById(R.id.et_sendmessage);
		voiceModeLayout = findViewById(R.id.layout_voice_mode);
		inputBar=(RelativeLayout) findViewById(R.id.input_bar);
		keyboardModeLayout = findViewById(R.id.layout_keyboard_mode);
		sendButtonLayout = findViewById(R.id.btn_send);
		talkButton = findViewById(R.id.btn_press_to_speak);
		expressionPager = (ViewPager) findViewById(R.id.vPager);
		moreMenu2 = (LinearLayout) findViewById(R.id.more_menu);
		bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
		headerIcon = (ImageView) findViewById(R.id.header_icon); //头像
		moreButton = (ImageView) findViewById(R.id.btn_contract_add); //更多
		closeMoreButton = (ImageView) findViewById(R.id.btn_contract_close_more);
		loadingProgress = (ProgressBar) findViewById(R.id.progress_loading);
		moreButton.setVisibility(View.VISIBLE);
		nameView = (TextView)findViewById(R.id.tip_text);
		closeMoreButton.setVisibility(View.INVISIBLE);
		
		//获取用户偏好
		userPrefs = getSharedPreferences("user", MODE_PRIVATE);
		requirePrefs = getSharedPreferences("RequireReleaseActivity", MODE_PRIVATE);
		
		caseCard = (RelativeLayout) findViewById(R.id.mr_item);
		caseTitleView = (TextView) findViewById(R.id.ucenter_case_item_title);//顾问标题
		caseTimeView = (TextView) findViewById(R.id.ucenter_case_item_time);//时间
		caseTypeIcon = (ImageView) findViewById(R.id.ucenter_case_item_type);//类型图标
		caseDistanceView = (TextView) findViewById(R.id.ucenter_case_item_distance);//距离
		caseImageView = (ImageView) findViewById(R.id.ucenter_case_item_pic);//图像
		vipBadge = (ImageView) findViewById(R.id.ucenter_case_item_vip);//vip标识
		sexIcon = (ImageView) findViewById(R.id.ucenter_case_item_sex);//性别标识
		caseCountView = (TextView) findViewById(R.id.ucenter_case_item_count);//案件数
		tipBar = (RelativeLayout)findViewById(R.id.tip_bar);
		tipBar.setOnClickListener(new FriendButtonClickListener(this));
		caseCard.setOnClickListener(new CaseClickListener(this));
		
		moreMenu3 = findViewById(R.id.more_menu2);
		// 初始化按钮
		expressionDrawables = new Drawable[] { getResources().getDrawable(R.drawable.ee_1),
				getResources().getDrawable(R.drawable.ee_2), getResources().getDrawable(R.drawable.ee_3),
				getResources().getDrawable(R.drawable.ee_4), getResources().getDrawable(R.drawable.ee_5),
				getResources().getDrawable(R.drawable.ee_6), getResources().getDrawable(R.drawable.ee_7),
				getResources().getDrawable(R.drawable.ee_8), getResources().getDrawable(R.drawable.ee_9),
				getResources().getDrawable(R.drawable.ee_10), getResources().getDrawable(R.drawable.ee_11),
				getResources().getDrawable(R.drawable.ee_12), getResources().getDrawable(R.drawable.ee_13),
				getResources().getDrawable(R.drawable.ee_14) };

		// Builds 35 names; page 1 takes indices 0 to 19 and page 2 the remaining 15, and each page
		// also gets a delete entry.
		expressionNames = getExpressionRes(35);
		List<View> views = new ArrayList<View>();
		View gv1 = createExpressionPage(1);
		View gv2 = createExpressionPage(2);
		views.add(gv1);
		views.add(gv2);
		expressionPager.setAdapter(new ExpressionPagerAdapter(views));

		voiceRecorder = new VoiceRecorder(voiceHandler); //声音录音
		// Touching the talk button drives voiceRecorder through VoiceTouchListener.
		talkButton.setOnTouchListener(new VoiceTouchListener(this));

		// 监听文字框
		inputEdit.addTextChangedListener(new InputTextWatcher(this));
	}

	/**
	 * Sends a copy of an existing message to this chat; only text and image messages are handled
	 * and every other type is ignored.
	 */
	protected void forwardMessage(String forward_msg_id) {
		// 获取被转发的消息
		EMMessage forward_msg = EMChatManager.getInstance().getMessage(forward_msg_id);
		// 创建一个消息副本并发送给目标用户
		EMMessage.Type type = forward_msg.getType();
		switch (type) {
			case TXT:
				// 获取消息内容，发送消息
				String content = ((TextMessageBody) forward_msg.getBody()).getMessage();
				sendText(content);
				break;
			case IMAGE:
	
				// 获取消息图片地址，重新发送
				String filePath = ((ImageMessageBody) forward_msg.getBody()).getLocalUrl();
				if (filePath != null) {
					// 原图不存在时使用缩略图
					if (!new File(filePath).exists()) {
						filePath = ImageUtils.getThumbnailImagePath(filePath);
					}
					sendImage(filePath);
				}
	
				break;
			default:
				break;
		}
	
	}

	
		@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Exiting the group ends this screen at once, whatever the request code, and returns
		// RESULT_OK to the caller.
		if (resultCode == RESULT_CODE_EXIT_GROUP) {
			setResult(RESULT_OK);
			finish();
			return;
		}
		// The context menu reports the clicked row through the "position" extra, which indexes the
		// adapter.
		if (requestCode == REQUEST_CODE_CONTEXT_MENU) {
			switch (resultCode) {
			case RESULT_CODE_COPY: 
				// 复制消息
				EMMessage copyMsg = ((EMMessage) messageAdapter.getItem(data.getIntExtra("position", -1)));
				// Image messages are copied as the prefix plus the local path, so a later paste
				// can send the file again; any other message is read as a text body.
				if (copyMsg.getType() == EMMessage.Type.IMAGE) {
					ImageMessageBody imgMsgBody = (ImageMessageBody) copyMsg.getBody();
					clipboard.setText(COPY_IMAGE + imgMsgBody.getLocalUrl());
				} else {
					TextMessageBody txtMsgBody = (TextMessageBody) copyMsg.getBody();
					clipboard.setText(txtMsgBody.getMessage());
				}
	
				break;
			case RESULT_CODE_DELETE: 
				EMMessage deleteMsg = (EMMessage) messageAdapter.getItem(data.getIntExtra("position", -1));
				
				// Removes the message by id from the conversation, then refreshes and scrolls; for
				// example a deleted row at position 5 leaves the list at row 4.
				conversation.removeMessage(deleteMsg.getMsgId());
				messageAdapter.refresh();
				messageList.setSelection(data.getIntExtra("position", messageAdapter.getCount()) - 1);
				break;
			case RESULT_CODE_FORWARD:
				// Passes the message id as "forward_msg_id", the same extra setSelfUserInfo looks
				// for before forwarding.
				EMMessage forwardMsg = (EMMessage) messageAdapter.getItem(data.getIntExtra("position", 0));
				Intent intent = new Intent(this, ForwardMessageActivity.class);
				intent.putExtra("forward_msg_id", forwardMsg.getMsgId());
				startActivity(intent);
	
				break;
			default:
				break;
			}
		}
		// The branches below run only when the launched screen returned RESULT_OK.
		if (resultCode == RESULT_OK) {
			if (requestCode == 2) {
				// 清空会话
				EMChatManager.getInstance().clearConversation(chatTargetId);
				messageAdapter.refresh();
	
			} else if (requestCode == REQUEST_CODE_CAMERA) { // 发送照片
				// Sends the photo only if the camera actually wrote the file chosen in
				// selectPicFromCamera.
				if (cameraImageFile != null && cameraImageFile.exists())
					sendImage(cameraImageFile.getAbsolutePath());
	
			} else if (requestCode == REQUEST_CODE_SELECT_VIDEO) { // 发送本地选择的视频
	
				Uri uri = data.getData();
				// Asks for the file path and the duration together, so a single query supplies
				// both values needed for the video message.
				String[] projection = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
				
			    try {
			        //要查询的字段包括duration也就是视频的时间
			        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
			        if (cursor != null) {
			          try {
			            if (cursor.moveToFirst()) {
			                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
			                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
			                String videoPath = cursor.getString(column_index);
			            
			    			// When no thumbnail can be made, the default video icon is used so the
			    			// message still has a preview.
			    			Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 3);
			    			if (bitmap == null) {
								EMLog.d("chatactivity", "problem load video thumbnail bitmap,use default icon");
			        			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.app_panel_video_icon);
			    			}
			    		
							File file = new File(videoPath);
							// Files larger than 5*1024*1024 = 5,242,880 bytes are refused with a
							// toast and not sent.
							if (file.length() > 5*1024*1024) {
								Toast.makeText(this, "暂不支持大于5M的视频！", Toast.LENGTH_SHORT).show();
							}else{
								// The thumbnail is saved in the SDK video folder as "th" plus the
								// video's file name, as a JPEG at quality 100.
								File f = new File(PathUtil.getInstance().getVideoPath(), "th"+ file.getName());
								try {
									if (!f.getParentFile().exists()) {
										f.getParentFile().mkdirs();
									}
	
									FileOutputStream fos = new FileOutputStream(f);
									bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
									fos.close();
								} catch (Exception e) {
									e.printStackTrace();
								}
								// The duration column is in milliseconds and is turned into whole
								// seconds; for example 12500 becomes 12.
								sendVideo(videoPath, f.getAbsolutePath(), duration / 1000);
							}
			            }
			          } finally {
			            cursor.close();
			          }
			        } else {
						// Without a cursor the URI path is used as a file path directly, and the
						// length is sent as 0.
						File file = new File(uri.getPath());
						Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), 3);
						if (bitmap == null) {
							EMLog.d("chatactivity", "problem load video thumbnail bitmap,use default icon");
							bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.app_panel_video_icon);
						}
						if (file.length() > 5*1024*1024) {
							Toast.makeText(this, "暂不支持大于5M的视频！", Toast.LENGTH_SHORT).show();
						}else{
							File f = new File(PathUtil.getInstance().getVideoPath(), "th"+ file.getName());
							try {
								if (!f.getParentFile().exists()) {
									f.getParentFile().mkdirs();
								}
	
								FileOutputStream fos = new FileOutputStream(f);
								bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
								fos.close();
							} catch (Exception e) {
								e.printStackTrace();
							}
							sendVideo(file.getAbsolutePath(), f.getAbsolutePath(), 0);
						}
			        }
				} catch (Exception e) {
					// 读取视频失败时不发送
					e.printStackTrace();
					// Any failure while reading the picked video shows a toast and sends nothing.
					Toast.makeText(this, "读取视频失败", Toast.LENGTH_SHORT).show();
				}
	
			} else if (requestCode == REQUEST_CODE_CAMERA_VIDEO) { //捕捉视频
	
				if (cameraVideoFile != null && cameraVideoFile.exists()) {
	
					// Makes a 120x120 mini thumbnail of the recorded file; the length is passed as
					// 1 instead of a measured duration.
					String thumbnailPath = com.easemob.util.ImageUtils.saveVideoThumb(cameraVideoFile, 120, 120,
							MediaStore.Images.Thumbnails.MINI_KIND);
					sendVideo(cameraVideoFile.getAbsolutePath(), thumbnailPath, 1);
				}
	
			} else if (requestCode == REQUEST_CODE_LOCAL) { // 发送本地图片
				if (data != null) {
					Uri selectedImage = data.getData();
					if (selectedImage != null) {
						Cursor cursor = getContentResolver().query(selectedImage, null, null, null, null);
						String picturePath = null;
						if (cursor != null) {
							try {
								if (cursor.moveToFirst()) {
									// Reads the file path from the DATA column when the provider
									// offers it; a missing column leaves picturePath null.
									int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
									if (columnIndex >= 0)
										picturePath = cursor.getString(columnIndex);
								}
							} finally {
								cursor.close();
							}
						}
						
						// A missing path or the literal text "null" shows a centred toast and
						// returns without sending.
						if (picturePath == null || picturePath.equals("null")) {
							Toast toast = Toast.makeText(this, "找不到图片", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
							return;
						}
						sendImage(picturePath);
					}
	
				}
			} else if (requestCode == 4) { // 地图
				// Result of the map screen; coordinates default to 0 and the address must not be
				// empty for anything to be sent.
				double latitude = data.getDoubleExtra("latitude", 0);
				double longitude = data.getDoubleExtra("longitude", 0);
				String locationAddress = data.getStringExtra("address");
				if (locationAddress != null && !locationAddress.equals("")) {
					// Toggles the panels through more() before the location message is added.
					more(moreMenu3);
					// 发送位置信息
					EMMessage locationMsg = EMMessage.createSendMessage(EMMessage.Type.LOCATION);
					if (chatType == CHATTYPE_GROUP) {
						locationMsg.setChatType(EMMessage.ChatType.GroupChat);
					}
					LocationMessageBody locBody = new LocationMessageBody(locationAddress, latitude, longitude);
					locationMsg.addBody(locBody);
					locationMsg.setReceipt(chatTargetId);
					// The location message is added straight to the conversation here instead of
					// going through a send helper, so it carries no user or case attributes.
					conversation.addMessage(locationMsg);
					messageList.setAdapter(messageAdapter);
					messageAdapter.notifyDataSetChanged();
					messageList.setSelection(messageList.getCount() - 1);
					setResult(RESULT_OK);
	
				} else {
					// A duration of 0 is Toast.LENGTH_SHORT.
					Toast.makeText(this, "无法获取到您的位置信息！", 0).show();
				}
				// 重发消息
			} else if (requestCode == REQUEST_CODE_TEXT || requestCode == REQUEST_CODE_VOICE
					|| requestCode == REQUEST_CODE_PICTURE || requestCode == REQUEST_CODE_LOCATION
					|| requestCode == REQUEST_CODE_VIDEO) {
				// Each of these request codes resends the message at resendPosition.
				resendMessage();
			} else if (requestCode == REQUEST_CODE_COPY_AND_PASTE) { 
				// Only clipboard text that starts with the image prefix is sent; replace removes
				// the prefix, so "EASEMOBIMG/sdcard/a.jpg" becomes "/sdcard/a.jpg".
				if (!TextUtils.isEmpty(clipboard.getText())) {
					String copyStr = clipboard.getText().toString();
					if (copyStr.startsWith(COPY_IMAGE)) {
						// 发送照片
						sendImage(copyStr.replace(COPY_IMAGE, ""));
					}
				}
			} else {
				// Any other OK result refreshes the list when the conversation has messages; with
				// an empty conversation only the group detail result refreshes it.
				if (conversation.getMsgCount() > 0) {
					messageAdapter.refresh();
					setResult(RESULT_OK);
				}else if(requestCode == REQUEST_CODE_GROUP_DETAIL){
					EMChatManager.getInstance().getConversation(chatTargetId);
					messageAdapter.refresh();
				}
			}
		}
	}

	@Override
	public void onClick(View view) {
		// Every click on a view registered with this listener goes through the case check in
		// showTips.
		showTips(view.getId());
	}
	
	/**
	 * 照相获取图片
	 */
	public void selectPicFromCamera() {
		// Without external storage no output file can be made, so the camera is not opened.
		if (!CommonUtils.isExitsSdcard()) {
			Toast.makeText(getApplicationContext(), "SD卡不存在，不能拍照", Toast.LENGTH_SHORT).show();
			return;
		}

		// The file name combines the user name and the current time in milliseconds, for example
		// user1 at 1000 gives "user11000.jpg", so each shot gets its own file.
		cameraImageFile = new File(PathUtil.getInstance().getImagePath(),
				MainApplication.getInstance().getUserName() + System.currentTimeMillis() + ".jpg");
		// The parent folder is created first because the camera app writes to the EXTRA_OUTPUT
		// location.
		cameraImageFile.getParentFile().mkdirs();
		startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
				MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraImageFile)),
				REQUEST_CODE_CAMERA);
	}
	
	/**
	 * Output file for recorded video, checked when the REQUEST_CODE_CAMERA_VIDEO result comes
	 * back.
	 */
	private File cameraVideoFile;

	/**
	 * 拍摄视频
	 */
	public void selectVideoFromCamera() {
		if (!CommonUtils.isExitsSdcard()) {
			Toast.makeText(getApplicationContext(), "SD卡不存在，不能拍摄", Toast.LENGTH_SHORT).show();
			return;
		}

		// Named like the photo file but with an .mp4 ending, inside the SDK video folder.
		cameraVideoFile = new File(PathUtil.getInstance().getVideoPath(),
				MainApplication.getInstance().getUserName() + System.currentTimeMillis() + ".mp4");
		cameraVideoFile.getParentFile().mkdirs();
		startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(
				MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraVideoFile)),
				REQUEST_CODE_CAMERA_VIDEO);
	}
	
	/**
	 * 获取本地视频
	 */
	public void selectVideoFromLocal() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		// Below API 19 a generic content picker filtered to video is used; from 19 on, a pick
		// intent on external video media replaces the first intent.
		if (Build.VERSION.SDK_INT < 19) {
			intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("video/*");

		} else {
			intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
		}
		startActivityForResult(intent, REQUEST_CODE_SELECT_VIDEO);
	}
	
	/**
	 * 选择图片
	 */
	public void selectPicFromLocal() {
		Intent intent;
		// Same split as the video picker: a generic image picker below API 19, an external image
		// media pick from 19 on.
		if (Build.VERSION.SDK_INT < 19) {
			intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");

		} else {
			intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		}
		startActivityForResult(intent, REQUEST_CODE_LOCAL);
	}

	/**
	 * 发送文本消息
	 * @param content
	 *            消息内容
	 */
	private void sendText(String content) {
		// Empty text sends nothing and leaves the input as it is.
		if (content.length() > 0) {
			EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
			// 如果是群聊，设置chattype,默认是单聊
			if (chatType == CHATTYPE_GROUP)
				message.setChatType(EMMessage.ChatType.GroupChat);
			TextMessageBody txtBody = new TextMessageBody(content);
			// 设置文本消息体
			message.addBody(txtBody);
			// Every sent message carries the sender's avatar, id, type and display name taken from
			// selfUserInfo.
			message.setAttribute("avatar",selfUserInfo.avatar);
			message.setAttribute("userid",selfUserInfo.id);
			message.setAttribute("type",selfUserInfo.type);
			message.setAttribute("name",selfUserInfo.nice_name);
			// Type 5 sends the case fields recovered in onCreate; other types except 4 and -1 (no
			// extra) copy the extras directly.
			if(getIntent().getIntExtra("type", -1) == 5){
				message.setAttribute("title",caseTitle);
				message.setAttribute("time",caseTime);
				message.setAttribute("distance",caseDistance);
				message.setAttribute("stype",caseType0);
				message.setAttribute("id",caseId);
				message.setAttribute("apply_id",applyId);
				message.setAttribute("imageIcon",caseImageUrl);
				message.setAttribute("imageVIP", caseVipFlag);
				message.setAttribute("iamgeSex", caseSexFlag);
				message.setAttribute("textNum", caseTextNum);
				message.setAttribute("caseLat", caseLat);
				message.setAttribute("caseLng", caseLng);
			}else if(getIntent().getIntExtra("type", -1) != 4 && getIntent().getIntExtra("type", -1) != -1){
				// Concatenating with "" turns a missing extra into the string "null", while title
				// is passed as is and may be null.
				message.setAttribute("stype",getIntent().getIntExtra("type", -1)+"");
				message.setAttribute("id",getIntent().getIntExtra("id", -1)+"");
				message.setAttribute("title",getIntent().getStringExtra("title"));
				message.setAttribute("time",getIntent().getStringExtra("time")+"");
				message.setAttribute("apply_id",getIntent().getIntExtra("apply_id", -1)+"");
				message.setAttribute("distance",getIntent().getStringExtra("distance")+"");
				message.setAttribute("imageIcon",getIntent().getStringExtra("imageIcon")+"");
				message.setAttribute("imageVIP",getIntent().getStringExtra("imageVIP")+"");
				message.setAttribute("iamgeSex",getIntent().getStringExtra("iamgeSex")+"");
				message.setAttribute("textNum",getIntent().getStringExtra("textNum")+"");
				message.setAttribute("caseLat",getIntent().getStringExtra("caseLat")+"");
				message.setAttribute("caseLng",getIntent().getStringExtra("caseLng")+"");
			}

			// 设置接收人的username
			message.setReceipt(chatTargetId);
			// 把messgage加到conversation中
			conversation.addMessage(message);
			// 通知adapter有消息变动，adapter会根据加入的这条message显示消息和调用sdk的发送方法
			messageAdapter.refresh();
			messageList.setSelection(messageList.getCount() - 1);
			// Clearing the input only after the message is queued keeps the text if an earlier
			// step throws.
			inputEdit.setText("");

			// RESULT_OK tells the caller that the conversation changed.
			setResult(RESULT_OK);

		}
	}

	/**
	 * 发送语音
	 * 
	 * @param filePath
	 * @param length
	 */
	public static void sendVoice(ChatActivity that,String filePath, String length) {
		File file = new File(filePath);
		if (file.exists()) {
			try {
				EMMessage message = EMMessage.createSendMessage(EMMessage.Type.VOICE);
				// 如果是群聊，设置chattype,默认是单聊
				if (that.chatType == CHATTYPE_GROUP)
					message.setChatType(EMMessage.ChatType.GroupChat);
				message.setReceipt(that.chatTargetId);
				int len = Integer.parseInt(length);
				VoiceMessageBody body = new VoiceMessageBody(new File(filePath), len);
				message.addBody(body);
				message.setAttribute("avatar",that.selfUserInfo.avatar);
				message.setAttribute("userid",that.selfUserInfo.id);
				message.setAttribute("type",that.selfUserInfo.type);
				message.setAttribute("name",that.selfUserInfo.nice_name);
				if(that.getIntent().getIntExtra("type", -1) == 5){
					message.setAttribute("title",that.caseTitle);
					message.setAttribute("time",that.caseTime);
					message.setAttribute("distance",that.caseDistance);
					message.setAttribute("stype",that.caseType0);
					message.setAttribute("id",that.caseId);
					message.setAttribute("apply_id",that.applyId);
					message.setAttribute("imageIcon",that.caseImageUrl);
					message.setAttribute("imageVIP", that.caseVipFlag);
					message.setAttribute("iamgeSex", that.caseSexFlag);
					message.setAttribute("textNum", that.caseTextNum);
					message.setAttribute("caseLat", that.caseLat);
					message.setAttribute("caseLng", that.caseLng);
				}else if(that.getIntent().getIntExtra("type", -1) != 4 && that.getIntent().getIntExtra("type", -1) != -1){
					message.setAttribute("stype",that.getIntent().getIntExtra("type", -1)+"");
					message.setAttribute("id",that.getIntent().getIntExtra("id", -1)+"");
					message.setAttribute("title",that.getIntent().getStringExtra("title"));
					message.setAttribute("time",that.getIntent().getStringExtra("time"));
					message.setAttribute("apply_id",that.getIntent().getIntExtra("apply_id", -1)+"");
					// Unlike sendText, these extras are passed without "" concatenation, so a
					// missing extra stays null.
					message.setAttribute("distance",that.getIntent().getStringExtra("distance"));
					message.setAttribute("imageIcon",that.getIntent().getStringExtra("imageIcon"));
					message.setAttribute("imageVIP",that.getIntent().getStringExtra("imageVIP"));
					message.setAttribute("iamgeSex",that.getIntent().getStringExtra("iamgeSex"));
					message.setAttribute("textNum",that.getIntent().getStringExtra("textNum"));
					message.setAttribute("caseLat",that.getIntent().getStringExtra("caseLat"));
					message.setAttribute("caseLng",that.getIntent().getStringExtra("caseLng"));
				}
				// 把语音文件的信息加到conversation中
				that.conversation.addMessage(message);
				// 刷新ui
				that.messageAdapter.refresh();
				that.messageList.setSelection(that.messageList.getCount() - 1);
				that.setResult(RESULT_OK);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 发送图片
	 * 
	 * @param filePath
	 */
	private void sendImage(String filePath) {
		String to = chatTargetId;
		// create and add image message in view
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
		// 如果是群聊，设置chattype,默认是单聊
		if (chatType == CHATTYPE_GROUP)
			message.setChatType(EMMessage.ChatType.GroupChat);
		message.setReceipt(to);

		ImageMessageBody body = new ImageMessageBody(new File(filePath));
		message.addBody(body);
		
		message.setAttribute("avatar",selfUserInfo.avatar);
		message.setAttribute("userid",selfUserInfo.id);
		message.setAttribute("type",selfUserInfo.type);
		message.setAttribute("name",selfUserInfo.nice_name);
		if(getIntent().getIntExtra("type", -1) == 5){
			message.setAttribute("title",caseTitle);
			message.setAttribute("time",caseTime);
			message.setAttribute("distance",caseDistance);
			message.setAttribute("stype",caseType0);
			message.setAttribute("id",caseId);
			message.setAttribute("apply_id",applyId);
			message.setAttribute("imageIcon",caseImageUrl);
			message.setAttribute("imageVIP", caseVipFlag);
			message.setAttribute("iamgeSex", caseSexFlag);
			message.setAttribute("textNum", caseTextNum);
			message.setAttribute("caseLat", caseLat);
			message.setAttribute("caseLng", caseLng);
		}else if(getIntent().getIntExtra("type", -1) != 4 && getIntent().getIntExtra("type", -1) != -1){
			message.setAttribute("stype",getIntent().getIntExtra("type", -1)+"");
			message.setAttribute("id",getIntent().getIntExtra("id", -1)+"");
			message.setAttribute("title",getIntent().getStringExtra("title"));
			message.setAttribute("time",getIntent().getStringExtra("time"));
			message.setAttribute("apply_id",getIntent().getIntExtra("apply_id", -1)+"");
			message.setAttribute("distance",getIntent().getStringExtra("distance"));
			message.setAttribute("imageIcon",getIntent().getStringExtra("imageIcon"));
			message.setAttribute("imageVIP",getIntent().getStringExtra("imageVIP"));
			message.setAttribute("iamgeSex",getIntent().getStringExtra("iamgeSex"));
			message.setAttribute("textNum",getIntent().getStringExtra("textNum"));
			message.setAttribute("caseLat",getIntent().getStringExtra("caseLat"));
			message.setAttribute("caseLng",getIntent().getStringExtra("caseLng"));
		}

		conversation.addMessage(message);

		// The adapter is set again before refreshing, which rebinds the list to it.
		messageList.setAdapter(messageAdapter);
		messageAdapter.refresh();
		messageList.setSelection(messageList.getCount() - 1);
		setResult(RESULT_OK);
	}

	/**
	 * 发送视频消息
	 */
	private void sendVideo(final String filePath, final String thumbPath, final int length) {
		final File videoFile = new File(filePath);
		if (!videoFile.exists()) {
			return;
		}
		try {
			EMMessage message = EMMessage.createSendMessage(EMMessage.Type.VIDEO);
			// 如果是群聊，设置chattype,默认是单聊
			if (chatType == CHATTYPE_GROUP)
				message.setChatType(EMMessage.ChatType.GroupChat);
			message.setReceipt(chatTargetId);
				VideoMessageBody body = new VideoMessageBody(videoFile, thumbPath, length, videoFile.length());
				message.addBody(body);
				message.setAttribute("avatar",selfUserInfo.avatar);
				message.setAttribute("userid",selfUserInfo.id);
				message.setAttribute("type",selfUserInfo.type);
				message.setAttribute("name",selfUserInfo.nice_name);
				if(getIntent().getIntExtra("type", -1) == 5){
					message.setAttribute("title",caseTitle);
					message.setAttribute("time",caseTime);
					message.setAttribute("distance",caseDistance);
					message.setAttribute("stype",caseType0);
					message.setAttribute("id",caseId);
					message.setAttribute("apply_id",applyId);
					message.setAttribute("imageIcon",caseImageUrl);
					message.setAttribute("imageVIP", caseVipFlag);
					message.setAttribute("iamgeSex", caseSexFlag);
					message.setAttribute("textNum", caseTextNum);
					message.setAttribute("caseLat", caseLat);
					message.setAttribute("caseLng", caseLng);
				}else if(getIntent().getIntExtra("type", -1) != 4 && getIntent().getIntExtra("type", -1) != -1){
					message.setAttribute("stype",getIntent().getIntExtra("type", -1)+"");
					message.setAttribute("id",getIntent().getIntExtra("id", -1)+"");
					message.setAttribute("title",getIntent().getStringExtra("title"));
					message.setAttribute("time",getIntent().getStringExtra("time"));
					message.setAttribute("apply_id",getIntent().getIntExtra("apply_id", -1)+"");
					message.setAttribute("distance",getIntent().getStringExtra("distance"));
					message.setAttribute("imageIcon",getIntent().getStringExtra("imageIcon"));
					message.setAttribute("imageVIP",getIntent().getStringExtra("imageVIP"));
					message.setAttribute("iamgeSex",getIntent().getStringExtra("iamgeSex"));
					message.setAttribute("textNum",getIntent().getStringExtra("textNum"));
					message.setAttribute("caseLat",getIntent().getStringExtra("caseLat"));
					message.setAttribute("caseLng",getIntent().getStringExtra("caseLng"));
				}

				conversation.addMessage(message);
				messageList.setAdapter(messageAdapter);
				messageAdapter.refresh();
				messageList.setSelection(messageList.getCount() - 1);
				setResult(RESULT_OK);

		} catch (Exception e) {
				e.printStackTrace();
		}
	}

	/**
	 * Puts the message at resendPosition back to status CREATE, so the next refresh treats it as a
	 * fresh message; the list then scrolls to that position.
	 */
	public void resendMessage() {
		EMMessage msg = null;
		msg = conversation.getMessage(resendPosition);
		msg.status = EMMessage.Status.CREATE;

		messageAdapter.refresh();
		messageList.setSelection(resendPosition);
	}

	/**
	 * 显示语音图标按钮
	 * 
	 * @param view
	 */
	public void setModeVoice(View view) {
		
		inputBar.setVisibility(View.GONE);
		hideSoftKeyboard();
		moreMenu3.setVisibility(View.GONE);
		view.setVisibility(View.GONE);
		voiceModeLayout.setVisibility(View.VISIBLE);
		talkButton.setVisibility(View.VISIBLE);
		moreButton.setVisibility(View.VISIBLE);
		closeMoreButton.setVisibility(View.INVISIBLE);
		bottomBar.setVisibility(View.VISIBLE);
		moreMenu2.setVisibility(View.GONE);
	}

	/**
	 * 显示键盘图标
	 * 
	 * @param view
	 */
	public void setModeKeyboard(View view) {
		inputBar.setVisibility(View.VISIBLE);
		moreMenu3.setVisibility(View.GONE);
		view.setVisibility(View.GONE);
		keyboardModeLayout.setVisibility(View.VISIBLE);
		inputEdit.requestFocus();
		talkButton.setVisibility(View.GONE);
	}

	/**
	 * 清空聊天记录
	 */
	public void emptyHistory(View view) {
		// Confirming goes to DeleteConversationListener2 and cancelling to CancelDialogListener2.
		new AlertDialog.Builder(this).setTitle("清空").setMessage("您要清空聊天记录吗？")
			.setPositiveButton("确定", new DeleteConversationListener2(this))
			.setNegativeButton("取消", new CancelDialogListener2(this)).create().show();
	}
	
	/**
	 * 更多
	 */
	public void more(View view) {
		if (moreMenu3.getVisibility() == View.GONE) {
			hideSoftKeyboard();
			moreMenu3.setVisibility(View.VISIBLE);
			bottomBar.setVisibility(View.VISIBLE);
			moreMenu2.setVisibility(View.GONE);
		} else {
			if (moreMenu2.getVisibility() == View.VISIBLE) {
				moreMenu2.setVisibility(View.GONE);
				bottomBar.setVisibility(View.VISIBLE);
				moreButton.setVisibility(View.VISIBLE);
				closeMoreButton.setVisibility(View.INVISIBLE);
			} else {
				moreMenu3.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 显示或隐藏图标按钮页
	 * 
	 * @param view
	 */
	public void editClick(View view) {
		// Touching the editor scrolls to the newest message and closes moreMenu3 if it is open.
		messageList.setSelection(messageList.getCount() - 1);
		if (moreMenu3.getVisibility() == View.VISIBLE) {
			moreMenu3.setVisibility(View.GONE);
			moreButton.setVisibility(View.VISIBLE);
			closeMoreButton.setVisibility(View.INVISIBLE);
		}

	}
	
	public static PowerManager.WakeLock getWakeLock(ChatActivity activity){
		return activity.wakeLock;
	}
    
	/**
	 * 显示表情页面
	 * 
	 * @param page
	 * @return
	 */
	private View createExpressionPage(int page) {
		View view = View.inflate(this, R.layout.expression_gridview, null);
		ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.gridview);
		List<String> list = new ArrayList<String>();
		if (page == 1) {
			List<String> list1 = expressionNames.subList(0, 20);
			list.addAll(list1);
		} else if (page == 2) {
			list.addAll(expressionNames.subList(20, expressionNames.size()));
		}

		list.add("delete_expression");
		final ExpressionAdapter expressionAdapter = new ExpressionAdapter(this, 1, list);
		gv.setAdapter(expressionAdapter);
		gv.setOnItemClickListener(new ExpressionItemClickListener(this, expressionAdapter));

		return view;
	}

	/**
	 * Returns "ee_1" to "ee_<getSum>"; for example 3 gives ee_1, ee_2, ee_3, and 0 or less gives
	 * an empty list.
	 */
	public List<String> getExpressionRes(int getSum) {
		List<String> reslist = new ArrayList<String>();
		for (int x = 1; x <= getSum; x++) {
			String filename = "ee_" + x;

			reslist.add(filename);

		}
		return reslist;

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Cleared first so outside code stops reaching this activity while it is being torn down.
		activityInstance = null;
		// Each receiver is unregistered in its own try block, so an exception from the first (for
		// example an IllegalArgumentException for a receiver that is not registered) does not skip
		// the second.
		try {
			unregisterReceiver(newMessageReceiver);
			newMessageReceiver = null;
		} catch (Exception e) {
		}

		try {
			unregisterReceiver(messageReceiver);
			messageReceiver = null;
		} catch (Exception e) {
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Hides the tip bar each time the screen returns, and the refresh shows messages that
		// arrived while it was away.
		tipBar.setVisibility(View.GONE);
		// 刷新message
		messageAdapter.refresh();
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (wakeLock.isHeld())
			wakeLock.release();
		// Playback is stopped here, because leaving the screen would otherwise keep the voice
		// playing.
		if (VoicePlayClickListener.isPlaying && VoicePlayClickListener.currentPlayListener != null) {
			// 停止语音播放
			VoicePlayClickListener.currentPlayListener.stopPlayVoice();
		}

		// A recording in progress is discarded, not sent, and its overlay is hidden.
		if (voiceRecorder.isRecording()) {
			// 停止录音
			voiceRecorder.discardRecording();
			voiceLayout.setVisibility(View.INVISIBLE);
		}

	}

	public static void hideSoftKeyboard(ChatActivity activity) {
		activity.hideSoftKeyboard();
	}

	/**
	 * Does nothing when the window's soft input state is already hidden or no view has focus,
	 * since a window token is needed to hide the keyboard.
	 */
	private void hideSoftKeyboard() {
		//隐藏软键盘
		if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (getCurrentFocus() != null)
				inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 返回
	 * 
	 * @param view
	 */
	public void back(View view) {
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back closes moreMenu3 first and leaves the screen only on the next press.
		if (moreMenu3.getVisibility() == View.VISIBLE) {
			moreMenu3.setVisibility(View.GONE);
			moreButton.setVisibility(View.VISIBLE);
			closeMoreButton.setVisibility(View.INVISIBLE);
		} else {
			super.onBackPressed();
		}
	}

	@Override

	protected void onNewIntent(Intent intent) {

		// 点击notification bar进入聊天页面，保证只有一个聊天页面

		String username = intent.getStringExtra("userId");

		// The new intent's "userId" is compared with chatTargetId; a different target finishes
		// this screen and starts a new one with that intent, so only one chat screen stays open.
		if (chatTargetId.equals(username))
			super.onNewIntent(intent);
		else {
			finish();
			startActivity(intent);
		}
	}
	
	/**
	 * An empty case title on screen means no case card is shown, so the click id is saved and the
	 * server is asked whether this user has submitted a case; otherwise the action runs at once.
	 */
	public void showTips(int idObj){
		userPrefs = mActivity.getSharedPreferences("user", MODE_PRIVATE);
		// 判断用户是否已经发布案件
		if("".equals(caseTitleView.getText().toString())==true){
			pendingActionId = idObj;
			// The answer arrives in submitCallBack, which can use pendingActionId to carry out the
			// postponed click.
			new Api(submitCallBack,app).is_submit2(getIntent().getStringExtra("userId"));
		}else{
			send(idObj);
		}
	}

	/**
	 * Dispatches by view id; ids that match no branch are ignored.
	 */
	public void send(int idObj){
		if (idObj == R.id.btn_send) {
			// 点击发送按钮(发文字和表情)
			String s = inputEdit.getText().toString();
			sendText(s);
		} else if (idObj == R.id.btn_take_picture) {
			// 照相获取图片
			selectPicFromCamera();
		} else if (idObj == R.id.btn_picture) {
			// 获取本地图片
			selectPicFromLocal();
		} else if (idObj == R.id.btn_more) {
			bottomBar.setVisibility(View.GONE);
			// 显示图标按钮页
			moreMenu2.setVisibility(View.VISIBLE);
		} else if (idObj == R.id.btn_contract_add) {
			// Opening the add menu shows both panels, swaps the add and close buttons, and hides
			// the keyboard.
			moreMenu3.setVisibility(View.VISIBLE);
			moreButton.setVisibility(View.INVISIBLE);
			closeMoreButton.setVisibility(View.VISIBLE);
			bottomBar.setVisibility(View.GONE);
			moreMenu2.setVisibility(View.VISIBLE);
			hideSoftKeyboard();
		} else if (idObj == R.id.btn_contract_close_more) {
			// Closing returns everything to the plain input state: both panels hidden and the
			// bottom bar shown.
			moreButton.setVisibility(View.VISIBLE);
			closeMoreButton.setVisibility(View.INVISIBLE);
			bottomBar.setVisibility(View.VISIBLE);
			moreMenu2.setVisibility(View.GONE);
			moreMenu3.setVisibility(View.GONE);
		} else if (idObj ==R.id.btn_video) {
			// 本地视频
			selectVideoFromLocal();
		}
	}
}
