/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.mslibs.api.CallBack;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.user.SigninActivity;
import com.selmerix.huying.utils.Preferences$REQUEST_CODE;
import com.selmerix.huying.utils.Validate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The base of the app's screens. onCreate sets mApp, mActivity and mContext; each screen then
 * calls linkUiVar (find its views), bindListener (set their listeners) and ensureUi (fill them).
 * It also holds what the screens and their listeners share: toasts, progress and alert dialogs,
 * the sign-in screen, the picture picker of BuildImageDialog, the level pictures and the chat
 * notices that sendText and sendTexteasy send to another user.
 */
public abstract class FLActivity extends Activity {

	public MainApplication mApp;
	public Activity mActivity;
	public Context mContext;
	/** Log tag; the class name until a screen sets its own. */
	public String TAG = getClass().getSimpleName();

	private ProgressDialog progressDialog;
	/** Told the picture picked through BuildImageDialog. */
	private CallBack imageCallBack;
	/** Where the camera writes the photo of BuildImageDialog. */
	private File cameraFile;

	private static final int[] LEVEL_IMAGES = { R.drawable.level_1, R.drawable.level_2, R.drawable.level_3,
			R.drawable.level_4, R.drawable.level_5, R.drawable.level_06, R.drawable.level_7, R.drawable.level_8,
			R.drawable.level_9, R.drawable.level_10, R.drawable.level_11, R.drawable.level_12,
			R.drawable.level_13, R.drawable.level_14, R.drawable.level_15 };

	/** Longest side, in pixels, of a picture handed on by BuildImageDialog. */
	private static final int IMAGE_MAX_SIDE = 800;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mApp = (MainApplication) getApplication();
		mActivity = this;
		mContext = this;
	}

	/** 获取界面控件 */
	public abstract void linkUiVar();

	/** 绑定监听 */
	public abstract void bindListener();

	/** 初始化界面 */
	public abstract void ensureUi();

	public void showMessage(String message) {
		Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * An AlertDialog titled with the text and an OK button.
	 */
	public void showAlert(String title) {
		new AlertDialog.Builder(mActivity).setTitle(title).setPositiveButton("确定", null).show();
	}

	/**
	 * A progress dialog that stays until dismissProgress; a second call keeps the one showing.
	 */
	public void showProgress() {
		showProgressDialog(null, "请稍候...");
	}

	public void showProgressDialog(String title, String message) {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.setTitle(title);
			progressDialog.setMessage(message);
			return;
		}
		progressDialog = ProgressDialog.show(mActivity, title, message, true, true);
	}

	public void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
	}

	/**
	 * Opens the sign-in screen (the user is not logged in).
	 */
	public void signin() {
		Intent intent = new Intent();
		intent.setClass(mActivity, SigninActivity.class);
		mActivity.startActivity(intent);
	}

	public void hideSoftInput(EditText edit) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && edit != null) {
			imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
		}
	}

	public boolean isEmail(String email) {
		return Validate.isEmail(email);
	}

	/**
	 * Sends a broadcast of the action alone, e.g. "com.selmerix.push.bind".
	 */
	public void sendBroadcast(String action) {
		sendBroadcast(new Intent(action));
	}

	/**
	 * Opens the dialer with the number.
	 */
	public void call(String phone) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		mActivity.startActivity(intent);
	}

	/**
	 * The address of an avatar's large picture, for ShowBigAvatar. The server keeps one size, so
	 * it is the avatar's own address.
	 */
	public String getBigImage(String avatar) {
		return avatar;
	}

	/**
	 * The picture of a user level, 1 to 15; 0 (no picture) for any other level.
	 */
	public int getImagename(int level) {
		if (level < 1 || level > LEVEL_IMAGES.length) {
			return 0;
		}
		return LEVEL_IMAGES[level - 1];
	}

	public float getMetricsDensity() {
		return getResources().getDisplayMetrics().density;
	}

	/**
	 * The picture to share with a case: the app's icon, written once to the cache folder. null
	 * when it cannot be written; the share then goes without a picture.
	 */
	public String initImagePath() {
		File file = new File(getCacheDir(), "share_image.png");
		if (file.exists()) {
			return file.getAbsolutePath();
		}
		Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
		if (icon == null) {
			return null;
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			icon.compress(Bitmap.CompressFormat.PNG, 100, out);
			return file.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			closeQuietly(out);
		}
	}

	// ---------------- 选择图片 ----------------

	/**
	 * Asks whether to take a photo or pick one from the gallery, and hands the picture to
	 * callBack: getExtra() is the Bitmap (at most IMAGE_MAX_SIDE pixels on its longer side) and
	 * onSuccess gets the path of its JPEG file, ready for Api.imageUp or updateAvatar. Nothing is
	 * told when the user cancels.
	 */
	public void BuildImageDialog(Context context, CallBack callBack) {
		imageCallBack = callBack;
		new AlertDialog.Builder(context).setTitle("选择图片")
				.setItems(new String[] { "拍照", "从相册选择" }, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == 0) {
							takePhoto();
						} else {
							pickPhoto();
						}
					}
				}).setNegativeButton("取消", null).show();
	}

	private void takePhoto() {
		File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
		cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
		startActivityForResult(intent, Preferences$REQUEST_CODE.TAKE_PHOTO);
	}

	private void pickPhoto() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		startActivityForResult(intent, Preferences$REQUEST_CODE.GET_PHOTO);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != Preferences$REQUEST_CODE.TAKE_PHOTO && requestCode != Preferences$REQUEST_CODE.GET_PHOTO) {
			return;
		}
		if (resultCode != RESULT_OK || imageCallBack == null) {
			return;
		}
		Uri uri;
		if (requestCode == Preferences$REQUEST_CODE.TAKE_PHOTO) {
			if (cameraFile == null || !cameraFile.exists()) {
				showMessage("拍照失败");
				return;
			}
			uri = Uri.fromFile(cameraFile);
		} else {
			uri = data != null ? data.getData() : null;
			if (uri == null) {
				showMessage("没有选中图片");
				return;
			}
		}
		Bitmap bitmap = decodeScaled(uri);
		if (bitmap == null) {
			showMessage("无法读取图片");
			return;
		}
		File file = new File(getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
		} catch (IOException e) {
			e.printStackTrace();
			showMessage("无法保存图片");
			return;
		} finally {
			closeQuietly(out);
		}
		CallBack callBack = imageCallBack;
		imageCallBack = null;
		callBack.setExtra(bitmap);
		callBack.onSuccess(file.getAbsolutePath());
	}

	/**
	 * The picture at uri, sampled down so that its longer side is at most IMAGE_MAX_SIDE; null
	 * when it cannot be read.
	 */
	private Bitmap decodeScaled(Uri uri) {
		InputStream in = null;
		try {
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			in = getContentResolver().openInputStream(uri);
			BitmapFactory.decodeStream(in, null, bounds);
			closeQuietly(in);
			int sample = 1;
			while (Math.max(bounds.outWidth, bounds.outHeight) / sample > IMAGE_MAX_SIDE) {
				sample *= 2;
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = sample;
			in = getContentResolver().openInputStream(uri);
			return BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			closeQuietly(in);
		}
	}

	private static void closeQuietly(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				// nothing to do
			}
		}
	}

	// ---------------- 聊天通知 ----------------

	/**
	 * Sends userId a chat text about a case, with the case card the chat list shows: the title,
	 * time and distance of the case, its id, stype (1 需求, 2 服务, 3 活动), apply_id, the picture,
	 * VIP and sex marks of its owner, the count text and the case's coordinates. The sender is
	 * told by the "userid" and "type" the sign-in stored in the "user" preferences.
	 */
	public void sendText(String text, String userId, String title, String time, String distance, String id,
			String stype, String applyId, String imageIcon, String imageVIP, String imageSex, String textNum,
			String caseLat, String caseLng) {
		EMMessage message = newTextMessage(text, userId);
		message.setAttribute("title", title);
		message.setAttribute("time", time);
		message.setAttribute("distance", distance);
		message.setAttribute("id", id);
		message.setAttribute("stype", stype);
		message.setAttribute("apply_id", applyId);
		message.setAttribute("imageIcon", imageIcon);
		message.setAttribute("imageVIP", imageVIP);
		message.setAttribute("iamgeSex", imageSex);
		message.setAttribute("textNum", textNum);
		message.setAttribute("caseLat", caseLat);
		message.setAttribute("caseLng", caseLng);
		try {
			EMChatManager.getInstance().sendMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends userId a plain chat text (a notice such as a new follower) and keeps no copy in the
	 * sender's own conversation with userId.
	 */
	public void sendTexteasy(String text, String userId) {
		EMMessage message = newTextMessage(text, userId);
		try {
			EMChatManager.getInstance().sendMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
		}
		EMConversation conversation = EMChatManager.getInstance().getConversation(userId);
		if (conversation.getMsgCount() == 1) {
			EMChatManager.getInstance().deleteConversation(userId);
		} else if (conversation.getMsgCount() > 1) {
			conversation.removeMessage(message.getMsgId());
		}
	}

	private EMMessage newTextMessage(String text, String userId) {
		SharedPreferences userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
		message.addBody(new TextMessageBody(text));
		message.setReceipt(userId);
		message.setAttribute("userid", userPrefs.getInt("my_id", -1));
		message.setAttribute("type", userPrefs.getInt("type", -1));
		return message;
	}
}
