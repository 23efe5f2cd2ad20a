/*
 * Shows a help page: a toolbar with a back arrow, a logo image, and a WebView with a short HTML
 * description of the game. onCreate sets up the toolbar in the same way as the privacy screen,
 * sets the logo, and then loads the description. The closing body and html tags are appended at
 * load time rather than stored in the string. Pressing the back arrow finishes the activity.
 */
package com.norlera.hitthenumbers.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norlera.hitthenumbers.R;

public class help extends AppCompatActivity {
        /**
         * WebView found by the txtAboutUs id; it receives the help markup.
         */
        private WebView           mAboutUs;
        private ImageView iImagelogo;
        private TextView mToolbarTitle;
        private
        Toolbar toolbar;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.help);
                toolbar = findViewById(R.id.toolbar);
                // Blanking the built-in title leaves only the custom toolbar_title view visible.
                toolbar.setTitle("");
                mToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
                mToolbarTitle.setText("Help");

                iImagelogo = this.findViewById(R.id.simpleImageView);
                // The getSupportActionBar calls below configure this toolbar, so this call has to
                // come before them.
                setSupportActionBar(toolbar);
                getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_back_24838, null));
                // Assigns the logo in code, replacing whatever the layout sets for
                // simpleImageView.
                iImagelogo.setImageResource(R.drawable.logo);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                 mAboutUs = findViewById(R.id.txtAboutUs);


                // The \t and \n characters only add whitespace once the HTML is rendered;
                // paragraphs come from the p tags.
                String text ="<html><body style=\"text-align:justify\">\t "
	+"<p align=\"justify\">The Hit the number is a maths game to help develop mental mathematics and speed. Playing the game improves memory and fast response of the brain.</p>\n \n"
	+"\t<p align=\"justify\">Hit the number  makes your maths basics stronger, which is essential for complicated maths calculation. The game is classified into basics like \n"
+"Addition, Subtraction, Division, Tables, Halves and Square. Each classification have few sub classification so everyone could select a section based on their age or ability.</p>  \n"
        +"\t<p align=\"justify\">It will increase your concentration, speed and accuracy. It will be a good refresh for our brain.</p>\n"
	+"\t<p align=\"justify\">To earn additional reward points, you have an option in the app’s home screen. By clicking the rewards button, a video will be shown, on watching the complete video you will earn 10 rewards points. </p>\n"
+"<p align=\"justify\">For each 50 rewards points you will unlock the next level.</p>";
                 // Appends the closing tags, pads the result with a space on each side and loads
                 // it. Because the string is a format argument, any % in it is not parsed.
                 mAboutUs.loadData(String.format(" %s ", text + "</body></Html>"), "text/html", "utf-8");
        }

      @Override
        public boolean onPrepareOptionsMenu(Menu menu) {
                return super.onPrepareOptionsMenu(menu);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
                // Only the home id is consumed: finish() returns to the previous screen, and every
                // other item goes to the superclass.
                switch (item.getItemId()) {
                        case android.R.id.home:
                                finish();
                                return true;
                }
                return super.onOptionsItemSelected(item);
        }
}
