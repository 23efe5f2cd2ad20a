/*
 * Checks the secondary screens under Robolectric. checkToolbarScreen opens Privacy or help,
 * compares the toolbar title and the page given to its WebView, and then taps up. round builds a
 * fixed stored round that MainActivityTest and StatisticsTest also use. The results test inserts
 * rounds through the statistics store and reads ResultActivity, and the type test checks the type
 * each choice stores and that the banner is added.
 */
package com.norlera.hitthenumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.norlera.hitthenumbers.activities.MathsGameActivity;
import com.norlera.hitthenumbers.activities.Privacy;
import com.norlera.hitthenumbers.activities.ResultActivity;
import com.norlera.hitthenumbers.activities.TypeActivity;
import com.norlera.hitthenumbers.activities.help;
import com.norlera.hitthenumbers.database.DBAccess;
import com.norlera.hitthenumbers.database.MathGameStatistics;
import com.norlera.hitthenumbers.model.AbstractMathsStatistics;
import com.norlera.hitthenumbers.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Shared with the other tests; reads a TextView's text as a String.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens a toolbar screen, checks its title and page, then taps the up arrow. */
    private static Activity checkToolbarScreen(Class<? extends Activity> screen, String title, int webViewId, String pageText) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(title, text(activity, R.id.toolbar_title));
        // Reads the data last passed to the WebView's loadData, so the page text is matched
        // without rendering it.
        assertTrue(shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadData().data.contains(pageText));
        // Up is the home menu item, and handling it must finish the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void privacyShowsThePolicyAndUpCloses() {
        checkToolbarScreen(Privacy.class, "Privacy", R.id.txtPrivacyInfo, "We do not collect any personally identifiable information");
    }

    @Test
    public void helpShowsLogoAndDescriptionAndUpCloses() {
        Activity activity = checkToolbarScreen(help.class, "Help", R.id.txtAboutUs, "Hit the number is a maths game");
        ImageView logo = activity.findViewById(R.id.simpleImageView);
        // Matches the resource the logo drawable was built from.
        assertEquals(R.drawable.logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }

    static AbstractMathsStatistics round(String category, String level, String score) {
        AbstractMathsStatistics round = new AbstractMathsStatistics();
        // Fixed values let StatisticsTest compare each stored field; only category, level and
        // score vary between calls.
        round.setPlayedDate("2026-12-12 10:00:00");
        round.setCategory(category);
        round.setLevel(level);
        round.setType("1");
        round.setTotalQuestions("10");
        round.setScore(score);
        round.setTimespent("30");
        return round;
    }

    @Test
    public void resultsShowTheNewestRoundOfEachVariant() {
        MathGameStatistics statistics = DBAccess.with(RuntimeEnvironment.getApplication()).getMathGameStatistics();
        statistics.insert(round("1", "4", "3"));
        // Stores two rounds of the same variant; the later one, with score 8, is the one shown.
        statistics.insert(round("1", "4", "8"));
        Activity results = Robolectric.buildActivity(ResultActivity.class).setup().get();
        assertEquals("8 / 10", text(results, R.id.img_makeadition));
        // A variant with no stored round shows 0 / 0.
        assertEquals("0 / 0", text(results, R.id.img_make10));
    }

    @Test
    public void typeChoicesStartTheGameAndTheBannerLoads() {
        TypeActivity activity = Robolectric.buildActivity(TypeActivity.class).setup().get();
        activity.findViewById(R.id.lay_hitanswer).performClick();
        assertEquals(MathsGameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", Constants.abstractMathsGame.getType());
        activity.findViewById(R.id.lay_hitquestion).performClick();
        assertEquals(MathsGameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", Constants.abstractMathsGame.getType());

        // Runs pending main-thread work so the banner view is added to its container before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout container = activity.findViewById(R.id.ad_view_container);
        assertTrue(container.getChildAt(0) instanceof AdView);
    }
}
