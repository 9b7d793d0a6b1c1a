/*
 * Builds the rows of a pull-to-refresh list showing an event's header, its applicants and a
 * chat-room entry. Each load runs asyncData, which reads the event and group ID from the hosting
 * activity's intent, works out the page and asks the Api for applicants through an
 * EventApplyListCallback. matchListItem then turns each object it is given into a row. A "title"
 * marker becomes the organizer header, an EventApplierReponse becomes an applicant row, and a
 * "bottom" marker becomes the chat-room row. The static getters let the listener and callback
 * classes read this view's private state.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.EventApplierReponse;
import com.selmerix.huying.type.EventListResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import java.util.Date;

import unnamed.EventApplyChatClickListener;
import unnamed.EventApplyItemClickListener;
import unnamed.EventApplyListCallback;
import unnamed.EventApplyLoadMoreListener;
import unnamed.EventApplyUserClickListener;

public class EventApplyListView extends MSListView {

    private final String tag = "RequireApplyListView";
    private EventListResponse event;
    private int page = 1;
    private int eventId;
    private UserInfo organizerInfo;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener moreClickListener;
    CallBack callBack;
    private MainApplication app;
    /**
     * Replaced from the intent's "group_id" extra on every load, so it is null until the first
     * asyncData call and whenever the intent lacks that extra.
     */
    private String groupId; // 活动的群ID
    private int listType;
    /**
     * The nine extras are only stored from the constructor and read back through the static
     * getters below. Their "" defaults are overwritten by whatever the constructor receives,
     * including null.
     */
    private String extra1 = "";
    private String extra2 = "";
    private String extra3 = "";
    private String extra4 = "";
    private String extra5 = "";
    private String extra6 = "";
    private String extra7 = "";
    private String extra8 = "";
    private String extra9 = "";

    /**
     * Static accessors take the view explicitly so that listeners and callbacks created with this
     * view can read its private fields.
     */
    public static EventListResponse getEvent(EventApplyListView view) {
	return view.event;
    }

    public static String getGroupId(EventApplyListView view) {
	return view.groupId;
    }

    public static String getExtra1(EventApplyListView view) {
	return view.extra1;
    }

    public static String getExtra2(EventApplyListView view) {
	return view.extra2;
    }

    public static String getExtra3(EventApplyListView view) {
	return view.extra3;
    }

    public static String getExtra4(EventApplyListView view) {
	return view.extra4;
    }

    public static String getExtra5(EventApplyListView view) {
	return view.extra5;
    }

    public static String getExtra6(EventApplyListView view) {
	return view.extra6;
    }

    public static String getExtra7(EventApplyListView view) {
	return view.extra7;
    }

    public static String getExtra8(EventApplyListView view) {
	return view.extra8;
    }

    public static String getExtra9(EventApplyListView view) {
	return view.extra9;
    }

    public static int getListType(EventApplyListView view) {
	return view.listType;
    }

    public void refresh() {
	this.refreshListViewStart();
    }

    /**
     * The caller passes listType between extra3 and extra4, so the arguments must be given in that
     * order.
     */
    public EventApplyListView(PullToRefreshListView list_view,
	    Activity paramContext, String extra1, String extra2, String extra3,
	    int listType, String extra4, String extra5, String extra6,
	    String extra7, String extra8, String extra9) {
	super(list_view, paramContext);
	// callBack and app are set before initListViewStart, because asyncData builds its Api from
	// both of them.
	this.callBack = new EventApplyListCallback(this);
	this.listType = listType;
	this.extra1 = extra1;
	this.extra2 = extra2;
	this.extra3 = extra3;
	this.extra4 = extra4;
	this.extra5 = extra5;
	this.extra6 = extra6;
	this.extra7 = extra7;
	this.extra8 = extra8;
	this.extra9 = extra9;
	// paramContext must be an FLActivity, or this cast throws ClassCastException.
	app = ((FLActivity) paramContext).mApp;
	initListViewStart();
    }

    @Override
    public void ensureUi() {
	// The page size is set before the base setup runs, and asyncData sends it as the per-page
	// count.
	this.mPerpage = 10;
	super.ensureUi();
	itemClickListener = new EventApplyItemClickListener(this);
	moreClickListener = new EventApplyLoadMoreListener(this);
    }

    /**
     * Returns null for anything that is not "title", "bottom" or an EventApplierReponse, including
     * a null object. The string checks call equals on the literal, so a null paramObject does not
     * throw.
     */
    @Override
    public MSListViewItem matchListItem(Object paramObject, int position) {
	MSListViewItem item = null;
	if ("title".equals(paramObject)) {
	    // 标题
	    item = new MSListViewItem(position, mActivity,
		    R.layout.event_apply_list_item_title, itemClickListener);
	    // The header reads event, which is only assigned in asyncData, so a title row can be built
	    // only after a load has run.
	    item.add(new MSListViewParam(2131165327,
		    event.title, true));
	    item.add(new MSListViewParam(2131165331,
		    event.user.nice_name, true));
	    MSListViewParam param = new MSListViewParam(
		    2131165245, "", true);
	    param.setOnclickLinstener(new EventApplyUserClickListener(this));
	    item.add(param);
	    // 头像
	    MSListViewParam userImage = new MSListViewParam(
		    2131165328, R.drawable.img_default_head,
		    true);
	    userImage.setImgAsync(true, mContext);
	    userImage.setItemTag(event.user.avatar);
	    item.add(userImage);
	    // 身份
	    if (event.user.type == 1) {
		item.add(new MSListViewParam(2131165329,
			R.drawable.ico_circle_v, true)); // 官方
	    } else {
		item.add(new MSListViewParam(2131165329,
			R.drawable.ico_circle_v, false)); // 非官方
	    }
	    // 男女
	    if (event.user.sex == 1) {
		item.add(new MSListViewParam(R.id.gender, "男", true));
	    } else {
		item.add(new MSListViewParam(R.id.gender, "女", true));
	    }
	    // 经验值
	    item.add(new MSListViewParam(R.id.event_detail_item_score, String
		    .valueOf(event.user.score), true));
	    // 等级
	    item.add(new MSListViewParam(R.id.event_detail_item_level, String
		    .valueOf(event.user.level), true));
	} else {
	    if (paramObject instanceof EventApplierReponse) {
		// 申请者信息
		EventApplierReponse reponse = (EventApplierReponse) paramObject;
		item = new MSListViewItem(position, mActivity,
			R.layout.event_apply_list_item, itemClickListener);
		// 用户头像
		MSListViewParam user_image = new MSListViewParam(
			2131165328,
			R.drawable.img_default_head, true);
		user_image.setImgAsync(true, mContext);
		user_image.setItemTag(reponse.user.avatar);
		item.add(user_image);
		// 用户昵称
		item.add(new MSListViewParam(
			2131165331,
			reponse.user.nice_name, true));
		// 报名时间
		item.add(new MSListViewParam(2131165338, Validate
			.timeToString(String.valueOf(reponse.createtime)), true));
		// 官方
		if (reponse.user.type == 1) {
		    item.add(new MSListViewParam(2131165329,
			    R.drawable.ico_circle_v, true));
		} else {
		    item.add(new MSListViewParam(2131165329,
			    R.drawable.ico_circle_v, false));
		}

		// 性别
		if (reponse.user.sex == 1) {
		    // The gender text is added with visibility false in both cases, so it stays hidden on
		    // applicant rows.
		    item.add(new MSListViewParam(R.id.gender, "男", false));
		} else {
		    item.add(new MSListViewParam(R.id.gender, "女", false));
		}

		// For type 1 users the time view gets null and is hidden. Other users get a level icon
		// picked by sex, where sex 1 uses the man icon and every other value uses the woman icon.
		if (reponse.user.type == 1) {
		    item.add(new MSListViewParam(R.id.time, null, false));
		} else {
		    if (reponse.user.sex == 1) {
			item.add(new MSListViewParam(R.id.time, R.drawable.level_man,
				true));
		    } else {
			item.add(new MSListViewParam(R.id.time, R.drawable.level_woman,
				true));
		    }
		}

		// 状态，1：等待确认，2：已拒绝，3：已取消报名，4：按评论与结束时间显示
		MSListViewParam p2 = null;
		// If the state is not 1 to 4, p2 stays null and is still added below.
		if (reponse.state == 1) {
		    p2 = new MSListViewParam(R.id.column_state,
			    "等待确认", true);
		} else if (reponse.state == 2) {
		    p2 = new MSListViewParam(R.id.column_state,
			    "已拒绝", true);
		} else if (reponse.state == 3) {
		    p2 = new MSListViewParam(R.id.column_state,
			    "已取消报名", true);
		} else if (reponse.state == 4) {
		    if (reponse.comment == 0) {
			// endtime is in seconds and is scaled to milliseconds to compare with the clock. For
			// example, endtime 1000 gives 1,000,000 ms, which is already past, so the row reads
			// "等待评论". An end time still in the future gives "等待结束".
			if ((Long.parseLong(event.endtime + "") * 1000) < new Date()
				.getTime()) {
			    p2 = new MSListViewParam(R.id.column_state, "等待评论", true);
			} else {
			    p2 = new MSListViewParam(R.id.column_state, "等待结束", true);
			}
		    } else {
			p2 = new MSListViewParam(R.id.column_state, "已完成", true);
		    }
		}
		item.add(p2);
	    } else if ("bottom".equals(paramObject)) {
		item = new MSListViewItem(position, mActivity,
			R.layout.activity_detail_chat_room_item, itemClickListener);
		MSListViewParam param = new MSListViewParam(
			R.id.event_detail_item_chat_room, "", true);
		param.setOnclickLinstener(new EventApplyChatClickListener(this));
		item.add(param);
	    }
	}
	return item;
    }

    @Override
    public void asyncData() {
	showProgress();
	// Cases 1 and 2 restart at page 1, and case 3 moves on to the next page. Any other actionType
	// keeps the current page.
	switch (actionType) {
	case 1:
	    page = 1;
	    break;
	case 2:
	    page = 1;
	    break;
	case 3:
	    page++;
	    break;
	}
	// The event is read again from the intent on every load. The intent must carry a Parcelable
	// "event" extra, or event.id throws NullPointerException.
	Intent intent = mActivity.getIntent();
	event = intent.getParcelableExtra("event");
	eventId = event.id;
	organizerInfo = event.getInfo();
	groupId = intent.getStringExtra("group_id");
	Api api = new Api(callBack, app);
	// The result comes back through callBack, and the rows it supplies are then passed to
	// matchListItem.
	api.event_applier_list(eventId, page, mPerpage);
    }
}
