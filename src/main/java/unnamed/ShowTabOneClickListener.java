/*
 * Marks the right button selected and the photo button unselected, and sets the selected type to
 * 1, which SaveConfirmClickListener later sends to update_info.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

public final class ShowTabOneClickListener implements View.OnClickListener {
    final BusinessInfoModifyActivity activity;

    public ShowTabOneClickListener(BusinessInfoModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BusinessInfoModifyActivity.getRightButton(activity).setSelected(true);
        BusinessInfoModifyActivity.getPhotoButton(activity).setSelected(false);
        // ShowTabTwoClickListener sets 2, and each click overwrites the previous value.
        BusinessInfoModifyActivity.setSelectedType(activity, 1);
    }
}
