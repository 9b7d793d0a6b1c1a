/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.mslibs.utils.MsStringUtils;
import com.mslibs.utils.ParcelUtils;

/**
 * One application to an event. Filled by Gson from event/view_case_event_applier_list
 * (EventApplyListCallback). Travels in Intents as "eventApplierReponse"; the ints go as text and
 * user follows last, like RequireListResponse.
 */
public class EventApplierReponse implements Parcelable {

	/**
	 * The nine int fields and description are written and read in this exact order, each int as
	 * its decimal text. Adding or moving a field means changing writeToParcel and the Parcel
	 * constructor alike, or every later value lands in the wrong field.
	 */
	public int event_id;
	public String description = null;					//报名描述
	public int state;
	public int comment;
	public int createtime;								//报名时间
	public int assigntime;
	public int denytime;
	public int canceltime;
	public int comment_time;

	public UserInfo user = null;						//报名者

	/**
	 * No-argument constructor, the one Gson uses before it sets the fields from the reply.
	 */
	public EventApplierReponse() {
	}

	/**
	 * Mirrors writeToParcel step by step: an event_id of 42 was written as "42" and comes back as
	 * 42 through str2int.
	 */
	public EventApplierReponse(Parcel source) {
		event_id = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		description = ParcelUtils.readStringFromParcel(source);
		state = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		comment = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		createtime = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		assigntime = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		denytime = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		canceltime = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		comment_time = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		// user is read last, with UserInfo's class loader so that readValue can rebuild that type.
		// It was written last by writeValue.
		user = (UserInfo) source.readValue(UserInfo.class.getClassLoader());
	}

	/**
	 * Android finds this field by the name CREATOR when an Intent extra is unpacked, so it must
	 * stay public and static.
	 */
	public static final Parcelable.Creator<EventApplierReponse> CREATOR = new Parcelable.Creator<EventApplierReponse>() {
		@Override
		public EventApplierReponse createFromParcel(Parcel source) {
			return new EventApplierReponse(source);
		}

		@Override
		public EventApplierReponse[] newArray(int size) {
			return new EventApplierReponse[size];
		}
	};

	@Override
	public int describeContents() {
		// No file descriptors are written, so no flags are set.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeStringToParcel(dest, String.valueOf(event_id));
		ParcelUtils.writeStringToParcel(dest, description);
		ParcelUtils.writeStringToParcel(dest, String.valueOf(state));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(comment));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(createtime));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(assigntime));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(denytime));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(canceltime));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(comment_time));
		// writeValue also carries a null user.
		dest.writeValue(user);
	}

}
