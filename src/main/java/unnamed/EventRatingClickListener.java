/*
 * Makes the five rating buttons of the event evaluation screen work as a star-style picker. A
 * click stores a rating from 1 to 5 on the activity, selects that button and every lower one, and
 * clears the higher ones. EventCommentClickListener reads the stored rating and refuses to submit
 * while it is 0.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.R;
import com.selmerix.huying.event.ViewEventEvaluateActivity;

public final class EventRatingClickListener implements View.OnClickListener {
    final ViewEventEvaluateActivity activity;

    @Override
    public final void onClick(View v)
    {
        // The clicked view's id picks the rating. Any id other than the five rate buttons falls to
        // default and leaves both the rating and the selection untouched.
        switch(v.getId())
        {
        default:
            return;

        case R.id.btn_require_evaluate_rate_one:
            // Rating 1 clears buttons two to five, so picking a lower rating after a higher one
            // removes the extra highlights.
            ViewEventEvaluateActivity.setRating(activity, 1);
            (ViewEventEvaluateActivity.getRateOneButton(activity)).setSelected(true);
            (ViewEventEvaluateActivity.getRateTwoButton(activity)).setSelected(false);
            (ViewEventEvaluateActivity.getRateThreeButton(activity)).setSelected(false);
            (ViewEventEvaluateActivity.getRateFourButton(activity)).setSelected(false);
            (ViewEventEvaluateActivity.getRateFiveButton(activity)).setSelected(false);
            return;

        case R.id.btn_require_evaluate_rate_two:
            ViewEventEvaluateActivity.setRating(activity, 2);
            (ViewEventEvaluateActivity.getRateOneButton(activity)).setSelected(true);
            (ViewEventEvaluateActivity.getRateTwoButton(activity)).setSelected(true);
            (ViewEventEvaluateActivity.getRateThreeButton(activity)).setSelected(false);
            (ViewEventEvaluateActivity.getRateFourButton(activity)).setSelected(false);
            (ViewEventEvaluateActivity.getRateFiveButton(activity)).setSelected(false);
            return;

        case R.id.btn_require_evaluate_rate_three:
            // For example, the third button stores 3, selects buttons one to three and clears four
            // and five. Each case writes all five buttons, so no earlier selection remains.
            ViewEventEvaluateActivity.setRating(activity, 3);
            (ViewEventEvaluateActivity.getRateOneButton(activity)).setSelected(true);
            (ViewEventEvaluateActivity.getRateTwoButton(activity)).setSelected(true);
            (ViewEventEvaluateActivity.getRateThreeButton(activity)).setSelected(true);
            (ViewEventEvaluateActivity.getRateFourButton(activity)).setSelected(false);
            (ViewEventEvaluateActivity.getRateFiveButton(activity)).setSelected(false);
            return;

        case R.id.btn_require_evaluate_rate_four:
            ViewEventEvaluateActivity.setRating(activity, 4);
            (ViewEventEvaluateActivity.getRateOneButton(activity)).setSelected(true);
            (ViewEventEvaluateActivity.getRateTwoButton(activity)).setSelected(true);
            (ViewEventEvaluateActivity.getRateThreeButton(activity)).setSelected(true);
            (ViewEventEvaluateActivity.getRateFourButton(activity)).setSelected(true);
            (ViewEventEvaluateActivity.getRateFiveButton(activity)).setSelected(false);
            return;

        case R.id.btn_require_evaluate_rate_five:
            // Rating 5 selects every button. The break ends the switch with the same effect as the
            // return in the other cases.
            ViewEventEvaluateActivity.setRating(activity, 5);
            (ViewEventEvaluateActivity.getRateOneButton(activity)).setSelected(true);
            (ViewEventEvaluateActivity.getRateTwoButton(activity)).setSelected(true);
            (ViewEventEvaluateActivity.getRateThreeButton(activity)).setSelected(true);
            (ViewEventEvaluateActivity.getRateFourButton(activity)).setSelected(true);
            (ViewEventEvaluateActivity.getRateFiveButton(activity)).setSelected(true);
            break;
        }
    }

    /**
     * The activity reference gives access to the static rating setter and to the five button
     * getters.
     */
    public EventRatingClickListener(ViewEventEvaluateActivity viewactivity)
    {
        activity = viewactivity;
    }
}
