/*
 * Runs when the save dialog is confirmed. It holds the strings collected by
 * BusinessInfoSaveClickListener and derives a trimmed extra value and a numeric fromType. It then
 * passes everything, together with the activity's selected type, coordinates and category, to
 * update_info, whose result goes to saveCallBack.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

final class SaveConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * The modify activity is reached through owner.activity.
     */
    final BusinessInfoSaveClickListener owner;
    private final String extraInfo;
    private final String phone;
    private final String email;
    private final String nickname;
    /**
     * reserved1 and reserved2 are always null and fill the second and sixth update_info arguments.
     */
    private final String reserved1;
    private final String reserved2;
    private final String pinyin;
    private final String job;
    private final String industry;
    private final String region;
    private final String description;
    private final String fax;

    /**
     * Fields are filled by position. From the save listener, extraInfo gets location, phone gets
     * description, email gets contactPhone, nickname gets contactName, job gets address, industry
     * gets email, region gets website, description gets fax and fax gets name.
     */
    SaveConfirmClickListener(BusinessInfoSaveClickListener here, String p_extraInfo, String p_phone, String p_email, String p_nickname, String p_pinyin, String p_job, String p_industry, String p_region, String p_description, String p_fax) {
        owner = here;
        extraInfo = p_extraInfo;
        phone = p_phone;
        email = p_email;
        nickname = p_nickname;
        reserved1 = null;
        reserved2 = null;
        pinyin = p_pinyin;
        job = p_job;
        industry = p_industry;
        region = p_region;
        description = p_description;
        fax = p_fax;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The last character is dropped when there are at least two, so "A1B2" becomes "A1B". An
        // empty or one-character value is sent as "".
        String extra = "";
        if(extraInfo.length() > 1)
            extra = extraInfo.substring(0, extraInfo.length() - 1);

        // fromType is 2 when the activity is modified and 1 otherwise. It becomes -1 when that
        // branch's field is empty: phone for 2, email for 1. For example, modified with an empty
        // phone gives -1.
        int fromType;
        if(BusinessInfoModifyActivity.isModified(owner.activity)) {
            fromType = 2;
            if(phone.length() == 0)
                fromType = -1;
        }
        else {
            fromType = 1;
            if(email.length() == 0)
                fromType = -1;
        }

        // getSelectedType is set to 1 or 2 by the two tab listeners, and the category was stored
        // by the save click listener before the dialog opened.
        new Api(owner.activity.saveCallBack, owner.activity.mApp).update_info(
                nickname,
                reserved1,
                email,
                BusinessInfoModifyActivity.getSelectedType(owner.activity),
                phone,
                reserved2,
                pinyin,
                job,
                industry,
                region,
                BusinessInfoModifyActivity.getLongitude(owner.activity),
                BusinessInfoModifyActivity.getLatitude(owner.activity),
                description,
                fax,
                extra,
                BusinessInfoModifyActivity.getCategory(owner.activity),
                fromType
        );
    }
}
