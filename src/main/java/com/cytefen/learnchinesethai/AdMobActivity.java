/*
 * Base for the menus that may show an interstitial ad before the next screen. onCreate makes and
 * loads the ad; when a shown ad is closed, nextActivity opens the screen the user asked for.
 */
package com.cytefen.learnchinesethai;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public abstract class AdMobActivity extends AppCompatActivity {
    protected InterstitialAd mInterstitialAd;

    protected abstract void nextActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                nextActivity();
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
