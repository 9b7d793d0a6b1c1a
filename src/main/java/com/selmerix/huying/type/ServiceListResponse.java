/*
 * Carries one service record as public fields, plus an optional nested Info and an attached
 * UserInfo, and implements Parcelable so Android can copy it between components. writeToParcel
 * writes 20 strings, with ints as decimal text, and then the user object. The Parcel constructor
 * reads them back in the same order and uses str2int for the numbers, so any change must touch
 * both methods in the same way.
 */
package com.selmerix.huying.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.mslibs.utils.MsStringUtils;
import com.mslibs.utils.ParcelUtils;

public class ServiceListResponse implements Parcelable {
	
	/**
	 * Non-static inner class, so it needs an enclosing instance to be created; it is not written
	 * to the parcel.
	 */
	public class Info{
		public int id;
		public int state;
		public int createtime;
		public int finishtime;
		public int assigntime;
		public int checktime;
		public int denytime;
		public int canceltime;
		public int ratetime;
		public int time;
	}
	
	public int id;
	public String title = null;							//标题
	public String lat = null;							//纬度
	public String lng = null;							//经度
	public String description = null;					//描述
	public String descImages = null;
	public String reward = null;
	public String rewardImages = null;
	public String address = null;						//地址
	public String distance = null;						//距离
	public int createtime;								//创建时间
	public int number;
	public int is_owner;
	public int apply_count;								//申请人数
	public int state;									//状态
	public String category_id;
	public int comment;
	public int comment_time;
	
	
	/**
	 * is_apply, level, level_img, isShow, isPush and sort are not written to the parcel, so they
	 * are 0 or null after a round trip.
	 */
	public int is_apply;
	public int level;
	public String level_img;
	
	public int isShow;
	public int isPush;
	
	public String descImages2 = null;
	public String rewardImages2 = null;
	
	public String sort;
	
	
	
	
	/**
	 * Sets only user, which is declared further down next to info; all other fields keep their
	 * defaults.
	 */
	public ServiceListResponse(UserInfo user){
		this.user = user;
	}
	
	@SuppressWarnings("rawtypes")
	public ServiceListResponse(Parcel source){
		
		id = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		title = ParcelUtils.readStringFromParcel(source);
		lat = ParcelUtils.readStringFromParcel(source);
		lng = ParcelUtils.readStringFromParcel(source);
		description = ParcelUtils.readStringFromParcel(source);
		descImages = ParcelUtils.readStringFromParcel(source);
		reward = ParcelUtils.readStringFromParcel(source);
		rewardImages = ParcelUtils.readStringFromParcel(source);
		address = ParcelUtils.readStringFromParcel(source);
		distance = ParcelUtils.readStringFromParcel(source);
		createtime = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		number = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		is_owner = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		apply_count = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		state = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		category_id = ParcelUtils.readStringFromParcel(source);
		comment = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		comment_time = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		descImages2 = ParcelUtils.readStringFromParcel(source);
		rewardImages2 = ParcelUtils.readStringFromParcel(source);
		
		// Read last to match the final writeValue, using UserInfo's class loader so its class
		// resolves.
		user = (UserInfo)source.readValue(UserInfo.class.getClassLoader());
		
		
	}
	
	/**
	 * Android finds this field by name to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<ServiceListResponse> CREATOR = new Parcelable.Creator<ServiceListResponse>() {
		@Override
		public ServiceListResponse createFromParcel(Parcel source) {
			return new ServiceListResponse(source);
		}

		@Override
		public ServiceListResponse[] newArray(int size) {
			return new ServiceListResponse[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeStringToParcel(dest, String.valueOf(id));
		ParcelUtils.writeStringToParcel(dest, title);
		ParcelUtils.writeStringToParcel(dest, lat);
		ParcelUtils.writeStringToParcel(dest, lng);
		ParcelUtils.writeStringToParcel(dest, description);
		ParcelUtils.writeStringToParcel(dest, descImages);
		ParcelUtils.writeStringToParcel(dest, reward);
		ParcelUtils.writeStringToParcel(dest, rewardImages);
		ParcelUtils.writeStringToParcel(dest, address);
		ParcelUtils.writeStringToParcel(dest, distance);
		ParcelUtils.writeStringToParcel(dest, String.valueOf(createtime));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(number));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(is_owner));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(apply_count));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(state));
		ParcelUtils.writeStringToParcel(dest, category_id);
		ParcelUtils.writeStringToParcel(dest, String.valueOf(comment));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(comment_time));
		ParcelUtils.writeStringToParcel(dest, descImages2);
		ParcelUtils.writeStringToParcel(dest, rewardImages2);
		
		dest.writeValue(user);
		
	}
	
	public UserInfo user = null;
	public Info info = null;
	
	/**
	 * Returns the user field, not info.
	 */
	public UserInfo getInfo(){
		return this.user;
	}

}
