package unnamed;

import android.view.View;

import com.selmerix.huying.msg.ShowBigImage;

public final class BigImageBackListener implements View.OnClickListener {
	final ShowBigImage image;

	public BigImageBackListener(ShowBigImage image) {
		this.image = image;
	}

	/**
	 * Back button: finishes the image activity whatever view was clicked.
	 */
	@Override
	public final void onClick(View v) {
		this.image.finish();
	}
}
