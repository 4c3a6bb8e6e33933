/*
 * Supplies the choice cells of a grid: each cell is inflated from a layout and shows the choice
 * text of the entry at its position. Inflated cells carry a holder in their tag so a recycled cell
 * is refilled without looking up its text view again.
 */
package com.cytefen.learnchinesethai;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytefen.learnchinesethai.model.PinyinItemDetails;

import java.util.ArrayList;

public class ChoiceListBaseAdapter extends BaseAdapter {
    /**
     * Static, so every instance reads the same list, and constructing another adapter replaces it
     * for all of them.
     */
    private static ArrayList<PinyinItemDetails> itemDetailsArrayList;

    private LayoutInflater l_Inflater;

    public ChoiceListBaseAdapter(Context context, ArrayList<PinyinItemDetails> results) {
        itemDetailsArrayList = results;
        l_Inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return itemDetailsArrayList.size();
    }

    public Object getItem(int position) {
        return itemDetailsArrayList.get(position);
    }

    /**
     * The position doubles as the id, so id and position always agree in click callbacks.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * A null convertView means nothing can be recycled: inflate and tag a new cell. Otherwise
     * reuse the holder stored in its tag, then always overwrite the text so a recycled cell never
     * shows its old entry.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = l_Inflater.inflate(R.layout.item_pinyin_game, null);
            holder = new ViewHolder();
            holder.textChoice = (TextView) convertView.findViewById(R.id.tvGridMenu);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textChoice.setText(itemDetailsArrayList.get(position).getTextChoice());
        return convertView;
    }

    static class ViewHolder {
        TextView textChoice;
    }
}
