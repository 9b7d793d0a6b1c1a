/*
 * Fills the my tab from the user-info response. It parses the json into UserInfo, stores it on the
 * activity, and sets the logging flag from whether an avatar URL exists. It then loads or resets
 * the avatar and shows the level badge, a percentage score, the name and the level. Last, it
 * closes the progress dialog and reveals the scroll view. A parse error only prints the trace and
 * closes the dialog, so the scroll view stays as it was.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.tab.TabMyActivity;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.NumberFormat;

public final class TabMyUserInfoCallback extends CallBack {
    final TabMyActivity activity;

    public TabMyUserInfoCallback(TabMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String json) {
        Gson gson = new Gson();
        try {
            TabMyActivity.setUserInfo(this.activity, (UserInfo) gson.fromJson(json, UserInfo.class));
            // The flag is true only for a non-null, non-empty avatar. TabMyAvatarClickListener
            // uses it to choose between viewing the avatar and opening the upload dialog.
            if (("".equals(TabMyActivity.getUserInfo(this.activity).avatar)) || (TabMyActivity.getUserInfo(this.activity).avatar == null))
                TabMyActivity.setLoggingFlag(this.activity, false);
            else {
                TabMyActivity.setLoggingFlag(this.activity, true);
            }

            TabMyActivity.getLoggingFlag(this.activity);

            if (!TextUtils.isEmpty(TabMyActivity.getUserInfo(this.activity).avatar)) {
                // Density is handed to the load callback so it can scale the corner radii to
                // pixels.
                float d = this.activity.getMetricsDensity();
                AsyncImageUtils.loadUrlDrawable(this.activity.mContext, TabMyActivity.getUserInfo(this.activity).avatar, new TabMyAvatarLoadCallback(this, d));
            } else {
                TabMyActivity.getAvatarView(this.activity).setImageResource(2130837684);
            }
            // The badge image is chosen from the user's level through getImagename.
            TabMyActivity.getAvatarImage(this.activity).setImageResource(this.activity.getImagename(TabMyActivity.getUserInfo(this.activity).level));
            // A phone value equal to this exact literal replaces the badge with the level-10
            // image.
            if ("13000000000".equals(TabMyActivity.getUserInfo(this.activity).phone))
                TabMyActivity.getAvatarImage(this.activity).setImageResource(this.activity.getImagename(10));
            NumberFormat nf = NumberFormat.getPercentInstance();
            nf.setMaximumFractionDigits(2);
            // The score is taken out of 5 and formatted as a percent with at most two decimals.
            // For example, "4.5" gives 0.9, shown as 90%, and "3.33" gives 0.666, shown as 66.6%.
            double scale = MsStringUtils.str2double(TabMyActivity.getUserInfo(this.activity).score) / 5.0D;
            String score = nf.format(scale);
            TabMyActivity.getPhoneText(this.activity).setText(score + "");

            TabMyActivity.getNameText(this.activity).setText(TabMyActivity.getUserInfo(this.activity).nice_name);
            TabMyActivity.getAccountText(this.activity).setText(TabMyActivity.getUserInfo(this.activity).level + "");
            this.activity.dismissProgress();
            TabMyActivity.getScrollView(this.activity).setVisibility(View.VISIBLE);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            this.activity.dismissProgress();
        }
    }

    @Override
    public final void onFailure(String errorMsg) {
        super.onFailure(errorMsg);
    }
}
