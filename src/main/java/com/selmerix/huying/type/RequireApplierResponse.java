/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.mslibs.utils.MsStringUtils;
import com.mslibs.utils.ParcelUtils;

/**
 * One application to a request or a reservation of a service. Filled by Gson from
 * requirecase/get_case_require_applier_list (RequireApplyCallBack),
 * service/view_case_service_applier_list (ServiceReserveCallBack) and the get_applier_info
 * calls of requirecase, service and event (ApplyDetailCallBack, ServiceReserveLoadCallback,
 * ServiceReserveAddressCallback). Travels in Intents as "requireApplierResponse"; the ints go as
 * text and the nested objects follow with writeValue, like RequireListResponse.
 */
public class RequireApplierResponse implements Parcelable {

	/**
	 * All 14 ints of this class cross the Parcel as decimal text, for example 7 written as "7",
	 * and return through str2int.
	 */
	public int id;										//申请id
	/**
	 * Which of require_id, service_id and event_id is set depends on the call that filled the
	 * object. Any id missing from the reply keeps Gson's default of 0.
	 */
	public int require_id;
	public int service_id;
	public int event_id;
	public String description = null;					//申请描述
	public String address = null;
	/**
	 * The coordinates stay text, both as Gson gives them and through the Parcel.
	 */
	public String lat = null;
	public String lng = null;
	public int state;
	public int is_owner;
	public int apply_count;
	public int comment;
	public int sub_comment;
	/**
	 * time and the other times are ints holding seconds, and each is converted to text on write.
	 */
	public int time;									//申请(预约)时间
	public int createtime;
	public int assigntime;
	public int finishtime;
	public int denytime;
	public int canceltime;
	public int comment_time;

	public UserInfo user = null;						//申请者
	public UserInfo info = null;						//申请者
	public UserInfo my_info = null;						//发布者
	/**
	 * Each nested case is Parcelable and travels with writeValue, which records its class so
	 * readValue can pick the right CREATOR. Members that are null come back as null.
	 */
	public RequireListResponse require_info = null;
	public ServiceListResponse service_info = null;
	/**
	 * When parcelled, the event's own info member is dropped, because EventListResponse does not
	 * write it.
	 */
	public EventListResponse event_info = null;

	/**
	 * Used by Gson, which then sets fields by JSON key name and leaves absent keys at 0 or null.
	 */
	public RequireApplierResponse() {
	}

	/**
	 * Reads 20 text entries and then six values, mirroring writeToParcel one for one. Inserting a
	 * field anywhere means inserting both the read and the write at the same spot.
	 */
	public RequireApplierResponse(Parcel source) {
		id = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		require_id = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		service_id = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		event_id = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		description = ParcelUtils.readStringFromParcel(source);
		address = ParcelUtils.readStringFromParcel(source);
		lat = ParcelUtils.readStringFromParcel(source);
		lng = ParcelUtils.readStringFromParcel(source);
		state = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		is_owner = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		apply_count = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		comment = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		sub_comment = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		time = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		createtime = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		assigntime = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		finishtime = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		denytime = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		canceltime = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		comment_time = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		// One loader serves all six reads. These nested classes sit in this app's own package, so
		// the loader of this class can resolve their CREATORs.
		ClassLoader loader = RequireApplierResponse.class.getClassLoader();
		// The order is user, info, my_info, require_info, service_info, event_info, the same order
		// as the writes.
		user = (UserInfo) source.readValue(loader);
		info = (UserInfo) source.readValue(loader);
		my_info = (UserInfo) source.readValue(loader);
		require_info = (RequireListResponse) source.readValue(loader);
		service_info = (ServiceListResponse) source.readValue(loader);
		event_info = (EventListResponse) source.readValue(loader);
	}

	/**
	 * Android uses this to rebuild the object from the "requireApplierResponse" Intent extra.
	 */
	public static final Parcelable.Creator<RequireApplierResponse> CREATOR = new Parcelable.Creator<RequireApplierResponse>() {
		@Override
		public RequireApplierResponse createFromParcel(Parcel source) {
			return new RequireApplierResponse(source);
		}

		@Override
		public RequireApplierResponse[] newArray(int size) {
			// The array comes back with null elements. Parcel code fills them itself.
			return new RequireApplierResponse[size];
		}
	};

	@Override
	public int describeContents() {
		// No file descriptors are written, so the value is 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The text entries start here, in the same sequence the Parcel constructor reads.
		ParcelUtils.writeStringToParcel(dest, String.valueOf(id));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(require_id));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(service_id));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(event_id));
		ParcelUtils.writeStringToParcel(dest, description);
		ParcelUtils.writeStringToParcel(dest, address);
		ParcelUtils.writeStringToParcel(dest, lat);
		ParcelUtils.writeStringToParcel(dest, lng);
		ParcelUtils.writeStringToParcel(dest, String.valueOf(state));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(is_owner));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(apply_count));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(comment));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(sub_comment));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(time));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(createtime));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(assigntime));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(finishtime));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(denytime));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(canceltime));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(comment_time));
		// Same order as the reads at the end of the Parcel constructor.
		dest.writeValue(user);
		dest.writeValue(info);
		dest.writeValue(my_info);
		dest.writeValue(require_info);
		dest.writeValue(service_info);
		// event_info is the last write, matching the last readValue in the constructor.
		dest.writeValue(event_info);
	}

}
