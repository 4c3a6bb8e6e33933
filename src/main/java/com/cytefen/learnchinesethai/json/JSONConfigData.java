/*
 * Adds the "config" object from the parsed resource JSON and a title chosen by the device locale,
 * using the Thai key only when the locale string is exactly th_TH.
 */
package com.cytefen.learnchinesethai.json;

import android.content.Context;

import com.cytefen.learnchinesethai.Cons;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JSONConfigData extends JSONData {
	protected JSONObject jsonConfigData;

	protected JSONConfigData(Context context, String resName) {
		super(context, resName);
		// Runs after the JSONData constructor, so the root JSON has already been parsed at this
		// point.
		loadJsonConfig();
	}

	private void loadJsonConfig() {
		try {
			jsonConfigData = getJson().getJSONObject("config");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public String getTitle() {
		String s = null;
		try {
			if (isThai())
				s = jsonConfigData.getString("activity_title_thai");
			else
				s = jsonConfigData.getString("activity_title_eng");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return s;
	}
	
	public boolean isThai() {
		Locale locale = getContext().getResources().getConfiguration().locale;
		return (locale.toString().equals(Cons.Local.THAI));
	}
}
