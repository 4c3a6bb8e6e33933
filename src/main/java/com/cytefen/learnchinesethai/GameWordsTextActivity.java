package com.cytefen.learnchinesethai;

import android.os.Bundle;
import android.widget.TextView;

public class GameWordsTextActivity extends GameWordActivity {

	TextView tvQuestion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// layoutId must be set before super.onCreate, which inflates it; findViewById
		// below depends on that layout.
		layoutId = R.layout.activity_game_words_text;
		super.onCreate(savedInstanceState);

		tvQuestion = (TextView) findViewById(R.id.tvQuestion);
		initGame();
	}

	@Override
	protected void wrongAnswerAnimation() {
		tvQuestion.startAnimation(shakeAnimation);
	}

	@Override
	protected void loadQuestion() {
		// Calls super first so questionText is filled before it is shown.
		super.loadQuestion();
		tvQuestion.setText(questionText);
	}

}
