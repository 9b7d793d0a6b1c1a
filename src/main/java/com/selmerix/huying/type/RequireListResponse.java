/*
 * Carries one requirement record as public fields, plus an optional nested Info and an attached
 * UserInfo, and implements Parcelable so Android can copy it between components. writeToParcel
 * writes a fixed sequence of string entries, with int fields turned into decimal text, and then
 * the user object. The Parcel constructor reads the same sequence back and converts the numeric
 * text with str2int. A Parcel stores no field names, so both methods must list the fields in the
 * same order. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.selmerix.huying.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.mslibs.utils.MsStringUtils;
import com.mslibs.utils.ParcelUtils;

public class RequireListResponse implements Parcelable{
	
	/**
	 * Non-static inner class, so an instance can only be created through an enclosing object, as
	 * in outer.new Info(); it is never written to the parcel.
	 */
	public class Info{
		public int id;
		public int state;
		public int createtime;
		public int starttime;
		public int finishtime;
		public int assigntime;
		public int checktime;
		public int denytime;
		public int canceltime;
		public int ratetime;
		public int time;
		public int endtime;
		public int number;
		public int verify_number;
		public String title;
	}

	
	public int id;										//需求id
	public String title = null;							//标题
	public String lat = null;							//纬度
	public String lng = null;							//经度
	public String time = null;							//时间
	public String description = null;					//需求描述
	public String descImages = null;
	public String reward = null;
	public String rewardImages = null;
	public String address = null;						//地址
	public String distance = null;						//距离
	public int createtime;								//创建时间
	public int is_owner;
	public int apply_count;								//申请人数
	public int state;									//状态
	public int comment;
	public int comment_time;
	public int isShow;
	public int isPush;
	public String category_id;
	
	public String descImages2 = null;
	public String rewardImages2 = null;
	
	
	public UserInfo user = null;
	public Info info = null;
	/**
	 * is_apply, re_sub, number, verify_number, level_img and info are not part of writeToParcel,
	 * so a copy rebuilt from a Parcel holds 0 or null for them.
	 */
	public int is_apply;
	public int re_sub;
	public int level;
	public String starttime;	
	public String endtime;
	public int type;
	public int number;
	public int verify_number;
	public String sort;
	public String level_img;
	
	
	public int apply_id;
	
	
	
	/**
	 * Sets only user; every other field keeps its Java default of 0 or null until it is assigned.
	 */
	public RequireListResponse(UserInfo user){
		this.user = user;
	}
	
	@SuppressWarnings("rawtypes")
	public RequireListResponse(Parcel source){
		
		id = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		title = ParcelUtils.readStringFromParcel(source);
		lat = ParcelUtils.readStringFromParcel(source);
		lng = ParcelUtils.readStringFromParcel(source);
		time = ParcelUtils.readStringFromParcel(source);
		description = ParcelUtils.readStringFromParcel(source);
		descImages = ParcelUtils.readStringFromParcel(source);
		reward = ParcelUtils.readStringFromParcel(source);
		rewardImages = ParcelUtils.readStringFromParcel(source);
		address = ParcelUtils.readStringFromParcel(source);
		distance = ParcelUtils.readStringFromParcel(source);
		createtime = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		is_owner = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		apply_count = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		state = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		comment = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		comment_time = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		isShow = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		isPush = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		category_id = ParcelUtils.readStringFromParcel(source);
		descImages2 = ParcelUtils.readStringFromParcel(source);
		rewardImages2 = ParcelUtils.readStringFromParcel(source);
		sort = ParcelUtils.readStringFromParcel(source);
		type = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		starttime = ParcelUtils.readStringFromParcel(source);
		endtime = ParcelUtils.readStringFromParcel(source);
		level = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		apply_id = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		// Read last, after all 28 string entries, and resolved with UserInfo's class loader so the
		// framework can find the class while unparceling.
		user = (UserInfo)source.readValue(UserInfo.class.getClassLoader());
		
		
	}
    
	/**
	 * Android looks up this static field by name; createFromParcel delegates to the Parcel
	 * constructor, and newArray only allocates an array of nulls.
	 */
	public static final Parcelable.Creator<RequireListResponse> CREATOR = new Parcelable.Creator<RequireListResponse>() {
		@Override
		public RequireListResponse createFromParcel(Parcel source) {
			return new RequireListResponse(source);
		}

		@Override
		public RequireListResponse[] newArray(int size) {
			return new RequireListResponse[size];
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
		ParcelUtils.writeStringToParcel(dest, time);
		ParcelUtils.writeStringToParcel(dest, description);
		ParcelUtils.writeStringToParcel(dest, descImages);
		ParcelUtils.writeStringToParcel(dest, reward);
		ParcelUtils.writeStringToParcel(dest, rewardImages);
		ParcelUtils.writeStringToParcel(dest, address);
		ParcelUtils.writeStringToParcel(dest, distance);
		ParcelUtils.writeStringToParcel(dest, String.valueOf(createtime));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(is_owner));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(apply_count));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(state));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(comment));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(comment_time));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(isShow));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(isPush));
		// category_id is written as is, so a null value is read back as null.
		ParcelUtils.writeStringToParcel(dest, category_id);
		ParcelUtils.writeStringToParcel(dest, descImages2);
		ParcelUtils.writeStringToParcel(dest, rewardImages2);
		ParcelUtils.writeStringToParcel(dest, sort);
		ParcelUtils.writeStringToParcel(dest, String.valueOf(type));
		ParcelUtils.writeStringToParcel(dest, starttime);
		ParcelUtils.writeStringToParcel(dest, endtime);
		ParcelUtils.writeStringToParcel(dest, String.valueOf(level));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(apply_id));
		
		// Written last so it lines up with the final readValue in the Parcel constructor.
		dest.writeValue(user);
		
	}
	
	/**
	 * Returns the user field; the nested info is not involved.
	 */
	public UserInfo getInfo(){
		return this.user;
	}

}
