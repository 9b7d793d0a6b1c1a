package com.selmerix.huying;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Host set-up (robolectric.properties): the device's microphone. Robolectric's MediaRecorder writes
 * no file; this one writes, when it stops, an AMR file as long as the recording (a silent 20 ms
 * frame each), so that a voice message has its sound.
 */
@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {
	private long started;

	@Implementation
	protected void start() {
		super.start();
		started = SystemClock.uptimeMillis();
	}

	@Implementation
	protected void stop() {
		super.stop();
		byte[] frames = new byte[(int) ((SystemClock.uptimeMillis() - started) / 20)];
		Arrays.fill(frames, (byte) 0x7C); // AMR's "no data" frame
		try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
			out.write("#!AMR\n".getBytes(StandardCharsets.US_ASCII));
			out.write(frames);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
