/*
 * Shows a grid of words for one lesson, each cell with Chinese, pinyin and meaning, and plays the
 * word's recording when a cell is tapped. onCreate titles the screen from the intent. It then
 * starts an AsyncTask that parses the lesson JSON off the main thread while a progress dialog
 * shows. When the task finishes on the main thread, the data goes into jsonDataWord and the list,
 * adapter and click listener are built. jsonDataWord stays null until then, and no click listener
 * exists before that point either. onDestroy cancels the task, closes the dialog and releases the
 * player.
 */
package com.cytefen.learnchinesethai;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.cytefen.learnchinesethai.json.JSONItemWordData;
import com.cytefen.learnchinesethai.model.WordsItemDetails;

import java.util.ArrayList;

public class LearningWordsActivity extends AppCompatActivity {

	ArrayList<WordsItemDetails> itemDetailsArrayList;
	private MediaPlayer mp = null;
	JSONItemWordData jsonDataWord;
	/**
	 * Kept so onDestroy can cancel the load and reach its dialog.
	 */
	private LoadGridViewWithJSON asyncGridData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grid_view);

		setTitle(getIntent().getStringExtra(Cons.IntentName.title));

		setMediaVolumeMode();
		initGridViewWithJSON(getIntent().getStringExtra(Cons.IntentName.resName));

		// Get tracker.
		String msg = "Learning Word - " + getTitle();
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		Tracker tracker = application.getDefaultTracker();
		// Set screen name.
		tracker.setScreenName(msg);
		// Send a screen view.
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	private void initGridViewWithJSON(String jsonResName) {
		asyncGridData = new LoadGridViewWithJSON(this);
		asyncGridData.execute(jsonResName);

	}

	/**
	 * An inner class, not static, so onPostExecute can set jsonDataWord and call loadGridViewItem
	 * on the enclosing activity.
	 */
	private class LoadGridViewWithJSON extends AsyncTask<String, Void, JSONItemWordData> {

		ProgressDialog pd;
		Context context;

		public LoadGridViewWithJSON(Context context) {
			this.context = context;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// An indeterminate dialog with an empty title; being cancelable, the back key closes
			// it while the parse goes on.
			pd = ProgressDialog.show(context, "", getString(R.string.loadWaiting), true);
			pd.setCancelable(true);
		}

		@Override
		protected void onPostExecute(JSONItemWordData result) {
			super.onPostExecute(result);
			// Runs on the main thread, so the grid is built here directly; the dialog closes only
			// after the adapter is set.
			jsonDataWord = result;
			loadGridViewItem();
			pd.dismiss();
		}

		@Override
		protected JSONItemWordData doInBackground(String... resName) {
			// Only the first name given to execute is used.
			return new JSONItemWordData(context, resName[0]);
		}
	}

	private void setMediaVolumeMode() {
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	private void loadGridViewItem() {
		itemDetailsArrayList = buildItemDetailsArrayList();
		setGridViewAdapter();
		setOnItemClickListener();
	}

	private void setGridViewAdapter() {
		if (itemDetailsArrayList == null || jsonDataWord == null)
			return;

		GridView gv1 = (GridView) findViewById(R.id.gridV_menu);
		if (gv1.getAdapter() != null)
			clearGridView();

		// The background index defaults to 0; LearningWordsMenuActivity always sets it from the
		// row position.
		gv1.setAdapter(new LearningWordsItemListBaseAdapter(this, itemDetailsArrayList, getIntent().getIntExtra(Cons.IntentName.bkgIndex, 0)));
	}

	private ArrayList<WordsItemDetails> buildItemDetailsArrayList() {

		ArrayList<WordsItemDetails> results = new ArrayList<>();

		// One item per JSON entry, copying the three texts a cell shows; list order matches the
		// JSON indexes that playClickSound uses.
		for (int i = 0; i < jsonDataWord.getJsonItemObj().length(); i++) {

			WordsItemDetails item_details = new WordsItemDetails();

			item_details.setTxtChinese(jsonDataWord.getWordAtIndex(i).getChinese());
			item_details.setTxtPinyin(jsonDataWord.getWordAtIndex(i).getPinyin());
			item_details.setTxtMeaning(jsonDataWord.getWordAtIndex(i).getMeaning());

			results.add(item_details);
		}
		return results;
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
	 * Releases the previous player before making the next; MediaPlayer.create returns null for a
	 * clip that cannot be prepared, and then nothing plays.
	 */
	public void playClickSound(int position) {
		if (mp != null) {
			mp.reset();
			mp.release();
		}
		mp = MediaPlayer.create(this, jsonDataWord.getWordAtIndex(position).getAudioResId());
		if (mp != null)
			mp.start();
	}

	/** A load still running is cancelled and its dialog closed, so neither outlives this screen. */
	@Override
	protected void onDestroy() {
		// With false the running parse is not interrupted, but a cancelled AsyncTask calls
		// onCancelled instead of onPostExecute, so no grid is built afterwards.
		asyncGridData.cancel(false);
		asyncGridData.pd.dismiss();
		if (mp != null)
			mp.release();
		super.onDestroy();
	}

	private void clearGridView() {
		GridView gv1 = (GridView) findViewById(R.id.gridV_menu);
		// Child views are removed before the adapter is detached, so setGridViewAdapter starts
		// from an empty grid.
		gv1.removeAllViewsInLayout();
		gv1.setAdapter(null);
	}
}
