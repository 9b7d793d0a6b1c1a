/*
 * Lists places either near a chosen map point or matching a search keyword, with a page size of
 * ten set in ensureUi. refresh(latitude, longitude) clears the keyword and stores the point,
 * search stores a keyword, and both restart the list. asyncData asks Foursquare for 30 venues near
 * the point when no keyword is set, or else calls Api.placesearch with the keyword.
 * fillVenuesResult takes a result list, replaces or extends mDataList according to actionType,
 * reports the first place to the hosting LocationActivity, restores the list and loading views and
 * resets actionType to 0. matchListItem shows name and address for Venue and MyVenue objects.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import br.com.condesales.EasyFoursquareAsync;
import br.com.condesales.criterias.VenuesCriteria;
import br.com.condesales.models.Venue;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.baidumap.LocationActivity;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.MyVenue;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import java.util.ArrayList;

import unnamed.VenueItemClickListener;
import unnamed.VenuesFetchListener;
import unnamed.VenuesLoadMoreClickListener;
import unnamed.VenuesSearchCallBack;

/**
 * 搜索周边地点
 */
public class VenuesListView extends MSListView {

    private final String logTag = "VenuesListView";
    private int page = 1;

    private View.OnClickListener itemClickListener;
    private View.OnClickListener moreClickListener;
    private MainApplication app;

    // 调用接口的callback
    CallBack callBack = new VenuesSearchCallBack(this);

    // 构造方法传参数
    private double latitude = 0;
    /**
     * Both coordinates start at 0 and change only through refresh(latitude, longitude).
     */
    private double longitude = 0;

    // 搜索框的关键词
    private String searchKeyword = null;

    // 地图点搜索需要的插件
    private EasyFoursquareAsync foursquareClient = null;

    // 加载框
    private View loadingView = null;

    /**
     * Unlike the other list views, the constructor does not call initListViewStart; it only keeps
     * the app, the loading view and a Foursquare client built on the activity.
     */
    public VenuesListView(PullToRefreshListView listViewPTR, View loadingView,
            Activity myActivity) {
        super(listViewPTR, myActivity);

        // 初始化app对象
        this.app = ((FLActivity) myActivity).mApp;

        // 加载框
        this.loadingView = loadingView;

        this.foursquareClient = new EasyFoursquareAsync(myActivity);
    }

    /**
     * 重新刷新列表
     */
    public void refresh() {
        // Restarts with whichever of keyword search or point search is currently set.
        this.refreshListViewStart();
    }

    /**
     * 传入搜索关键字
     * 
     * @param keyword
     */
    public void search(String keyword) {
        // Keeps the last map point, which is searched again if the keyword is later set to null or
        // empty.
        this.searchKeyword = keyword;
        this.refreshListViewStart();
    }

    /**
     * 传入界面上点击的位置
     * 
     * @param latitude
     * @param longitude
     */
    public void refresh(double latitude, double longitude) {
        // Clearing the keyword makes asyncData run the Foursquare nearby search for this point.
        this.searchKeyword = null;
        this.latitude = latitude;
        this.longitude = longitude;

        this.refreshListViewStart();
    }

    /**
     * View控件初始化
     */
    @Override
    public void ensureUi() {
        // 每页数量
        this.mPerpage = 10;

        super.ensureUi();

        this.itemClickListener = new VenueItemClickListener(this);
        this.moreClickListener = new VenuesLoadMoreClickListener(this);
    }

    /**
     * 列表单个布局适配
     */
    @Override
    public MSListViewItem matchListItem(Object obj, int pos) {
        // MSListViewItem
        MSListViewItem listItem = null;

        // 匹配不同的View
        if (obj instanceof Venue) {

            Venue listObj = (Venue) obj;

            // 布局
            listItem = new MSListViewItem(pos, mActivity,
                    R.layout.inc_lv_venues_list_item,
                    this.itemClickListener);

            // 数据
            listItem.add(new MSListViewParam(
                    R.id.tv_lv_service_list_item_title, listObj.getName(), true));

            // A Venue without a location shows a single space as its address; the MyVenue branch
            // does the same for a null or empty address.
            if (listObj.getLocation() != null) {
                listItem.add(new MSListViewParam(
                        R.id.tv_lv_venues_list_item_address, listObj
                                .getLocation().getAddress(), true));
            } else {
                listItem.add(new MSListViewParam(
                        R.id.tv_lv_venues_list_item_address, " ", true));
            }

        } else if (obj instanceof MyVenue) {
            MyVenue listObj = (MyVenue) obj;

            // 布局
            listItem = new MSListViewItem(pos, mActivity,
                    R.layout.inc_lv_venues_list_item,
                    this.itemClickListener);

            // 数据
            listItem.add(new MSListViewParam(
                    R.id.tv_lv_service_list_item_title, listObj.name, true));

            if (TextUtils.isEmpty(listObj.address)) {
                listItem.add(new MSListViewParam(
                        R.id.tv_lv_venues_list_item_address, " ", true));
            } else {
                listItem.add(new MSListViewParam(
                        R.id.tv_lv_venues_list_item_address, listObj.address,
                        true));
            }

        }

        // Objects of any other type get no item, so null is returned.
        return listItem;
    }

    /**
     * 获取异步数据
     */
    @Override
    public void asyncData() {
        showProgress();

        switch (this.actionType) {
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

        // TextUtils.isEmpty treats both null and an empty keyword as no keyword.
        if (TextUtils.isEmpty(this.searchKeyword)) {
            // 调用Foursquare的地点搜索

            Location location = new Location("");
            location.setLatitude(this.latitude);
            location.setLongitude(this.longitude);

            // 搜索条件
            VenuesCriteria criteria = new VenuesCriteria();
            criteria.setLocation(location);
            // Asks for 30 venues in one call, independent of mPerpage.
            criteria.setQuantity(30);

            // 获取最新的数据
            this.foursquareClient.getVenuesNearby(
                    new VenuesFetchListener(this), criteria);

        } else {
            // 调用Api
            new Api(callBack, this.app).placesearch(this.searchKeyword);

        }

    }

    /**
     * 填写地址信息
     * 
     * @param listView
     * @param data
     */
    public static void fillVenuesResult(VenuesListView listView, ArrayList data) {
        // 填写数据
        switch (listView.actionType) {
            // Initial load clears old rows and data, adds the new data and ends with
            // initListViewFinish. A non-empty result sends its first place to the hosting
            // activity, which must be a LocationActivity or the cast throws ClassCastException.
            case 1:
                listView.mLVIsList.clear();
                listView.mDataList.clear();

                if (data != null) {
                    listView.mDataList.addAll(data);

                    if (!data.isEmpty()) {
                        ((LocationActivity) listView.mActivity)
                                .callbackTitle(data.get(0));
                    }
                }

                listView.initListViewFinish();
                break;

            // Refresh does the same as case 1 but ends with refreshListViewFinish.
            case 2:
                listView.mLVIsList.clear();
                listView.mDataList.clear();

                if (data != null) {
                    listView.mDataList.addAll(data);

                    if (!data.isEmpty()) {
                        ((LocationActivity) listView.mActivity)
                                .callbackTitle(data.get(0));
                    }
                }

                listView.refreshListViewFinish();

                break;

            case 3:
                // Load more appends each item, since adding at index size puts it at the end; with
                // null data the load still finishes.
                if (data != null) {
                    // 点击加载更多
                    for (int i = 0; i < data.size(); i++) {
                        int size = listView.mDataList.size();
                        listView.mDataList.add(size, data.get(i));
                    }
                }
                listView.getmoreListViewFinish();
                break;
        }

        // 之前的显示还原
        listView.mListViewPTR.setVisibility(View.VISIBLE);
        listView.loadingView.setVisibility(View.INVISIBLE);

        // 恢复默认值
        listView.actionType = 0;
        listView.dismissProgress();
    }
}
