/*
 * Shows a pull-to-refresh list of service reservations and a back button that uses its own
 * listener class. ensureUi does nothing here; the list content is instead handled by a
 * ServiceReserveListView built on the list view in onResume.
 */
package com.selmerix.huying.event;

import android.os.Bundle;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.list.ServiceReserveListView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.ReserveListFinishClickListener;

public class ServiceReserveListActivity extends FLActivity{

	private ImageButton backButton;
	private PullToRefreshListView listView;
	
	private ServiceReserveListView reserveListView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  TAG = TAG; //界面的标记
	  setContentView(R.layout.activity_service_reserve_list); //界面的xml
	  linkUiVar();
	  bindListener();
	  ensureUi();
	}
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.button_back);
		listView = (PullToRefreshListView) findViewById(R.id.reserve_list);
	}
	@Override
	public void bindListener() {
	  backButton.setOnClickListener(new ReserveListFinishClickListener(this));
	}
	@Override
	public void ensureUi() {
		
	}
	@Override
  protected void onResume(){
    // onResume also runs right after onCreate on first display, so this single path covers the
    // initial load too; each resume replaces the previous ServiceReserveListView held in the
    // field.
    super.onResume();
      //返回当前界面时更新数据
      reserveListView = new ServiceReserveListView(listView, mActivity);
      
  }

}
