/*
 * Form for editing business details. onCreate inflates the layout, looks up the views and attaches
 * a listener to thirteen of them. It then runs ensureUi, which clears any stored location and
 * requests the user's info with userInfoCallBack as receiver. Listener and callback classes
 * receive this activity and read or change its views and state (type, category, address,
 * coordinates, flags) through the static accessors. A location picked elsewhere comes back through
 * the preferences file read in onResume. msgSent and msgSent2 start the phone and e-mail countdown
 * timers.
 */
package com.selmerix.huying.contacts;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import unnamed.BusinessInfoLoadCallback;
import unnamed.BusinessInfoPhoneCodeListener;
import unnamed.BusinessInfoEmailCodeListener;
import unnamed.BusinessInfoPhoneChangeListener;
import unnamed.BusinessInfoEmailChangeListener;
import unnamed.BusinessInfoAvatarImageListener;
import unnamed.BusinessInfoBackgroundImageListener;
import unnamed.BusinessInfoKeywordAddListener;
import unnamed.BusinessInfoLocationListener;
import unnamed.BusinessInfoImageDialogListener;
import unnamed.BusinessInfoSaveClickListener;
import unnamed.BusinessInfoSaveCallBack;
import unnamed.ShowTabOneClickListener;
import unnamed.ShowTabTwoClickListener;
import unnamed.PhoneCodeCountDownTimer;
import unnamed.EmailCodeCountDownTimer;
import unnamed.AvatarUploadCallBack;
import unnamed.AvatarUploadSecondCallBack;
import unnamed.ImageUploadCallBack;
import unnamed.PhoneCodeSendCallBack;
import unnamed.EmailCodeSendCallBack;
import unnamed.CloseActivityClickListener;

public class BusinessInfoModifyActivity extends FLActivity {

	private ImageButton backButton;
	private Button saveButton;
	private Button leftButton;
	
	private Button rightButton;
	
	private Button typeButton;
	private Button categoryButton;
	
	private TextView infoText;
	private TextView addressText;
	private TextView locationText;
	private ResetpwdResponse resetpwdResponse;
	
	private ImageView avatarImage;
	private EditText nameEdit;
	private EditText contactNameEdit;
	private EditText contactPhoneEdit;
	private EditText descriptionEdit;
	private EditText remarkEdit; 
	private EditText phoneEdit; 
	private EditText faxEdit;
	private EditText websiteEdit;
	private EditText addressEdit;
	private EditText emailEdit;
	
	private Button photoButton;
	private LinearLayout photoLayout;
	private ImageView photoImage;
	/**
	 * Starts at 1; other classes read and change it only through getSelectedType and
	 * setSelectedType.
	 */
	private int selectedType = 1;
	private Button firstOptionButton;
	private Button secondOptionButton;
	private LinearLayout firstLayout;
	private LinearLayout secondLayout;
	
	/**
	 * Boxed flags starting at false; other classes flip them through setHasLocation and
	 * setHasPhoto.
	 */
	private Boolean hasLocation = false;
	private Boolean hasPhoto = false;

	/**
	 * Empty and zero until a location is chosen. onResume overwrites longitude and latitude from
	 * the preferences but never touches address.
	 */
	private String address = "";
	private double longitude = 0.0;
	private double latitude = 0.0;
	private String photoPath = "";
	private UserInfo userInfo;
	private boolean isEditable = true;
	
	private String category = "";
	/**
	 * Starts false and is changed only through setModified.
	 */
	private boolean isModified = false;

	public View view;
	/** The view of the dialog open last (keyword, phone or e-mail change). */
	public View contentView;

	public static Button getPhotoButton(BusinessInfoModifyActivity activity) {
		return activity.leftButton;
	}

	/**
	 * These static accessors read and assign the live fields of the given activity, so changes
	 * made through them are seen by every later reader.
	 */
	public static Button getLeftButton(BusinessInfoModifyActivity activity) {
		return activity.leftButton;
	}

	public static Button getRightButton(BusinessInfoModifyActivity activity) {
		return activity.rightButton;
	}

	public static int getSelectedType(BusinessInfoModifyActivity activity) {
		return activity.selectedType;
	}

	public static void setSelectedType(BusinessInfoModifyActivity activity, int selectedType) {
		activity.selectedType = selectedType;
	}

	public static void setUserInfo(BusinessInfoModifyActivity activity, UserInfo userInfo) {
		activity.userInfo = userInfo;
	}

	public static UserInfo getUserInfo(BusinessInfoModifyActivity activity) {
		return activity.userInfo;
	}

	public static EditText getContactNameEdit(BusinessInfoModifyActivity activity) {
		return activity.contactNameEdit;
	}

	public static EditText getContactPhoneEdit(BusinessInfoModifyActivity activity) {
		return activity.contactPhoneEdit;
	}

	public static EditText getEmailEdit(BusinessInfoModifyActivity activity) {
		return activity.emailEdit;
	}

	public static EditText getDescriptionEdit(BusinessInfoModifyActivity activity) {
		return activity.descriptionEdit;
	}
	
	public static EditText getAddressEdit(BusinessInfoModifyActivity activity) {
		return activity.addressEdit;
	}
	
	/**
	 * phoneEdit is never looked up in linkUiVar, so getPhoneEdit returns null until this setter
	 * has been called.
	 */
	public static void setPhoneEdit(BusinessInfoModifyActivity activity, EditText phoneEdit) {
		activity.phoneEdit = phoneEdit;
	}
	
	public static EditText getWebsiteEdit(BusinessInfoModifyActivity activity) {
		return activity.websiteEdit;
	}

	public static EditText getNameEdit(BusinessInfoModifyActivity activity) {
		return activity.nameEdit;
	}

	public static EditText getFaxEdit(BusinessInfoModifyActivity activity) {
		return activity.faxEdit;
	}
	
	public static EditText getPhoneEdit(BusinessInfoModifyActivity activity) {
		return activity.phoneEdit;
	}
	
	/**
	 * infoText is likewise not found in linkUiVar and stays null until setInfoText assigns it.
	 */
	public static void setInfoText(BusinessInfoModifyActivity activity, TextView infoText) {
		activity.infoText = infoText;
	}

	public static TextView getAddressText(BusinessInfoModifyActivity activity) {
		return activity.addressText;
	}

	public static TextView getLocationText(BusinessInfoModifyActivity activity) {
		return activity.locationText;
	}
	
	public static TextView getInfoText(BusinessInfoModifyActivity activity) {
		return activity.infoText;
	}
	
	public static void setResetpwdResponse(BusinessInfoModifyActivity activity, ResetpwdResponse resetpwdResponse) {
		activity.resetpwdResponse = resetpwdResponse;
	}

	public static ResetpwdResponse getResetpwdResponse(BusinessInfoModifyActivity activity) {
		return activity.resetpwdResponse;
	}
	
	public static ImageView getPhotoImage(BusinessInfoModifyActivity activity) {
		return activity.photoImage;
	}
	
	public static ImageView getAvatarImage(BusinessInfoModifyActivity activity) {
		return activity.avatarImage;
	}
	
	public static Boolean getHasLocation(BusinessInfoModifyActivity activity) {
		return activity.hasLocation;
	}

	public static void setHasLocation(BusinessInfoModifyActivity activity, Boolean hasLocation) {
		activity.hasLocation = hasLocation;
	}

	public static Boolean getHasPhoto(BusinessInfoModifyActivity activity) {
		return activity.hasPhoto;
	}

	public static void setHasPhoto(BusinessInfoModifyActivity activity, Boolean hasPhoto) {
		activity.hasPhoto = hasPhoto;
	}

	public static void setAddress(BusinessInfoModifyActivity activity, String address) {
		activity.address = address;
	}

	public static String getAddress(BusinessInfoModifyActivity activity) {
		return activity.address;
	}

	public static double getLongitude(BusinessInfoModifyActivity activity) {
		return activity.longitude;
	}

	public static void setLongitude(BusinessInfoModifyActivity activity, double longitude) {
		activity.longitude = longitude;
	}

	public static double getLatitude(BusinessInfoModifyActivity activity) {
		return activity.latitude;
	}

	public static void setLatitude(BusinessInfoModifyActivity activity, double latitude) {
		activity.latitude = latitude;
	}

	public static EditText getRemarkEdit(BusinessInfoModifyActivity activity) {
		return activity.remarkEdit;
	}

	public static LinearLayout getFirstLayout(BusinessInfoModifyActivity activity) {
		return activity.firstLayout;
	}

	public static LinearLayout getSecondLayout(BusinessInfoModifyActivity activity) {
		return activity.secondLayout;
	}
	
	public static Button getCategoryButton(BusinessInfoModifyActivity activity) {
		return activity.categoryButton;
	}
	
	public static Button getSecondOptionButton(BusinessInfoModifyActivity activity) {
		return activity.secondOptionButton;
	}
	
	public static Button getTypeButton(BusinessInfoModifyActivity activity) {
		return activity.typeButton;
	}
	
	public static Button getFirstOptionButton(BusinessInfoModifyActivity activity) {
		return activity.firstOptionButton;
	}
	
	public static String getCategory(BusinessInfoModifyActivity activity) {
		return activity.category;
	}

	public static void setCategory(BusinessInfoModifyActivity activity, String category) {
		activity.category = category;
	}

	public static void setModified(BusinessInfoModifyActivity activity, boolean isModified) {
		activity.isModified = isModified;
	}

	public static boolean isModified(BusinessInfoModifyActivity activity) {
		return activity.isModified;
	}

	/**
	 * Each callback is built with this activity when the activity object is created, so all of
	 * them exist before onCreate. The class, not the field name, decides what each one handles.
	 */
	CallBack userInfoCallBack = new BusinessInfoLoadCallback(this);
	public CallBack saveCallBack = new BusinessInfoSaveCallBack(this);
	public CallBack uploadCallBack = new AvatarUploadCallBack(this);	
	public CallBack typeCallBack = new AvatarUploadSecondCallBack(this);
	public CallBack categoryCallBack = new ImageUploadCallBack(this);
	public CallBack regionCallBack = new PhoneCodeSendCallBack(this);
	public CallBack photoCallBack = new EmailCodeSendCallBack(this);
	
	/**
	 * Assigned in linkUiVar. ensureUi and onResume both use it, and Android calls onResume after
	 * onCreate, so it is set by then.
	 */
	SharedPreferences prefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_businessinfo_modify);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		avatarImage = (ImageView) this.findViewById(R.id.acatar_view);
		backButton = (ImageButton) this.findViewById(R.id.finishBtn);
		faxEdit = (EditText) this.findViewById(R.id.faxEdit);
		addressEdit = (EditText) this.findViewById(R.id.addressEdit);
		photoButton = (Button) this.findViewById(R.id.photoBtn);		
		websiteEdit = (EditText) this.findViewById(R.id.webEdit);
		emailEdit = (EditText) this.findViewById(R.id.emailEdit);
		saveButton = (Button) this.findViewById(R.id.save);
		addressText = (TextView) this.findViewById(R.id.addressText);		
		// Opens the private preferences file RequireReleaseActivity, whose x, y and addr entries
		// carry a picked location into onResume.
		prefs = getSharedPreferences("RequireReleaseActivity", Context.MODE_PRIVATE);
		locationText = (TextView) this.findViewById(R.id.locationText);
		photoImage = (ImageView) this.findViewById(R.id.photoImage);		
		leftButton = (Button) this.findViewById(R.id.leftBtn);
		rightButton = (Button) this.findViewById(R.id.rightBtn);
		photoLayout = (LinearLayout) this.findViewById(R.id.imageLayout);
		contactNameEdit = (EditText) this.findViewById(R.id.contactNameEdit);
		contactPhoneEdit = (EditText) this.findViewById(R.id.contactPhoneEdit);
		
		descriptionEdit = (EditText) this.findViewById(R.id.descriptionEdit);
		typeButton = (Button) this.findViewById(R.id.typeBtn);
		categoryButton = (Button) this.findViewById(R.id.categoryBtn);
		secondLayout = (LinearLayout) this.findViewById(R.id.secondLayout);
		remarkEdit = (EditText) this.findViewById(R.id.remarkEdit);
		firstOptionButton = (Button) this.findViewById(R.id.firstOptionBtn);
		secondOptionButton = (Button) this.findViewById(R.id.secondOptionBtn);
		nameEdit = (EditText) this.findViewById(R.id.nameEdit);
		firstLayout = (LinearLayout) this.findViewById(R.id.firstLayout);
	}

	@Override
	public void bindListener() {
		// Every view used here must have been found by linkUiVar, because a missing id leaves a
		// null field and this call then throws.
		backButton.setOnClickListener(new CloseActivityClickListener(this));
		categoryButton.setOnClickListener(new BusinessInfoPhoneCodeListener(this));
		secondOptionButton.setOnClickListener(new BusinessInfoEmailCodeListener(this));
		typeButton.setOnClickListener(new BusinessInfoPhoneChangeListener(this));
		firstOptionButton.setOnClickListener(new BusinessInfoEmailChangeListener(this));
		photoImage.setOnClickListener(new BusinessInfoAvatarImageListener(this));
		avatarImage.setOnClickListener(new BusinessInfoBackgroundImageListener(this));
		photoButton.setOnClickListener(new BusinessInfoKeywordAddListener(this));
		addressText.setOnClickListener(new BusinessInfoLocationListener(this));
		photoLayout.setOnClickListener(new BusinessInfoImageDialogListener(this));
		saveButton.setOnClickListener(new BusinessInfoSaveClickListener(this));
		leftButton.setOnClickListener(new ShowTabOneClickListener(this));
		rightButton.setOnClickListener(new ShowTabTwoClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Writes "-1" for both coordinates, the value onResume treats as no location, so a
		// location saved before this screen opened is not applied. addr is not cleared. Each
		// commit finishes writing before the next edit starts.
		prefs.edit().putString("x", "-1").commit();
		prefs.edit().putString("y", "-1").commit();
		// The info arrives asynchronously in userInfoCallBack; no form field is filled here.
		Api api = new Api(userInfoCallBack, mApp);
    	api.get_userInfo();
		
	}	
	 
	@Override
    protected void onResume(){  	
           super.onResume(); 
           // a picked location has been stored in the preferences
           if(!(prefs.getString("x", "-1").equals("-1") & prefs.getString("y", "-1").equals("-1"))){
        	   longitude = MsStringUtils.str2double((prefs.getString("x", "-1")));
      		   latitude = MsStringUtils.str2double((prefs.getString("y", "-1")));
      		   // "-1" is also the fallback for addr, so that text is shown if coordinates were
      		   // stored without an address.
      		   String addr = prefs.getString("addr", "-1");
      		   // Only the label changes; the address field and hasLocation keep their values.
      		   addressText.setText(addr);	      		     		
			}
        }
	
	/**
	 * Each call starts a new timer, so a second call runs another timer alongside one still
	 * counting.
	 */
	public void msgSent(){	
		
		new PhoneCodeCountDownTimer(this).start();
		
	}
	
	public void msgSent2(){		
		
		// Same as msgSent but with the e-mail code timer.
		new EmailCodeCountDownTimer(this).start();
	}

}
