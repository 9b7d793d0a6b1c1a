/*
 * Click handler for one voice-message row: it plays the message's local audio file, animates the
 * row icon and marks received messages as listened to. The static fields isPlaying,
 * currentPlayListener and playingMessage are shared by all instances. A click first stops
 * whichever message is playing, and a second click on the same message only stops it. playVoice
 * routes the sound to the speaker or the earpiece according to the chat options, then prepares and
 * starts a MediaPlayer. If that fails, it restores the earlier audio mode and speakerphone state.
 */
package com.selmerix.huying.msg;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.easemob.chat.EMChatDB;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VoiceMessageBody;
import com.selmerix.huying.R;

import java.io.File;

import unnamed.VoicePlayCompletionListener;

/**
 * 播放语音
 */
public class VoicePlayClickListener implements View.OnClickListener {
	private Context context;
	/**
	 * This is set true only after prepare succeeds, and set false by stopPlayVoice or by the
	 * failure path.
	 */
	public static boolean isPlaying = false;
	public static VoicePlayClickListener currentPlayListener = null;

	EMMessage message;
	EMMessage.ChatType chatType;

	VoiceMessageBody voiceBody;
	ImageView voiceImage;
	ImageView ackView;
	Activity activity;
	/**
	 * onClick compares this with its own message by hashCode to detect a repeat click.
	 */
	static EMMessage playingMessage = null;
	private String chatUsername;
	private AnimationDrawable animationDrawable = null;
	public MediaPlayer mediaPlayer = null;

	public VoicePlayClickListener(EMMessage message, ImageView v, ImageView ackView,Context context, Activity activity, String chatUsername) {
		this.message = message;
		voiceBody = (VoiceMessageBody) message.getBody();
		this.ackView = ackView;
		this.context = context;
		this.voiceImage = v;
		this.activity = activity;
		this.chatUsername = chatUsername;
		chatType = this.message.getChatType();
	}

	public void stopPlayVoice() {
		// This must only be called after playVoice has started playback, because animationDrawable
		// is assigned only there.
		animationDrawable.stop();
		// The static icon depends on direction: voice1 for received messages and voice3 for sent
		// ones.
		if (message.direct == EMMessage.Direct.RECEIVE) {
			voiceImage.setImageResource(R.drawable.voice1);
		} else {
			voiceImage.setImageResource(R.drawable.voice3);
		}

		// mediaPlayer can be null here, because the failure path in playVoice clears it.
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
		}
		isPlaying = false;
	}

	public void playVoice(String filePath) {

		// A missing file returns quietly, leaving the audio settings and the shared state
		// unchanged.
		if (!(new File(filePath).exists())) {
			return;
		}
		AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// The current mode and speaker state are captured so the catch block can put them back.
		int previousMode = audioManager.getMode();
		boolean previousSpeakerphoneOn = audioManager.isSpeakerphoneOn();
		mediaPlayer = new MediaPlayer();
		// Speaker playback uses normal mode with the ring stream. Otherwise the sound goes to the
		// earpiece, using in-call mode and the voice-call stream.
		if (EMChatManager.getInstance().getChatOptions().getUseSpeaker()) {
			audioManager.setMode(AudioManager.MODE_NORMAL);
			audioManager.setSpeakerphoneOn(true);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
		} else {
			audioManager.setSpeakerphoneOn(false);
			audioManager.setMode(AudioManager.MODE_IN_CALL);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
		}
		try {
			mediaPlayer.setDataSource(filePath);
			mediaPlayer.prepare();
			mediaPlayer.setOnCompletionListener(new VoicePlayCompletionListener(this));
			// Shared state is set only after prepare succeeds. If it fails, the outer catch logs
			// and shows the error, releases the player and restores the audio routing.
			isPlaying = true;
			currentPlayListener = this;
			playingMessage = message;
			mediaPlayer.start();
			if (message.direct == EMMessage.Direct.RECEIVE) {
				voiceImage.setImageResource(R.anim.voice_from_icon);
			} else {
				voiceImage.setImageResource(R.anim.voice_to_icon);
			}
			// The anim resource set above is read back and cast so it can be started here and
			// stopped in stopPlayVoice.
			animationDrawable = (AnimationDrawable) voiceImage.getDrawable();
			animationDrawable.start();
			try {
				// Each received message is acknowledged only once. isAcked is set before the
				// database and network calls.
				if (!message.isAcked && message.direct == EMMessage.Direct.RECEIVE) {
					message.isAcked = true;
					// 如果是接收的消息
					if (ackView != null && ackView.getVisibility() == View.VISIBLE) {
						// 隐藏自己未播放这条语音消息的standpoint
						ackView.setVisibility(View.INVISIBLE);
						// The stored acknowledgement is updated only when the unplayed marker was
						// visible.
						EMChatDB.getInstance().updateMessageAck(message.getMsgId(), true);
					}
					// A read receipt goes to the sender for every chat type except group chat.
					if (chatType != EMMessage.ChatType.GroupChat)
						EMChatManager.getInstance().ackMessageRead(message.getFrom(), message.getMsgId());
				}
			} catch (Exception e) {
				// Reverting the flag lets a later play retry the acknowledgement, while playback
				// continues unaffected.
				message.isAcked = false;
			}
		} catch (Exception e) {
			Log.e("VoicePlayClickListener", "failed to play voice message", e);
			Toast.makeText(activity, "语音播放失败", Toast.LENGTH_SHORT).show();
			mediaPlayer.release();
			mediaPlayer = null;
			audioManager.setMode(previousMode);
			audioManager.setSpeakerphoneOn(previousSpeakerphoneOn);
			// The shared state is cleared only if this instance had already claimed it. A failure
			// in prepare therefore leaves another listener's state untouched.
			if (currentPlayListener == this) {
				isPlaying = false;
				currentPlayListener = null;
				playingMessage = null;
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (isPlaying) {
			// Any message that is playing is stopped first, whichever row was clicked.
			currentPlayListener.stopPlayVoice();
			// A click on the message that is already playing acts as a toggle: it stops playback
			// and returns without replaying.
			if (playingMessage != null && playingMessage.hashCode() == message.hashCode()) {
				playingMessage = null;
				return;
			}
		}

		// Received messages need an existing regular file before playback. Sent messages rely only
		// on the existence check inside playVoice.
		if (message.direct == EMMessage.Direct.RECEIVE) {
			File vFile = new File(voiceBody.getLocalUrl());
			if (!vFile.exists() || !vFile.isFile()) {
				return;
			} 
			playVoice(voiceBody.getLocalUrl());
		} else {
			playVoice(voiceBody.getLocalUrl());
		}
	}
}
