/*
 * Handles a successful upload by showing the uploaded bitmap in the photo image view, then calling
 * updateAvatar with the response as its first argument and type 1.
 */
package unnamed;

import android.graphics.Bitmap;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.contacts.BusinessInfoModifyActivity;
import com.mslibs.api.CallBack;

public final class AvatarUploadCallBack extends CallBack {
    final BusinessInfoModifyActivity activity;

    public AvatarUploadCallBack(BusinessInfoModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // getExtra() must hold a Bitmap, or this cast throws ClassCastException.
        Bitmap photoBitmap = (Bitmap)getExtra();

        BusinessInfoModifyActivity.getPhotoImage(activity).setImageBitmap(photoBitmap);

        // The result of this call goes to the activity's categoryCallBack, not to this object.
        new Api(activity.categoryCallBack, activity.mApp).updateAvatar(response, 1, "");
    }
}
