/*
 * Ends an image upload. Both outcomes dismiss the progress indicator first. Success then shows a
 * fixed upload-success message, and failure shows the failure text. The response body is never
 * read.
 */
package unnamed;

import com.selmerix.huying.contacts.BusinessInfoModifyActivity;
import com.mslibs.api.CallBack;

public final class ImageUploadCallBack extends CallBack {
    final BusinessInfoModifyActivity activity;

    public ImageUploadCallBack(BusinessInfoModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissProgress();
        activity.showMessage("图片上传成功！");
    }

    @Override
    public void onFailure(String message) {
        super.onFailure(message);
        activity.dismissProgress();
        activity.showMessage(message);
    }
}
