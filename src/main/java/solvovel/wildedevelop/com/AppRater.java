/*
 * Raises a launch counter kept in the private "apprater" preferences by one per call and shows
 * DialogRate through the given FragmentManager at the threshold.
 */
package solvovel.wildedevelop.com;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;

/**
 * Counts the app's launches and asks for the user's wishes once, on the launch that reaches
 * LAUNCHES_UNTIL_PROMPT.
 */
public class AppRater {
    static final int LAUNCHES_UNTIL_PROMPT = 3;

    public void app_launched(Context context, FragmentManager fragmentManager) {
        SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        int launchCount = prefs.getInt("launch_count", 0) + 1;
        prefs.edit().putInt("launch_count", launchCount).apply();

        // Equality, not >=, so later launches only count on and the prompt appears once until the
        // preferences are cleared.
        if (launchCount == LAUNCHES_UNTIL_PROMPT) {
            new DialogRate().show(fragmentManager, "DialogRate");
        }
    }
}
