/*
 * Checks the profile form and asks for confirmation before saving. It reads six text fields and
 * records the selected address from the detail or extra field, depending on the address-changed
 * flag. The name is always checked; the email and address fields are checked unless the saving or
 * editing flags are set. It then shows a dialog whose positive button passes the values, plus a
 * pinyin string, to SaveInfoConfirmListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selmerix.huying.user.InfoModifyActivity;
import com.selmerix.huying.widget.HanZiToPinYin;

public final class SaveInfoClickListener
    implements android.view.View.OnClickListener
{
	
	final InfoModifyActivity activity;
	
	public SaveInfoClickListener( InfoModifyActivity activity )
	{
		this.activity = activity;
	}
	
    public final void onClick(View view)
    {
        String s = InfoModifyActivity.getNameEdit(activity).getText().toString();
        String s1 = InfoModifyActivity.getPhoneEdit(activity).getText().toString();
        String s2 = InfoModifyActivity.getEmailEdit(activity).getText().toString();
        String s3 = InfoModifyActivity.getAddressEdit(activity).getText().toString();
        String s4 = InfoModifyActivity.getZipEdit(activity).getText().toString();
        String s5 = InfoModifyActivity.getAreaHintText(activity).getText().toString();
        
        // This runs before validation, so the selected address is updated even when a check below
        // rejects the form.
        if(InfoModifyActivity.isAddressChanged(activity))
            InfoModifyActivity.setSelectedAddress(activity, InfoModifyActivity.getDetailEdit(activity).getText().toString());
        else
            InfoModifyActivity.setSelectedAddress(activity, InfoModifyActivity.getExtraEdit(activity).getText().toString());
        
        if(s.length() == 0)
        {
            activity.showMessage("\u7528\u6237\u6635\u79F0\u4E0D\u80FD\u4E3A\u7A7A");
            return;
        }
        // An empty email passes only while isSaving is true.
        if(! InfoModifyActivity.isSaving(activity) && s2.length() == 0)
        {
            activity.showMessage("\u7528\u6237\u90AE\u7BB1\u4E0D\u80FD\u4E3A\u7A7A");
            return;
        }
        // An empty address field passes only while isEditing is true.
        if(! InfoModifyActivity.isEditing(activity) && s3.length() == 0)
        {
            activity.showMessage("\u7528\u6237\u7535\u8BDD\u4E0D\u80FD\u4E3A\u7A7A");
            return;
        } else
        {
            // Pinyin comes from the first character of the name alone; the name check above
            // guarantees that charAt(0) exists.
            String s6 = HanZiToPinYin.toPinYin(s.charAt(0));
            (new AlertDialog.Builder(activity.mActivity)).setTitle("\u4FDD\u5B58").setMessage("\u662F\u5426\u4FDD\u5B58\u4E2A\u4EBA\u4FE1\u606F")
                    .setPositiveButton("\u786E\u5B9A", new SaveInfoConfirmListener(this, s3, s2, s, s1, s4, s6, s5))
                    .setNegativeButton("\u53D6\u6D88", new SaveInfoCancelListener(this)).create().show();
            return;
        }
    }
}
