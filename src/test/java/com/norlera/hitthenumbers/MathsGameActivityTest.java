/*
 * Plays whole rounds through the real screens and checks them against each variant's rule.
 * startRound sets the shared variant and taps a type on TypeActivity to get the start intent.
 * checkQuestion parses the screen with answerOf to find the right button. The tests tap through
 * ten questions, then read the stored round and the results screen.
 */
package com.norlera.hitthenumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.norlera.hitthenumbers.activities.MathsGameActivity;
import com.norlera.hitthenumbers.activities.ResultActivity;
import com.norlera.hitthenumbers.activities.TypeActivity;
import com.norlera.hitthenumbers.database.DBAccess;
import com.norlera.hitthenumbers.model.AbstractMathsStatistics;
import com.norlera.hitthenumbers.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MathsGameActivityTest {
    /**
     * The option buttons, in the order checkQuestion and wrongOption read them.
     */
    private static final int[] OPTIONS = {R.id.btn_option1, R.id.btn_option2, R.id.btn_option3, R.id.btn_option4};

    /** Picks a variant and a type as the home and type screens do, and opens the round they start. */
    private static MathsGameActivity startRound(String category, int level, int typeLayout) {
        Constants.abstractMathsGame.setCategory(category);
        Constants.abstractMathsGame.setLevel(String.valueOf(level));
        TypeActivity type = Robolectric.buildActivity(TypeActivity.class).setup().get();
        // The tap sets the type and queues the intent for the game; building the game from that
        // intent starts the round the same way the app does.
        type.findViewById(typeLayout).performClick();
        Intent started = shadowOf(type).getNextStartedActivity();
        return Robolectric.buildActivity(MathsGameActivity.class, started).setup().get();
    }

    /** Checks that a question text fits its variant's rule and returns its answer. */
    private static int answerOf(String category, int level, String text) {
        // Level 6 gives (6 - 1) % 3 = 2, so n = 100.
        int n = new int[]{10, 20, 100}[(level - 1) % 3];
        // A missing-number text splits into five tokens, "a + ? = c", and a result text splits
        // into three, "a + b".
        String[] t = text.split(" ");
        boolean addition = "1".equals(category);
        assertEquals(text, addition ? "+" : "-", t[1]);
        int a = Integer.parseInt(t[0]);
        int answer;
        if (level <= 3) {
            assertEquals(text, "?", t[2]);
            int c = Integer.parseInt(t[4]);
            assertEquals(text, n, addition ? c : a);
            // For example, "3 + ? = 10" gives 10 - 3 = 7, and "10 - ? = 3" gives 10 - 3 = 7. The
            // check above requires c = n for addition and a = n for subtraction.
            answer = addition ? c - a : a - c;
        } else {
            assertEquals(text, 3, t.length);
            int b = Integer.parseInt(t[2]);
            assertTrue(text, b >= 0 && a <= n);
            answer = addition ? a + b : a - b;
        }
        // Every answer must lie in 0..n, as the game's bounds on a and b require.
        assertTrue(text, answer >= 0 && answer <= n);
        return answer;
    }

    /** Checks the shown question and its options, and returns the button holding the right one. */
    private static Button checkQuestion(Activity round, String category, int level, boolean hitAnswer) {
        String asked = ScreensTest.text(round, R.id.txt_question);
        // With type "1" the question is a text to solve and the options are numbers. With type "2"
        // the question is the number and answerOf solves each option text.
        int answer = hitAnswer ? answerOf(category, level, asked) : Integer.parseInt(asked);
        Set<Integer> values = new HashSet<>();
        Button right = null;
        for (int id : OPTIONS) {
            Button option = round.findViewById(id);
            String text = option.getText().toString();
            int value = hitAnswer ? Integer.parseInt(text) : answerOf(category, level, text);
            values.add(value);
            if (value == answer) {
                right = option;
            }
        }
        // Four distinct values confirm that no two options share an answer.
        assertEquals(asked, 4, values.size());
        assertTrue(asked, right != null);
        return right;
    }

    private static Button wrongOption(Activity round, Button right) {
        Button first = round.findViewById(OPTIONS[0]);
        // Falls back to the second button when the first one holds the right answer; since the
        // four answers are distinct, the second is then wrong.
        return first == right ? round.findViewById(OPTIONS[1]) : first;
    }

    @Test
    public void aRoundOfRightTapsIsStoredAndShownInTheResults() {
        MathsGameActivity round = startRound("1", 2, R.id.lay_hitanswer);
        for (int i = 0; i < 10; i++) {
            // Before the i-th tap every earlier tap was right, so the screen shows i / i.
            assertEquals(i + " / " + i, ScreensTest.text(round, R.id.txt_score));
            checkQuestion(round, "1", 2, true).performClick();
        }
        AbstractMathsStatistics stored = DBAccess.with(round).getMathGameStatistics().getGameStatistics("1", "2");
        assertEquals("10", stored.getScore());
        assertEquals("10", stored.getTotalQuestions());
        assertEquals("1", stored.getType());
        // The game finishes itself after the tenth tap.
        assertTrue(round.isFinishing());

        Intent results = shadowOf(round).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), results.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(ResultActivity.class, results).setup().get();
        // The stored round for category 1, level 2 appears in the img_make20 field as 10 / 10.
        assertEquals("10 / 10", ScreensTest.text(shown, R.id.img_make20));
    }

    @Test
    public void aWrongTapScoresNothingAndTheRoundGoesOn() {
        MathsGameActivity round = startRound("2", 6, R.id.lay_hitquestion);
        // One wrong tap comes first and nine right ones follow, so the stored score is 9 of 10.
        wrongOption(round, checkQuestion(round, "2", 6, false)).performClick();
        assertEquals("0 / 1", ScreensTest.text(round, R.id.txt_score));
        for (int i = 1; i < 10; i++) {
            checkQuestion(round, "2", 6, false).performClick();
        }
        AbstractMathsStatistics stored = DBAccess.with(round).getMathGameStatistics().getGameStatistics("2", "6");
        assertEquals("9", stored.getScore());
        assertEquals("2", stored.getType());
    }

    /**
     * Plays 24 rounds, 12 variants by 2 types, alternating right and wrong taps so that both
     * scoring branches run.
     */
    @Test
    public void everyVariantAsksQuestionsThatFitItsRule() {
        for (String category : new String[]{"1", "2"}) {
            for (int level = 1; level <= 6; level++) {
                for (int type : new int[]{R.id.lay_hitanswer, R.id.lay_hitquestion}) {
                    MathsGameActivity round = startRound(category, level, type);
                    for (int i = 0; i < 10; i++) {
                        Button right = checkQuestion(round, category, level, type == R.id.lay_hitanswer);
                        (i % 2 == 0 ? right : wrongOption(round, right)).performClick();
                    }
                }
            }
        }
    }
}
