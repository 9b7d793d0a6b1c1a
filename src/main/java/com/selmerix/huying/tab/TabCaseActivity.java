/*
 * Hosts a tab screen with require, service and event lists, their search results and filter forms.
 * Its behaviour lives in separate listener, watcher and receiver classes, which reach its private
 * views and state through the static accessors below. onCreate finds the views, attaches the
 * listeners, builds the first list wrapper and starts a location request, then registers four
 * broadcast receivers; onDestroy unregisters all four. The helpers share public fields with the
 * activity: location, keyword, sort mode, the searching, loading and located flags, and the page
 * counter. linkUiVar must run before bindListener and ensureUi, because both dereference the views
 * it assigns.
 */
package com.selmerix.huying.tab;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.list.TabEventListView;
import com.selmerix.huying.list.TabRequireListView;
import com.selmerix.huying.list.TabServiceListView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.EventListReceiver;
import unnamed.TabClearSearchListener;
import unnamed.EventSearchWatcher;
import unnamed.ServiceSearchWatcher;
import unnamed.RequireSearchWatcher;
import unnamed.RequireSearchClickListener;
import unnamed.ServiceSearchClickListener;
import unnamed.EventSearchClickListener;
import unnamed.ReleaseClickListener;
import unnamed.RequireTabClickListener;
import unnamed.ServiceTabClickListener;
import unnamed.ServiceListReceiver;
import unnamed.TabCaseEventClickListener;
import unnamed.TabCaseLocationListener;
import unnamed.TabCaseRequireReceiver;
import unnamed.TabCaseSearchReceiver;
import unnamed.TabCaseFilterClickListener;
import unnamed.TabCaseRefreshClickListener;
import unnamed.TabCaseTypeSwitchListener;
import unnamed.TabCaseClearRequireListener;
import unnamed.TabCaseClearServiceListener;

/**
 * Extends FLActivity, which supplies the linkUiVar, bindListener and ensureUi hooks overridden
 * here, along with mApp, mActivity, TAG and showProgressDialog.
 */
public class TabCaseActivity extends FLActivity {

    /**
     * The require list; ensureUi wraps it in requireListView, and listeners also reach it as
     * getRefreshListR and getRequireTabLayout.
     */
    private PullToRefreshListView requireRefreshList;
    /**
     * Only this wrapper is built at startup; serviceListView and eventListView stay null until a
     * listener supplies them through setServiceListView or setEventListView.
     */
    private TabRequireListView requireListView;
    private PullToRefreshListView serviceRefreshList;
    private TabServiceListView serviceListView;
    private PullToRefreshListView eventRefreshList;
    private TabEventListView eventListView;
    private Button requireTabButton;
    private Button serviceTabButton;
    private Button eventTabButton;
    private Button searchTabButton;
    /**
     * Three accessors return this same view (getTitleView, getTitleText, getFilterButton), so a
     * caller of any of them acts on one TextView.
     */
    private TextView titleView;
    private LinearLayout requireLayout;
    private LinearLayout serviceLayout;
    private LinearLayout eventLayout;
    private LinearLayout searchLayout;
    private LinearLayout resultLayout;
    private LinearLayout serviceListLayout;
    private LinearLayout serviceResultLayout;
    private LinearLayout filterFormLayout;
    private LinearLayout eventResultLayout;
    private LinearLayout categoryLayout;
    private LinearLayout sortLayout;
    private LinearLayout regionLayout;
    private EditText searchEdit;
    private EditText phoneEdit;
    private EditText nameEdit;
    private Button searchButton;
    public ImageButton menuButton;
    private Button clearButton;
    private Button confirmButton;
    private ImageView locateImage;
    private ImageView bannerImage;
    private ImageView avatarImage;
    /**
     * Each register method overwrites this field. After onCreate it holds the event receiver, and
     * this field is the only reference onDestroy has for unregistering that receiver.
     */
    private BroadcastReceiver receiver;
    private BroadcastReceiver searchReceiver;
    private BroadcastReceiver requireReceiver;
    private BroadcastReceiver serviceReceiver;
    /**
     * Public so other classes can reach it directly; bindListener gives it a ReleaseClickListener.
     */
    public ImageButton addButton;
    public ImageButton moreButton;
    /**
     * Public so the helper classes can read and write them; nothing in this class assigns cityName
     * or districtName.
     */
    public String cityName;
    public String districtName;
    /**
     * The Intent that launched the activity, captured in linkUiVar.
     */
    Intent intent;

    private PullToRefreshListView requireResultRefreshList;
    private PullToRefreshListView serviceResultRefreshList;
    private PullToRefreshListView caseListView;
    /**
     * Listeners read and write it through getPageIndex and setPageIndex; this class never changes
     * it after the initial 1.
     */
    private int pageIndex = 1;
    public String keyword;
    /**
     * This class only initialises these three flags; any later change comes from the helper
     * classes, which use the public fields.
     */
    public Boolean hasLocated = false;
    public Boolean isSearching = false;
    public Boolean isLoading = false;

    /**
     * Filled in by other classes; this class declares sortMode, latitude, longitude and address
     * but never writes them.
     */
    public int sortMode;
    public double latitude;
    public double longitude;
    public String address;

    public double defaultLatitude;
    public double defaultLongitude;

    /**
     * Opened in linkUiVar on the private file named RequireReleaseActivity, so it sees whatever
     * any code writes under that file name.
     */
    public SharedPreferences preferences;

    // Static accessors used by the listener and receiver classes.
    public static PullToRefreshListView getRequireRefreshList(TabCaseActivity activity) {
        return activity.requireRefreshList;
    }

    public static PullToRefreshListView getRequireResultRefreshList(TabCaseActivity activity) {
        return activity.requireResultRefreshList;
    }

    public static PullToRefreshListView getEventRefreshList(TabCaseActivity activity) {
        return activity.eventRefreshList;
    }

    public static PullToRefreshListView getServiceRefreshList(TabCaseActivity activity) {
        return activity.serviceRefreshList;
    }

    public static PullToRefreshListView getCaseListView(TabCaseActivity activity) {
        return activity.caseListView;
    }

    public static PullToRefreshListView getServiceResultRefreshList(TabCaseActivity activity) {
        return activity.serviceResultRefreshList;
    }

    /**
     * Setters exist only for the three list wrappers and pageIndex. Every other accessor is
     * read-only, so a listener can change what a view shows but cannot swap the view itself.
     */
    public static void setRequireListView(TabCaseActivity activity, TabRequireListView v) {
        activity.requireListView = v;
    }

    public static TabRequireListView getRequireListView(TabCaseActivity activity) {
        return activity.requireListView;
    }

    public static void setServiceListView(TabCaseActivity activity, TabServiceListView v) {
        activity.serviceListView = v;
    }

    public static TabServiceListView getServiceListView(TabCaseActivity activity) {
        return activity.serviceListView;
    }

    public static void setEventListView(TabCaseActivity activity, TabEventListView v) {
        activity.eventListView = v;
    }

    public static TabEventListView getEventListView(TabCaseActivity activity) {
        return activity.eventListView;
    }

    public static Button getRequireTabButton(TabCaseActivity activity) {
        return activity.requireTabButton;
    }

    public static Button getServiceTabButton(TabCaseActivity activity) {
        return activity.serviceTabButton;
    }

    public static Button getEventTabButton(TabCaseActivity activity) {
        return activity.eventTabButton;
    }

    public static Button getSearchTabButton(TabCaseActivity activity) {
        return activity.searchTabButton;
    }

    public static TextView getTitleView(TabCaseActivity activity) {
        return activity.titleView;
    }

    public static LinearLayout getResultLayout(TabCaseActivity activity) {
        return activity.resultLayout;
    }

    public static LinearLayout getSearchLayout(TabCaseActivity activity) {
        return activity.searchLayout;
    }

    public static LinearLayout getRequireLayout(TabCaseActivity activity) {
        return activity.requireLayout;
    }

    public static LinearLayout getServiceLayout(TabCaseActivity activity) {
        return activity.serviceLayout;
    }

    public static LinearLayout getEventLayout(TabCaseActivity activity) {
        return activity.eventLayout;
    }

    public static LinearLayout getCategoryLayout(TabCaseActivity activity) {
        return activity.categoryLayout;
    }

    public static LinearLayout getSortLayout(TabCaseActivity activity) {
        return activity.sortLayout;
    }

    public static LinearLayout getRegionLayout(TabCaseActivity activity) {
        return activity.regionLayout;
    }

    public static LinearLayout getEventResultLayout(TabCaseActivity activity) {
        return activity.eventResultLayout;
    }

    public static LinearLayout getFilterFormLayout(TabCaseActivity activity) {
        return activity.filterFormLayout;
    }

    public static LinearLayout getServiceResultLayout(TabCaseActivity activity) {
        return activity.serviceResultLayout;
    }

    public static LinearLayout getServiceListLayout(TabCaseActivity activity) {
        return activity.serviceListLayout;
    }

    public static void setPageIndex(TabCaseActivity activity, int v) {
        activity.pageIndex = v;
    }

    public static int getPageIndex(TabCaseActivity activity) {
        return activity.pageIndex;
    }

    public static EditText getSearchEdit(TabCaseActivity activity) {
        return activity.searchEdit;
    }

    public static EditText getNameEdit(TabCaseActivity activity) {
        return activity.nameEdit;
    }

    public static EditText getPhoneEdit(TabCaseActivity activity) {
        return activity.phoneEdit;
    }

    public static Button getSearchButton(TabCaseActivity activity) {
        return activity.searchButton;
    }

    public static Button getClearButton(TabCaseActivity activity) {
        return activity.clearButton;
    }

    public static Button getConfirmButton(TabCaseActivity activity) {
        return activity.confirmButton;
    }

    public static ImageView getAvatarImage(TabCaseActivity activity) {
        return activity.avatarImage;
    }

    public static ImageView getBannerImage(TabCaseActivity activity) {
        return activity.bannerImage;
    }

    public static ImageView getLocateImage(TabCaseActivity activity) {
        return activity.locateImage;
    }

    // The names the listeners use: per tab (require, service, event) its pane, its search bar
    // ("filter view", hidden while a filter is applied), its input, search button and clear image,
    // its list (R, S, T) and its search results (U, V, case list) with their layout.
    public static TextView getTitleText(TabCaseActivity activity) {
        return activity.titleView;
    }

    public static TextView getFilterButton(TabCaseActivity activity) {
        return activity.titleView;
    }

    public static LinearLayout getRequireTabContent(TabCaseActivity activity) {
        return activity.searchLayout;
    }

    public static LinearLayout getServiceTabContent(TabCaseActivity activity) {
        return activity.serviceListLayout;
    }

    // the pane TabCaseEventClickListener shows (getRequireLayout)
    public static LinearLayout getEventTabContent(TabCaseActivity activity) {
        return activity.requireLayout;
    }

    public static LinearLayout getRequireFilterView(TabCaseActivity activity) {
        return activity.categoryLayout;
    }

    public static LinearLayout getServiceFilterView(TabCaseActivity activity) {
        return activity.serviceResultLayout;
    }

    public static LinearLayout getEventFilterView(TabCaseActivity activity) {
        return activity.eventResultLayout;
    }

    public static EditText getRequireSearchInput(TabCaseActivity activity) {
        return activity.searchEdit;
    }

    public static EditText getServiceSearchInput(TabCaseActivity activity) {
        return activity.nameEdit;
    }

    public static EditText getEventSearchInput(TabCaseActivity activity) {
        return activity.phoneEdit;
    }

    public static Button getRequireSearchButton(TabCaseActivity activity) {
        return activity.searchButton;
    }

    public static Button getServiceSearchButton(TabCaseActivity activity) {
        return activity.confirmButton;
    }

    public static Button getEventSearchButton(TabCaseActivity activity) {
        return activity.clearButton;
    }

    public static ImageView getRequireClearButton(TabCaseActivity activity) {
        return activity.locateImage;
    }

    public static ImageView getServiceClearButton(TabCaseActivity activity) {
        return activity.bannerImage;
    }

    public static ImageView getEventClearButton(TabCaseActivity activity) {
        return activity.avatarImage;
    }

    /**
     * getRefreshListR, S and T return the same three lists as getRequireTabLayout,
     * getServiceTabLayout and getEventTabLayout, so both names reach one widget.
     */
    public static PullToRefreshListView getRefreshListR(TabCaseActivity activity) {
        return activity.requireRefreshList;
    }

    public static PullToRefreshListView getRefreshListS(TabCaseActivity activity) {
        return activity.serviceRefreshList;
    }

    public static PullToRefreshListView getRefreshListT(TabCaseActivity activity) {
        return activity.eventRefreshList;
    }

    public static PullToRefreshListView getRefreshListU(TabCaseActivity activity) {
        return activity.requireResultRefreshList;
    }

    public static PullToRefreshListView getRefreshListV(TabCaseActivity activity) {
        return activity.serviceResultRefreshList;
    }

    public static PullToRefreshListView getRequireTabLayout(TabCaseActivity activity) {
        return activity.requireRefreshList;
    }

    public static PullToRefreshListView getServiceTabLayout(TabCaseActivity activity) {
        return activity.serviceRefreshList;
    }

    public static PullToRefreshListView getEventTabLayout(TabCaseActivity activity) {
        return activity.eventRefreshList;
    }

    public static LinearLayout getRequireSearchLayout(TabCaseActivity activity) {
        return activity.resultLayout;
    }

    public static LinearLayout getServiceSearchLayout(TabCaseActivity activity) {
        return activity.sortLayout;
    }

    public static LinearLayout getEventSearchLayout(TabCaseActivity activity) {
        return activity.eventLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.TAG = this.TAG;
        super.onCreate(savedInstanceState);
        // Must come before linkUiVar, because findViewById returns null until a layout has been
        // inflated.
        setContentView(R.layout.tab_case);
        linkUiVar();
        bindListener();
        // ensureUi starts a location request, so the progress dialog opens during creation, before
        // any receiver below is registered.
        ensureUi();
        // Order matters. Each register method overwrites receiver, and registerevent runs last, so
        // receiver ends up holding the event receiver that onDestroy unregisters through that
        // field.
        registerSearchReciver();
        registerrequire();
        registerservice();
        registerevent();
    }

    public void registerevent() {
        this.receiver = new EventListReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.juyuan.action.event");
        // Priority 999 puts this receiver ahead of lower-priority ones when the action arrives as
        // an ordered broadcast; the other register methods use the same value.
        filter.setPriority(999);
        registerReceiver(this.receiver, filter);
    }

    public void registerservice() {
        this.serviceReceiver = new ServiceListReceiver(this);
        // receiver is overwritten here as well; onDestroy unregisters this receiver through
        // serviceReceiver, not through receiver.
        this.receiver = this.serviceReceiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.juyuan.action.service");
        filter.setPriority(999);
        registerReceiver(this.receiver, filter);
    }

    public void registerrequire() {
        this.requireReceiver = new TabCaseRequireReceiver(this);
        this.receiver = this.requireReceiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.juyuan.action.require");
        filter.setPriority(999);
        registerReceiver(this.receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // By now receiver points at the event receiver, and the other three have their own fields.
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, so all four register calls in onCreate must have run.
        unregisterReceiver(this.receiver);
        unregisterReceiver(this.serviceReceiver);
        unregisterReceiver(this.requireReceiver);
        unregisterReceiver(this.searchReceiver);
    }

    public void registerSearchReciver() {
        this.searchReceiver = new TabCaseSearchReceiver(this);
        // Registered first, so its reference in receiver is overwritten by the three later calls;
        // searchReceiver is what keeps it for onDestroy.
        this.receiver = this.searchReceiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.juyuan.action.case_search");
        filter.setPriority(999);
        registerReceiver(this.receiver, filter);
    }

    @Override
    public void linkUiVar() {
        intent = getIntent();
        // Both default coordinates are set to -1 each time linkUiVar runs; nothing in this class
        // reads them afterwards.
        defaultLatitude = -1;
        defaultLongitude = -1;
        locateImage = (ImageView) findViewById(R.id.tab_case_location);
        requireRefreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list_event);
        serviceRefreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list_require);
        eventRefreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list_service);
        titleView = (TextView) findViewById(R.id.tab_case_title);
        menuButton = (ImageButton) findViewById(R.id.tab_case_btn_menu);
        addButton = (ImageButton) findViewById(R.id.tab_case_btn_back);
        requireTabButton = (Button) findViewById(R.id.tab_case_btn_require);
        serviceTabButton = (Button) findViewById(R.id.tab_case_btn_service);
        eventTabButton = (Button) findViewById(R.id.tab_case_btn_event);
        requireLayout = (LinearLayout) findViewById(R.id.tab_case_layout_require);
        serviceLayout = (LinearLayout) findViewById(R.id.tab_case_layout_service);
        eventLayout = (LinearLayout) findViewById(R.id.tab_case_layout_event);
        bannerImage = (ImageView) findViewById(R.id.img_view_serv_banner);
        avatarImage = (ImageView) findViewById(R.id.img_view_setting_avatar);
        searchEdit = (EditText) findViewById(R.id.edit_text_event_search);
        phoneEdit = (EditText) findViewById(R.id.edit_text_setting_phone_value);
        nameEdit = (EditText) findViewById(R.id.edit_text_serv_name);
        searchButton = (Button) findViewById(R.id.btn_event_search);
        clearButton = (Button) findViewById(R.id.btn_setting_avatar_clear);
        confirmButton = (Button) findViewById(R.id.btn_serv_search);
        requireResultRefreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list_search_requires);
        searchLayout = (LinearLayout) findViewById(R.id.tab_case_search_requires);
        moreButton = (ImageButton) findViewById(R.id.case_menu_btn);
        categoryLayout = (LinearLayout) findViewById(R.id.tab_case_require_search_o);
        serviceListLayout = (LinearLayout) findViewById(R.id.tab_case_filter_form_o);
        serviceResultLayout = (LinearLayout) findViewById(R.id.tab_case_filter_form_p);
        serviceResultRefreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list_require_meal);
        sortLayout = (LinearLayout) findViewById(R.id.tab_case_require_search_p);
        regionLayout = (LinearLayout) findViewById(R.id.tab_case_layout_region);
        filterFormLayout = (LinearLayout) findViewById(R.id.case_filter_form_q);
        eventResultLayout = (LinearLayout) findViewById(R.id.tab_case_filter_form_r);
        caseListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list_case);
        resultLayout = (LinearLayout) findViewById(R.id.tab_case_search_requires_result);
        // Any other code that opens the RequireReleaseActivity preferences file shares this store.
        preferences = getSharedPreferences("RequireReleaseActivity", MODE_PRIVATE);
        searchTabButton = ((Button) findViewById(R.id.btn_page_tab_search));
    }

    @Override
    public void bindListener() {
        // Every listener receives this activity and works through the static accessors; a view
        // left null by linkUiVar makes its line here throw NullPointerException.
        menuButton.setOnClickListener(new TabCaseFilterClickListener(this));
        searchTabButton.setOnClickListener(new TabCaseRefreshClickListener(this));
        moreButton.setOnClickListener(new TabCaseTypeSwitchListener(this));
        // Each clear image gets its own listener: locateImage for the require search, bannerImage
        // for the service search, and avatarImage for the event search, matching
        // getRequireClearButton, getServiceClearButton and getEventClearButton.
        locateImage.setOnClickListener(new TabCaseClearRequireListener(this));
        bannerImage.setOnClickListener(new TabCaseClearServiceListener(this));
        avatarImage.setOnClickListener(new TabClearSearchListener(this));
        // Each search input has its own text watcher and each search button its own click
        // listener. phoneEdit pairs with clearButton (event), nameEdit with confirmButton
        // (service) and searchEdit with searchButton (require), as the get*SearchInput and
        // get*SearchButton accessors also pair them.
        phoneEdit.addTextChangedListener(new EventSearchWatcher(this));
        nameEdit.addTextChangedListener(new ServiceSearchWatcher(this));
        searchEdit.addTextChangedListener(new RequireSearchWatcher(this));
        searchButton.setOnClickListener(new RequireSearchClickListener(this));
        confirmButton.setOnClickListener(new ServiceSearchClickListener(this));
        clearButton.setOnClickListener(new EventSearchClickListener(this));
        addButton.setOnClickListener(new ReleaseClickListener(this));
        // The three tab buttons each get their own listener; ensureUi marks only the require
        // button as selected at start.
        requireTabButton.setOnClickListener(new RequireTabClickListener(this));
        serviceTabButton.setOnClickListener(new ServiceTabClickListener(this));
        eventTabButton.setOnClickListener(new TabCaseEventClickListener(this));
    }

    @Override
    public void ensureUi() {
        requireTabButton.setSelected(true);
        // The only list wrapper built at startup is for the require list, which matches the tab
        // selected on the line above.
        requireListView = new TabRequireListView(requireRefreshList, mActivity);
        startLocate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only after creation, so the require
        // preference is rewritten each time.
        mApp.setPreference("require", "require");
    }

    /**
     * Lets outside classes, such as the listeners, start another location request, since
     * startLocate is private.
     */
    public static void startLocateStatic(TabCaseActivity _this) {
        _this.startLocate();
    }

    private void startLocate() {
        // Opens a progress dialog with a locating, please-wait message; nothing in this class
        // dismisses it.
        showProgressDialog("正在定位", "请稍候...");
        // The location result is delivered to TabCaseLocationListener, which holds this activity
        // and can reach its fields.
        mApp.requestLocation(new TabCaseLocationListener(this));
    }
}
