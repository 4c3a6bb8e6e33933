/*
 * Feeds a grid with one cell per WordsItemDetails, showing its Chinese, pinyin and meaning on a
 * color taken from the bkgColor array resource. A view is inflated only when the grid offers none
 * to reuse. Each new view carries a ViewHolder tag caching its four child views. All cells of one
 * adapter share the background chosen by bkgIndex.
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

import com.cytefen.learnchinesethai.model.WordsItemDetails;

import java.util.ArrayList;

/** 
 * This view will be repeated and be called
 * the result data based on the size of ArrayList
 * from <code>LearningWordsActivity</code>
 */
public class LearningWordsItemListBaseAdapter extends BaseAdapter {
    /**
     * Static, so it holds the list from the most recently constructed adapter, and every instance
     * reads that one list.
     */
    private static ArrayList<WordsItemDetails> itemDetailsArrayList;

    private LayoutInflater l_Inflater;
    private Context context;
    private int bkgIndex;

    public LearningWordsItemListBaseAdapter(Context context, ArrayList<WordsItemDetails> results, int bkgIndex) {
    	this.bkgIndex = bkgIndex;
        itemDetailsArrayList = results;
        l_Inflater = LayoutInflater.from(context);
        this.context = context;
    }

	/**
	 * Leaves bkgIndex at 0, the first entry of the color array.
	 */
	public LearningWordsItemListBaseAdapter(Context context, ArrayList<WordsItemDetails> results) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated only when no recycled view is offered; the holder then caches the layout
            // and three text views so later reuse skips findViewById.
            convertView = l_Inflater.inflate(R.layout.item_words_learning, null);

            holder = new ViewHolder();
            holder.rlLearningItem = (RelativeLayout) convertView.findViewById(R.id.rlLearningItem);
            holder.tvChinese = (TextView) convertView.findViewById(R.id.tvChinese);
            holder.tvPinyin = (TextView) convertView.findViewById(R.id.tvPinyin);
            holder.tvMeaning = (TextView) convertView.findViewById(R.id.tvMeaning);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getResourceId returns 0 when bkgIndex has no entry, and setBackgroundResource(0) then
        // clears the background; the typed array is recycled once read.
        TypedArray taColor = context.getResources().obtainTypedArray(R.array.bkgColor);
        holder.rlLearningItem.setBackgroundResource(taColor.getResourceId(bkgIndex, 0));
        // All three texts are set on every call, since a recycled cell still shows the previous
        // item's words.
        holder.tvChinese.setText(itemDetailsArrayList.get(position).getTxtChinese());
        holder.tvPinyin.setText(itemDetailsArrayList.get(position).getTxtPinyin());
        holder.tvMeaning.setText(itemDetailsArrayList.get(position).getTxtMeaning());
        taColor.recycle();

        return convertView;
    }

    static class ViewHolder {
        RelativeLayout rlLearningItem;
        TextView tvChinese;
        TextView tvPinyin;
        TextView tvMeaning;
    }

}
