/*
 * Adds the top-level "item" array, which is read after config; subclasses index into it through
 * getJsonItemObj, and it stays null when the key is missing.
 */
package com.cytefen.learnchinesethai.json;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class JSONItemData extends JSONConfigData {
	private JSONArray jsonItemObj;
	
	protected JSONItemData(Context context, String resName) {
		super(context, resName);
		loadJSONItem();
	}

	private void loadJSONItem() {
		try {
			jsonItemObj = getJson().getJSONArray("item");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public JSONArray getJsonItemObj() {
		return jsonItemObj;
	}

}
