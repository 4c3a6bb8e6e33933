/*
 * Holds one vocabulary entry read from the JSON: the Chinese text, pinyin in two forms, English
 * and Thai meanings, and the raw audio resource id resolved from the audio name. getMeaning picks
 * the Thai or English meaning by the current locale, and getAnswer reads any key of the stored
 * object by name.
 */
package com.cytefen.learnchinesethai.json;

import android.content.Context;

import com.cytefen.learnchinesethai.Cons;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONWord {
	private Context context;
	private JSONObject wordObj;
	private int audioResId;
	private String english;
	private String thai;
	private String chinese;
	private String pinyin;
	private String pinyinNum;

	public JSONWord(Context context, JSONObject wordObj) {
		try {
			this.context = context;
			this.wordObj = wordObj;
			String audioRawResName = wordObj.getString("audio");
			audioResId = JSONHelper.getRawResId(context, 
					audioRawResName);
			english = wordObj.getString("english");
			thai = wordObj.getString("thai");
			chinese = wordObj.getString("chinese");
			pinyin = wordObj.getString("pinyin");
			pinyinNum = wordObj.getString("pinyin_num");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private boolean isThai() {
		Locale locale = context.getResources().getConfiguration().locale;
		// Only an exact th_TH locale counts as Thai; a locale of just th gives English.
		return (locale.toString().equals(Cons.Local.THAI));
	}
	
	public String getAnswer(String mode){
		String s = null;
		try {
			// mode is a raw key such as "chinese" or "pinyin"; null comes back when that key is
			// absent.
			s = wordObj.getString(mode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return s;
	}

	public int getAudioResId() {
		return audioResId;
	}

	public String getMeaning() {
		if (isThai())
			return getThai();
		else
			return getEnglish();
	}

	private String getEnglish() {
		return english;
	}

	private String getThai() {
		return thai;
	}

	public String getChinese() {
		return chinese;
	}
	
	public String getPinyin(){
		return pinyin;
	}
	
	public String getPinyinNum(){
		return pinyinNum;
	}


}
