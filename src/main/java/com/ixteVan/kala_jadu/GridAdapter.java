/*
 * Feeds a GridView with one cell per entry of two parallel arrays, one of titles and one of
 * drawable resource ids. Each getView call inflates a new grid_item layout, puts the title at that
 * position in its text view and the drawable with the same index in its image view.
 */
package com.ixteVan.kala_jadu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class GridAdapter extends BaseAdapter {
    private static LayoutInflater inflater = null;
    private Context context;
    int[] appList_icon;
    String appList_txt[];

    public GridAdapter(Context context, int[] appList_icon, String[] appList_txt) {
        this.context = context;
        this.appList_icon = appList_icon;
        this.appList_txt = appList_txt;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // The cell count comes from the title array only, so appList_icon needs at least as many
        // entries or getView throws ArrayIndexOutOfBoundsException at the later positions.
        return appList_txt.length;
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

        convertView = inflater.inflate(R.layout.grid_item, null);

        holder.textView = (TextView) convertView.findViewById(R.id.textView);
        holder.textView.setText(appList_txt[position]);
        holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
        holder.imageView.setImageResource(appList_icon[position]);

        return convertView;
    }

    public static class ViewHolder {

        TextView textView;
        ImageView imageView;

    }
}
