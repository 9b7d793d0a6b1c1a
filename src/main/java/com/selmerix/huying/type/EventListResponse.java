/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.mslibs.utils.MsStringUtils;
import com.mslibs.utils.ParcelUtils;

/**
 * An event (活动). Filled by Gson from event/get_case_event_list (EventListCallBack2),
 * mycase/eventDoing (EventListCallBack) and event/view_case_event (EventLoadCallBack), and as
 * RequireApplierResponse.event_info and DoingEventResponse.event. Travels in Intents as "event";
 * every field but info is written as text, user last, like RequireListResponse.
 */
public class EventListResponse implements Parcelable {

	/**
	 * The viewer's own application to this event (view_case_event). Not written to the Parcel.
	 */
	public static class Info {
		/**
		 * Gson fills these ints from the view_case_event reply by field name. The Parcel code of
		 * this class neither writes nor reads any of them.
		 */
		public int state;
		public int createtime;
		public int assigntime;
		public int denytime;
		public int canceltime;
	}

	/**
	 * Like every int of this class, id crosses the Parcel as decimal text: String.valueOf writes
	 * 42 as "42", and str2int in the Parcel constructor turns it back into 42.
	 */
	public int id;
	public String title = null;							//标题
	public String lat = null;							//纬度
	public String lng = null;							//经度
	public String description = null;					//描述
	public String desc_images = null;
	public String desc_images2 = null;
	/**
	 * reward and the two reward image fields are kept as strings and pass through the Parcel
	 * exactly as Gson set them.
	 */
	public String reward = null;
	public String rewardImages = null;
	public String rewardImages2 = null;
	public String address = null;						//地址
	public String distance = null;						//距离
	public String category_id = null;
	public String sort = null;
	public String group_id = null;						//活动群组
	public int createtime;								//创建时间
	public int starttime;
	/**
	 * Unlike createtime and starttime, this value skips the String.valueOf and str2int pair, so
	 * its text is written and read unchanged.
	 */
	public String endtime = null;						//结束时间 (seconds, as text: ApplyDetailCallBack parses it)
	public int number;									//人数
	public int verify_number;							//已确认人数
	public int apply_count;								//报名人数
	public int state;
	public int is_owner;
	public int is_apply;
	public int re_sub;
	public int level;
	public int comment;
	public int comment_time;
	public int isShow;
	public int isPush;

	/**
	 * Sent with writeValue rather than as text, so UserInfo's own writeToParcel and CREATOR do the
	 * work. A null user is written as a null value and read back as null.
	 */
	public UserInfo user = null;						//发布者
	/**
	 * The Parcel constructor never sets this field, so an event rebuilt from an Intent always has
	 * info null.
	 */
	public Info info = null;

	/**
	 * Gson builds instances through this constructor and then sets the public fields whose names
	 * match the JSON keys. A key missing from the reply leaves the field at 0 or null.
	 */
	public EventListResponse() {
	}

	/**
	 * Reads 30 text entries and then one value, in exactly the order writeToParcel writes them. A
	 * new field needs a write and a read at the same position, because a mismatch shifts every
	 * later field onto the wrong member.
	 */
	public EventListResponse(Parcel source) {
		id = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		title = ParcelUtils.readStringFromParcel(source);
		lat = ParcelUtils.readStringFromParcel(source);
		lng = ParcelUtils.readStringFromParcel(source);
		description = ParcelUtils.readStringFromParcel(source);
		desc_images = ParcelUtils.readStringFromParcel(source);
		desc_images2 = ParcelUtils.readStringFromParcel(source);
		reward = ParcelUtils.readStringFromParcel(source);
		rewardImages = ParcelUtils.readStringFromParcel(source);
		rewardImages2 = ParcelUtils.readStringFromParcel(source);
		address = ParcelUtils.readStringFromParcel(source);
		distance = ParcelUtils.readStringFromParcel(source);
		category_id = ParcelUtils.readStringFromParcel(source);
		sort = ParcelUtils.readStringFromParcel(source);
		group_id = ParcelUtils.readStringFromParcel(source);
		// createtime and starttime hold seconds as ints and come back from their text through
		// str2int.
		createtime = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		starttime = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		endtime = ParcelUtils.readStringFromParcel(source);
		number = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		verify_number = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		apply_count = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		state = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		is_owner = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		is_apply = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		re_sub = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		level = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		comment = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		comment_time = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		isShow = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		isPush = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		// UserInfo's class loader lets readValue find UserInfo.CREATOR. This must stay the last
		// read because user is the last write.
		user = (UserInfo) source.readValue(UserInfo.class.getClassLoader());
	}

	/**
	 * Android looks up this public static CREATOR to rebuild an event passed as the "event" Intent
	 * extra, and it delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<EventListResponse> CREATOR = new Parcelable.Creator<EventListResponse>() {
		@Override
		public EventListResponse createFromParcel(Parcel source) {
			return new EventListResponse(source);
		}

		@Override
		public EventListResponse[] newArray(int size) {
			// Gives an array of the requested size with every slot null, for Parcel code that
			// unpacks arrays of events.
			return new EventListResponse[size];
		}
	};

	@Override
	public int describeContents() {
		// 0 because no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each int goes out through String.valueOf, so the matching read must use str2int at the
		// same position.
		ParcelUtils.writeStringToParcel(dest, String.valueOf(id));
		ParcelUtils.writeStringToParcel(dest, title);
		ParcelUtils.writeStringToParcel(dest, lat);
		ParcelUtils.writeStringToParcel(dest, lng);
		ParcelUtils.writeStringToParcel(dest, description);
		ParcelUtils.writeStringToParcel(dest, desc_images);
		ParcelUtils.writeStringToParcel(dest, desc_images2);
		ParcelUtils.writeStringToParcel(dest, reward);
		ParcelUtils.writeStringToParcel(dest, rewardImages);
		ParcelUtils.writeStringToParcel(dest, rewardImages2);
		ParcelUtils.writeStringToParcel(dest, address);
		ParcelUtils.writeStringToParcel(dest, distance);
		ParcelUtils.writeStringToParcel(dest, category_id);
		ParcelUtils.writeStringToParcel(dest, sort);
		ParcelUtils.writeStringToParcel(dest, group_id);
		ParcelUtils.writeStringToParcel(dest, String.valueOf(createtime));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(starttime));
		ParcelUtils.writeStringToParcel(dest, endtime);
		ParcelUtils.writeStringToParcel(dest, String.valueOf(number));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(verify_number));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(apply_count));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(state));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(is_owner));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(is_apply));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(re_sub));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(level));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(comment));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(comment_time));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(isShow));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(isPush));
		// Must stay last, matching the final read in the Parcel constructor.
		dest.writeValue(user);
	}

	/**
	 * Returns the publisher, user.
	 */
	public UserInfo getInfo() {
		return this.user;
	}

}
