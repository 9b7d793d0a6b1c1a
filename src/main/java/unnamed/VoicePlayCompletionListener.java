package unnamed;

import android.media.MediaPlayer;

import com.selmerix.huying.msg.VoicePlayClickListener;

public final class VoicePlayCompletionListener implements MediaPlayer.OnCompletionListener {
	final VoicePlayClickListener listener;

	public VoicePlayCompletionListener(VoicePlayClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		// Free the player's resources, then drop the reference before stopPlayVoice runs.
		this.listener.mediaPlayer.release();
		this.listener.mediaPlayer = null;
		this.listener.stopPlayVoice();
	}
}
