/*
 * Opens LearningWordsActivity for the lesson row tapped in the list. A tap stores the row in
 * mPosition, then shows a loaded interstitial ad or calls nextActivity at once. nextActivity sends
 * that row's resource name and title, a background index wrapped by MAXBKGINDEX, and the raw
 * position.
 */
package com.cytefen.learnchinesethai;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cytefen.learnchinesethai.json.JSONItemMenuData;

public class LearningWordsMenuActivity extends MenuLessonActivity {

	@Override
	protected void nextActivity() {
		Intent i = new Intent(this, LearningWordsActivity.class);
		i.putExtra(Cons.IntentName.resName, jsonItemMenuData.getItemResNameAtIndex(mPosition));
		i.putExtra(Cons.IntentName.title, jsonItemMenuData.getItemTitleAtIndex(mPosition));
		i.putExtra(Cons.IntentName.bkgIndex, mPosition % Cons.MAXBKGINDEX);
		i.putExtra(Cons.IntentName.itemPosition, mPosition);
		startActivity(i);
	}

	@Override
	public void setOnListSelected(ListView lv, final JSONItemMenuData jsonItemMenuData) {
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Set before the branch because nextActivity takes the row from this field.
				mPosition = position;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} else {
					nextActivity();
				}
			}
		});

	}

}
