/*
 * Handles a successful upload by showing the bitmap in the avatar image view, then calling
 * updateAvatar with type 2 and the response as its third argument.
 */
package unnamed;

import android.graphics.Bitmap;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.contacts.BusinessInfoModifyActivity;
import com.mslibs.api.CallBack;

public final class AvatarUploadSecondCallBack extends CallBack {
    final BusinessInfoModifyActivity activity;

    public AvatarUploadSecondCallBack(BusinessInfoModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // The extra attached to this call must be a Bitmap, or the cast throws.
        Bitmap photoBitmap = (Bitmap)getExtra();

        BusinessInfoModifyActivity.getAvatarImage(activity).setImageBitmap(photoBitmap);

        // The first argument is empty here, the reverse of AvatarUploadCallBack, and
        // categoryCallBack receives the result.
        new Api(activity.categoryCallBack, activity.mApp).updateAvatar("", 2, response);
    }
}
