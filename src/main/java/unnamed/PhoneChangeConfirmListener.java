/*
 * Puts the profile form into editing mode once the phone change is confirmed. It clears and
 * enables the field that UserInfoLoadCallback fills from the phone value, swaps which buttons are
 * visible, and shows the province layout.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.selmerix.huying.user.InfoModifyActivity;

// 清空手机号，并且设置可编辑
final class PhoneChangeConfirmListener implements DialogInterface.OnClickListener
{
    final PhoneChangeListener owner;

    PhoneChangeConfirmListener(PhoneChangeListener phoneChangeListener)
    {
	owner = phoneChangeListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	InfoModifyActivity.getSaveButton(owner.owner).setVisibility(View.GONE);
	InfoModifyActivity.getAddressEdit(owner.owner).setText("");
	InfoModifyActivity.getAddressEdit(owner.owner).setEnabled(true);
	InfoModifyActivity.getCancelButton(owner.owner).setVisibility(View.VISIBLE);

	InfoModifyActivity.getProvinceLayout(owner.owner).setVisibility(View.VISIBLE);
	InfoModifyActivity.getPickButton(owner.owner).setVisibility(View.GONE);

	// Records on the activity that this field has been opened for change.
	InfoModifyActivity.setAddressChanged(owner.owner, true);
    }
}
