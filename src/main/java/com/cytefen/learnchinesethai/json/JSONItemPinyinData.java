/*
 * Wraps the item at a given index as a JSONPinyin, and returns null when that index cannot be read
 * as a JSON object.
 */
package com.cytefen.learnchinesethai.json;

import android.content.Context;

import org.json.JSONException;

public class JSONItemPinyinData extends JSONItemData {

	public JSONItemPinyinData(Context context, String resName) {
		super(context, resName);
	}
	
	public JSONPinyin getPinyinAtIndex(int position){
		JSONPinyin p = null;
		try{
			p = new JSONPinyin(getContext(), getJsonItemObj().getJSONObject(position));
		} catch (JSONException e){
			e.printStackTrace();
		}
		return p;
	}

}
