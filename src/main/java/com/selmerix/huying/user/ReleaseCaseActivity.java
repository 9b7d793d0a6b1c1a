/*
 * Shows a release menu: onCreate inflates the layout, links a back button and five row layouts,
 * and gives each one a click listener constructed with this activity. All navigation logic lives
 * in those listener classes rather than in this class.
 */
package com.selmerix.huying.user;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.selmerix.huying.R;
import com.selmerix.huying.widget.FLActivity;

import unnamed.ReleaseCaseCloseClickListener;
import unnamed.ReleaseCaseOpenSubClickListener;
import unnamed.ReleaseCaseOpenGoingClickListener;
import unnamed.ReleaseCaseOpenClosedClickListener;
import unnamed.ReleaseCaseOpenOngoingListClickListener;
import unnamed.ReleaseCaseOpenClosedListClickListener;

/**
 * 立即发布需求界面
 */
public class ReleaseCaseActivity extends FLActivity{
	
	private ImageButton backButton;
	/**
	 * The five rows are only looked up here and given listeners; no other code in the class reads
	 * them.
	 */
	private LinearLayout layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_user_release_case);
		// Views are linked before listeners are bound, since bindListener calls setOnClickListener
		// on the fields that linkUiVar fills.
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.ibtn_back);
		layoutOne = (LinearLayout) this.findViewById(R.id.layout_user_release_case_one);
		layoutTwo = (LinearLayout) this.findViewById(R.id.layout_user_release_case_two);
		layoutThree = (LinearLayout) this.findViewById(R.id.layout_user_release_case_three);
		layoutFour = (LinearLayout) this.findViewById(R.id.layout_user_release_case_four);
		layoutFive = (LinearLayout) this.findViewById(R.id.layout_user_release_case_five);
	}

	@Override
	public void bindListener() {
		// 关闭按钮
		backButton.setOnClickListener(new ReleaseCaseCloseClickListener(this));
		
		// Rows three, four and five each get their own listener, also created with this activity.
		layoutThree.setOnClickListener(new ReleaseCaseOpenSubClickListener(this));
		
		layoutFour.setOnClickListener(new ReleaseCaseOpenGoingClickListener(this));
		
		layoutFive.setOnClickListener(new ReleaseCaseOpenClosedClickListener(this));
		
		// 进行中的活动按钮
		layoutOne.setOnClickListener(new ReleaseCaseOpenOngoingListClickListener(this));
		
		// 已结束的活动按钮
		layoutTwo.setOnClickListener(new ReleaseCaseOpenClosedListClickListener(this));
	}

	/**
	 * Nothing to prepare; the override stays because onCreate calls it after bindListener.
	 */
	@Override
	public void ensureUi() {
		
	}
	
}
