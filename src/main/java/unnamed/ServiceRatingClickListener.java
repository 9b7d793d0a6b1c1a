/*
 * Makes five buttons of the service evaluation screen work as a star-style score picker. Each
 * button stores its number from 1 to 5 as the activity's selected score, selects itself and every
 * lower button, and clears the higher ones. ServiceEvaluateSubmitListener reads this score and
 * refuses to submit while it is 0, a value this listener never stores.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.R;
import com.selmerix.huying.event.ViewServiceEvaluateActivity;

public final class ServiceRatingClickListener implements View.OnClickListener {
    final ViewServiceEvaluateActivity activity;

    @Override
    public final void onClick(View v)
    {
        // The ids of the five buttons ViewServiceEvaluateActivity finds.
        switch(v.getId())
        {
        // Ids other than the five score buttons land here and leave the score and the selection as
        // they were.
        default:
            return;

        case R.id.service_evaluate_score_1:
            // Score 1 clears buttons 2 to 5, so picking a lower score after a higher one removes
            // the extra highlights.
            ViewServiceEvaluateActivity.setSelectedScore(activity, 1);
            (ViewServiceEvaluateActivity.getScoreButton1(activity)).setSelected(true);
            (ViewServiceEvaluateActivity.getScoreButton2(activity)).setSelected(false);
            (ViewServiceEvaluateActivity.getScoreButton3(activity)).setSelected(false);
            (ViewServiceEvaluateActivity.getScoreButton4(activity)).setSelected(false);
            (ViewServiceEvaluateActivity.getScoreButton5(activity)).setSelected(false);
            return;

        case R.id.service_evaluate_score_2:
            // Each case writes all five buttons, so the highlights always match the stored score
            // whatever was chosen before.
            ViewServiceEvaluateActivity.setSelectedScore(activity, 2);
            (ViewServiceEvaluateActivity.getScoreButton1(activity)).setSelected(true);
            (ViewServiceEvaluateActivity.getScoreButton2(activity)).setSelected(true);
            (ViewServiceEvaluateActivity.getScoreButton3(activity)).setSelected(false);
            (ViewServiceEvaluateActivity.getScoreButton4(activity)).setSelected(false);
            (ViewServiceEvaluateActivity.getScoreButton5(activity)).setSelected(false);
            return;

        // For example, service_evaluate_score_3 stores 3, selects buttons 1 to 3 and clears 4 and 5.
        case R.id.service_evaluate_score_3:
            ViewServiceEvaluateActivity.setSelectedScore(activity, 3);
            (ViewServiceEvaluateActivity.getScoreButton1(activity)).setSelected(true);
            (ViewServiceEvaluateActivity.getScoreButton2(activity)).setSelected(true);
            (ViewServiceEvaluateActivity.getScoreButton3(activity)).setSelected(true);
            (ViewServiceEvaluateActivity.getScoreButton4(activity)).setSelected(false);
            (ViewServiceEvaluateActivity.getScoreButton5(activity)).setSelected(false);
            return;

        case R.id.service_evaluate_score_4:
            // Score 4 leaves only button 5 cleared.
            ViewServiceEvaluateActivity.setSelectedScore(activity, 4);
            (ViewServiceEvaluateActivity.getScoreButton1(activity)).setSelected(true);
            (ViewServiceEvaluateActivity.getScoreButton2(activity)).setSelected(true);
            (ViewServiceEvaluateActivity.getScoreButton3(activity)).setSelected(true);
            (ViewServiceEvaluateActivity.getScoreButton4(activity)).setSelected(true);
            (ViewServiceEvaluateActivity.getScoreButton5(activity)).setSelected(false);
            return;

        case R.id.service_evaluate_score_5:
            // Score 5 selects all five buttons. The break ends the switch with the same effect as
            // the return in the earlier cases.
            ViewServiceEvaluateActivity.setSelectedScore(activity, 5);
            (ViewServiceEvaluateActivity.getScoreButton1(activity)).setSelected(true);
            (ViewServiceEvaluateActivity.getScoreButton2(activity)).setSelected(true);
            (ViewServiceEvaluateActivity.getScoreButton3(activity)).setSelected(true);
            (ViewServiceEvaluateActivity.getScoreButton4(activity)).setSelected(true);
            (ViewServiceEvaluateActivity.getScoreButton5(activity)).setSelected(true);
            break;
        }
    }

    /**
     * The activity reference gives access to the static score setter and to the five button
     * getters.
     */
    public ServiceRatingClickListener(ViewServiceEvaluateActivity viewactivity)
    {
        activity = viewactivity;
    }
}
