/*
 * Loads a paged list of events filtered by area, coordinates, district and category, or searched
 * by a keyword. The constructors and refresh(…) store the filters, then start or restart loading.
 * asyncData sets the page and calls Api.get_case_event_list with page and mPerpage, and the reply
 * goes to callBack. matchListItem renders each EventListResponse as a row with title, avatar, end
 * time, a distance label, a user badge, the participant count and a talent tag. Any other value
 * becomes a footer row whose text depends on loadMoreState, which that method also advances.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.EventListResponse;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import unnamed.EventListCallBack2;
import unnamed.EventItemClickListener2;
import unnamed.EventLoadMoreClickListener;

public class TabEventListView extends MSListView{

	private final String tag = "TabEventListView";


	String areaName = null;
	int areaId = 0;
	double longitude = 0.0;
	double latitude = 0.0;
	String districtName = null;
	String categoryId = null;
	/**
	 * When non-null, asyncData switches to the search form of the request. The first constructor
	 * leaves it null.
	 */
	public String keyword = null;
	
	public TabEventListView(PullToRefreshListView listViewFooter,
			Activity activity, String areaName,int areaId, double longitude, double latitude,  String districtName, String categoryId) {
		super(listViewFooter,activity);
		this.areaName = areaName;
		this.areaId = areaId;
		this.longitude = longitude;
		this.latitude = latitude;
		this.districtName = districtName;
		this.categoryId = categoryId;
		app = ((FLActivity)activity).mApp;
		initListViewStart();
	}
	/**
	 * Replaces every filter except keyword and restarts the list, so a keyword set earlier still
	 * takes effect.
	 */
	public void refresh(String areaName,int areaId, double longitude, double latitude, String districtName, String categoryId) {
		this.areaName = areaName;
		this.areaId = areaId;
		this.longitude = longitude;
		this.latitude = latitude;
		this.districtName = districtName;
		this.categoryId = categoryId;
		this.refreshListViewStart();
	}
	public TabEventListView(PullToRefreshListView listViewFooter,
			Activity activity, String areaName, int areaId, double longitude, double latitude,  String districtName, String categoryId, String keyword) {
		super(listViewFooter,activity);
		this.areaName = areaName;
		this.areaId = areaId;
		this.longitude = longitude;
		this.latitude = latitude;
		this.districtName = districtName;
		this.keyword = keyword;
		this.categoryId = categoryId;
		app = ((FLActivity)activity).mApp;
		initListViewStart();
	}
	
	public void refresh() {
		this.refreshListViewStart();
	}
	CallBack callBack = new EventListCallBack2(this);
	
	private MainApplication app;
	private int page = 1;
	
	private View.OnClickListener itemClickListener;
	private View.OnClickListener moreClickListener;
	
	/**
	 * Only stores the text and does not reload. The next asyncData uses it, and null returns to
	 * the filtered request.
	 */
	public void byKeyword(String text) {
		keyword = text;
	}
	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		
		itemClickListener = new EventItemClickListener2(this);
		moreClickListener = new EventLoadMoreClickListener(this);
	}
	
	/**
	 * Starts at 1. The first footer built while it is 1 shows "查看更多…" and raises it to 2, and
	 * later footers show "已经拉到底了…".
	 */
	public int loadMoreState = 1;
	@Override
	public MSListViewItem matchListItem(Object info, int position) {
		
		if(info instanceof EventListResponse) {
			
			EventListResponse child = (EventListResponse) info;
			MSListViewItem item = new MSListViewItem(position, mActivity, R.layout.fragment_event_list_item, itemClickListener);
			MSListViewParam param =new MSListViewParam(2131165327, child.title, true);
			item.add(param);
			param = new MSListViewParam(R.id.fragment_event_list_item_pic, R.drawable.icon_temp, true);		
			param.setImgAsync(true, mContext);
			param.setItemTag(child.user.avatar);
			item.add(param);
			// endtime goes through String.valueOf before Validate.timeToString3 formats it.
			param =new MSListViewParam(R.id.fragment_event_list_item_time, Validate.timeToString3(String.valueOf(child.endtime)), true);
			item.add(param);
			//定位用户的事件，距离显示
			if(MsStringUtils.str2double(child.distance)>=100){
				param =new MSListViewParam(R.id.fragment_event_list_item_juli, (int)MsStringUtils.str2double(child.distance)+"千米", true);
				item.add(param);
			}
			if(MsStringUtils.str2double(child.distance)<100 && MsStringUtils.str2double(child.distance)>=1){
				param =new MSListViewParam(R.id.fragment_event_list_item_juli, (int)MsStringUtils.str2double(child.distance)+"千米", true);
				item.add(param);
			}
			if((int)(MsStringUtils.str2double(child.distance)*1000)>=10 && (int)(MsStringUtils.str2double(child.distance)*1000)<1000){
				param =new MSListViewParam(R.id.fragment_event_list_item_juli, (int)(MsStringUtils.str2double(child.distance)*1000)+"米", true);
				item.add(param);
			}
			if((int)(MsStringUtils.str2double(child.distance)*1000)<10){
				param =new MSListViewParam(R.id.fragment_event_list_item_juli, "附近", true);
				item.add(param);
			}
			//用户类型
			if(child.user.type == 1){
				param =new MSListViewParam(2131165443, R.drawable.icon_identity_b, true);
				item.add(param);
			}else if (child.user.sex == 1) {
				param =new MSListViewParam(2131165443, R.drawable.cheat_man, true);
				item.add(param);
			} else {
				param =new MSListViewParam(2131165443, R.drawable.cheat_woman, true);
				item.add(param);
			}
			//参加人数
			param =new MSListViewParam(R.id.fragment_event_list_item_number, child.number+"人", true);
			item.add(param);
			
			//是否为达人活动
			if(child.user.type == 1){
				param =new MSListViewParam(R.id.fragment_event_list_item_hot, R.drawable.tag_index_talent, true);
				item.add(param);
			}
			else {
				param =new MSListViewParam(R.id.fragment_event_list_item_hot, R.drawable.tag_index_talent, false);
				item.add(param);
			}
			return item;
		} else {
			//更多
			if(loadMoreState==1){
				MSListViewItem item = new MSListViewItem(position, mActivity, 2130903173, moreClickListener);
				MSListViewParam param = new MSListViewParam(2131165772, "查看更多…", true);
				item.add(param);
				loadMoreState++;
				return item;	
			} else {
				//加载更多-已经拉到底了
				MSListViewItem item = new MSListViewItem(position, mActivity, 2130903173, moreClickListener);
				MSListViewParam param = new MSListViewParam(2131165772, "已经拉到底了…", true);
				item.add(param);
				return item;	
			}
			
			
		}
	}
	
	@Override
	public void asyncData() {
		
		showProgress();
		// Types 1 and 2 restart at page 1, and type 3 moves to the next page. For example, a
		// refresh followed by one type-3 call requests page 2.
		switch(actionType){
			case 1:
				page = 1;
			break;
			case 2:
				page = 1;
			break;
			case 3:
				//页码+1
				++page;
			break;
			default:
			break;
		}
		// The coordinates are turned into strings by concatenation, so 31.2 becomes "31.2".
		String latitude = this.latitude+"";
		String longitude = this.longitude+"";
		String districtName = this.districtName;
		String areaName = this.areaName;
		int areaId = this.areaId;
		// The keyword search sends the coordinates with an empty district and area, area id 0 and
		// category "2". Otherwise the keyword passed is null and the stored filters are sent.
		if(keyword!=null){
			new Api(callBack, app).get_case_event_list(page, mPerpage, this.keyword, longitude, latitude, "", "", 0, "2");
		} else {
			new Api(callBack, app).get_case_event_list(page, mPerpage, this.keyword, longitude, latitude, districtName, areaName, areaId, this.categoryId);
		}
	}
}
