/*
 * Builds a form for creating or editing a service offer, with a description field, a reward field,
 * one image for each, and submit and back buttons. onCreate inflates the layout and then runs
 * linkUiVar, bindListener and ensureUi in that order, because listeners and prefilling both need
 * the views already found. Click listeners and callbacks are separate classes built with this
 * activity. The static accessors that take an activity argument give that outside code access to
 * private state, such as the second image URLs and the two uploadable flags. When an existing
 * service arrives in the intent, the form is prefilled for editing; otherwise it stays empty.
 */
package com.selmerix.huying.event;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.type.ServiceListResponse;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.ReleaseSubmitCallBack;
import unnamed.FirstReleaseImageClickListener;
import unnamed.ServiceViewCallBack;
import unnamed.FirstImageUploadCallBack2;
import unnamed.SecondImageUploadCallBack3;
import unnamed.FirstImagePhotoCallBack;
import unnamed.SecondImagePhotoCallBack;
import unnamed.SubmitFinishClickListener2;
import unnamed.ServiceSubmitClickListener;
import unnamed.SecondReleaseImageClickListener;

public class ServiceReleaseSubmitActivity extends FLActivity{
	
	private ImageButton backButton;
	private EditText descriptionEdit, rewardEdit;
	private Button submitButton;
	private TextView titleText;
	
	private ImageView descImageView, rewardImageView, thumbView1, thumbView2, thumbView3, thumbView4;
	
	private ServiceListResponse service;
	/**
	 * Both flags start true and change only through setDescUploadable and setRewardUploadable;
	 * this class itself reads them only in the matching getters.
	 */
	private boolean descUploadable = true;
	private boolean rewardUploadable = true;
	/**
	 * Second image URL for each kind, seeded from the incoming service when editing and replaced
	 * afterwards only through setDescImage2 and setRewardImage2.
	 */
	private String descImage2, rewardImage2;
	
	/**
	 * These callbacks are created during construction with this activity, before onCreate runs, so
	 * at that moment every view field is still null.
	 */
	public CallBack descImageCallBack = new ReleaseSubmitCallBack(this);
	public CallBack rewardImageCallBack = new ServiceViewCallBack(this);
	
	public CallBack submitCallBack = new FirstImageUploadCallBack2(this);
	public CallBack secondImageUploadCallBack = new SecondImageUploadCallBack3(this);
	public CallBack firstImagePhotoCallBack = new FirstImagePhotoCallBack(this);
	public CallBack secondImagePhotoCallBack = new SecondImagePhotoCallBack(this);
	// The names the picker and upload callbacks use for the three above.
	public CallBack rewardImagePickCallBack = secondImageUploadCallBack;
	public CallBack descImageUploadCallBack = firstImagePhotoCallBack;
	public CallBack rewardImageUploadCallBack = secondImagePhotoCallBack;
	
	/**
	 * 获取服务描述输入栏
	 */
	public static EditText getDescriptionEdit (ServiceReleaseSubmitActivity activity) {  
		return activity.descriptionEdit;  
    }  
	
	/**
	 * 获取回报形式输入栏
	 */
	public static EditText getRewardEdit (ServiceReleaseSubmitActivity activity) {  
		return activity.rewardEdit;  
    }  
	
	/**
	 * 获取提交按钮
	 */
	public static Button getSubmitButton (ServiceReleaseSubmitActivity activity) {  
		return activity.submitButton;  
    }  
	
	/**
	 * 设置描述图片的缩略图
	 */
	public static void setDescImage2 (ServiceReleaseSubmitActivity activity, String url) {  
		activity.descImage2 = url;  
    } 
	
	/**
	 * 设置回报图片的缩略图
	 */
	public static void setRewardImage2 (ServiceReleaseSubmitActivity activity, String url) {  
		activity.rewardImage2 = url;  
    }
	
	/**
	 * 获取描述图片的缩略图
	 */
	public static String getDescImage2 (ServiceReleaseSubmitActivity activity) {  
		return activity.descImage2;  
    } 
	
	/**
	 * 获取回报图片的缩略图
	 */
	public static String getRewardImage2 (ServiceReleaseSubmitActivity activity) {  
		return activity.rewardImage2;  
    }
	
	/**
	 * 获取描述图片
	 */
	public static ImageView getDescImageView (ServiceReleaseSubmitActivity activity) {  
		return activity.descImageView;  
    }
	
	/**
	 * 获取回报图片
	 */
	public static ImageView getRewardImageView (ServiceReleaseSubmitActivity activity) {  
		return activity.rewardImageView;  
    }
	
	/**
	 * 获取服务的详细信息
	 */
	public static ServiceListResponse getService (ServiceReleaseSubmitActivity activity) {  
		return activity.service;  
    }
	
	/**
	 * 设置权限
	 */
	public static void setDescUploadable(ServiceReleaseSubmitActivity activity, boolean auth){
		activity.descUploadable = auth;
	}
	
	/**
	 * 获取权限
	 */
	public static boolean isDescUploadable(ServiceReleaseSubmitActivity activity){
  	return activity.descUploadable;
	}
	
	/**
	 * 设置权限
	 */
	public static void setRewardUploadable(ServiceReleaseSubmitActivity activity, boolean auth){
		activity.rewardUploadable = auth;
	}
	
	/**
	 * 获取权限
	 */
	public static boolean isRewardUploadable(ServiceReleaseSubmitActivity activity){
  	return activity.rewardUploadable;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);	
	  TAG = TAG;
	  setContentView(R.layout.activity_service_release_submit);
	  // Views must be found first: bindListener and ensureUi both dereference the fields that
	  // linkUiVar fills, and would throw on null views if run earlier.
	  linkUiVar();
		bindListener();
		ensureUi();
	}
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.button_back);
		submitButton = (Button) findViewById(R.id.submit_button);
		descriptionEdit = (EditText) findViewById(R.id.description_edit);
		rewardEdit = (EditText) findViewById(R.id.reward_edit);
		titleText = (TextView) findViewById(R.id.text_title);
		descImageView = (ImageView) findViewById(R.id.desc_imageview);
		thumbView1 = (ImageView) findViewById(R.id.release_img_thumb1);
		thumbView2 = (ImageView) findViewById(R.id.release_img_thumb2);
		thumbView3 = (ImageView) findViewById(R.id.release_img_thumb3);
		thumbView4 = (ImageView) findViewById(R.id.release_img_thumb4);
		rewardImageView = (ImageView) findViewById(R.id.reward_imageview);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new SubmitFinishClickListener2(this));
    submitButton.setOnClickListener(new ServiceSubmitClickListener(this));
    // The description image gets SecondReleaseImageClickListener and the reward image gets
    // FirstReleaseImageClickListener, each built with this activity.
    descImageView.setOnClickListener(new SecondReleaseImageClickListener(this));
    rewardImageView.setOnClickListener(new FirstReleaseImageClickListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		// A null "service" extra means a new service is being created; the title, button text and
		// fields then keep the layout's defaults.
		service = intent.getParcelableExtra("service");
		
		if (service != null){
			titleText.setText("修改服务");
			submitButton.setText("提交修改");
			descriptionEdit.setText(service.description);
			rewardEdit.setText(service.reward);
			// Seeding the URL fields from the stored service makes getDescImage2 and
			// getRewardImage2 return the existing images until an upload replaces them.
			descImage2 = service.descImages2;
			rewardImage2 = service.rewardImages2;
			// Each stored image is loaded into its view through AsyncImageUtils, with
			// default_imgbg passed as the fallback drawable.
			AsyncImageUtils.setImagePicasso(mContext, descImageView, service.descImages, R.drawable.default_imgbg);
			AsyncImageUtils.setImagePicasso(mContext, rewardImageView, service.rewardImages, R.drawable.default_imgbg);
		}
	}

}
