/*
 * Reads menu entries from the item array and takes each title from title_thai or title_eng
 * according to the device locale. The mode is fixed once in the constructor, after the parent
 * constructors have loaded the JSON, and is then used both for the prebuilt title list and for
 * lookups by index.
 */
package com.cytefen.learnchinesethai.json;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONException;

public class JSONItemMenuData extends JSONItemData {
	private final static String ENGLISH_MODE = "title_eng";
	private final static String THAI_MODE = "title_thai";

	private Mode mode;

	public JSONItemMenuData(Context context, String resName) {
		super(context, resName);
		if(isThai())
			mode = Mode.THAI;
		else
			mode = Mode.ENG;
		// Must run after mode is set, because it picks the key from it.
		initTitleList();
	}
	
    private enum Mode{
    	ENG,
    	THAI
    }

    private ArrayList<String> listTitle;
    private void initTitleList(){
    	listTitle = new ArrayList<String>();
    	for(int i=0; i<getJsonItemObj().length(); i++){
    		try {
				if(mode == Mode.ENG)
					listTitle.add(getJsonItemObj().getJSONObject(i).getString(ENGLISH_MODE));
				else
					listTitle.add(getJsonItemObj().getJSONObject(i).getString(THAI_MODE));
			} catch (JSONException e) {
				e.printStackTrace();
			}
    	}
    }
	
	public ArrayList<String> getTitleList(){
		return listTitle;
	}

    /**
     * Reads straight from the JSON instead of listTitle, and returns null when the index is out of
     * range or the item lacks the key.
     */
    public String getItemTitleAtIndex(int position) {
		String s = null;
		try {
			if (this.mode == Mode.ENG) {
				s = getJsonItemObj().getJSONObject(position).getString(ENGLISH_MODE);
			} else
				s = getJsonItemObj().getJSONObject(position).getString(THAI_MODE);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return s;
	}
	
	public String getItemResNameAtIndex(int position){
		String s = null;
		try {
			s = getJsonItemObj().getJSONObject(position).getString("resName");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return s;
	}
	
}
