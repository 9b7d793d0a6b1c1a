/*
 * Positive button of the evaluate dialog: packs the application and event details into an intent,
 * starts ViewEventEvaluateActivity and finishes this screen. It depends on
 * ApplyButtonClickListener having set the applier, eventId and loadState just before the dialog,
 * and on requireApplier being loaded.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selmerix.huying.event.EventApplyViewActivity;
import com.selmerix.huying.event.ViewEventEvaluateActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

final class OpenEvaluateDialogListener implements DialogInterface.OnClickListener {
    final ApplyButtonClickListener applyButtonListener;

    OpenEvaluateDialogListener(ApplyButtonClickListener listener) {
        this.applyButtonListener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent;
        (intent = new Intent()).putExtra("user", EventApplyViewActivity.getApplier(this.applyButtonListener.activity));
        // eventId is sent twice, under "event" and "id", and loadState carries the is_owner flag
        // that the click listener copied.
        intent.putExtra("event", this.applyButtonListener.activity.eventId);
        intent.putExtra("is_owner", this.applyButtonListener.activity.loadState);
        intent.putExtra("userId", String.valueOf(this.applyButtonListener.activity.requireApplier.info.id));
        intent.putExtra("name", this.applyButtonListener.activity.requireApplier.info.nice_name);
        // The fixed type 3 is the same value as the literal "3" that the confirm and end callbacks
        // pass to sendText.
        intent.putExtra("type", 3);
        intent.putExtra("title", this.applyButtonListener.activity.requireApplier.event_info.title);
        intent.putExtra("id", this.applyButtonListener.activity.eventId);
        intent.putExtra("time", Validate.timeToString3(String.valueOf(this.applyButtonListener.activity.requireApplier.createtime)));
        // The distance is built as in the callbacks: the event position against the saved "mlat"
        // and "mlng" with -1.0 defaults, with the kilometre suffix appended.
        StringBuilder distance = new StringBuilder(String.valueOf(EventApplyViewActivity.getDistance(MsStringUtils.str2double(this.applyButtonListener.activity.requireApplier.event_info.lat), MsStringUtils.str2double(this.applyButtonListener.activity.requireApplier.event_info.lng), MsStringUtils.str2double(this.applyButtonListener.activity.prefs.getString("mlat", "-1.0")), MsStringUtils.str2double(this.applyButtonListener.activity.prefs.getString("mlng", "-1.0"))))).append("千米");
        intent.putExtra("distance", distance.toString());
        intent.putExtra("imageIcon", this.applyButtonListener.activity.requireApplier.my_info.avatar);
        intent.putExtra("imageVIP", String.valueOf(this.applyButtonListener.activity.requireApplier.my_info.type));
        intent.putExtra("iamgeSex", String.valueOf(this.applyButtonListener.activity.requireApplier.my_info.sex));
        intent.putExtra("textNum", new StringBuilder(String.valueOf(this.applyButtonListener.activity.requireApplier.apply_count)).append("人").toString());
        intent.putExtra("caseLat", String.valueOf(this.applyButtonListener.activity.requireApplier.event_info.lat));
        intent.putExtra("caseLng", String.valueOf(this.applyButtonListener.activity.requireApplier.event_info.lng));
        intent.setClass(this.applyButtonListener.activity.mActivity, ViewEventEvaluateActivity.class);
        this.applyButtonListener.activity.startActivity(intent);
        // This screen closes right after launching the evaluate screen, so going back from there
        // does not return here.
        this.applyButtonListener.activity.finish();
    }
}
