/*
 * Collects feedback text and up to five option choices, and can send feedback as a chat text
 * message through the Easemob chat manager. Each option row has its own listener built with this
 * activity, and the five boolean flags can be read and changed from outside through static
 * accessors. setTO turns the flags into the comma list shown in selectedText, and isgone hides or
 * shows the option container based on that text. The back and submit buttons and the network
 * callback are also built with this activity, and a response object can be stored with
 * setResponse.
 */
package com.selmerix.huying.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.Type;
import com.easemob.chat.TextMessageBody;
import com.selmerix.huying.R;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.FeedbackBackListener;
import unnamed.FeedbackOption1ToggleListener;
import unnamed.FeedbackOption2ToggleListener;
import unnamed.FeedbackOption3ToggleListener;
import unnamed.FeedbackOption4ToggleListener;
import unnamed.FeedbackOption5ToggleListener;
import unnamed.FeedbackResponseCallback;
import unnamed.FeedbackSubmitListener;

public class FeedbackActivity extends FLActivity{
	private ImageButton backButton;
	private EditText contentEdit;
	private RelativeLayout optionsContainer,option1Layout,option2Layout,option3Layout,
	option4Layout,option5Layout;
	private Button submitButton;
	private TextView option1Text,option2Text,option3Text,option4Text,option5Text;
	/**
	 * Static accessors give other classes read and write access to the private option flags, the
	 * selected-options view, the content editor and the stored response.
	 */
	public static TextView getSelectedText(FeedbackActivity feedbackactivity) {
		return feedbackactivity.selectedText;
	}
	public static void setOption1Selected(FeedbackActivity feedbackactivity,  boolean flag) {
		feedbackactivity.option1Selected = flag;
	}
	
	public static void setOption2Selected(FeedbackActivity feedbackactivity,  boolean flag) {
		feedbackactivity.option2Selected = flag;
	}
	
	public static void setOption3Selected(FeedbackActivity feedbackactivity,  boolean flag) {
		feedbackactivity.option3Selected = flag;
	}
	public static void setOption4Selected(FeedbackActivity feedbackactivity,  boolean flag) {
		feedbackactivity.option4Selected = flag;
	}
	public static boolean isOption1Selected(FeedbackActivity feedbackactivity) {
		return feedbackactivity.option1Selected;
	}
	
	public static void setOption5Selected(FeedbackActivity feedbackactivity,  boolean flag) {
		feedbackactivity.option5Selected = flag;
	}
	public static boolean isOption2Selected(FeedbackActivity feedbackactivity) {
		return feedbackactivity.option2Selected;
	}
	public static boolean isOption3Selected(FeedbackActivity feedbackactivity) {
		return feedbackactivity.option3Selected;
	}
	public static boolean isOption4Selected(FeedbackActivity feedbackactivity) {
		return feedbackactivity.option4Selected;
	}
	public static boolean isOption5Selected(FeedbackActivity feedbackactivity) {
		return feedbackactivity.option5Selected;
	}
	public static EditText getContentEdit(FeedbackActivity feedbackactivity) {
		return feedbackactivity.contentEdit;
	}
	/**
	 * All five flags start false, so nothing is selected until a setter changes one.
	 */
	private boolean option1Selected = false,option2Selected = false,option3Selected = false,option4Selected = false,option5Selected = false;
	private TextView selectedText;
	SharedPreferences preferences;
	private ResetpwdResponse response;
	public static ResetpwdResponse getResponse(FeedbackActivity response2) {
		return response2.response;
		
	}

	public static void setResponse(FeedbackActivity response2, ResetpwdResponse response) {
		response2.response=response;
		
	}
	private TextView titleText;

	/**
	 * Created by the field initializers before onCreate, so it exists as soon as the activity
	 * object does.
	 */
	CallBack callBack = new FeedbackResponseCallback(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		
		setContentView(R.layout.feedback);
		linkUiVar();
		bindListener();
		ensureUi();
	}
	@Override
	public void linkUiVar() {
		titleText = (TextView) this.findViewById(R.id.textview_to);
		selectedText = (TextView) this.findViewById(R.id.textview_selected);
		option1Layout = (RelativeLayout)this.findViewById(R.id.option1);
		option2Layout = (RelativeLayout)this.findViewById(R.id.option2);
		option5Layout = (RelativeLayout)this.findViewById(R.id.option5);
		option4Layout = (RelativeLayout)this.findViewById(R.id.option4);
		option3Layout = (RelativeLayout)this.findViewById(R.id.option3);
		option1Text = (TextView)this.findViewById(R.id.textview_option1);
		option2Text = (TextView)this.findViewById(R.id.textview_option2);
		option3Text = (TextView)this.findViewById(R.id.textview_option3);
		option4Text = (TextView)this.findViewById(R.id.textview_option4);
		option5Text = (TextView)this.findViewById(R.id.textview_option5);
		optionsContainer = (RelativeLayout)this.findViewById(R.id.selected_option_list_container);
		backButton = (ImageButton) this.findViewById(R.id.button_back);
		submitButton = (Button) this.findViewById(R.id.button_submit_info);
		preferences = getSharedPreferences("user",MODE_PRIVATE);
		contentEdit = (EditText) this.findViewById(R.id.edittext_feedback_content);
	}
	
	@Override
	public void bindListener() {
		backButton.setOnClickListener(new FeedbackBackListener(this));
		submitButton.setOnClickListener(new FeedbackSubmitListener(this));
		option1Layout.setOnClickListener(new FeedbackOption1ToggleListener(this));
		option2Layout.setOnClickListener(new FeedbackOption2ToggleListener(this));
		option5Layout.setOnClickListener(new FeedbackOption3ToggleListener(this));
		option4Layout.setOnClickListener(new FeedbackOption4ToggleListener(this));
		option3Layout.setOnClickListener(new FeedbackOption5ToggleListener(this));
	}
	@Override
	public void ensureUi() {
		
		// The recipients label gets a fixed prefix once; the chosen options are shown in
		// selectedText, not here.
		titleText.setText("@ : ");
	}
	
	
	/**
	 * Rebuilds the selection text from scratch in option order 1 to 5, appending each selected
	 * label followed by a comma. With options 1 and 3 labelled A and C the result is "A,C,",
	 * trailing comma included; with none selected it is empty.
	 */
	public void setTO (){
		String selectedTO = "";
		if(option1Selected){
			selectedTO += option1Text.getText().toString()+",";
		}
		if(option2Selected){
			selectedTO += option2Text.getText().toString()+",";
		}
		if(option3Selected){
			selectedTO += option3Text.getText().toString()+",";
		}
		if(option4Selected){
			selectedTO += option4Text.getText().toString()+",";
		}
		if(option5Selected){
			selectedTO += option5Text.getText().toString()+",";
		}
		selectedText.setText(selectedTO);
		
	}
	/**
	 * Depends on setTO having run first: empty selection text hides the container entirely, and
	 * any other text makes it visible.
	 */
	public void isgone (){
		if(selectedText.getText().length() == 0){
		optionsContainer.setVisibility(View.GONE);
		}else{
			optionsContainer.setVisibility(View.VISIBLE);
		}
	}
	@SuppressWarnings("deprecation")
	public final void sendFeedbackMessage(String sendContent ,String name) {
		EMMessage message = EMMessage.createSendMessage(Type.TXT);
		TextMessageBody txtBody = new TextMessageBody(sendContent);
		message.addBody(txtBody);
		message.setReceipt(name);
		message.setAttribute("feedback","Feedback");
		// The id comes from the "my_id" preference; -1 is sent when none was ever stored.
		message.setAttribute("userid", preferences.getInt("my_id",-1));
		try {

			EMChatManager.getInstance().sendMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs whether or not the send succeeded, and removes the conversation with that recipient
		// from the chat manager.
		EMChatManager.getInstance().deleteConversation((String) name);
	}
	
}
