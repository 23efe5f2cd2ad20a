/*
 * Shows the privacy policy as a static HTML page in a WebView, below a toolbar whose back arrow
 * closes the screen. onCreate first makes the toolbar the action bar with a custom title view and
 * back indicator. It then builds the whole policy as one HTML string and loads it in a single
 * call. onOptionsItemSelected finishes the activity when the back arrow is pressed and passes
 * every other item to the superclass.
 */
package com.norlera.hitthenumbers.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norlera.hitthenumbers.R;

/**
 * Holds only view references captured in onCreate, and no state is saved across recreation. The
 * page is rebuilt from the same constant string each time the activity is created.
 */
public class Privacy extends AppCompatActivity {
        /**
         * WebView found by the txtPrivacyInfo id; it receives the policy markup built in onCreate.
         */
        private WebView           mPrivacyInfo;
        /**
         * TextView inside the toolbar that carries the visible title in place of the toolbar's own
         * title.
         */
        private TextView mToolbarTitle;
        private Toolbar toolbar;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_privacy);

                toolbar = findViewById(R.id.toolbar);
                // Blanks the built-in toolbar title so only the custom toolbar_title view shows
                // text, rather than the activity label appearing beside it.
                toolbar.setTitle("");
                mToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
                mToolbarTitle.setText("Privacy");
                // The getSupportActionBar calls below configure this toolbar, so this call has to
                // come before them.
                setSupportActionBar(toolbar);
                // Replaces the default up arrow with the app's back drawable; the null argument
                // resolves the drawable without a theme.
                getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_back_24838, null));
                // Makes the indicator visible; a press arrives in onOptionsItemSelected as
                // android.R.id.home.
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);

                mPrivacyInfo = findViewById(R.id.txtPrivacyInfo);
                // The policy is one concatenated HTML string. The \n characters only add
                // whitespace once the HTML is rendered, so visible line and paragraph breaks come
                // from the br and P tags.
                String text = "<html><body style=\"text-align:justify\"><b>Privacy Policy\n</b><br>"+  "<P align=justify>Your privacy is very important to us, and we take it seriously. Please read our Privacy Policy below and let us know if you have any questions or other feedback regarding it. Our privacy policy is very simple. We DO NOT collect your name, location or phone number.\n\n"+
                        "</P><b>Changes to our Privacy Policy\n</b><br><P align=justify>If we decide to change our privacy policy, we will update the Privacy Policy modification date below. We reserve the right to modify our Privacy Policy at any time simply by posting such modification on this site and without any other notification. Any such modification will be effective immediately upon posting on this site. It is your responsibility to review our Privacy Policy from time to time to ensure that you continue to agree with all of its terms. This policy was last modified on 01 July 2017\n\n"+
                        "<br><b></P>Do we collect or store any personal informations?\n</b><br><P align=justify>We do not collect any personally identifiable information about the users of our apps.\n"+
                        "We DO NOT collect your name, location or phone number.\n"+
                        "We don’t use cookies in our apps.\n"+
                        "Our apps do not contain any in-app purchases.\n"+
                        "Our apps do not interact with any social media sites.\n"+
                        "Our apps do not require camera permissions or use camera services.\n"+
                        "Our apps do not require geolocation permissions or use geolocation services.\n"+

                        "<br><b></P>Automatically Collected Information\n"+
                        "</b><br><P align=justify>Application may collect certain information automatically, including, but not limited to, the type of device you use, your devices unique device ID or a unique device identifier, your device operating system. This information will be used to improve the user experience and development of the application and to notify you of new app releases or updates.\n\n"+

                        "<br><b></P>Do we disclose any information to outside parties?\n"
                        +"</b><br><P align=justify>We do not sell, trade, or otherwise transfer to outside parties your personally identifiable information. However, non-personally identifiable visitor information may be used for marketing, advertising, or other uses. We therefore will not distribute your personal information to outside parties without your consent.\n\n"+

                        "<br><b></P>Age Limitations\n</b><br><P align=justify>We never collect or maintain personal information from anyone, including those we actually know are under 13. We do not knowingly contact or do business with children under 13 years of age. If a parent or guardian becomes aware that a child under the age of 13 has attempted to contact and/or do business with us, please contact us, so that we may rectify the situation..\n\n"+

                        "<br><b></P>Internet Permission & Advertising?\n</b><br><P align=justify>Our apps do typically require internet permissions to get data, play audio/video content on the app and to employ third party ad serving technologies that use certain methods to collect information as a result of ad serving through Services. These companies collect and use information under their own privacy policies. These ad serving technologies are integrated into Services; if you do not want to be subject to this technology, do not use or access Services. Below is a full list of Third Parties, as well as links to their privacy policies: \n"+
                                                    "* Google Advertisement (Google Admob) "+
                                                    "Admob's privacy policy.\n"
                        +"\n<br><b></P>Your Consent\n"
                + "</b><br><P align=justify>By using our app, you consent to our privacy policy.</P"
                        +       "></body></Html>";

                // Pads the markup with one space on each side. The text is passed as a format
                // argument, so a % inside it is not read as a specifier. The mime type makes the
                // WebView parse the string as HTML.
                mPrivacyInfo.loadData(String.format(" %s ", text), "text/html", "utf-8");
        }

        /**
         * Adds nothing to the menu and returns whatever the superclass decides.
         */
        @Override
        public boolean onPrepareOptionsMenu(Menu menu) {
                return super.onPrepareOptionsMenu(menu);
        }


        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
                // Only the home id is handled: finish() closes this screen and returns to the
                // activity that opened it, and returning true marks the event as consumed.
                switch (item.getItemId()) {
                        case android.R.id.home:
                                finish();
                                return true;
                }
                // Every other item falls through to the superclass handling.
                return super.onOptionsItemSelected(item);
        }
}
