/*
 * Opens a word-game screen for the lesson row tapped in a list. It picks an audio or text game
 * from the mode button id carried in the intent that launched this screen. A tap records the row
 * in mPosition, then either shows the interstitial ad, if one is loaded, or calls nextActivity at
 * once. nextActivity reads mPosition, so the field must be set before either branch runs. The
 * question and choice modes, plus the row's resource name, title, background index and position,
 * go into the game intent's extras.
 */
package com.cytefen.learnchinesethai;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cytefen.learnchinesethai.json.JSONItemMenuData;

public class GameWordsMenuActivity extends MenuLessonActivity {

	@Override
	public void setOnListSelected(ListView lv, final JSONItemMenuData jsonItemMenuData) {
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Stored before the branch because nextActivity reads the row from this field, not
				// from the listener's arguments.
				mPosition = position;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} else {
					nextActivity();
				}
			}
		});

	}

	@Override
	protected void nextActivity() {
		// The default 0 matches none of the seven button ids below, so a missing extra falls
		// through to default and no game starts.
		int btnGameModeId = getIntent().getIntExtra(Cons.IntentName.gameModeBtnId, 0);
		switch (btnGameModeId) {
		case R.id.btnAudioChinese:
			GameAudio(mPosition, Cons.gameMode.chinese);
			break;
		case R.id.btnAudioMeaning:
			GameAudio(mPosition, Cons.gameMode.modeMeaning(getApplicationContext()));
			break;
		case R.id.btnAudioPinyin:
			GameAudio(mPosition, Cons.gameMode.pinyin);
			break;
		case R.id.btnChineseMeaning:
			GameText(mPosition, Cons.gameMode.chinese, Cons.gameMode.modeMeaning(getApplicationContext()));
			break;
		case R.id.btnChinesePinyin:
			GameText(mPosition, Cons.gameMode.chinese, Cons.gameMode.pinyin);
			break;
		case R.id.btnThaiChinese:
			GameText(mPosition, Cons.gameMode.modeMeaning(getApplicationContext()), Cons.gameMode.chinese);
			break;
		case R.id.btnPinyinChinese:
			GameText(mPosition, Cons.gameMode.pinyin, Cons.gameMode.chinese);
			break;
		default:
			break;
		}

	}

	private void GameAudio(int position, String choiceMode) {
		Intent i = new Intent(this, GameWordsAudioActivity.class);
		// Audio games always pass the audio question mode; only the choice mode changes with the
		// button.
		addIntentInfo(i, position, Cons.gameMode.audio, choiceMode);
		startActivity(i);
	}

	private void GameText(int position, String questionMode, String choiceMode) {
		Intent i = new Intent(this, GameWordsTextActivity.class);
		addIntentInfo(i, position, questionMode, choiceMode);
		startActivity(i);
	}

	private void addIntentInfo(Intent i, int position, String questionMode, String choiceMode) {
		i.putExtra(Cons.IntentName.resName, jsonItemMenuData.getItemResNameAtIndex(position));
		i.putExtra(Cons.IntentName.title, jsonItemMenuData.getItemTitleAtIndex(position));
		i.putExtra(Cons.IntentName.questionMode, questionMode);
		i.putExtra(Cons.IntentName.choiceMode, choiceMode);
		// The background index wraps by row: if the bound were 4, row 6 would get 6 % 4 = 2.
		i.putExtra(Cons.IntentName.bkgIndex, position % Cons.MAXBKGINDEX);
		i.putExtra(Cons.IntentName.itemPosition, position);
	}

}
