/*
 * Holds one system message and implements Parcelable. writeToParcel writes eleven string entries,
 * with ints as decimal text, and the Parcel constructor reads them back in the same order, turning
 * the numbers back into ints with str2int.
 */
package com.selmerix.huying.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.mslibs.utils.MsStringUtils;
import com.mslibs.utils.ParcelUtils;

public class SystemResponse implements Parcelable {

	public int id;					//ID
	public int user_id;
	public int u_id;
	public String title = null;		//标题
	public String content = null;	//内容
	public int type;				//消息类型
	/**
	 * type2 is not written to the parcel, so it is 0 after a round trip.
	 */
	public int type2;
	public String extra_data = null;
	public String create_time = null;
	public String avatar = null;
	public String end_time = null;
	public String distance = null;
	
	
	/**
	 * Leaves every field at 0 or null for callers to fill in.
	 */
	public SystemResponse(){
		
	}
	
	
	@SuppressWarnings("rawtypes")
	public SystemResponse(Parcel source){
		
		id = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		user_id = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		u_id = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		title = ParcelUtils.readStringFromParcel(source);
		content = ParcelUtils.readStringFromParcel(source);
		type = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		extra_data = ParcelUtils.readStringFromParcel(source);
		create_time = ParcelUtils.readStringFromParcel(source);
		avatar = ParcelUtils.readStringFromParcel(source);
		end_time = ParcelUtils.readStringFromParcel(source);
		distance = ParcelUtils.readStringFromParcel(source);
		
	}
	
	
	/**
	 * Android finds this field by name to rebuild instances.
	 */
	public static final Parcelable.Creator<SystemResponse> CREATOR = new Parcelable.Creator<SystemResponse>() {
		@Override
		public SystemResponse createFromParcel(Parcel source) {
			return new SystemResponse(source);
		}

		@Override
		public SystemResponse[] newArray(int size) {
			return new SystemResponse[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		ParcelUtils.writeStringToParcel(dest, String.valueOf(id));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(user_id));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(u_id));
		ParcelUtils.writeStringToParcel(dest, title);
		ParcelUtils.writeStringToParcel(dest, content);
		ParcelUtils.writeStringToParcel(dest, String.valueOf(type));
		ParcelUtils.writeStringToParcel(dest, extra_data);
		ParcelUtils.writeStringToParcel(dest, create_time);
		ParcelUtils.writeStringToParcel(dest, avatar);
		ParcelUtils.writeStringToParcel(dest, end_time);
		ParcelUtils.writeStringToParcel(dest, distance);

		
	}

}
