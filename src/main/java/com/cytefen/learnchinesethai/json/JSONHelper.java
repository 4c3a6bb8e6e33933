/*
 * Turns resource names from the JSON into resource ids within the app's own package; getIdentifier
 * returns 0 when no resource of that name and type exists, so callers get 0 for unknown names.
 */
package com.cytefen.learnchinesethai.json;

import android.content.Context;

public class JSONHelper {
	
	public static int getRawResId(Context context, String resName){
		return getResIdbyName(context,
				resName,
				"raw");
		
	}
	
	public static int getDrawableResId(Context context, String resName){
		return getResIdbyName(context,
				resName,
				"drawable");
	}
	
	public static int getResIdbyName(Context context, String resName, String resType){
		// Looks up the resource id by name in this app's package
		return context.getResources().getIdentifier(resName, resType, context.getPackageName());
	}
	
}
