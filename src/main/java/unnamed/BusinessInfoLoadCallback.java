/*
 * Fills the business info form from the server reply: the JSON is parsed into UserInfo, stored on
 * the activity, and its fields are copied into the matching views, with the two images loaded
 * through AsyncImageUtils and a default thumbnail. It also stores coordinates, the keyword string,
 * flags for an empty email or phone, and which of two buttons is selected. A JSON syntax error
 * only prints the stack trace, and the form keeps its old contents.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.R;
import com.selmerix.huying.contacts.BusinessInfoModifyActivity;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

public final class BusinessInfoLoadCallback extends CallBack {
	final BusinessInfoModifyActivity	activity;

	public BusinessInfoLoadCallback(BusinessInfoModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			// Stored first; every later line reads the fields back through getUserInfo.
			BusinessInfoModifyActivity.setUserInfo(activity, gson.fromJson(response, UserInfo.class));
			// Loads the avatar URL into the photo image, passing the default thumbnail resource
			// along.
			AsyncImageUtils.setImagePicasso(activity.mContext, BusinessInfoModifyActivity.getPhotoImage(activity), BusinessInfoModifyActivity.getUserInfo(activity).avatar,
					R.drawable.contacts_default_thumbnail);

			BusinessInfoModifyActivity.getContactNameEdit(activity).setText(BusinessInfoModifyActivity.getUserInfo(activity).nice_name);
			BusinessInfoModifyActivity.getContactPhoneEdit(activity).setText(BusinessInfoModifyActivity.getUserInfo(activity).email);
			BusinessInfoModifyActivity.getEmailEdit(activity).setText(BusinessInfoModifyActivity.getUserInfo(activity).fax);
			BusinessInfoModifyActivity.getWebsiteEdit(activity).setText(BusinessInfoModifyActivity.getUserInfo(activity).intro);
			BusinessInfoModifyActivity.getAddressText(activity).setText(BusinessInfoModifyActivity.getUserInfo(activity).address);
			BusinessInfoModifyActivity.getNameEdit(activity).setText(BusinessInfoModifyActivity.getUserInfo(activity).url);
			BusinessInfoModifyActivity.getFaxEdit(activity).setText(BusinessInfoModifyActivity.getUserInfo(activity).telephone);
			// Converts the lat and lng strings with MsStringUtils.str2double before storing them
			// on the activity.
			BusinessInfoModifyActivity.setLongitude(activity, MsStringUtils.str2double(BusinessInfoModifyActivity.getUserInfo(activity).lat));
			BusinessInfoModifyActivity.setLatitude(activity, MsStringUtils.str2double(BusinessInfoModifyActivity.getUserInfo(activity).lng));
			// The images field is loaded into the avatar image in the same way as the avatar
			// above.
			AsyncImageUtils.setImagePicasso(activity.mContext, BusinessInfoModifyActivity.getAvatarImage(activity), BusinessInfoModifyActivity.getUserInfo(activity).images,
					R.drawable.contacts_default_thumbnail);

			// Only a keyword longer than one character is used; the trailing comma lets
			// BusinessInfoKeywordAddConfirmListener append more entries to the same string.
			// keyword, email and phone must be present in the reply, as length and equals are
			// called on them directly.
			if (BusinessInfoModifyActivity.getUserInfo(activity).keyword.length() > 1) {
				BusinessInfoModifyActivity.getLocationText(activity).setText(BusinessInfoModifyActivity.getUserInfo(activity).keyword + ",");
				BusinessInfoModifyActivity.setAddress(activity, BusinessInfoModifyActivity.getUserInfo(activity).keyword + ",");
			}

			// An empty email sets hasPhoto to true; a non-empty one leaves the flag as it was
			// rather than clearing it.
			if (BusinessInfoModifyActivity.getUserInfo(activity).email.equals("")) {
				BusinessInfoModifyActivity.setHasPhoto(activity, true);
			}

			BusinessInfoModifyActivity.getDescriptionEdit(activity).setText(BusinessInfoModifyActivity.getUserInfo(activity).phone);

			// An empty phone sets hasLocation to true; otherwise the flag is left unchanged.
			if (BusinessInfoModifyActivity.getUserInfo(activity).phone.equals("")) {
				BusinessInfoModifyActivity.setHasLocation(activity, true);
			}

			// sex equal to 1 selects the right button; any other value, including 0, selects the
			// photo button, so exactly one of the two is selected.
			if (BusinessInfoModifyActivity.getUserInfo(activity).sex == 1) {
				BusinessInfoModifyActivity.getRightButton(activity).setSelected(true);
				BusinessInfoModifyActivity.getPhotoButton(activity).setSelected(false);
			}
			else {
				BusinessInfoModifyActivity.getRightButton(activity).setSelected(false);
				BusinessInfoModifyActivity.getPhotoButton(activity).setSelected(true);
			}
		}
		catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);
	}
}
