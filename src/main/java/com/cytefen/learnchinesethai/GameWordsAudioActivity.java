/*
 * Audio-question version of the word quiz: it sets its layout before the base onCreate, finds the
 * speaker icon and starts the game. A wrong answer shakes the speaker.
 */
package com.cytefen.learnchinesethai;

import android.os.Bundle;
import android.widget.ImageView;

public class GameWordsAudioActivity extends GameWordActivity {
    ImageView ivSpeaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        layoutId = R.layout.activity_game_words_audio;

        super.onCreate(savedInstanceState);
        ivSpeaker = (ImageView) findViewById(R.id.ivSpeaker);
        initGame();
    }


    @Override
    protected void wrongAnswerAnimation() {
        ivSpeaker.startAnimation(shakeAnimation);
    }

}
