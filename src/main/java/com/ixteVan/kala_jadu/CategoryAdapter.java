/*
 * Feeds an adapter-backed view such as a ListView or GridView with one row per Category. The view
 * calls getCount to size itself and getView for each position it draws, and every getView call
 * inflates a new category_item layout and puts that category's title in its text view.
 */
package com.ixteVan.kala_jadu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CategoryAdapter extends BaseAdapter {
    private static LayoutInflater inflater = null;
    private Context context;
    private ArrayList<Category> catArray;

    public CategoryAdapter(Context context, ArrayList<Category> catArray) {
        this.context = context;
        this.catArray = catArray;
        // The inflater field is static, so it holds the service obtained from whichever context
        // built the most recent adapter of this class.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return catArray.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = new ViewHolder();

        convertView = inflater.inflate(R.layout.category_item, null);

        holder.textView = (TextView) convertView.findViewById(R.id.textView);
        holder.textView.setText(catArray.get(position).getTitle());


        return convertView;
    }

    public static class ViewHolder {


        TextView textView;


    }
}
