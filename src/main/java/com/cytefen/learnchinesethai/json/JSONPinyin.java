/*
 * Holds one pinyin syllable from the JSON: its text and the raw audio resource ids for the male
 * and female recordings, which are resolved by name when the object is built.
 */
package com.cytefen.learnchinesethai.json;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONPinyin {
	private Context context;
	private JSONObject pinyinObj;
	private int audioMaleResId;
	private int audioFemaleResId;
	private String pinyin;

	public JSONPinyin(Context context, JSONObject pinyinObj) {
		super();
		try {
			this.context = context;
			this.pinyinObj = pinyinObj;
			
			String audioMaleRawResName = pinyinObj.getString("audio_male");
			audioMaleResId = JSONHelper.getRawResId(context, 
					audioMaleRawResName);
			
			String audioFemaleRawResName = pinyinObj.getString("audio_female");
			audioFemaleResId = JSONHelper.getRawResId(context, 
					audioFemaleRawResName);
			
			pinyin = pinyinObj.getString("pinyin");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * mode is a JSON key that names a raw resource; for example, "audio_female" gives the same id
	 * as getAudioFemaleResId. The result is 0 when the key is missing or no such resource exists.
	 */
	public int getAudioResId(String mode){
		int resId = 0;
		try {
			resId = JSONHelper.getRawResId(context, 
					pinyinObj.getString(mode));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return resId;
	}

	public int getAudioMaleResId() {
		return audioMaleResId;
	}

	public int getAudioFemaleResId() {
		return audioFemaleResId;
	}

	public String getPinyin() {
		return pinyin;
	}

}
