/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.mslibs.utils.MsStringUtils;
import com.mslibs.utils.ParcelUtils;

/**
 * A user (person or business, see type) as the server describes it. Filled by Gson from
 * user/get_userInfo (TabMyUserInfoCallback, UserViewLoadCallBack, UserInfoLoadCallback, ...), from
 * the friend and business searches (FriendsListCallback, FindBusinessCallback, ...) and as the
 * "user", "info" and "my_info" members of the case and application classes. Travels in Intents
 * ("user", "userInfo"), every field written as text like RequireListResponse.
 */
public class UserInfo implements Parcelable {

	/**
	 * All 20 int fields of this class cross the Parcel as decimal text and are restored with
	 * str2int.
	 */
	public int id;
	public int type;						//1 商家
	/**
	 * nice_name is the nickname, and first holds the first letter of its pinyin.
	 */
	public String nice_name = null;			//昵称
	public String first = null;				//昵称的拼音首字母
	public String avatar = null;			//头像
	public String images = null;			//商家图片
	public int sex;							//1 女
	public int level;
	public String level_img = null;
	/**
	 * Being a string, a rating such as "4.5" passes through the Parcel unchanged. An int field
	 * would have to go through str2int instead.
	 */
	public String score = null;				//评分 (0-5)
	public int total;						//评价总数
	public int style;
	public String sign_name = null;
	public String email = null;
	public String phone = null;
	public String telephone = null;
	public String fax = null;
	public String url = null;
	public String intro = null;
	public String keyword = null;
	public String address = null;
	public String lat = null;
	public String lng = null;
	public int country;						//手机区号
	/**
	 * funs stays text both from Gson and through the Parcel.
	 */
	public String funs = null;
	/**
	 * is_email and is_phone are ints set by Gson from the reply and sent as text.
	 */
	public int is_email;
	public int is_phone;
	/**
	 * join through comment are per-user counts. Each is converted to text on write and back to an
	 * int on read.
	 */
	public int join;						//参与
	public int sub;							//发布
	public int finish;						//完成
	public int handle;						//待处理
	public int done;						//待完成
	public int accept;						//待验收
	public int comment;						//待评价
	/**
	 * message is the last field written and read, so a new field can go after it as long as both
	 * lists get it.
	 */
	public String message = null;

	/**
	 * Gson creates the user through this constructor and sets every public field whose name
	 * matches a JSON key. Missing keys leave 0 or null.
	 */
	public UserInfo() {
	}

	/**
	 * Reads 35 text entries in the order writeToParcel writes them, and nothing nested. The same
	 * pair also runs when a UserInfo is nested in an event or an application through writeValue
	 * and readValue. A mismatch here therefore breaks those objects too, not only the "user" and
	 * "userInfo" extras.
	 */
	public UserInfo(Parcel source) {
		id = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		type = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		nice_name = ParcelUtils.readStringFromParcel(source);
		first = ParcelUtils.readStringFromParcel(source);
		avatar = ParcelUtils.readStringFromParcel(source);
		images = ParcelUtils.readStringFromParcel(source);
		// sex and level come back as ints from the text that String.valueOf wrote.
		sex = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		level = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		level_img = ParcelUtils.readStringFromParcel(source);
		score = ParcelUtils.readStringFromParcel(source);
		total = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		style = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		sign_name = ParcelUtils.readStringFromParcel(source);
		email = ParcelUtils.readStringFromParcel(source);
		phone = ParcelUtils.readStringFromParcel(source);
		telephone = ParcelUtils.readStringFromParcel(source);
		fax = ParcelUtils.readStringFromParcel(source);
		url = ParcelUtils.readStringFromParcel(source);
		intro = ParcelUtils.readStringFromParcel(source);
		keyword = ParcelUtils.readStringFromParcel(source);
		address = ParcelUtils.readStringFromParcel(source);
		lat = ParcelUtils.readStringFromParcel(source);
		lng = ParcelUtils.readStringFromParcel(source);
		country = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		funs = ParcelUtils.readStringFromParcel(source);
		is_email = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		is_phone = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		join = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		sub = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		finish = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		handle = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		done = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		accept = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		comment = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		message = ParcelUtils.readStringFromParcel(source);
	}

	/**
	 * Besides Intent extras, readValue in EventListResponse and RequireApplierResponse reaches
	 * this CREATOR when it rebuilds their nested users.
	 */
	public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
		@Override
		public UserInfo createFromParcel(Parcel source) {
			return new UserInfo(source);
		}

		@Override
		public UserInfo[] newArray(int size) {
			// The new array holds only nulls, and the Parcel code fills the slots.
			return new UserInfo[size];
		}
	};

	@Override
	public int describeContents() {
		// No file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Same order as the Parcel constructor reads.
		ParcelUtils.writeStringToParcel(dest, String.valueOf(id));
		// type and the other ints go out as text through String.valueOf. str2int reverses this at
		// the same position in the constructor.
		ParcelUtils.writeStringToParcel(dest, String.valueOf(type));
		ParcelUtils.writeStringToParcel(dest, nice_name);
		ParcelUtils.writeStringToParcel(dest, first);
		ParcelUtils.writeStringToParcel(dest, avatar);
		ParcelUtils.writeStringToParcel(dest, images);
		ParcelUtils.writeStringToParcel(dest, String.valueOf(sex));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(level));
		ParcelUtils.writeStringToParcel(dest, level_img);
		ParcelUtils.writeStringToParcel(dest, score);
		ParcelUtils.writeStringToParcel(dest, String.valueOf(total));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(style));
		ParcelUtils.writeStringToParcel(dest, sign_name);
		ParcelUtils.writeStringToParcel(dest, email);
		ParcelUtils.writeStringToParcel(dest, phone);
		ParcelUtils.writeStringToParcel(dest, telephone);
		ParcelUtils.writeStringToParcel(dest, fax);
		ParcelUtils.writeStringToParcel(dest, url);
		ParcelUtils.writeStringToParcel(dest, intro);
		ParcelUtils.writeStringToParcel(dest, keyword);
		ParcelUtils.writeStringToParcel(dest, address);
		ParcelUtils.writeStringToParcel(dest, lat);
		ParcelUtils.writeStringToParcel(dest, lng);
		ParcelUtils.writeStringToParcel(dest, String.valueOf(country));
		ParcelUtils.writeStringToParcel(dest, funs);
		ParcelUtils.writeStringToParcel(dest, String.valueOf(is_email));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(is_phone));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(join));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(sub));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(finish));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(handle));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(done));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(accept));
		ParcelUtils.writeStringToParcel(dest, String.valueOf(comment));
		// This must stay the last write, because message is the last read.
		ParcelUtils.writeStringToParcel(dest, message);
	}

}
