/*
 * Shows the home screen and routes its taps. A variant tap writes its category and level into the
 * shared Constants.abstractMathsGame record and opens TypeActivity; the tests show that
 * TypeActivity then sets the type before the round starts. The results, help and privacy buttons
 * each open their screen, and reset calls DBAccess.logOut, after which the tests find no stored
 * rounds.
 */
package com.norlera.hitthenumbers.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.norlera.hitthenumbers.R;
import com.norlera.hitthenumbers.database.DBAccess;
import com.norlera.hitthenumbers.utils.Constants;
import com.norlera.hitthenumbers.utils.Utils;

/**
 * Home screen: the twelve game variants, buttons to the results, help and privacy screens, one
 * that resets the scores, and a banner ad.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because the platform throws if a
        // feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        ListView variants = findViewById(R.id.list_variants);
        variants.setOnItemClickListener(this);
        findViewById(R.id.btn_results).setOnClickListener(this);
        findViewById(R.id.btn_help).setOnClickListener(this);
        findViewById(R.id.btn_privacy).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);
        Utils.createBannerAdd(this, findViewById(R.id.adView));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The first six variants are category "1", the rest "2"; levels run "1" to "6" in each.
        Constants.abstractMathsGame.setCategory(String.valueOf(position / 6 + 1));
        // For example, position 11 gives category 11 / 6 + 1 = 2 and level 11 % 6 + 1 = 6, and
        // position 0 gives category 1, level 1.
        Constants.abstractMathsGame.setLevel(String.valueOf(position % 6 + 1));
        startActivity(new Intent(MainActivity.this, TypeActivity.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_results:
                startActivity(new Intent(MainActivity.this, ResultActivity.class));
                break;
            case R.id.btn_help:
                startActivity(new Intent(MainActivity.this, help.class));
                break;
            case R.id.btn_privacy:
                startActivity(new Intent(MainActivity.this, Privacy.class));
                break;
            case R.id.btn_reset:
                // The screen stays where it is; the emptied results show as 0 / 0 the next time
                // ResultActivity opens.
                DBAccess.with(this).logOut();
                break;
        }
    }
}
