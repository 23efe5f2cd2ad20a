/*
 * Shows two choices and a banner ad. Tapping either layout opens MathsGameActivity and stores a
 * type code in the shared Constants.abstractMathsGame object: "1" for lay_hitanswer and "2" for
 * lay_hitquestion. onCreate starts the Mobile Ads SDK and posts loadBanner to run after the
 * container is laid out. getAdSize then sizes the banner from the container's width. The lifecycle
 * callbacks forward pause, resume and destroy to the AdView once it exists.
 */
package com.norlera.hitthenumbers.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.norlera.hitthenumbers.R;
import com.norlera.hitthenumbers.utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class TypeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Layout slot that hosts the banner; its measured width drives getAdSize.
     */
    private FrameLayout adContainerView;
    /**
     * Null until the posted loadBanner runs, which is why every lifecycle callback checks it
     * first.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which fixes the window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_type);
        RelativeLayout laytype1 = findViewById(R.id.lay_hitquestion);
        RelativeLayout laytype2 = findViewById(R.id.lay_hitanswer);
        laytype1.setOnClickListener(this);
        laytype2.setOnClickListener(this);
        // The completion callback is empty, so loading the banner does not wait for initialization
        // to finish.
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                }
        );


        // Gets a reference to the ad container.
        adContainerView = findViewById(R.id.ad_view_container);

        // Load the banner once the container has been laid out, so its width is known.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }

        });
    }

    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ads_id));
        // Clears the container before adding the new AdView, so a second call to loadBanner leaves
        // only the newest AdView inside.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // The size has to be set before loadAd. The container's width is known by now because
        // loadBanner runs from the posted runnable.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // Requests from the four listed device ids are served test ads rather than live ones.
        AdRequest adRequest =
                new AdRequest.Builder()                                     .addTestDevice("265EF38FD52A6165D84D205F91097D4B")
                        .addTestDevice("23620A01C947DE3D27ED34AEE95E3485")
                .addTestDevice("5153149D5B6089A77FDA81CFAE64BC59")
                        .addTestDevice("2D92EA6F11BFC7BBF53828303AE72A95")
                        .build();
        adView.loadAd(adRequest);
    }

    /**
     * Determine the adaptive ad size.
     */
    private AdSize getAdSize() {
        // Current display metrics
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Container width in pixels; this is 0 if the container has not been measured yet.
        float adWidthPixels = adContainerView.getWidth();

        if (adWidthPixels == 0) {
            // Falls back to the full screen width, so the banner spans the display.
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp and truncates the result: for example, 1080 px at density 2.75
        // gives 392.7, which is stored as 392.
        int adWidth = (int) (adWidthPixels / density);

        // Asks the SDK for an adaptive banner of that dp width in the current orientation; the SDK
        // chooses the height.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume, adView can still be null because onResume may run before the posted
        // loadBanner.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Both cases launch the same activity and differ only in the type code they store.
        switch (v.getId()) {
            case R.id.lay_hitanswer:
                // The type is set right after startActivity. The launch only takes effect after
                // this click handler returns on the main thread, so MathsGameActivity's onCreate
                // already sees the new value.
                Intent mainscreen = new Intent(TypeActivity.this, MathsGameActivity.class);
                startActivity(mainscreen);
                Constants.abstractMathsGame.setType("1");
                break;
            case R.id.lay_hitquestion:
                Intent second = new Intent(TypeActivity.this, MathsGameActivity.class);
                startActivity(second);
                Constants.abstractMathsGame.setType("2");
                break;
        }
    }
}
