/*
 * Fills a table of twelve TextViews with saved results, each shown as "score / total". onCreate
 * reads twelve statistics records through DBAccess and writes each record into exactly one view.
 * Each record is keyed by two string codes: the first code "1" feeds the make and madition views,
 * and "2" feeds the msubraction and subraction views. The second code, "1" to "6", picks the view
 * within that group. Nothing is refreshed after onCreate, so a result saved while this screen is
 * open appears only when the activity is created again.
 */
package com.norlera.hitthenumbers.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norlera.hitthenumbers.R;
import com.norlera.hitthenumbers.database.DBAccess;
import com.norlera.hitthenumbers.model.AbstractMathsStatistics;

public class ResultActivity extends AppCompatActivity  {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which fixes the window features. Together with
        // FLAG_FULLSCREEN, it hides both the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_result);
       // One view per stored record. Each view variable pairs with the record variable below that
       // shares its prefix, e.g. make10 with make10dts and subraction with subraction10dts.
       TextView make10=findViewById(R.id.img_make10);
        TextView make20=findViewById(R.id.img_make20);
        TextView make100=findViewById(R.id.img_make100);
        TextView msubraction10=findViewById(R.id.img_makesubraction10);
        TextView msubraction20=findViewById(R.id.img_makesubraction20);
        TextView msubraction100=findViewById(R.id.img_makesubraction100);
        TextView madition=findViewById(R.id.img_makeadition);
        TextView madition20=findViewById(R.id.img_makeadition20);
        TextView madition100=findViewById(R.id.img_makeadition100);
        TextView subraction=findViewById(R.id.img_subraction);
        TextView subraction20=findViewById(R.id.img_subraction20);
        TextView subraction100=findViewById(R.id.img_subraction100);

        // Within code "1", the second code "1" to "3" maps to make10, make20 and make100, and "4"
        // to "6" maps to madition10, madition20 and madition100. DBAccess.with(this) is called
        // again for every lookup.
        AbstractMathsStatistics make10dts = DBAccess.with(this).getMathGameStatistics().getGameStatistics("1","1");
        AbstractMathsStatistics make20dts = DBAccess.with(this).getMathGameStatistics().getGameStatistics("1","2");
        AbstractMathsStatistics make100dts = DBAccess.with(this).getMathGameStatistics().getGameStatistics("1","3");
        AbstractMathsStatistics madition10dts = DBAccess.with(this).getMathGameStatistics().getGameStatistics("1","4");
        AbstractMathsStatistics madition20dts = DBAccess.with(this).getMathGameStatistics().getGameStatistics("1","5");
        AbstractMathsStatistics madition100dts = DBAccess.with(this).getMathGameStatistics().getGameStatistics("1","6");


        // Code "2" uses the same layout: "1" to "3" for the msubraction views and "4" to "6" for
        // the subraction views.
        AbstractMathsStatistics msubraction10dts = DBAccess.with(this).getMathGameStatistics().getGameStatistics("2","1");
        AbstractMathsStatistics msubraction20dts = DBAccess.with(this).getMathGameStatistics().getGameStatistics("2","2");
        AbstractMathsStatistics msubraction100dts = DBAccess.with(this).getMathGameStatistics().getGameStatistics("2","3");
        AbstractMathsStatistics subraction10dts = DBAccess.with(this).getMathGameStatistics().getGameStatistics("2","4");
        AbstractMathsStatistics subraction20dts = DBAccess.with(this).getMathGameStatistics().getGameStatistics("2","5");
        AbstractMathsStatistics subraction100dts = DBAccess.with(this).getMathGameStatistics().getGameStatistics("2","6");

        // Shows "0 / 0" only when both score and total are empty, and TextUtils.isEmpty also
        // counts null as empty. Otherwise the two strings are joined, e.g. score "7" and total
        // "10" give "7 / 10". If only one of them is empty, the else branch still runs, so score
        // "" with total "10" shows " / 10".
        if(TextUtils.isEmpty(make10dts.getScore()) && TextUtils.isEmpty(make10dts.getTotalQuestions())) {
            make10.setText("0 / 0");
        } else {
            make10.setText(make10dts.getScore() + " / " + make10dts.getTotalQuestions());
        }


            // Same rule as above; these blocks write views in table order (10, then 20, then 100
            // variants) rather than lookup order. This is harmless because each block reads one
            // record and writes only its own view.
            if(TextUtils.isEmpty(msubraction10dts.getScore()) && TextUtils.isEmpty(msubraction10dts.getTotalQuestions())) {
                msubraction10.setText("0 / 0");
            } else {
                msubraction10.setText(msubraction10dts.getScore() + " / " + msubraction10dts.getTotalQuestions());
            }

        // The madition view (no suffix) takes the code "1","4" record.
        if(TextUtils.isEmpty(madition10dts.getScore()) && TextUtils.isEmpty(madition10dts.getTotalQuestions())) {
            madition.setText("0 / 0");
        } else {
            madition.setText(madition10dts.getScore() + " / " + madition10dts.getTotalQuestions());
        }

        // The subraction view (no suffix) takes the code "2","4" record.
        if(TextUtils.isEmpty(subraction10dts.getScore()) && TextUtils.isEmpty(subraction10dts.getTotalQuestions())) {
            subraction.setText("0 / 0");
        } else {
            subraction.setText(subraction10dts.getScore() + " / " + subraction10dts.getTotalQuestions());
        }

        // Second set of blocks: the four 20 variants, each using the same empty-check rule.
        if(TextUtils.isEmpty(make20dts.getScore()) && TextUtils.isEmpty(make20dts.getTotalQuestions())) {
            make20.setText("0 / 0");
        } else {
            make20.setText(make20dts.getScore() + " / " + make20dts.getTotalQuestions());
        }


        if(TextUtils.isEmpty(msubraction20dts.getScore()) && TextUtils.isEmpty(msubraction20dts.getTotalQuestions())) {
            msubraction20.setText("0 / 0");
        } else {
            msubraction20.setText(msubraction20dts.getScore() + " / " + msubraction20dts.getTotalQuestions());
        }
        if(TextUtils.isEmpty(madition20dts.getScore()) && TextUtils.isEmpty(madition20dts.getTotalQuestions())) {
            madition20.setText("0 / 0");
        } else {
            madition20.setText(madition20dts.getScore() + " / " + madition20dts.getTotalQuestions());
        }

        if(TextUtils.isEmpty(subraction20dts.getScore()) && TextUtils.isEmpty(subraction20dts.getTotalQuestions())) {
            subraction20.setText("0 / 0");
        } else {
            subraction20.setText(subraction20dts.getScore() + " / " + subraction20dts.getTotalQuestions());
        }


        // Last set: the four 100 variants. After the final block, all twelve views have been
        // written.
        if(TextUtils.isEmpty(make100dts.getScore()) && TextUtils.isEmpty(make100dts.getTotalQuestions())) {
            make100.setText("0 / 0");
        } else {
            make100.setText(make100dts.getScore() + " / " + make100dts.getTotalQuestions());
        }

        if(TextUtils.isEmpty(msubraction100dts.getScore()) && TextUtils.isEmpty(msubraction100dts.getTotalQuestions())) {
            msubraction100.setText("0 / 0");
        } else {
            msubraction100.setText(msubraction100dts.getScore() + " / " + msubraction100dts.getTotalQuestions());
        }

        if(TextUtils.isEmpty(madition100dts.getScore()) && TextUtils.isEmpty(madition100dts.getTotalQuestions())) {
            madition100.setText("0 / 0");
        } else {
            madition100.setText(madition100dts.getScore() + " / " + madition100dts.getTotalQuestions());
        }

        if(TextUtils.isEmpty(subraction100dts.getScore()) && TextUtils.isEmpty(subraction100dts.getTotalQuestions())) {
            subraction100.setText("0 / 0");
        } else {
            subraction100.setText(subraction100dts.getScore() + " / " + subraction100dts.getTotalQuestions());
        }
    }
  
       
}
