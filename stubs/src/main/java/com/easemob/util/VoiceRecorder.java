/*
 * Stub of the chat SDK's voice recorder (com.easemob.util.VoiceRecorder), written from its callers
 * (msg/ChatActivity, unnamed.VoiceTouchListener): records AMR with MediaRecorder into the voice folder
 * and, while recording, sends the handler the sound level as msg.what, 0 to 13.
 */
package com.easemob.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;

import com.easemob.chat.EMChatManager;

import java.io.File;

public class VoiceRecorder {
	private final Handler handler;
	private MediaRecorder recorder;
	private boolean recording;
	private long startTime;
	private File file;
	private String fileName;

	public VoiceRecorder(Handler handler) {
		this.handler = handler;
	}

	/** Starts recording to a new file named after the chat user and the time; returns its path. */
	public String startRecording(String appKey, String toChatUsername, Context context) throws Exception {
		discardRecording();
		File dir = PathUtil.getInstance().getVoicePath();
		if (dir == null) {
			dir = context.getFilesDir();
		}
		dir.mkdirs();
		fileName = EMChatManager.getInstance().getCurrentUser() + System.currentTimeMillis() + ".amr";
		file = new File(dir, fileName);
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setAudioChannels(1);
		recorder.setAudioSamplingRate(8000);
		recorder.setOutputFile(file.getAbsolutePath());
		recorder.prepare();
		recorder.start();
		recording = true;
		startTime = System.currentTimeMillis();
		new Thread(new Runnable() {
			public void run() {
				while (recording) {
					try {
						MediaRecorder r = recorder;
						if (r != null) {
							int level = r.getMaxAmplitude() * 13 / 0x7FFF;
							handler.sendEmptyMessage(Math.max(0, Math.min(13, level)));
						}
						Thread.sleep(100);
					} catch (Exception e) {
						return;
					}
				}
			}
		}, "voice level").start();
		return file.getAbsolutePath();
	}

	public boolean isRecording() {
		return recording;
	}

	/** Stops and deletes the recording in progress, if any. */
	public void discardRecording() {
		if (recorder != null) {
			stop();
			if (file != null && file.exists()) {
				file.delete();
			}
		}
	}

	/** Stops recording; returns its length in whole seconds, 0 when no sound file was written. */
	public int stopRecoding() {
		if (recorder == null) {
			return 0;
		}
		stop();
		if (file == null || !file.exists() || file.length() == 0) {
			return 0;
		}
		return (int) ((System.currentTimeMillis() - startTime) / 1000);
	}

	public String getVoiceFilePath() {
		return file == null ? null : file.getAbsolutePath();
	}

	/** The file name of the last recording. */
	public String getVoiceFileName(String uid) {
		return fileName;
	}

	private void stop() {
		recording = false;
		try {
			recorder.stop();
		} catch (Exception e) {
			EMLog.e("VoiceRecorder", "stop: " + e);
		}
		recorder.release();
		recorder = null;
	}
}
