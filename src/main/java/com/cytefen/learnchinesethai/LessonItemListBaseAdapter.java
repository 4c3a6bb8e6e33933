/*
 * Feeds a ListView with numbered lesson titles: each row is inflated once, its child views are
 * cached in a ViewHolder stored as the row's tag, and every call then refills the label and sets a
 * background taken from the bkgColor array at the index given to the constructor.
 */
package com.cytefen.learnchinesethai;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytefen.learnchinesethai.model.LessonItemDetails;

import java.util.ArrayList;

public class LessonItemListBaseAdapter extends BaseAdapter {
	private static ArrayList<LessonItemDetails> itemDetailsArrayList;
	private Context context;
	private LayoutInflater l_Inflater;
	/**
	 * Index into R.array.bkgColor; the two-argument constructor leaves it at 0.
	 */
	private int bkgIndex = 0;
	
	public LessonItemListBaseAdapter(Context context,
			ArrayList<LessonItemDetails> results, int bkgIndex) {
		this.bkgIndex = bkgIndex;
		itemDetailsArrayList = results;
		l_Inflater = LayoutInflater.from(context);
		this.context = context;
	}
	
	public LessonItemListBaseAdapter(Context context,
			ArrayList<LessonItemDetails> results) {
		itemDetailsArrayList = results;
		l_Inflater = LayoutInflater.from(context);
		this.context = context;
	}
	
	public int getCount() {
		return itemDetailsArrayList.size();
	}

	public Object getItem(int position) {
		return itemDetailsArrayList.get(position);
	}

	public long getItemId(int position) {
		// Row ids are simply positions.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		// A null convertView means no recycled row is available, so a new row is inflated and its
		// child views are looked up once and kept in the tag.
		if (convertView == null) {
			convertView = l_Inflater.inflate(R.layout.item_lesson_learning, null);
			holder = new ViewHolder();
			holder.rlLessonItem = (LinearLayout) convertView.findViewById(R.id.rlLessonItem);
			holder.tvChapter = (TextView) convertView.findViewById(R.id.tvLesson);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// getResourceId falls back to 0 when the index holds no resource, and
		// setBackgroundResource(0) then clears the background; the TypedArray is recycled only
		// after the id has been read.
		TypedArray taColor = context.getResources().obtainTypedArray(R.array.bkgColor);
		holder.rlLessonItem.setBackgroundResource(taColor.getResourceId(bkgIndex, 0));
		// Numbering is one-based: position 0 with text "Greetings" shows "1.Greetings".
		String textChapter = String.valueOf(position + 1) + "."
				+ itemDetailsArrayList.get(position).getTextChoice();
		holder.tvChapter.setText(textChapter);
		taColor.recycle();
		return convertView;
	}

	static class ViewHolder {
		LinearLayout rlLessonItem;
		TextView tvChapter;
	}

}
