/*
 * Fetches JSON from one fixed endpoint through one shared async client, but only after a
 * connectivity check. It also turns the response's "result" array into Category objects. getData
 * returns at once and the handler gets the reply later, so callers pass that JSONObject to
 * responseCategory themselves. When offline, a toast is shown and the handler is never called.
 */
package com.ixteVan.kala_jadu;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerManager {
    /**
     * Read on each getData call, so changing this static affects every later request.
     */
    public static String api = "http://apps.example/black_magic_kala_jadu/apiaurat.php";

    /**
     * One client instance is shared by every call to getData.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    public static void getData(Context context, JsonHttpResponseHandler response) {
        if (isInternetConnected()) {
            client.get(context, api, response);
        } else {
            // Nothing is sent to the handler on this path, so callers waiting on it get no
            // callback.
            Toast.makeText(context,
                    "No Internet Connection! Please check your internet connection and try again",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Checks connectivity through the application context from App, not the caller's context.
     */
    public static boolean isInternetConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        // Returns true if any WIFI or MOBILE entry is connected, and false for an empty array.
        // Connected networks of other type names do not count.
        for (NetworkInfo ni : networkInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    haveConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    haveConnectedMobile = true;
        }
        return haveConnectedWifi || haveConnectedMobile;
    }

    public static ArrayList<Category> responseCategory(JSONObject response) {
        ArrayList<Category> list_category = new ArrayList<Category>();
        JSONArray jsonArray_result;
        try {
            // If "result" is missing or an element is not an object, the outer catch ends the
            // loop. The categories built so far are still returned; a bad element at index 3
            // leaves three entries.
            jsonArray_result = response.getJSONArray("result");
            for (int i = 0; i < jsonArray_result.length(); i++) {
                JSONObject jsonObject_result = jsonArray_result.getJSONObject(i);
                Category category = new Category();
                // Each field has its own try, so a missing key leaves only that field unset and
                // the category is still added.
                try {
                    category.setId(jsonObject_result.getString("id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    category.setTitle(jsonObject_result.getString("title"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // The response key is "des", stored as the description.
                    category.setDesc(jsonObject_result.getString("des"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                list_category.add(category);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list_category;
    }
}
