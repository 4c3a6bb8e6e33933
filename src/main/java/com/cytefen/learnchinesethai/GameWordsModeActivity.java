/*
 * Shows seven game-mode buttons and, on a click, opens GameWordsMenuActivity with the clicked
 * button's view id as an extra; that id later decides which game and which question and choice
 * modes the chosen lesson starts with.
 */
package com.cytefen.learnchinesethai;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class GameWordsModeActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_game_words_mode);

    // Clearing the transformation method shows each label exactly as written, rather than through
    // the button's default text transformation such as all caps.
    Button btnAudioChinese = (Button) findViewById(R.id.btnAudioChinese);
    btnAudioChinese.setTransformationMethod(null);
    Button btnAudioMeaning = (Button) findViewById(R.id.btnAudioMeaning);
    btnAudioMeaning.setTransformationMethod(null);
    Button btnAudioPinyin = (Button) findViewById(R.id.btnAudioPinyin);
    btnAudioPinyin.setTransformationMethod(null);
    Button btnChineseMeaning = (Button) findViewById(R.id.btnChineseMeaning);
    btnChineseMeaning.setTransformationMethod(null);
    Button btnChinesePinyin = (Button) findViewById(R.id.btnChinesePinyin);
    btnChinesePinyin.setTransformationMethod(null);
    Button btnThaiChinese = (Button) findViewById(R.id.btnThaiChinese);
    btnThaiChinese.setTransformationMethod(null);
    Button btnPinyinChinese = (Button) findViewById(R.id.btnPinyinChinese);
    btnPinyinChinese.setTransformationMethod(null);
  }

  /**
   * Passes on the id of whatever view was clicked; only the seven ids handled in
   * GameWordsMenuActivity.nextActivity lead to a game.
   */
  public void onBtnGameModeClick(View v) {
    Intent i = new Intent(this, GameWordsMenuActivity.class);
    i.putExtra(Cons.IntentName.gameModeBtnId, v.getId());
    startActivity(i);
  }

}
