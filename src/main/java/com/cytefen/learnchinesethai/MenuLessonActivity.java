/*
 * Base screen for lesson menus: it loads the json_menu_lesson raw resource, turns each item into a
 * LessonItemDetails holding its locale-chosen title, and shows the entries through
 * LessonItemListBaseAdapter. Subclasses only implement setOnListSelected to decide what a row tap
 * does.
 */
package com.cytefen.learnchinesethai;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import com.cytefen.learnchinesethai.json.JSONItemMenuData;
import com.cytefen.learnchinesethai.model.LessonItemDetails;

import java.util.ArrayList;

public abstract class MenuLessonActivity extends AdMobActivity {
	JSONItemMenuData jsonItemMenuData ;
	int mPosition;
	
	ArrayList<LessonItemDetails> itemDetailsArrayList;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_lesson);
		// The JSON has to be loaded before loadMenuItem runs, because that method reads the item
		// array.
		jsonItemMenuData = new JSONItemMenuData(this, "json_menu_lesson");
	    loadMenuItem();
	}
	
	public void loadMenuItem(){
		itemDetailsArrayList = buildItemDetailsArrayList();
		setListViewAdapter();
	}
	
    private void setListViewAdapter(){
		if (itemDetailsArrayList != null && jsonItemMenuData != null) {
			ListView lvMenu = (ListView) findViewById(R.id.lvMenu);
			// When the menu is loaded again, the old adapter and its row views are dropped before
			// the new adapter is set.
			if (lvMenu.getAdapter() != null)
				clearListView();
				
			lvMenu.setAdapter(new LessonItemListBaseAdapter(this, itemDetailsArrayList, 
					getIntent().getIntExtra(Cons.IntentName.bkgIndex, 3)));
				
			setOnListSelected(lvMenu, jsonItemMenuData);
		}
	}

    private void clearListView() {
		ListView lv1 = (ListView) findViewById(R.id.lvMenu);
        lv1.removeAllViewsInLayout();
        lv1.setAdapter(null);
    }

    public abstract void setOnListSelected(ListView lv, JSONItemMenuData jsonMenuData);

	private ArrayList<LessonItemDetails> buildItemDetailsArrayList() {
		ArrayList<LessonItemDetails> results = new ArrayList<LessonItemDetails>();
		// Adds one entry per JSON item, in array order, so a list position equals the item index
		// that the click handler receives.
		for (int i = 0; i < jsonItemMenuData.getJsonItemObj().length(); i++) {
			LessonItemDetails item_details = new LessonItemDetails();
			String textChoice = jsonItemMenuData.getItemTitleAtIndex(i);
			item_details.setTextChoice(textChoice);
			results.add(item_details);
		}
		
		return results;
	}
	
}
