/*
 * Reads the business form on the modify screen, checks it and asks for confirmation before saving.
 * The category is taken from the remark edit when isModified is true, and from the address edit
 * otherwise. The checks run in order and stop at the first failure with a message. Confirming
 * hands the collected strings to SaveConfirmClickListener, which sends the update; cancelling goes
 * to CancelSaveClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selmerix.huying.contacts.BusinessInfoModifyActivity;
import com.selmerix.huying.widget.HanZiToPinYin;

public final class BusinessInfoSaveClickListener implements View.OnClickListener {
    final BusinessInfoModifyActivity activity;

    public BusinessInfoSaveClickListener(BusinessInfoModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String contactName = BusinessInfoModifyActivity.getContactNameEdit(activity).getText().toString();
        String contactPhone = BusinessInfoModifyActivity.getContactPhoneEdit(activity).getText().toString();
        String description = BusinessInfoModifyActivity.getDescriptionEdit(activity).getText().toString();
        String email = BusinessInfoModifyActivity.getEmailEdit(activity).getText().toString();
        String address = BusinessInfoModifyActivity.getAddressText(activity).getText().toString();
        String website = BusinessInfoModifyActivity.getWebsiteEdit(activity).getText().toString();
        String name = BusinessInfoModifyActivity.getNameEdit(activity).getText().toString();
        String fax = BusinessInfoModifyActivity.getFaxEdit(activity).getText().toString();
        String location = BusinessInfoModifyActivity.getLocationText(activity).getText().toString();

        // The category is stored before validation, so it changes even when a later check stops
        // the save.
        if (BusinessInfoModifyActivity.isModified(activity))
            BusinessInfoModifyActivity.setCategory(activity, BusinessInfoModifyActivity.getRemarkEdit(activity).getText().toString());
        else
            BusinessInfoModifyActivity.setCategory(activity, BusinessInfoModifyActivity.getAddressEdit(activity).getText().toString());

        // The name must not be empty, and this check also guarantees that charAt(0) below has a
        // character to read.
        if(contactName.length() == 0) {
            activity.showMessage("用户昵称不能为空");
            return;
        }
        // contactPhone is required only when the activity reports no photo.
        if(!BusinessInfoModifyActivity.getHasPhoto(activity) && contactPhone.length() == 0) {
            activity.showMessage("用户邮箱不能为空");
            return;
        }
        // description is required only when the activity reports no location.
        if(!BusinessInfoModifyActivity.getHasLocation(activity) && description.length() == 0) {
            activity.showMessage("用户电话不能为空");
            return;
        }

        // Only the first character of contactName goes through HanZiToPinYin.
        String pinyin = HanZiToPinYin.toPinYin(contactName.charAt(0));

        // The confirm listener stores its arguments by position, in this order: location,
        // description, contactPhone, contactName, pinyin, address, email, website, fax, name.
        new AlertDialog.Builder(activity.mActivity)
                .setTitle("保存")
                .setMessage("是否保存商家信息")
                .setPositiveButton("确定", new SaveConfirmClickListener(this, location, description, contactPhone, contactName, pinyin, address, email, website, fax, name))
                .setNegativeButton("取消", new CancelSaveClickListener(this))
                .create()
                .show();
    }
}
