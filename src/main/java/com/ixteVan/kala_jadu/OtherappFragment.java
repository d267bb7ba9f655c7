/*
 * Shows a grid of entries taken from static arrays on MainActivity, hiding the empty-text view
 * when there are titles to show. Tapping an entry opens a market details link built from the
 * package name at the same position.
 */
package com.ixteVan.kala_jadu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

public class OtherappFragment extends Fragment {
    View view;
    TextView empty_item;
    GridView grid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_otherapp, container, false);

        // The adapter gets the icon and text arrays. The click handler indexes appList_package by
        // grid position, so all three arrays must stay in the same order and length.
        GridAdapter adapter = new GridAdapter(getActivity(), MainActivity.appList_icon,
                MainActivity.appList_txt);

        empty_item = (TextView) view.findViewById(R.id.empty_item);
        grid = (GridView) view.findViewById(R.id.grid);
        grid.setAdapter(adapter);

        // The empty text view stays visible only when there are no items to show
        if (MainActivity.appList_txt.length > 0) {
            empty_item.setVisibility(View.GONE);
        }

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Uri marketUri = Uri.parse("market://details?id="
                        + MainActivity.appList_package[position]);

                startActivity(new Intent(Intent.ACTION_VIEW, marketUri));

            }
        });

        return view;
    }
}
