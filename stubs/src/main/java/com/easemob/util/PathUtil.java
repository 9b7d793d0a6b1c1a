/*
 * Stub of the chat SDK's folders (com.easemob.util.PathUtil), written from its callers: image, voice and
 * video files of the signed-in chat user, under the app's external files folder (its files folder when
 * there is none) / app key / user name.
 */
package com.easemob.util;

import android.content.Context;

import java.io.File;

public class PathUtil {
	private static PathUtil instance = new PathUtil();
	private File imagePath;
	private File voicePath;
	private File videoPath;

	public static PathUtil getInstance() {
		return instance;
	}

	public void initDirs(String appKey, String userName, Context context) {
		File base = context.getExternalFilesDir(null);
		if (base == null) {
			base = context.getFilesDir();
		}
		base = new File(base, appKey == null ? "easemob" : appKey.replace('#', '_'));
		if (userName != null && userName.length() > 0) {
			base = new File(base, userName);
		}
		imagePath = new File(base, "image");
		voicePath = new File(base, "voice");
		videoPath = new File(base, "video");
		imagePath.mkdirs();
		voicePath.mkdirs();
		videoPath.mkdirs();
	}

	public File getImagePath() {
		return imagePath;
	}

	public File getVoicePath() {
		return voicePath;
	}

	public File getVideoPath() {
		return videoPath;
	}
}
