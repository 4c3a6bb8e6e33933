/*
 * Wraps the item at a given index as a JSONWord, and returns null when that index cannot be read
 * as a JSON object.
 */
package com.cytefen.learnchinesethai.json;

import android.content.Context;

import org.json.JSONException;

public class JSONItemWordData extends JSONItemData {

	public JSONItemWordData(Context context, String resName) {
		super(context, resName);
	}

	public JSONWord getWordAtIndex(int position){
		JSONWord w = null;
		try{
			w = new JSONWord(getContext(), getJsonItemObj().getJSONObject(position));
		} catch (JSONException e){
			e.printStackTrace();
		}
		
		return w;
	}
}
