/*
 * Parses the service list response and stores the result in the view's releaseList field, which
 * the view and this callback share. By actionType, 1 and 2 clear and rebuild mDataList from
 * releaseList, and 3 inserts the new entries ahead of the trailing "more" entry. A page of 10 or
 * more entries ends with that marker. Afterwards actionType returns to 0 and progress is
 * dismissed, on both the success and the failure path.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.ReleaseClosedServiceListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ServiceListCallback extends CallBack {
    final ReleaseClosedServiceListView listView;
    
    public ServiceListCallback(final ReleaseClosedServiceListView RcalistView) {
        this.listView = RcalistView;
    }
    
    @Override
    public void onSuccess(final String responseObj) {
        final PrintStream out = System.out;
        final Gson gson = new Gson();
        // The Type supplied by ReleaseClosedServiceListType decides which element class Gson
        // builds for releaseList.
        final Type type = new ReleaseClosedServiceListType(this).getType();
        // Cleared first, so a parse failure leaves releaseList null rather than holding an earlier
        // page.
        this.listView.releaseList = null;
        try {
            this.listView.releaseList = (ArrayList) gson.fromJson(responseObj, type);
        }
        catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        switch (this.listView.actionType) {
            case 1: {
                this.listView.mLVIsList.clear();
                this.listView.mDataList.clear();
                if (this.listView.releaseList != null) {
                    for (int i = 0; i < this.listView.releaseList.size(); ++i) {
                        this.listView.mDataList.add(this.listView.releaseList.get(i));
                    }
                    // Example: 10 parsed entries give mDataList a size of 11 with more last; 6
                    // entries give 6 and no marker.
                    if (this.listView.releaseList.size() >= 10) {
                        this.listView.mDataList.add("more");
                    }
                }
                this.listView.initListViewFinish();
                break;
            }
            case 2: {
                // Refresh sets moreShownCount back to 1 before the list is rebuilt.
                this.listView.moreShownCount = 1;
                // mLVIsList is cleared together with mDataList in both rebuild cases, so the two
                // lists stay in step.
                this.listView.mLVIsList.clear();
                this.listView.mDataList.clear();
                if (this.listView.releaseList != null) {
                    for (int i = 0; i < this.listView.releaseList.size(); ++i) {
                        this.listView.mDataList.add(this.listView.releaseList.get(i));
                    }
                    if (this.listView.releaseList.size() >= 10) {
                        this.listView.mDataList.add("more");
                    }
                }
                this.listView.refreshListViewFinish();
                break;
            }
            case 3: {
                if (this.listView.releaseList != null) {
                    for (int i = 0; i < this.listView.releaseList.size(); ++i) {
                        // Each entry goes in at size minus one, just before the final entry: with
                        // 10 items plus more (size 11) and 2 new entries, they land at 10 and 11,
                        // and more ends at 12. This assumes mDataList is not empty.
                        final int postion = this.listView.mDataList.size() - 1;
                        this.listView.mDataList.add(postion, this.listView.releaseList.get(i));
                    }
                }
                this.listView.getmoreListViewFinish();
                break;
            }
        }
        // The switch has no default, so any actionType other than 1 to 3 changes no data but still
        // reaches this reset and the dismissal.
        this.listView.actionType = 0;
        this.listView.dismissProgress();
    }
    
    @Override
    public void onFailure(final String msg) {
        // Failure leaves mDataList and releaseList as they were; it only resets the action state
        // and shows msg as a toast in mContext.
        this.listView.actionType = 0;
        this.listView.dismissProgress();
        NotificationsUtil.ToastMessage(this.listView.mContext, msg);
    }
}
