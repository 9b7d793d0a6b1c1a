/*
 * Shows a two-tab business list screen, all businesses and "my" businesses, each with
 * pull-to-refresh lists and search boxes. onCreate runs linkUiVar, bindListener, ensureUi and
 * registerevent in that order: the first looks up every view, the second attaches listener objects
 * that are each handed this activity, the third selects tab 1 and starts loading the
 * all-businesses list, and the last registers a broadcast receiver. onResume hides the tab bar
 * when the stored "type" preference is 0. The static accessors expose the private views to callers
 * and let them swap in the two list adapters.
 */
package com.selmerix.huying.contacts;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.list.BusinessListView;
import com.selmerix.huying.list.BusinessListViewuser;
import com.selmerix.huying.widget.FLActivity;

import unnamed.BusinessListReceiver;
import unnamed.SearchToggleClickListener;
import unnamed.AddBusinessClickListener;
import unnamed.AddBusinessButtonClickListener;
import unnamed.FinishActivityClickListener;
import unnamed.ShowBusinessTabClickListener;
import unnamed.ShowUserBusinessTabClickListener;
import unnamed.ClearSearchTextClickListener;
import unnamed.ClearKeywordClickListener;
import unnamed.BusinessSearchTextWatcher;
import unnamed.BusinessUserSearchTextWatcher;
import unnamed.SearchToggleUserClickListener;

public class BusinessListActivity extends FLActivity{
	/*
	 * 按钮
	 */
	private ImageButton back;
	private Button addBusiness;
	private RelativeLayout tips;//新建商家按钮提示
	//tab1
	private Button tab1;//返回所有商家tab1
	private LinearLayout layout1;//tab1布局
	private Button tab2;//返回我的商家tab2
	private LinearLayout layout2;//tab2布局
	private RelativeLayout tabLoaded1;//tab1的假装加载布局
	private LinearLayout tabLayout;//tab切换栏
	private LinearLayout layout3;//tab3布局
	private LinearLayout layout4;//tab4布局
	private RelativeLayout tabLoaded2;//tab2的假装加载布局
	/*
	 * listview
	 */
	private PullToRefreshListView layouts1;
	/**
	 * layouts2 to layouts4 are looked up in linkUiVar but never filled in this class; callers
	 * reach them only through the static getters.
	 */
	private PullToRefreshListView layouts2;
	private PullToRefreshListView layouts3;
	private PullToRefreshListView layouts4;
	/*
	 * 各tablistview的adapter
	 */
	private BusinessListView bView;//所有商家
	/**
	 * Only assigned through setUserListView; ensureUi builds the all-businesses adapter alone, so
	 * this stays null until some caller stores one.
	 */
	private BusinessListViewuser bView2;//我的商家
	
	private EditText search;//商家名字搜索框
	private EditText search2;//商家联系人搜索输入框
	private ImageView clear;//商家名字搜索框情况
	private ImageView clear2;//联系人搜索框清空
	private Button confirm;
	private Button reset;
	/**
	 * Opened in linkUiVar on the "user" file and read in onResume, which runs after onCreate, so
	 * it is always set by then.
	 */
	SharedPreferences preferences;
/**
 * Built and registered in registerevent with this activity as its target.
 */
private BroadcastReceiver receiver;
	//----------------------onCreate方法----------------------------
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_businesslist);
		// linkUiVar must come first: bindListener and ensureUi call methods on fields it assigns
		// and would throw NullPointerException on the null views otherwise.
		linkUiVar();
		bindListener();
		ensureUi();
		// Registration happens after the first list load has been started in ensureUi.
		registerevent();
		
	}
	/*
	 * 链接控件
	 */
	@Override
	public void linkUiVar(){
		back=(ImageButton)findViewById(R.id.title_bar_back);
		addBusiness=(Button)findViewById(R.id.title_bar_add);
		tips=(RelativeLayout)findViewById(R.id.right_layout);
		//tab1
		layouts1=(PullToRefreshListView)findViewById(R.id.list_all_business);
		layouts2=(PullToRefreshListView)findViewById(R.id.list_my_business);
		layout2=(LinearLayout)findViewById(R.id.list_my_business_layout);
		layout1=(LinearLayout)findViewById(R.id.list_all_business_layout);
		search=(EditText)findViewById(R.id.edit_search_keyword);
		clear=(ImageView)findViewById(R.id.clear);
		confirm=(Button)findViewById(R.id.confirm_search);
		preferences=getSharedPreferences("user", MODE_PRIVATE);
		//商家tab切换
		tab1=(Button)findViewById(R.id.business_select_tab1);
		tab2=(Button)findViewById(R.id.business_select_tab2);
		tabLayout=(LinearLayout)findViewById(2131165269);
		tabLoaded2=(RelativeLayout)findViewById(R.id.tab_layout_loadeding);
		tabLoaded1=(RelativeLayout)findViewById(R.id.tab_layout_loadeding1);
		search2=(EditText)findViewById(R.id.edit_name);
		clear2=(ImageView)findViewById(R.id.clear_business_name);
		reset=(Button)findViewById(R.id.reset_search);
		layout3=(LinearLayout)findViewById(R.id.list_all_business_layout1);
		layout4=(LinearLayout)findViewById(R.id.list_all_business_layout2);
		layouts3=(PullToRefreshListView)findViewById(R.id.listuser1);
		layouts4=(PullToRefreshListView)findViewById(R.id.listuser2);
	}
	public void registerevent(){
		// The receiver is given this activity instance so it can act on this screen when a
		// matching broadcast arrives.
		receiver=new BusinessListReceiver(BusinessListActivity.this);
		IntentFilter filter=new IntentFilter();
		// Only intents carrying exactly this action string are delivered to the receiver.
		filter.addAction("com.selmerix.push.fbusinesslist");
		// For ordered broadcasts, Android runs receivers with a higher priority first, so 999
		// places this one ahead of lower-priority receivers for the same action.
		filter.setPriority(999);
		// Runs on every onCreate, so a recreated activity registers a new receiver object of its
		// own.
		registerReceiver(receiver, filter);
	}
	//--------------------onCreate方法End------------------------------
	
	//---------------------绑定点击事件--------------------- --------------
	@Override
	public void bindListener() {
		// Each listener is constructed with this activity, and every view used here must already
		// be set by linkUiVar.
		back.setOnClickListener(new FinishActivityClickListener(BusinessListActivity.this));
		tab1.setOnClickListener(new ShowBusinessTabClickListener(BusinessListActivity.this));
		tab2.setOnClickListener(new ShowUserBusinessTabClickListener(BusinessListActivity.this));
		clear.setOnClickListener(new ClearSearchTextClickListener(BusinessListActivity.this));
		clear2.setOnClickListener(new ClearKeywordClickListener(BusinessListActivity.this));
		//添加search编辑文件编辑监听
		search.addTextChangedListener(new BusinessSearchTextWatcher(BusinessListActivity.this));
		search2.addTextChangedListener(new BusinessUserSearchTextWatcher(BusinessListActivity.this));
		// The confirm button gets the "user" variant of the search toggle and the reset button
		// gets the plain one.
		confirm.setOnClickListener(new SearchToggleUserClickListener(BusinessListActivity.this));
		reset.setOnClickListener(new SearchToggleClickListener(BusinessListActivity.this));
		addBusiness.setOnClickListener(new AddBusinessClickListener(BusinessListActivity.this));
		// The right-hand tips layout has its own add handler, separate from the one on the
		// title-bar add button.
		tips.setOnClickListener(new AddBusinessButtonClickListener(BusinessListActivity.this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		//type为0时隐藏tab切换栏
		if(preferences.getInt("type", 0)==0){
				tabLayout.setVisibility(View.GONE);
		}
	}
	/*
	 * 初始化界面
	 */
	@Override
	public void ensureUi() {
		// Tab 1 is marked selected to match the list that is loaded just below.
		tab1.setSelected(true);
		tab2.setSelected(false);
		/*
		 * 初始化所有商家列表
		 */
		bView = new BusinessListView(layouts1,mActivity,"");
		bView.refreshListViewStart();
		
	}
	/**
	 * These static helpers take the activity explicitly and return its private fields;
	 * getPullListOne to Four map to layouts1 to layouts4 in order.
	 */
	public static PullToRefreshListView getPullListOne(BusinessListActivity bList){
		return bList.layouts1;
	}
	public static PullToRefreshListView getPullListThree(BusinessListActivity bList){
		return bList.layouts3;
	}
	public static PullToRefreshListView getPullListTwo(BusinessListActivity bList){
		return bList.layouts2;
	}
	public static PullToRefreshListView getPullListFour(BusinessListActivity bList){
		return bList.layouts4;
	}
	/**
	 * Replaces the stored all-businesses adapter reference; the previous object is simply dropped
	 * by this class.
	 */
	public static void setBusinessListView(BusinessListActivity bList,BusinessListView bView){
		 bList.bView=bView;
	}
	public static void setUserListView(BusinessListActivity bList,BusinessListViewuser bView2){
		 bList.bView2=bView2;
	}
	/**
	 * getLayoutOne to Four return layout1 to layout4 respectively.
	 */
	public static LinearLayout getLayoutTwo(BusinessListActivity bList){
		return bList.layout2;
	}
	public static LinearLayout getLayoutOne(BusinessListActivity bList){
		return bList.layout1;
	}
	public static LinearLayout getLayoutFour(BusinessListActivity bList){
		return bList.layout4;
	}
	public static LinearLayout getLayoutThree(BusinessListActivity bList){
		return bList.layout3;
	}
	public static EditText getSearchEdit(BusinessListActivity bList){
		return bList.search;
	}
	public static EditText getNameEdit(BusinessListActivity bList){
		return bList.search2;
	}
	public static ImageView getClearSearchView(BusinessListActivity bList){
		return bList.clear;
	}
	public static ImageView getClearNameView(BusinessListActivity bList){
		return bList.clear2;
	}
	public static Button getTabOneButton(BusinessListActivity bList){
		return bList.tab1;
	}
	public static Button getTabTwoButton(BusinessListActivity bList){
		return bList.tab2;
	}
	public static Button getConfirmButton(BusinessListActivity bList){
		return bList.confirm;
	}
	public static Button getResetButton(BusinessListActivity bList){
		return bList.reset;
	}
	/**
	 * getTabTwoLayout returns tabLoaded2, and getTabOneLayout below returns tabLoaded1.
	 */
	public static RelativeLayout getTabTwoLayout(BusinessListActivity bList){
		return bList.tabLoaded2;
	}
	public static RelativeLayout getTabOneLayout(BusinessListActivity bList){
		return bList.tabLoaded1;
	}
}
