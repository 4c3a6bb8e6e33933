/*
 * Lets the player choose the voice for the pinyin game. Each voice button's tag is sent as the
 * voiceMode extra to the group menu. Buttons without a tag would throw when clicked.
 */
package com.cytefen.learnchinesethai;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class GamePinyinVoiceOptionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinyin_voice_option);
        Button btnMale = (Button) findViewById(R.id.btnMale);
        btnMale.setTransformationMethod(null);
        Button btnFemale = (Button) findViewById(R.id.btnFemale);
        btnFemale.setTransformationMethod(null);
    }

    public void onVoiceModeClick(View v) {
        Intent i = new Intent(this, GamePinyinMenuActivity.class);
        i.putExtra(Cons.pinyin.IntentName.voiceMode, v.getTag().toString());
        startActivity(i);
    }

}
