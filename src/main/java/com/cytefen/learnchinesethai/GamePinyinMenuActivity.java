/*
 * Menu of pinyin sound groups for the game. A group click stores the clicked view, then shows the
 * interstitial ad if one has loaded. Otherwise it moves on at once through nextActivity.
 * nextActivity uses that view's tag as the resource name and passes on the voiceMode extra this
 * menu received.
 */
package com.cytefen.learnchinesethai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class GamePinyinMenuActivity extends AdMobActivity {
    /**
     * Set by onVoiceGroupClick. nextActivity reads its tag, so nextActivity must not run before a
     * group click.
     */
    View mView;

    @Override
    protected void nextActivity() {
        Intent i = new Intent(this, GamePinyinActivity.class);
        i.putExtra(Cons.IntentName.resName, mView.getTag().toString());
        i.putExtra(Cons.pinyin.IntentName.voiceMode, getIntent().getStringExtra(Cons.pinyin.IntentName.voiceMode));
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_pinyin_menu);
        Button btnInitial = (Button) findViewById(R.id.btnInitial);
        // A null transformation method shows each label exactly as written, with no all-caps
        // transformation.
        btnInitial.setTransformationMethod(null);
        Button btnFinal = (Button) findViewById(R.id.btnFinal);
        btnFinal.setTransformationMethod(null);
        Button btnJQX = (Button) findViewById(R.id.btnJQX);
        btnJQX.setTransformationMethod(null);
        Button btnZCS = (Button) findViewById(R.id.btnZCS);
        btnZCS.setTransformationMethod(null);
        Button btnZHCHSH = (Button) findViewById(R.id.btnZHCHSH);
        btnZHCHSH.setTransformationMethod(null);
    }

    public void onVoiceGroupClick(View v) {
        mView = v;
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            nextActivity();
        }
    }


}
