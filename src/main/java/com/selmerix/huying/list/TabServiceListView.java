/*
 * Pages a pull-to-refresh list of service entries, ten per page, either filtered by area, sort
 * type, sort order, city and coordinates, or searched by keyword. The constructors and refresh
 * store the filters and hand off to the base list's start routines. asyncData then chooses the
 * page from actionType and sends one Api request, whose result goes to ServiceListCallBack2.
 * matchListItem turns each ServiceListResponse into a row with title, avatar, time, a distance
 * label, badges and a supporter count. Any other object becomes the load-more footer, whose text
 * depends on moreState.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.ServiceListResponse;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import unnamed.ServiceItemClickListener2;
import unnamed.ServiceListCallBack2;
import unnamed.ServiceLoadMoreClickListener;

public class TabServiceListView extends MSListView {
	String cityName;
	String areaCode;
	int sortType;
	double latitude;
	private final String logTag = "TabServiceListView";
	/**
	 * Current page number sent with each request; asyncData resets it to 1 or advances it.
	 */
	private int page = 1;
	/**
	 * Footer state read by matchListItem: while it is 1 the next footer says 查看更多…, and it is then
	 * bumped so later footers say 已经拉到底了…; it is public and this class never sets it back.
	 */
	public int moreState = 1;
	private View.OnClickListener itemClickListener;
	private View.OnClickListener moreClickListener;
	private MainApplication app;
	double longitude;
	/**
	 * When non-null, asyncData ignores the city, area and sort filters and searches by this
	 * keyword instead.
	 */
	public String keyword = null;
	
	String sortOrder;
	
	/** 调用接口的callback */
	CallBack callBack = new ServiceListCallBack2(this);

	
	
	/**
	 * Only stores the keyword; the list is not reloaded until refresh is called, and passing null
	 * returns to filtered mode.
	 */
	public void byKeyword(String keyword){
		this.keyword=keyword;	
	}

	/**
	 * Replaces every filter except keyword, so a keyword set earlier still overrides them, then
	 * restarts the list.
	 */
	public void refresh(String areaCode,int sortType,double latitude,double longitude,String cityName,String sortOrder){
		this.areaCode=areaCode;
		this.sortType=sortType;
		this.latitude=latitude;
		this.longitude=longitude;
		this.cityName=cityName;
		this.sortOrder=sortOrder;
		refreshListViewStart();
	}
	
	/**
	 * Restarts the list with the filters already stored.
	 */
	public void refresh(){
		refreshListViewStart();
	}

    /**
     * 构造函数
     * 
     * @param listViewPTR
     * @param myActivity
     */
	public TabServiceListView(PullToRefreshListView listViewPTR, Activity myActivity,String areaCode,int sortType,double latitude, double longitude, String cityName,String sortOrder) {
		// The filters and app are assigned before initListViewStart, since asyncData reads them to
		// build its request.
		super(listViewPTR, myActivity);
		this.areaCode=areaCode;
		this.sortType=sortType;
		this.latitude=latitude;
		this.longitude=longitude;
		this.cityName=cityName;
		this.sortOrder=sortOrder;

        // 初始化app对象
        this.app = ((FLActivity) myActivity).mApp;


        // 初始化列表
        this.initListViewStart();
    }
	
	/**
	 * 根据关键字的构造方法
	 */
	public TabServiceListView(PullToRefreshListView listViewPTR, Activity myActivity,String areaCode,int sortType,double latitude, double longitude, String cityName,String sortOrder,String keyword) {
		// Same as the other constructor but also sets the keyword, so requests start in keyword
		// mode.
		super(listViewPTR, myActivity);
		this.areaCode=areaCode;
		this.sortType=sortType;
		this.latitude=latitude;
		this.longitude=longitude;
		this.cityName=cityName;
		this.keyword=keyword;
		this.sortOrder=sortOrder;

		
        // 初始化app对象
        this.app = ((FLActivity) myActivity).mApp;

        // 初始化列表
        this.initListViewStart();
    }

    /**
     * View控件初始化
     */
	@Override
	public void ensureUi() {
        // 每页数量
        this.mPerpage = 10;

        super.ensureUi();

        // Both listeners receive this view; matchListItem attaches them to every row and footer it
        // builds.
        this.itemClickListener = new ServiceItemClickListener2(this);
        this.moreClickListener = new ServiceLoadMoreClickListener(this);
    }

    /**
     * 列表单个布局适配
     */
	@Override
	public MSListViewItem matchListItem(Object obj, int pos) {
        // MSListViewItem
        MSListViewItem listItem = null;

        // 匹配不同的View
        if (obj instanceof ServiceListResponse) {

        	ServiceListResponse listObj = (ServiceListResponse) obj;

            // 布局
            listItem = new MSListViewItem(pos, mActivity, R.layout.inc_lv_service_list_item1, itemClickListener);

            // 数据
            listItem.add(new MSListViewParam(R.id.tv_lv_service_list_item_title, listObj.title, true));

            // The image starts as the default_shop drawable and the user's avatar is loaded
            // asynchronously, its URL carried in the item tag.
            MSListViewParam imgParam = new MSListViewParam(R.id.iv_lv_service_list_item_img, R.drawable.default_shop, true);
            imgParam.setImgAsync(true, mContext);
            imgParam.setItemTag(listObj.user.avatar);
            listItem.add(imgParam);

            listItem.add(new MSListViewParam(R.id.tv_lv_service_list_item_time, Validate.timeToString3(String.valueOf(listObj.createtime)), true));
            
            /**
             * distance是Double类型的,从服务端传过来是String类型的
             * 要转换成double类型的,在进行大于或小于的比较
             */
            if(MsStringUtils.str2double(listObj.distance)>=100){
                // Distance is read as kilometres; from 1 up the label is the value truncated to
                // whole kilometres, so "2.7" shows 2千米 and "150.4" shows 150千米, and both branches
                // build the same label.
                listItem.add(new MSListViewParam(R.id.list_item_person_tv_agreed_number,(int )MsStringUtils.str2double(listObj.distance)+"千米",true));
            }
            else if(MsStringUtils.str2double(listObj.distance)<100&&MsStringUtils.str2double(listObj.distance)>=1){
                listItem.add(new MSListViewParam(R.id.list_item_person_tv_agreed_number, (int )MsStringUtils.str2double(listObj.distance)+"千米",true));
            }
            // Below 1 km the value becomes whole metres: "0.25" gives 250 and shows 250米. At 1 km
            // or more the metre value is at least 1000, so this branch and the next are skipped.
            if(((int )(MsStringUtils.str2double(listObj.distance)*1000))>=10&&((int )(MsStringUtils.str2double(listObj.distance)*1000))<1000){
                listItem.add(new MSListViewParam(R.id.list_item_person_tv_agreed_number,(int )(MsStringUtils.str2double(listObj.distance)*1000)+"米",true));
            }
            // Under 10 metres, e.g. "0.005" giving 5, the label is 附近 instead of a number; a
            // negative value also lands here.
            if(((int )(MsStringUtils.str2double(listObj.distance)*1000))<10){
            	
            	listItem.add(new MSListViewParam(R.id.list_item_person_tv_agreed_number,"附近",true));
            }
            // Type 1 users get the service-class badge in the icon slot instead of a gender icon;
            // other users get the male icon when sex is 1 and the female icon for any other value.
            if (listObj.user.type ==1) {
    			listItem.add(new MSListViewParam(R.id.iv_lv_service_list_item1_sex,R.drawable.list_button_service_class,true));
    		} else {
    			if (listObj.user.sex == 1) {
    				listItem.add(new MSListViewParam(R.id.iv_lv_service_list_item1_sex,R.drawable.list_ico_male,true));
    			} else {
    				listItem.add(new MSListViewParam(R.id.iv_lv_service_list_item1_sex,R.drawable.list_ico_female,true));
    			}
    		}


            if (listObj.user.type == 1) {
            	// Both branches pass the same drawable; only the flag differs, true for type 1
            	// users and false for all others.
            	listItem.add(new MSListViewParam(R.id.iv_lv_service_list_item_headicon, R.drawable.butler_approv, true));
            } else {
            	listItem.add(new MSListViewParam(R.id.iv_lv_service_list_item_headicon, R.drawable.butler_approv,false));
            }            
            
            // 深受数据
            listItem.add(new MSListViewParam(R.id.tv_lv_service_list_item_support, String.valueOf(listObj.number)+"人", true));  

        } else {

            // Any object that is not a ServiceListResponse becomes the load-more footer, wired to
            // moreClickListener in both cases.
            if (this.moreState == 1) {
                listItem = new MSListViewItem(pos, mActivity, R.layout.inc_lv_load_more, moreClickListener);

                listItem.add(new MSListViewParam(R.id.tv_lv_load_more, "查看更多…", true));

                // Once moreState is past 1, every later footer shows 已经拉到底了… until moreState is
                // changed from outside.
                this.moreState += 1;
            } else {
                listItem = new MSListViewItem(pos, mActivity, R.layout.inc_lv_load_more, moreClickListener);

                listItem.add(new MSListViewParam(R.id.tv_lv_load_more, "已经拉到底了…", true));
            }

        }

        return listItem;
    }

    /**
     * 获取异步数据
     */
	@Override
	public void asyncData() {
        showProgress();
        
        // 页码
        switch (this.actionType) {
            // actionType 1 and 2 both restart from page 1 and 3 moves to the next page; any other
            // value keeps the page. fillVenuesResult in VenuesListView treats these same values as
            // init, refresh and load-more.
            case 1:
                this.page = 1;
                break;
    
            case 2:
                this.page = 1;
                break;
    
            case 3:
                this.page += 1;
                break;
        }
        
        String latitude=String.valueOf(this.latitude);
        String longitude=String.valueOf(this.longitude);
        String cityName=this.cityName;
        String sub_category_area=this.areaCode;
        int sort=this.sortType;                                                                       

        // 调用Api
        if(keyword!=null){
        	// Keyword mode sends empty city and area, sort 0 and order "2", so the stored filters
        	// do not narrow a keyword search; the coordinates are still sent.
        	new Api(callBack, app).getServicelist(page, mPerpage,keyword, latitude,longitude,"","",0,"2");
        }else{
            // Filtered mode passes the null keyword along with the stored city, area, sort type
            // and order.
            new Api(callBack, app).getServicelist(page, mPerpage,keyword, latitude,longitude,cityName,sub_category_area,sort,sortOrder);
        }
    }
}
