/*
 * Base of the JSON loaders: the constructor finds a raw resource by name, reads it as UTF-8 line
 * by line, and parses the text into one JSONObject. Subclasses reach that object through getJson
 * and the Context through getContext.
 */
package com.cytefen.learnchinesethai.json;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JSONData {
	private Context context;
	private JSONObject json;
	
	protected Context getContext() {
		return context;
	}

	protected JSONObject getJson() {
		return json;
	}
	
	protected JSONData(Context context, String resName) {
		this.context = context;
		StringBuilder sbJsonRaw = readJsonFile(resName);
		setJson(sbJsonRaw);
	}
	
	private StringBuilder readJsonFile(String resName) {
		InputStream inputStream = context.getResources()
				.openRawResource(JSONHelper.getRawResId(context, resName));
		BufferedReader buffReader;
		StringBuilder b = null;
		try {
			buffReader = new BufferedReader(new InputStreamReader(
					inputStream, "UTF-8"));
			b = loadFileToStringBuilder(buffReader);
			buffReader.close();
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return b;
	}
	
	private StringBuilder loadFileToStringBuilder(BufferedReader buffreader){
		StringBuilder b = new StringBuilder();
		try {
			String line;
			while (true) {
				line = buffreader.readLine();
				if (line == null)
					break;
				// Lines are joined without their line breaks, and JSON needs none between its
				// tokens.
				b.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return b;
	}
	
	private void setJson(StringBuilder b){
		try {
			// A parse error is only printed, and json stays null.
			json = new JSONObject(b.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
