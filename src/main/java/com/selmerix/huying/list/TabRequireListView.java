/*
 * Shows a pull-to-refresh list of require entries, loaded page by page through
 * Api.get_case_require_list, with the reply handled by the shared callBack. Query values come from
 * a constructor or from refresh(...), and the keyword field can switch the request to a keyword
 * search. asyncData turns the list's actionType into a page number before each request.
 * matchListItem turns each RequireListResponse into a row, and anything else into a footer row
 * that first reads "view more" and later "reached the bottom".
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.RequireListResponse;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.utils.NotificationsUtil;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import java.util.ArrayList;

import unnamed.RequireListCallBack2;
import unnamed.RequireItemClickListener3;
import unnamed.RequireLoadMoreClickListener;

public class TabRequireListView extends MSListView {
	public ArrayList<RequireListResponse> requires;

	private MainApplication app;
	private View.OnClickListener requireClickListener;
	private View.OnClickListener moreClickListener;

	private final String tag = "TabRequireListView";
	/**
	 * Page sent with the next request: reset to 1 on init or refresh, increased by one on next
	 * page.
	 */
	private int page = 1;
	/**
	 * Built while the fields are initialised and given this view, so every Api call made by this
	 * instance reports to the same callback object.
	 */
	CallBack callBack = new RequireListCallBack2(this);

	String cityCode;
	int radius;
	double longitude;
	double latitude;
	String areaCode;
	String category;

	// 设置关键字
	public String keyword = null;
	/**
	 * 1 until the first footer row is built, then 2, which changes the footer text for all later
	 * footers of this view.
	 */
	public int moreState = 1; // 查看更多...已经拉到底了

	/**
	 * Sets no query values and does not call initListViewStart, unlike the other constructors, so
	 * loading must be started elsewhere.
	 */
	public TabRequireListView(PullToRefreshListView listView, Activity act) {
		super(listView, act);
		app = ((FLActivity) act).mApp;
		System.out.println("tabistview类调用函数");
	}

	/**
	 * 构造函数
	 * 
	 * @param listView
	 *            ListView对象
	 * @param act
	 *            Activity对象
	 * @param cityCode
	 *            城市代码
	 * @param radius
	 *            查询半径
	 * @param longitude
	 *            经度
	 * @param latitude
	 *            纬度
	 * @param areaCode
	 *            所属行政城市编码
	 * @param category
	 *            事件列表
	 */
	public TabRequireListView(PullToRefreshListView listView, Activity act,
			String cityCode, int radius, double longitude, double latitude,
			String areaCode, String category) {
		super(listView, act);
		this.cityCode = cityCode;
		this.radius = radius;
		this.longitude = longitude;
		this.latitude = latitude;
		this.areaCode = areaCode;
		this.category = category;
		app = ((FLActivity) act).mApp;
		initListViewStart();
		System.out.println("tabistview类调用函数");
	}

	public TabRequireListView(PullToRefreshListView listView, Activity act,
			String cityCode, int radius, double longitude, double latitude,
			String areaCode, String category, String keyword) {
		super(listView, act);
		this.cityCode = cityCode;
		this.radius = radius;
		this.longitude = longitude;
		this.latitude = latitude;
		this.areaCode = areaCode;
		this.category = category;
		this.keyword = keyword;
		app = ((FLActivity) act).mApp;
		initListViewStart();
		System.out.println("tabistview类调用函数");
	}

	public void refresh(String cityCode, int radius, double longitude,
			double latitude, String areaCode, String category) {
		this.cityCode = cityCode;
		this.radius = radius;
		this.longitude = longitude;
		this.latitude = latitude;
		this.areaCode = areaCode;
		this.category = category;

		// The new query values must be stored before the refresh starts, because asyncData reads
		// them from the fields.
		refreshListViewStart();
		System.out.println("tabistview类调用函数");
	}

	public void refresh() {
		refreshListViewStart();
		System.out.println("tabistview类调用函数");
	}
	/**
	 * Only stores the keyword; the list is not reloaded until the next asyncData run. Any non-null
	 * value, even an empty one, switches asyncData to the keyword request.
	 */
	public void byKeyword(String keyword){
		this.keyword=keyword;
	}

	@Override
	public void ensureUi() {
		// Ten is the page size passed as mPerpage with every request in asyncData.
		mPerpage = 10;
		super.ensureUi();
		// matchListItem attaches these listeners to each row and footer it builds.
		requireClickListener = new RequireItemClickListener3(this);
		moreClickListener = new RequireLoadMoreClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {

		MSListViewItem lvItem = null;
		if (obj instanceof RequireListResponse) {
			RequireListResponse item = (RequireListResponse) obj;
			// 加载item框架item名字为require_list_item_layout
			lvItem = new MSListViewItem(position, mActivity,
					R.layout.require_list_item_layout, requireClickListener);

			MSListViewParam title = new MSListViewParam(R.id.conversation_interest, // 设置显示标题
					item.title, true);
			lvItem.add(title);

			// 设置头像
			MSListViewParam imgAvatar = new MSListViewParam(R.id.tittle_icon, // 服务器返回头像
					R.drawable.avatar_mini_default, true);
			imgAvatar.setImgAsync(true, mContext);
			imgAvatar.setItemTag(item.user.avatar);
			lvItem.add(imgAvatar);

			// 设置发布时间
			MSListViewParam time = new MSListViewParam(R.id.request_time,
					Validate.timeToString3(item.time + ""), true);
			lvItem.add(time);

			// 单位千米
			if (MsStringUtils.str2double(item.distance) >= 100) {
				MSListViewParam distance = new MSListViewParam(
						R.id.request_city, (int) MsStringUtils.str2double(item.distance)
						+ "千米", true); // 距离15千米
				lvItem.add(distance);
			}
			// 单位大于1千米小于100千米
			if (MsStringUtils.str2double(item.distance) < 100
					&& MsStringUtils.str2double(item.distance) >= 1) {
				MSListViewParam distance = new MSListViewParam(
						R.id.request_city, (int) MsStringUtils.str2double(item.distance)
						+ "千米", true); // 距离15千米
				lvItem.add(distance);
			}

			// 单位米
			if ((int)(MsStringUtils.str2double(item.distance) * 1000) >= 10
					&& (int) (MsStringUtils.str2double(item.distance) * 1000) < 1000) {
				MSListViewParam distance = new MSListViewParam(
						R.id.request_city, (int) (MsStringUtils
								.str2double(item.distance) * 1000)
								+ "米", true);// 距离15米
				lvItem.add(distance);
			}
			
			// <10  显示“附近”
			if((int)(MsStringUtils.str2double(item.distance) * 1000)<10){
				MSListViewParam distance = new MSListViewParam(
						R.id.request_city, "附近", true);
				lvItem.add(distance);
				
			}

			// 设置用户性别
			if (item.user.type == 1) {
				MSListViewParam sex = new MSListViewParam(R.id.xuming,
						R.drawable.men_not, true);
				lvItem.add(sex);
			} else if (item.user.sex == 1) {
				MSListViewParam sex = new MSListViewParam(R.id.xuming,
						R.drawable.men, true);
				lvItem.add(sex);

			} else if (item.user.sex != 1) { 
				MSListViewParam sex = new MSListViewParam(R.id.xuming,
						R.drawable.women, true);
				lvItem.add(sex);

			}

			MSListViewParam liuyan = null;
			// The third argument is true only for user type 1, so only those rows mark buy_icon
			// with true.
			if (item.user.type == 1) {
				liuyan = new MSListViewParam(R.id.default_gender,
						R.drawable.buy_icon, true);

			}
			else {
				liuyan = new MSListViewParam(R.id.default_gender,
						R.drawable.buy_icon, false);

			}

			lvItem.add(liuyan); // 发布者类型

			// 参与人数
			MSListViewParam number = new MSListViewParam(R.id.request_number,
					item.number + "人", true);
			lvItem.add(number);

		} else { // 查看更多
			// Only the first footer built shows "查看更多…". After moreState is increased, each later
			// footer shows "已经拉到底了…", and both use the same click listener.
			if(moreState ==1){
			lvItem = new MSListViewItem(position, mActivity,
					R.layout.loaddata_item_layout, moreClickListener);

			MSListViewParam more = new MSListViewParam(R.id.loaddata,
					"查看更多…", true);
			lvItem.add(more);
			moreState++;
			
			}else{
				lvItem = new MSListViewItem(position, mActivity,
						R.layout.loaddata_item_layout, moreClickListener);

				MSListViewParam more = new MSListViewParam(R.id.loaddata,
						"已经拉到底了…", true);
				lvItem.add(more);

			}
		}
		return lvItem;
	}

	public void showMessage(String msg) {
		NotificationsUtil.ToastMessage(mContext, msg);
	}

	@Override
	public void asyncData() {
		showProgress();
		// An actionType other than 1, 2 or 3 leaves the page unchanged and requests it again.
		switch (actionType) {
		case 1: // 初始化
			page = 1;
			break;
		case 2: // 刷新
			page = 1;
			break;
		case 3: // 下一页
			page++;
			break;
		}

		// Coordinates are sent as text produced by string concatenation of the double values.
		String longitude = this.longitude + "";
		String latitude = this.latitude + "";
		String areaCode = this.areaCode;
		String code = this.cityCode;
		int radius = this.radius;
		System.out.println("~~~~");
		
		if(keyword!=null){
			
			System.out.println("~~~~有关键字····");
			// A keyword search sends empty area and city codes, a radius of 0 and the fixed
			// category "2" instead of the stored values.
			new Api(callBack, app).get_case_require_list(page, mPerpage,
					keyword, longitude, latitude, "", "", 0, "2");	
			
		}else{
			System.out.println("~~~~没有关键字····");
			new Api(callBack, app).get_case_require_list(page, mPerpage,
					keyword, longitude, latitude,areaCode, code, radius, category);	
			
		}
		

	}
}
