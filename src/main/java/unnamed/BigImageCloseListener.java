package unnamed;

import android.view.View;

import com.selmerix.huying.msg.ShowBigImage;

import java.io.PrintStream;

public final class BigImageCloseListener implements View.OnClickListener {
	final ShowBigImage image;

	public BigImageCloseListener(ShowBigImage image) {
		this.image = image;
	}

	/**
	 * Closes the big-image screen by finishing the activity; the clicked view is ignored.
	 */
	@Override
	public final void onClick(View v) {
		PrintStream out = System.out;
		this.image.finish();
	}
}
