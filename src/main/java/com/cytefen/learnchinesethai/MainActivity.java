/*
 * Builds the home screen: onCreate sets the layout and then wires five buttons, and each handler
 * starts another activity with an explicit intent. Two handlers pass extras: the words-learning
 * button sends a bkgIndex, the same key MenuLessonActivity reads for its list background, and the
 * last button sends the URL and title that WebActivity loads and shows.
 */
package com.cytefen.learnchinesethai;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {
	Button btnLearningWords, btnGameWords, 
		   btnLearningPinyin, btnGamePinyin,
		   btnCytefen;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the init methods run, because each of them finds its
		// button with findViewById.
		setContentView(R.layout.activity_main);
		initBtnLearningWords();
		initBtnGameWords();
		initBtnLearningPinyin();
		initBtnGamePinyin();
		initBtnCytefen();
	}
	
	protected void initBtnLearningWords(){
		btnLearningWords = (Button)findViewById(R.id.btnLearningWords);
		// Clearing the transformation method shows the label exactly as written, so the button
		// style cannot change it, for example by upper-casing it.
		btnLearningWords.setTransformationMethod(null);
        btnLearningWords.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(
						MainActivity.this.getBaseContext(),
						LearningWordsMenuActivity.class);
				i.putExtra(Cons.IntentName.bkgIndex, 2);
				startActivity(i);
			}
		});
	}

	protected void initBtnGameWords(){
		btnGameWords = (Button)findViewById(R.id.btnGameWords);
		btnGameWords.setTransformationMethod(null);
        btnGameWords.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(
						MainActivity.this.getBaseContext(),
						GameWordsModeActivity.class);
				startActivity(i);
			}
		});
	}

	protected void initBtnLearningPinyin(){
		btnLearningPinyin = (Button)findViewById(R.id.btnLearningPinyin);
		btnLearningPinyin.setTransformationMethod(null);
        btnLearningPinyin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(
						MainActivity.this.getBaseContext(),
						LearningPinyinVoiceOptionActivity.class);
				startActivity(i);
			}
		});
	}
	
	protected void initBtnGamePinyin(){
		btnGamePinyin = (Button)findViewById(R.id.btnGamePinyin);
		btnGamePinyin.setTransformationMethod(null);
        btnGamePinyin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(
						MainActivity.this.getBaseContext(),
						GamePinyinVoiceOptionActivity.class);
				startActivity(i);
			}
		});
	}
	
	protected void initBtnCytefen(){
		btnCytefen = (Button)findViewById(R.id.btnCytefen);
		btnCytefen.setTransformationMethod(null);
        btnCytefen.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iWeb = new Intent(
						MainActivity.this.getBaseContext(),
						WebActivity.class);
				// WebActivity reads these two keys: menuURL is loaded into its WebView and
				// menuTitle becomes the screen title.
				iWeb.putExtra(Cons.IntentName.Web.menuURL, getString(R.string.cytefen_url));
				iWeb.putExtra(Cons.IntentName.Web.menuTitle, getString(R.string.cytefen));
				startActivity(iWeb);
					
			}
		});
	}

}
