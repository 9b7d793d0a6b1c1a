/*
 * Password-change screen with a back button, three text inputs (old, new and confirmation) and a
 * submit button. onCreate inflates the layout, finds these views and attaches a listener built
 * with this activity to each button. Static accessors expose the three inputs and a stored
 * CodeResponse. callBack is a PwdChangeResultCallBack bound to this activity.
 */
package com.selmerix.huying.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.selmerix.huying.type.CodeResponse;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.PwdChangeResultCallBack;
import unnamed.PwdChangeCancelClickListener;
import unnamed.PwdChangeSubmitClickListener;

/**
 * 修改密码
 */
public class PwdChangeActivity extends FLActivity {

    private ImageButton backButton;

    private EditText oldPasswordInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;

    private Button submitButton;

    /**
     * Starts null and changes only through setCodeResponse.
     */
    private CodeResponse codeResponse;

    /*-------------Getter & Setter-------------*/
    public static EditText getOldPasswordInput(PwdChangeActivity activity) {
        return activity.oldPasswordInput;
    }

    public static EditText getNewPasswordInput(PwdChangeActivity activity) {
        return activity.newPasswordInput;
    }

    public static EditText getConfirmPasswordInput(PwdChangeActivity activity) {
        return activity.confirmPasswordInput;
    }

    public static CodeResponse getCodeResponse(PwdChangeActivity activity) {
        return activity.codeResponse;
    }

    /**
     * Overwrites any earlier value. getCodeResponse returns whatever was stored last.
     */
    public static void setCodeResponse(PwdChangeActivity activity, CodeResponse codeResponse) {
        activity.codeResponse = codeResponse;
    }

    /*--------------end-------------*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        setContentView(2130903112);
        // Must run before bindListener, which dereferences backButton and submitButton.
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        backButton = (ImageButton) findViewById(2131165227);

        oldPasswordInput = (EditText) findViewById(2131165600);
        newPasswordInput = (EditText) findViewById(2131165601);
        confirmPasswordInput = (EditText) findViewById(2131165602);

        submitButton = (Button) findViewById(2131165603);
    }

    @Override
    public void bindListener() {
        backButton.setOnClickListener(new PwdChangeCancelClickListener(this));
        submitButton.setOnClickListener(new PwdChangeSubmitClickListener(this));
    }

    @Override
    public void ensureUi() {

    }

    /**
     * An instance field initializer, so it is set during construction and is already non-null when
     * onCreate runs.
     */
    public CallBack callBack = new PwdChangeResultCallBack(this);

}
