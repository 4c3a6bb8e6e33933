/*
 * Feeds a grid with one cell per PinyinItemDetails, each showing the syllable text on a color
 * taken from the bkgColor array resource. Cells are recycled: a view is inflated only when none is
 * offered. Its child views are cached in a ViewHolder tag, so reused cells skip lookups. Every
 * cell of one adapter gets the same background, chosen by bkgIndex.
 */
package com.cytefen.learnchinesethai;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytefen.learnchinesethai.model.PinyinItemDetails;

import java.util.ArrayList;

/** 
 * This view will be repeated and be called
 * the result data based on the size of ArrayList
 * from <code>LearningPinyinActivity</code>
 */
public class LearningPinyinItemListBaseAdapter extends BaseAdapter {
    /**
     * Static, so it holds the list from the most recently constructed adapter, and every instance
     * reads that one list.
     */
    private static ArrayList<PinyinItemDetails> itemDetailsArrayList;

    private LayoutInflater l_Inflater;
    private Context context;
    private int bkgIndex;

    public LearningPinyinItemListBaseAdapter(Context context, ArrayList<PinyinItemDetails> results, int bkgIndex) {
    	this.bkgIndex = bkgIndex;
        itemDetailsArrayList = results;
        l_Inflater = LayoutInflater.from(context);
        this.context = context;
    }

	/**
	 * Leaves bkgIndex at 0, the first entry of the color array.
	 */
	public LearningPinyinItemListBaseAdapter(Context context, ArrayList<PinyinItemDetails> results) {
        itemDetailsArrayList = results;
        l_Inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return itemDetailsArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemDetailsArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since items carry no other key.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = l_Inflater.inflate(R.layout.item_pinyin_learning, null);

            holder = new ViewHolder();
            holder.rlLearningItem = (RelativeLayout) convertView.findViewById(R.id.rlLearningItem);
            holder.tvPinyin = (TextView) convertView.findViewById(R.id.tvPinyin);
           
            convertView.setTag(holder);
        } else {
            // A reused cell already has the holder attached when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // getResourceId returns 0 when bkgIndex has no entry, and setBackgroundResource(0) then
        // clears the background; recycle afterwards releases the typed array.
        TypedArray taColor = context.getResources().obtainTypedArray(R.array.bkgColor);
        holder.rlLearningItem.setBackgroundResource(taColor.getResourceId(bkgIndex, 0));
        holder.tvPinyin.setText(itemDetailsArrayList.get(position).getTextChoice());
        taColor.recycle();

        return convertView;
    }

    static class ViewHolder {
        RelativeLayout rlLearningItem;
        TextView tvPinyin;
    }

}
