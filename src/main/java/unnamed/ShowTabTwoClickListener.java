/*
 * Marks the photo button selected and the right button unselected, and sets the selected type to
 * 2, which SaveConfirmClickListener passes to update_info on save.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

public final class ShowTabTwoClickListener implements View.OnClickListener {
    final BusinessInfoModifyActivity activity;

    public ShowTabTwoClickListener(BusinessInfoModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BusinessInfoModifyActivity.getPhotoButton(activity).setSelected(true);
        BusinessInfoModifyActivity.getRightButton(activity).setSelected(false);
        // ShowTabOneClickListener sets 1, and the last tab clicked decides the value.
        BusinessInfoModifyActivity.setSelectedType(activity, 2);
    }
}
