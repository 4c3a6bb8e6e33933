/*
 * Shows a grid of pinyin syllables for one lesson and plays each syllable's recording, in the
 * chosen voice, when its cell is tapped. onCreate reads the voice mode and the JSON resource name
 * from the intent and parses the data. It then builds one PinyinItemDetails per JSON entry and
 * sets the grid adapter and click listener. Finally it titles the screen from the data and reports
 * a screen view to analytics. The single MediaPlayer field is replaced on every tap and released
 * in onDestroy.
 */
package com.cytefen.learnchinesethai;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.cytefen.learnchinesethai.json.JSONItemPinyinData;
import com.cytefen.learnchinesethai.model.PinyinItemDetails;

import java.util.ArrayList;

public class LearningPinyinActivity extends AppCompatActivity {

	/**
	 * Built from the parsed data in JSON index order, so a grid position also serves as an index
	 * into jsonItemPinyinData.
	 */
	ArrayList<PinyinItemDetails> itemDetailsArrayList;
	private MediaPlayer mp = null;
	private JSONItemPinyinData jsonItemPinyinData;
	/**
	 * Voice mode from the intent, passed to getAudioResId to pick which recording a tap plays.
	 */
	private String voiceMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grid_view);
		setMediaVolumeMode();

		voiceMode = getIntent().getStringExtra(Cons.pinyin.IntentName.voiceMode);
		// Must run before loadGridViewItem and setTitle, both of which read jsonItemPinyinData.
		initDataWord();
		loadGridViewItem();
		setTitle(jsonItemPinyinData.getTitle());

		// Get tracker.
		String msg = "Learning Pinyin - " + voiceMode + " - " + getTitle();
		// The screen name reads like "Learning Pinyin - <voice mode> - <lesson title>" because
		// setTitle ran just before; the cast throws ClassCastException unless the app's
		// Application class is AnalyticsApplication.
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		Tracker tracker = application.getDefaultTracker();
		// Set screen name.
		tracker.setScreenName(msg);
		// Send a screen view.
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	protected void initDataWord() {
		jsonItemPinyinData = new JSONItemPinyinData(this, getIntent().getStringExtra(Cons.IntentName.resName));
	}

	private void setMediaVolumeMode() {
		// Lets the hardware volume keys adjust the media stream the clips play on while this
		// screen is shown.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	private void loadGridViewItem() {
		itemDetailsArrayList = buildItemDetailsArrayList();
		setGridViewAdapter();
		setOnItemClickListener();
	}

	private ArrayList<PinyinItemDetails> buildItemDetailsArrayList() {

		ArrayList<PinyinItemDetails> results = new ArrayList<>();

		// One grid item per JSON entry; an empty array gives an empty grid.
		for (int i = 0; i < jsonItemPinyinData.getJsonItemObj().length(); i++) {

			PinyinItemDetails item_details = new PinyinItemDetails();

			String textChoice = jsonItemPinyinData.getPinyinAtIndex(i).getPinyin();
			item_details.setTextChoice(textChoice);

			results.add(item_details);
		}
		return results;
	}

	private void setGridViewAdapter() {
		if (itemDetailsArrayList == null || jsonItemPinyinData == null)
			return;

		GridView gv1 = (GridView) findViewById(R.id.gridV_menu);
		// Any earlier adapter and its child views are dropped first, so the grid starts empty.
		if (gv1.getAdapter() != null)
			clearGridView();

		// The background index defaults to 2 when the intent has none; LearningPinyinMenuActivity
		// puts no such extra, so launches from there use 2.
		gv1.setAdapter(new LearningPinyinItemListBaseAdapter(this, itemDetailsArrayList, getIntent().getIntExtra(Cons.IntentName.bkgIndex, 2)));
	}

	private void clearGridView() {
		GridView gv1 = (GridView) findViewById(R.id.gridV_menu);
		gv1.removeAllViewsInLayout();
		gv1.setAdapter(null);
	}

	/** play click sound when grid view item is clicked */
	protected void setOnItemClickListener() {
		GridView gv1 = (GridView) findViewById(R.id.gridV_menu);

		// attaching the click listener to the gridview
		gv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				playClickSound(position);
			}
		});
	}

	/**
	 * Releases the previous player before creating another so rapid taps do not pile up players;
	 * onDestroy releases the last one.
	 */
	public void playClickSound(int position) {
		if (mp != null) {
			mp.reset();
			mp.release();
		}
		// MediaPlayer.create returns null if the resource cannot be prepared; then nothing plays.
		mp = MediaPlayer.create(this, jsonItemPinyinData.getPinyinAtIndex(position).getAudioResId(voiceMode));
		if (mp != null)
			mp.start();
	}

	@Override
	protected void onDestroy() {
		if (mp != null)
			mp.release();
		super.onDestroy();
	}

}
