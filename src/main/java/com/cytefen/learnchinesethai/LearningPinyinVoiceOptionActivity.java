/*
 * Offers male and female voice buttons that share one listener. A click opens
 * LearningPinyinMenuActivity with the clicked button's tag as the voice mode, which that menu
 * forwards to LearningPinyinActivity to pick recordings.
 */
package com.cytefen.learnchinesethai;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class LearningPinyinVoiceOptionActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pinyin_voice_option);

		View.OnClickListener btnVoiceListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				/*
				 * the button tag holds the voice mode passed on to the menu
				 */
				Intent i = new Intent(getBaseContext(), LearningPinyinMenuActivity.class);
				// The tag, not the button id, carries the mode, so each button needs a tag in the
				// layout or toString throws.
				i.putExtra(Cons.pinyin.IntentName.voiceMode, v.getTag().toString());
				startActivity(i);
			}
		};

		Button btnMale = (Button) findViewById(R.id.btnMale);
		btnMale.setTransformationMethod(null);
		btnMale.setOnClickListener(btnVoiceListener);

		Button btnFemale = (Button) findViewById(R.id.btnFemale);
		btnFemale.setTransformationMethod(null);
		btnFemale.setOnClickListener(btnVoiceListener);
	}
}
