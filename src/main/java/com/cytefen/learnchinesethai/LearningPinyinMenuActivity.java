/*
 * Lets the user pick a pinyin group and opens LearningPinyinActivity for it. It passes the clicked
 * view's tag as the JSON resource name and forwards the voice mode this screen was started with.
 * If an interstitial ad is loaded, the ad is shown instead of opening the screen directly.
 */
package com.cytefen.learnchinesethai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class LearningPinyinMenuActivity extends AdMobActivity {

	View mView;

	@Override
	protected void nextActivity() {
		Intent i = new Intent(this, LearningPinyinActivity.class);
		// Reads the view saved in onVoiceGroupClick; its tag must be set, or toString throws.
		i.putExtra(Cons.IntentName.resName, mView.getTag().toString());
		i.putExtra(Cons.pinyin.IntentName.voiceMode, getIntent().getStringExtra(Cons.pinyin.IntentName.voiceMode));
		startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_learning_pinyin_menu);

		Button btnInitial = (Button) findViewById(R.id.btnInitial);
		btnInitial.setTransformationMethod(null);
		Button btnFinal = (Button) findViewById(R.id.btnFinal);
		btnFinal.setTransformationMethod(null);
	}

	public void onVoiceGroupClick(View v) {
		// Kept because nextActivity may run later, without the click's view argument.
		mView = v;
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			nextActivity();
		}
	}

}
