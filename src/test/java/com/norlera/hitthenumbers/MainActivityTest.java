/*
 * Checks the home screen under Robolectric. List taps must set the shared category and level and
 * start TypeActivity, each button must start its own screen, and reset must leave no stored round
 * visible in the results.
 */
package com.norlera.hitthenumbers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.norlera.hitthenumbers.activities.MainActivity;
import com.norlera.hitthenumbers.activities.Privacy;
import com.norlera.hitthenumbers.activities.ResultActivity;
import com.norlera.hitthenumbers.activities.TypeActivity;
import com.norlera.hitthenumbers.activities.help;
import com.norlera.hitthenumbers.database.DBAccess;
import com.norlera.hitthenumbers.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads the class name of the next intent the activity started. Each call takes the following
     * one, so the checks see the starts in order.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aVariantSetsCategoryAndLevelAndStartsTypeChoice() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView variants = activity.findViewById(R.id.list_variants);
        // Twelve rows: two categories of six levels each.
        assertEquals(12, variants.getCount());

        shadowOf(variants).performItemClick(0);
        assertEquals("1", Constants.abstractMathsGame.getCategory());
        assertEquals("1", Constants.abstractMathsGame.getLevel());
        assertEquals(TypeActivity.class.getName(), nextStarted(activity));

        // The last row maps to category "2", level "6".
        shadowOf(variants).performItemClick(11);
        assertEquals("2", Constants.abstractMathsGame.getCategory());
        assertEquals("6", Constants.abstractMathsGame.getLevel());
        assertEquals(TypeActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_results).performClick();
        assertEquals(ResultActivity.class.getName(), nextStarted(activity));
        // Each click queues one start, so the check right after it sees exactly that click's
        // screen.
        activity.findViewById(R.id.btn_help).performClick();
        assertEquals(help.class.getName(), nextStarted(activity));
        activity.findViewById(R.id.btn_privacy).performClick();
        assertEquals(Privacy.class.getName(), nextStarted(activity));
    }

    @Test
    public void resetRemovesEveryStoredRound() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Stores rounds in two different variants, so the reset has to clear more than one.
        DBAccess.with(activity).getMathGameStatistics().insert(ScreensTest.round("1", "1", "9"));
        DBAccess.with(activity).getMathGameStatistics().insert(ScreensTest.round("2", "6", "4"));
        activity.findViewById(R.id.btn_reset).performClick();

        // A new results screen reads the store afresh; "0 / 0" for both variants means no round
        // survived the reset.
        Activity results = Robolectric.buildActivity(ResultActivity.class).setup().get();
        assertEquals("0 / 0", ScreensTest.text(results, R.id.img_make10));
        assertEquals("0 / 0", ScreensTest.text(results, R.id.img_subraction100));
    }
}
