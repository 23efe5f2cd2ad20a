/*
 * Runs a ten-question round for the variant and type held in Constants.abstractMathsGame. onCreate
 * wires the four option buttons and starts the clock. showQuestion uses drawQuestion to draw four
 * questions with distinct answers and puts one of them on screen. Each tap in onClick scores the
 * question and either shows the next one or, after the tenth, writes the date, count, score and
 * seconds into the shared record, inserts it through DBAccess and opens ResultActivity.
 */
package com.norlera.hitthenumbers.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norlera.hitthenumbers.R;
import com.norlera.hitthenumbers.database.DBAccess;
import com.norlera.hitthenumbers.model.AbstractMathsStatistics;
import com.norlera.hitthenumbers.model.Questions;
import com.norlera.hitthenumbers.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Plays one round of ten questions of the chosen category, level and type, then stores the round
 * and opens the results.
 */
public class MathsGameActivity extends AppCompatActivity implements View.OnClickListener {
    private static final int QUESTIONS = 10;
    private final Random random = new Random();
    private final Button[] options = new Button[4];
    private TextView question;
    private TextView score;
    /**
     * Holds the question on screen; onClick compares the text of the tapped button with its
     * answer.
     */
    private Questions current;
    /**
     * Counts taps so far and the right ones. Both start at 0 and only grow, and the screen shows
     * right / asked.
     */
    private int asked;
    private int right;
    /**
     * Wall-clock start in milliseconds, from which the stored time spent in seconds is derived.
     */
    private long started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_maths_game);
        question = findViewById(R.id.txt_question);
        score = findViewById(R.id.txt_score);
        options[0] = findViewById(R.id.btn_option1);
        options[1] = findViewById(R.id.btn_option2);
        options[2] = findViewById(R.id.btn_option3);
        options[3] = findViewById(R.id.btn_option4);
        for (Button option : options) {
            option.setOnClickListener(this);
        }
        started = System.currentTimeMillis();
        showQuestion();
    }

    /**
     * Draws one question of the variant as its text and its answer. Levels 1 and 4 reach 10, 2 and
     * 5 reach 20, 3 and 6 reach 100; levels 1-3 ask for the missing number of a sum or difference
     * with N, levels 4-6 for the result of a sum or difference within N.
     */
    private String[] drawQuestion(String category, int level) {
        // Maps the level to its range: level 5 gives (5 - 1) % 3 = 1, so n = 20.
        int n = new int[]{10, 20, 100}[(level - 1) % 3];
        boolean addition = "1".equals(category);
        int a = random.nextInt(n + 1);
        if (level <= 3) {
            // Subtraction at level 1 with a = 3 shows "10 - ? = 3" with answer 7; the answer n - a
            // always lies in 0..n.
            return addition ? new String[]{a + " + ? = " + n, String.valueOf(n - a)}
                    : new String[]{n + " - ? = " + a, String.valueOf(n - a)};
        }
        // Bounds b so results stay in 0..n. Addition draws b up to n - a, which keeps a + b <= n;
        // subtraction draws b up to a, which keeps a - b >= 0.
        int b = random.nextInt((addition ? n - a : a) + 1);
        return addition ? new String[]{a + " + " + b, String.valueOf(a + b)}
                : new String[]{a + " - " + b, String.valueOf(a - b)};
    }

    /**
     * Builds the next question from four drawn ones whose answers differ: type "1" asks the first
     * one's text and offers the answers, type "2" asks its answer and offers the texts.
     */
    private void showQuestion() {
        AbstractMathsStatistics game = Constants.abstractMathsGame;
        int level = Integer.parseInt(game.getLevel());
        LinkedHashMap<String, String> drawn = new LinkedHashMap<>();
        while (drawn.size() < options.length) {
            String[] q = drawQuestion(game.getCategory(), level);
            // Answers are the keys, so a draw that repeats an earlier answer is dropped, and the
            // loop runs until four distinct answers exist.
            if (!drawn.containsKey(q[1])) {
                drawn.put(q[1], q[0]);
            }
        }
        // LinkedHashMap keeps insertion order, so the first draw becomes the asked question;
        // shuffling then puts its option on a random button.
        String answer = drawn.keySet().iterator().next();
        boolean hitAnswer = "1".equals(game.getType());
        List<String> choices = new ArrayList<>(hitAnswer ? drawn.keySet() : drawn.values());
        Collections.shuffle(choices, random);
        current = new Questions();
        // Type "2" swaps the roles: the number is shown, and the matching question text is the
        // right option, so the answer field holds that text.
        current.setAskQus(hitAnswer ? drawn.get(answer) : answer);
        current.setAnswer(hitAnswer ? answer : drawn.get(answer));
        current.setOption(choices);
        question.setText(current.getAskQus());
        for (int i = 0; i < options.length; i++) {
            options[i].setText(choices.get(i));
        }
        // Shows the score before this question is answered, for example "0 / 0" on the first
        // question.
        score.setText(right + " / " + asked);
    }

    @Override
    public void onClick(View v) {
        // A plain text match works for both types, because the right option's text equals the
        // stored answer.
        if (current.getAnswer().equals(((Button) v).getText().toString())) {
            right++;
        }
        asked++;
        if (asked < QUESTIONS) {
            showQuestion();
            return;
        }
        AbstractMathsStatistics game = Constants.abstractMathsGame;
        game.setPlayedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        game.setTotalQuestions(String.valueOf(QUESTIONS));
        game.setScore(String.valueOf(right));
        // Integer division truncates, so 45,900 ms is stored as "45".
        game.setTimespent(String.valueOf((System.currentTimeMillis() - started) / 1000));
        DBAccess.with(this).getMathGameStatistics().insert(game);
        startActivity(new Intent(MathsGameActivity.this, ResultActivity.class));
        // Finishing removes the played round from the back stack, so going back from the results
        // does not return to it.
        finish();
    }
}
