/*
 * Shows the category list: onCreate inflates the layout, then asks ServerManager for data and
 * fills the ListView with a CategoryAdapter over the categories parsed from a successful JSON
 * response.
 */
package com.ixteVan.kala_jadu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class MainCategoryActivity extends AppCompatActivity {
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_category);

        listView = (ListView) findViewById(R.id.listView);

        ServerManager.getData(this, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Only onSuccess is overridden, so until a response arrives, or if the request
                // fails, the list keeps no adapter.
                listView.setAdapter(new CategoryAdapter(MainCategoryActivity.this,
                        ServerManager.responseCategory(response)));
            }
        });
    }
}
