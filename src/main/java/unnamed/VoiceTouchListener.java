/*
 * Press-to-talk recording. Pressing down needs an SD card; it then holds a wake lock, shows the
 * recording overlay and starts recording. Moving updates the hint based on whether the finger has
 * moved above the view's top edge. Lifting the finger either discards the recording (if above the
 * top edge) or stops it and sends the voice file; a cancel always discards it. Every path that
 * ends a recording hides the overlay and releases the wake lock if it is held.
 */
package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.selmerix.huying.R;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.msg.VoicePlayClickListener;
import com.selmerix.huying.utils.CommonUtils;

/**
 * 按住说话listener
 * 
 */
public final class VoiceTouchListener implements View.OnTouchListener {
	final ChatActivity activity;
	public VoiceTouchListener(ChatActivity activity) {
		this.activity=activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean result = false;
		// Returning true for the down event lets the view keep receiving the move and up events.
		// Returning false on a failed start ends the gesture here.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The SD card check comes first, so no wake lock or overlay is touched when it fails.
			if (!CommonUtils.isExitsSdcard()) {
				Toast.makeText(activity, "发送语音需要sdcard支持！", Toast.LENGTH_SHORT).show();
				return false;
			}
			
			try {
				v.setPressed(true);
				ChatActivity.getWakeLock(activity).acquire();
				// Any voice message that is playing is stopped before recording begins.
				if (VoicePlayClickListener.isPlaying)
					VoicePlayClickListener.currentPlayListener.stopPlayVoice();
				ChatActivity.getRecordingContainer(activity).setVisibility(View.VISIBLE);
				ChatActivity.getRecordingHint(activity).setText(activity.getString(R.string.move_up_to_cancel));
				ChatActivity.getRecordingHint(activity).setBackgroundColor(Color.TRANSPARENT);
				
				// Recording starts last, so a failure in any earlier step is still cleaned up by
				// the catch.
				ChatActivity.getVoiceRecorder(activity).startRecording(null, ChatActivity.getToChatUsername(activity), activity.getApplicationContext());
				result = true;
			} catch (Exception e) {
				
				// The catch undoes the pressed state, the wake lock and the overlay before showing
				// the failure toast.
				v.setPressed(false);
				if (ChatActivity.getWakeLock(activity).isHeld())
					ChatActivity.getWakeLock(activity).release();
				ChatActivity.getRecordingContainer(activity).setVisibility(View.INVISIBLE);
				Toast.makeText(activity, R.string.recoding_fail, Toast.LENGTH_SHORT).show();
				return false;
			}

			break;
		case MotionEvent.ACTION_MOVE: {
			// Y is relative to the view, so a negative value means the finger is above its top
			// edge. For example, y of -20 shows the release-to-cancel hint.
			if (event.getY() < 0) {
				ChatActivity.getRecordingHint(activity).setText(activity.getString(R.string.release_to_cancel));
				ChatActivity.getRecordingHint(activity).setBackgroundResource(R.drawable.recording_text_hint_bg);
			} else {
				ChatActivity.getRecordingHint(activity).setText(activity.getString(R.string.move_up_to_cancel));
				ChatActivity.getRecordingHint(activity).setBackgroundColor(Color.TRANSPARENT);
			}
			result = true;
			break;
		}
		case MotionEvent.ACTION_UP:
			v.setPressed(false);
			ChatActivity.getRecordingContainer(activity).setVisibility(View.INVISIBLE);
			if (ChatActivity.getWakeLock(activity).isHeld())
				ChatActivity.getWakeLock(activity).release();
			// The same test as in the move case decides between discarding and sending, so the
			// hint shown at release matches what happens.
			if (event.getY() < 0) {
				// discard the recorded audio.
				ChatActivity.getVoiceRecorder(activity).discardRecording();

			} else {
				// stop recording and send voice file
				try {
					// A returned length of zero or less is treated as too short, and nothing is
					// sent.
					int length = ChatActivity.getVoiceRecorder(activity).stopRecoding();
					if (length > 0) {
						String voiceFilePath = ChatActivity.getVoiceRecorder(activity).getVoiceFilePath();
						ChatActivity.getVoiceRecorder(activity).getVoiceFileName(ChatActivity.getToChatUsername(activity));
						// The length is passed to sendVoice as a decimal string.
						ChatActivity.sendVoice(activity, voiceFilePath, Integer.toString(length));
					} else {
						Toast.makeText(activity.getApplicationContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					// Any exception while stopping or sending shows only this toast; the overlay
					// and wake lock were already handled above.
					Toast.makeText(activity, "发送失败，请检测服务器是否连接", Toast.LENGTH_SHORT).show();
				}
			}
			result = true;
			break;
		case MotionEvent.ACTION_CANCEL:
			// A cancelled gesture discards the recording no matter where the finger is.
			v.setPressed(false);
			ChatActivity.getRecordingContainer(activity).setVisibility(View.INVISIBLE);
			if (ChatActivity.getWakeLock(activity).isHeld())
				ChatActivity.getWakeLock(activity).release();
			ChatActivity.getVoiceRecorder(activity).discardRecording();
			result = true;
			break;
		// Other actions come here and are not consumed.
		default:
			// Other actions are not consumed and return false.
			result = false;
		}
		return result;

	}
	
}
