/*
 * Stub of the chat SDK's chat manager (com.easemob.chat.EMChatManager), written from its callers: accounts,
 * log-in, conversations and messages, through the stub server's chat module (setting easemob.server).
 *
 * Threads: log-in, sending and the poll run one at a time on a worker thread; what the app sees changes
 * on the main thread: log-in results, send results (EMCallBack.onSuccess/onError; onProgress comes
 * from the worker), arriving messages, ConnectionListener calls.
 * Delivery: after log-in the worker asks the server for new messages and read receipts (easemob/fetch)
 * at once and then every POLL_MS; getAllConversations and getUnreadMsgsCount, called on the main thread,
 * ask too before answering. The files of arriving voice messages, and the thumbnails of images and videos,
 * are fetched before the message is shown. Each new message goes into its conversation (unread count + 1)
 * and is announced by an ordered broadcast of getNewMessageBroadcastAction() with the extras "msgid" and
 * "from" (the sender; for a group message the group is getMessage(msgid).getTo()); each read receipt
 * by one of getAckMessageBroadcastAction().
 */
package com.easemob.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.easemob.EMCallBack;
import com.easemob.chat.core.ChatServer;
import com.easemob.chat.core.XmppConnectionManager;
import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpClientConfig;
import com.easemob.cloud.HttpFileManager;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EMLog;
import com.easemob.util.PathUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Presence;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class EMChatManager {
	private static final String TAG = "chat";
	private static final EMChatManager instance = new EMChatManager();
	static final long POLL_MS = 2000;

	Context context;
	Handler handler = new Handler(Looper.getMainLooper());
	final Hashtable<String, EMConversation> conversations = new Hashtable<String, EMConversation>();
	// new messages whose broadcast is going out or waiting (main thread)
	private final List<EMMessage> announcing = new ArrayList<EMMessage>();
	private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<ConnectionListener>();
	private final EMChatOptions chatOptions = new EMChatOptions();
	private final EncryptUtils encryptUtils = new EncryptUtils();
	private ScheduledExecutorService worker;
	private ScheduledFuture<?> poll;
	private volatile String currentUser;
	private volatile String password;
	private volatile boolean connected;
	// kept for the SDK's own classes in unnamed/
	private final List<Presence> presences = new ArrayList<Presence>();
	private final Map<String, Chat> chats = new HashMap<String, Chat>();
	private EMChatService service;
	private XmppConnectionManager connectionManager;
	private XMPPConnection connection;

	public static EMChatManager getInstance() {
		return instance;
	}

	/** Starts afresh for the app (EMChat.init): signed out, no listeners, a new worker. */
	synchronized void init(Context context) {
		if (worker != null) {
			worker.shutdownNow();
		}
		this.context = context.getApplicationContext();
		handler = new Handler(Looper.getMainLooper());
		currentUser = null;
		password = null;
		connected = false;
		conversations.clear();
		connectionListeners.clear();
		EMChatDB.getInstance().close();
		worker = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, "easemob worker");
				t.setDaemon(true);
				return t;
			}
		});
		PathUtil.getInstance().initDirs(EMChatConfig.getInstance().APPKEY, null, this.context);
	}

	/** Signs in the account saved at the last log-in, if any. */
	void autoLogin() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String user = prefs.getString("easemob.chat.loginuser", "");
		String pwd = prefs.getString("easemob.chat.loginpwd", "");
		if (currentUser == null && user.length() > 0 && pwd.length() > 0) {
			try {
				login(user, encryptUtils.decryptBase64String(pwd), null);
			} catch (Exception e) {
				EMLog.e(TAG, "auto login: " + e);
			}
		}
	}

	public EMChatOptions getChatOptions() {
		return chatOptions;
	}

	public String getNewMessageBroadcastAction() {
		return "easemob.newmsg." + EMChatConfig.getInstance().APPKEY;
	}

	/** The ordered broadcast of a read receipt, with the extras "msgid" and "from" (the conversation). */
	public String getAckMessageBroadcastAction() {
		return "easemob.ackmsg." + EMChatConfig.getInstance().APPKEY;
	}

	/** The signed-in chat user, or null. */
	public String getCurrentUser() {
		return currentUser;
	}

	/** Makes the account on the server; an EaseMobException when it exists already. */
	public void createAccountOnServer(String username, String password) throws EaseMobException {
		Map<String, String> p = new HashMap<String, String>();
		p.put("username", username);
		p.put("password", password);
		ChatServer.post("register", p);
	}

	/**
	 * Signs in on the worker thread, then on the main thread keeps the account, reads its conversations,
	 * starts the poll, tells the connection listeners and calls back. Errors: -1003 no server, -1005 refused.
	 */
	public void login(final String username, final String password, final EMCallBack callback) {
		worker.execute(new Runnable() {
			public void run() {
				final Map<String, String> p = new HashMap<String, String>();
				p.put("username", username);
				p.put("password", password);
				int code;
				String error;
				try {
					ChatServer.postRaw("login", p);
					handler.post(new Runnable() {
						public void run() {
							signedIn(username, password);
							if (callback != null) {
								callback.onSuccess();
							}
						}
					});
					return;
				} catch (IOException e) {
					code = -1003;
					error = "无法连接服务器";
				} catch (EaseMobException e) {
					code = -1005;
					error = e.getMessage();
				}
				final int c = code;
				final String m = error;
				EMLog.e(TAG, "login failed: " + m);
				handler.post(new Runnable() {
					public void run() {
						i();
						if (callback != null) {
							callback.onError(c, m);
						}
					}
				});
			}
		});
	}

	private void signedIn(String username, String password) {
		if (poll != null) {
			poll.cancel(false);
		}
		a(context, username);
		this.password = password;
		try {
			PreferenceManager.getDefaultSharedPreferences(context).edit().putString("easemob.chat.loginuser", username)
					.putString("easemob.chat.loginpwd", encryptUtils.encryptBase64String(password)).commit();
		} catch (Exception e) {
			EMLog.e(TAG, "can't save the account: " + e);
		}
		e();
		h();
	}

	/** Signs out: stops the poll and forgets the account and its conversations (they stay stored). */
	public synchronized void logout() {
		if (poll != null) {
			poll.cancel(false);
			poll = null;
		}
		currentUser = null;
		password = null;
		connected = false;
		conversations.clear();
		announcing.clear();
		EMChatDB.getInstance().close();
		if (context != null) {
			PreferenceManager.getDefaultSharedPreferences(context).edit().remove("easemob.chat.loginuser").remove("easemob.chat.loginpwd").commit();
		}
	}

	public void addConnectionListener(final ConnectionListener listener) {
		connectionListeners.add(listener);
		if (connected) {
			handler.post(new Runnable() {
				public void run() {
					listener.onConnected();
				}
			});
		}
	}

	/** The conversation with the user or group; a new empty one when there is none. */
	public EMConversation getConversation(String username) {
		synchronized (conversations) {
			EMConversation c = conversations.get(username);
			if (c == null) {
				boolean group = false;
				for (EMGroup g : EMGroupManager.getInstance().getAllGroups()) {
					group |= g.getGroupId().equals(username);
				}
				c = new EMConversation(username, group);
				conversations.put(username, c);
			}
			return c;
		}
	}

	/** All conversations, by user or group id, after asking the server for new messages. */
	public Hashtable<String, EMConversation> getAllConversations() {
		fetchNow();
		return conversations;
	}

	/** The unread messages of all conversations, after asking the server for new messages. */
	public int getUnreadMsgsCount() {
		fetchNow();
		int n = 0;
		for (EMConversation c : new ArrayList<EMConversation>(conversations.values())) {
			n += c.unreadCount;
		}
		return n;
	}

	/** The message of that id in any conversation, or null. */
	public EMMessage getMessage(String msgId) {
		for (EMConversation c : new ArrayList<EMConversation>(conversations.values())) {
			EMMessage m = c.getMessage(msgId);
			if (m != null) {
				return m;
			}
		}
		return null;
	}

	public boolean deleteConversation(String username) {
		boolean had = conversations.remove(username) != null;
		EMChatDB.getInstance().save();
		return had;
	}

	/** Empties the conversation. */
	public void clearConversation(String username) {
		EMConversation c = conversations.get(username);
		if (c != null) {
			c.messages.clear();
			c.unreadCount = 0;
			EMChatDB.getInstance().save();
		}
	}

	/** Sends the message now, on this thread; it joins its conversation. */
	public void sendMessage(EMMessage message) throws EaseMobException {
		prepare(message);
		try {
			deliver(message, null);
			message.status = EMMessage.Status.SUCCESS;
		} catch (EaseMobException e) {
			message.status = EMMessage.Status.FAIL;
			throw e;
		} finally {
			EMChatDB.getInstance().save();
		}
	}

	/** Sends the message on the worker thread; it joins its conversation. Files are uploaded first (onProgress). */
	public void sendMessage(final EMMessage message, final EMCallBack callback) {
		prepare(message);
		worker.execute(new Runnable() {
			public void run() {
				String error = null;
				try {
					deliver(message, callback);
				} catch (EaseMobException e) {
					EMLog.e(TAG, "send failed: " + e.getMessage());
					error = e.getMessage();
				}
				final String failure = error;
				handler.post(new Runnable() {
					public void run() {
						message.status = failure == null ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL;
						EMChatDB.getInstance().save();
						if (callback != null) {
							if (failure == null) {
								callback.onSuccess();
							} else {
								callback.onError(-2, failure);
							}
						}
					}
				});
			}
		});
	}

	/** Tells the sender that its message was read (on the worker thread). */
	public void ackMessageRead(final String username, final String msgId) {
		final Map<String, String> p = account();
		p.put("to", username);
		p.put("msg_id", msgId);
		worker.execute(new Runnable() {
			public void run() {
				try {
					ChatServer.post("ack", p);
				} catch (EaseMobException e) {
					EMLog.e(TAG, "ack failed: " + e.getMessage());
				}
			}
		});
	}

	/** The signed-in account as request parameters. */
	Map<String, String> account() {
		Map<String, String> p = new HashMap<String, String>();
		p.put("username", currentUser);
		p.put("password", password);
		return p;
	}

	private void prepare(EMMessage message) {
		if (message.from == null) {
			message.from = currentUser;
		}
		message.status = EMMessage.Status.INPROGRESS;
		getConversation(message.conversationId()).addMessage(message);
	}

	/** Uploads the message's files if they are not on the server yet, then sends it. */
	private void deliver(final EMMessage message, final EMCallBack callback) throws EaseMobException {
		if (currentUser == null) {
			throw new EaseMobException("not logged in");
		}
		if (message.body instanceof FileMessageBody) {
			FileMessageBody body = (FileMessageBody) message.body;
			if (body.c == null) {
				String[] file = upload(body.localUrl, message, callback);
				body.c = file[0];
				body.d = file[1];
				if (body instanceof ImageMessageBody) {
					((ImageMessageBody) body).thumbnailUrl = body.c;
				}
			}
			if (body instanceof VideoMessageBody) {
				VideoMessageBody video = (VideoMessageBody) body;
				if (video.f == null && video.localThumb != null && new File(video.localThumb).exists()) {
					String[] thumb = upload(video.localThumb, null, null);
					video.f = thumb[0];
					video.h = thumb[1];
				}
			}
		}
		Map<String, String> p = account();
		p.put("msg", message.toJson(false).toString());
		ChatServer.post("send", p);
	}

	/** Uploads the file; returns its remote url and secret. Progress goes to the message and callback. */
	private String[] upload(String path, final EMMessage message, final EMCallBack callback) throws EaseMobException {
		final String[] out = new String[3];
		new HttpFileManager(context).uploadFile(path, EMChatConfig.getInstance().APPKEY, null, new CloudOperationCallback() {
			public void onSuccess(String result) {
				JsonObject e = JsonParser.parseString(result).getAsJsonObject().getAsJsonArray("entities").get(0).getAsJsonObject();
				out[0] = HttpClientConfig.getFileDirRemoteUrl() + e.get("uuid").getAsString();
				out[1] = e.get("share-secret").getAsString();
			}

			public void onError(String msg) {
				out[2] = msg;
			}

			public void onProgress(int progress) {
				if (message != null) {
					message.progress = progress;
				}
				if (callback != null) {
					callback.onProgress(progress, null);
				}
			}
		});
		if (out[0] == null) {
			throw new EaseMobException("upload file fail: " + out[2]);
		}
		return out;
	}

	/** On the main thread, when signed in: asks the server now, and shows what came. */
	private void fetchNow() {
		if (currentUser != null && Looper.myLooper() == Looper.getMainLooper()) {
			try {
				Fetched f = fetch();
				if (f != null) {
					merge(f);
				}
			} catch (Exception e) {
				EMLog.e(TAG, "fetch failed: " + e);
			}
		}
	}

	/** The worker's poll: asks the server, and shows what came on the main thread. */
	private void pollOnce() {
		try {
			final Fetched f = fetch();
			if (f == null) {
				return;
			}
			final boolean reconnected = !connected;
			connected = true;
			handler.post(new Runnable() {
				public void run() {
					merge(f);
					if (reconnected) {
						onReconnectionSuccessful();
					}
				}
			});
		} catch (IOException e) {
			if (connected) {
				connected = false;
				EMLog.e(TAG, "lost the chat server: " + e);
				notifyListeners(false, "connection is disconnected");
			}
		} catch (Exception e) {
			EMLog.e(TAG, "poll failed: " + e);
		}
	}

	static class Fetched {
		final List<EMMessage> messages = new ArrayList<EMMessage>();
		final List<String> acks = new ArrayList<String>();
	}

	/** New messages (with their voice files and thumbnails fetched) and read receipts from the server. */
	private synchronized Fetched fetch() throws IOException, EaseMobException {
		if (currentUser == null) {
			return null;
		}
		JsonObject data = ChatServer.postRaw("fetch", account()).getAsJsonObject();
		Fetched f = new Fetched();
		for (JsonElement e : data.getAsJsonArray("messages")) {
			EMMessage m = EMMessage.fromJson(e.getAsJsonObject());
			fetchFiles(m);
			f.messages.add(m);
		}
		for (JsonElement e : data.getAsJsonArray("acks")) {
			f.acks.add(e.getAsString());
		}
		return f;
	}

	private void fetchFiles(EMMessage m) {
		PathUtil paths = PathUtil.getInstance();
		if (m.body instanceof VoiceMessageBody) {
			VoiceMessageBody voice = (VoiceMessageBody) m.body;
			voice.localUrl = new File(paths.getVoicePath(), voice.fileName).getAbsolutePath();
			download(voice.c, voice.localUrl);
		} else if (m.body instanceof ImageMessageBody) {
			ImageMessageBody image = (ImageMessageBody) m.body;
			image.localUrl = new File(paths.getImagePath(), image.fileName).getAbsolutePath();
			download(image.thumbnailUrl, new File(paths.getImagePath(), "th" + image.fileName).getAbsolutePath());
		} else if (m.body instanceof VideoMessageBody) {
			VideoMessageBody video = (VideoMessageBody) m.body;
			video.localUrl = new File(paths.getVideoPath(), video.fileName).getAbsolutePath();
			if (video.f != null) {
				video.localThumb = new File(paths.getVideoPath(), "th" + video.fileName).getAbsolutePath();
				download(video.f, video.localThumb);
			}
		}
	}

	private void download(String url, String path) {
		if (url == null || new File(path).exists()) {
			return;
		}
		new HttpFileManager(context).downloadFile(url, path, EMChatConfig.getInstance().APPKEY, null, new CloudOperationCallback() {
			public void onSuccess(String result) {
			}

			public void onError(String msg) {
				EMLog.e(TAG, "can't fetch a file: " + msg);
			}

			public void onProgress(int progress) {
			}
		});
	}

	/** On the main thread: puts the new messages in their conversations, marks the read ones, and announces the new ones. */
	private void merge(Fetched f) {
		if (currentUser == null) {
			return;
		}
		List<EMMessage> added = new ArrayList<EMMessage>();
		for (EMMessage m : f.messages) {
			EMConversation c = getConversation(m.conversationId());
			if (m.chatType == EMMessage.ChatType.GroupChat) {
				c.group = true;
			}
			if (c.getMessage(m.msgId) != null) {
				continue;
			}
			int at = c.messages.size();
			while (at > 0 && c.messages.get(at - 1).msgTime > m.msgTime) {
				at--;
			}
			c.messages.add(at, m);
			c.unreadCount++;
			added.add(m);
		}
		for (String id : f.acks) {
			EMMessage m = getMessage(id);
			if (m != null) {
				m.isAcked = true;
				Intent intent = new Intent(getAckMessageBroadcastAction());
				intent.putExtra("msgid", id);
				intent.putExtra("from", m.conversationId());
				context.sendOrderedBroadcast(intent, null);
			}
		}
		if (!added.isEmpty() || !f.acks.isEmpty()) {
			EMChatDB.getInstance().save();
		}
		boolean idle = announcing.isEmpty();
		announcing.addAll(added);
		if (idle) {
			announceNext();
		}
	}

	/**
	 * Announces the first waiting message; the next goes when every receiver is done with this one, as
	 * the system hands out ordered broadcasts one at a time.
	 */
	private void announceNext() {
		if (announcing.isEmpty()) {
			return;
		}
		final EMMessage m = announcing.get(0);
		Intent intent = new Intent(getNewMessageBroadcastAction());
		intent.putExtra("msgid", m.msgId);
		intent.putExtra("from", m.from);
		context.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
			public void onReceive(Context c, Intent i) {
				if (announcing.remove(m)) {
					announceNext();
				}
			}
		}, handler, 0, null, null);
		EMNotifier.notify(context, chatOptions, m);
	}

	private void notifyListeners(final boolean up, final String error) {
		handler.post(new Runnable() {
			public void run() {
				for (ConnectionListener l : connectionListeners) {
					if (up) {
						l.onConnected();
					} else {
						l.onDisConnected(error);
					}
				}
			}
		});
	}

	// ---- the members the SDK's own classes in unnamed/ call ----

	public static void a(EMChatManager manager, EMChatService service) {
		manager.service = service;
	}

	/** Presences that came before the app was ready. */
	public static List<Presence> a(EMChatManager manager) {
		return manager.presences;
	}

	/** A roster presence: there is no roster here, so it is only logged. */
	public static void a(EMChatManager manager, Presence presence) {
		EMLog.d(TAG, "presence from " + presence.getFrom() + ": " + presence.getType());
	}

	/** The XMPP chats by participant. */
	public static Map<String, Chat> b(EMChatManager manager) {
		return manager.chats;
	}

	/** The main thread's handler. */
	public static Handler c(EMChatManager manager) {
		return manager.handler;
	}

	public static List<ConnectionListener> d(EMChatManager manager) {
		return manager.connectionListeners;
	}

	public static Context e(EMChatManager manager) {
		return manager.context;
	}

	public static EncryptUtils f(EMChatManager manager) {
		return manager.encryptUtils;
	}

	public EncryptUtils g() {
		return encryptUtils;
	}

	/** Gets ready for the user: keeps the name and makes the user's folders. */
	public void a(Context context, String username) {
		if (context != null) {
			this.context = context.getApplicationContext();
		}
		currentUser = username;
		PathUtil.getInstance().initDirs(EMChatConfig.getInstance().APPKEY, username, this.context);
	}

	public void a(Context context, XmppConnectionManager manager) {
		connectionManager = manager;
	}

	public void a(XMPPConnection connection) {
		this.connection = connection;
	}

	/** Reads the signed-in user's conversations. */
	public void e() {
		EMChatDB.getInstance().open(context, currentUser, conversations);
	}

	/** Signed in: starts the poll and tells the connection listeners. */
	public synchronized void h() {
		connected = true;
		if (poll != null) {
			poll.cancel(false);
		}
		poll = worker.scheduleWithFixedDelay(new Runnable() {
			public void run() {
				pollOnce();
			}
		}, 0, POLL_MS, TimeUnit.MILLISECONDS);
		notifyListeners(true, null);
	}

	/** The log-in failed: nobody is signed in. */
	public void i() {
		currentUser = null;
		password = null;
	}

	/** Tells the connection listeners the connection is back. */
	public void onReconnectionSuccessful() {
		handler.post(new Runnable() {
			public void run() {
				for (ConnectionListener l : connectionListeners) {
					l.onReConnected();
				}
			}
		});
	}
}
