/*
 * Robolectric tests of the category screen against a local ContentApiServer. Each test writes
 * records to a temporary TSV file, points ServerManager.api at the server and reaches the screen
 * by clicking the home screen's title. The tests check the listed titles, the offline toast, the
 * grid of other apps, and how responseCategory parses partial or missing results. The server is
 * stopped after each test.
 */
package com.ixteVan.kala_jadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import example.apps.ContentApiServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ContentApiServer server;

    @After
    public void stopServer() {
        // Null when a test never opened the screen, as in the parsing test.
        if (server != null) {
            server.stop();
        }
    }

    /** Opens the category screen as a user does: the home screen's textView, then the intent it starts. */
    private MainCategoryActivity openCategories(String records) throws Exception {
        Path data = folder.newFile("categories.tsv").toPath();
        Files.write(data, records.getBytes("UTF-8"));
        server = new ContentApiServer(data);
        // Set before any activity is launched, so the screen's request reaches this server.
        ServerManager.api = server.url();

        MainActivity home = (MainActivity) Phone.launch().get();
        home.findViewById(R.id.textView).performClick();
        // In Robolectric the click only records the intent; building the activity from it is what
        // opens the screen.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(MainCategoryActivity.class, intent).setup().get();
    }

    @Test
    public void categoriesFromTheContentApiAreListedByTitle() throws Exception {
        Phone.nameNetworks(true);
        // The second title holds quotes, which must survive the JSON round trip; each third field
        // becomes des.
        MainCategoryActivity categories = openCategories("7\tTotke\tGhar ke totke\n9\tMantra \"Sidh\"\tVidhi\n");
        ListView list = (ListView) categories.findViewById(R.id.listView);

        // loopj answers off the main thread and posts its callback, so the main looper is idled
        // until onSuccess sets the adapter.
        assertTrue(Phone.idleUntil(() -> list.getAdapter() != null));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Totke", ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.textView)).getText().toString());
        assertEquals("Mantra \"Sidh\"", ((TextView) list.getAdapter().getView(1, null, list)
                .findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void withoutAConnectionAToastSaysSoAndTheListStaysEmpty() throws Exception {
        Phone.nameNetworks(false);
        MainCategoryActivity categories = openCategories("7\tTotke\tGhar ke totke\n");

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No Internet Connection!"));
        // Waits and idles once, giving a late callback time to set an adapter before the null
        // check.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ListView) categories.findViewById(R.id.listView)).getAdapter());
    }

    @Test
    public void theCategoryScreenShowsTheOtherAppsAndATapOpensTheirStorePage() throws Exception {
        Phone.nameNetworks(true);
        MainCategoryActivity categories = openCategories("");
        GridView grid = (GridView) categories.findViewById(R.id.grid);

        // The same 108 apps as on the home screen appear even with an empty data file, and
        // empty_item is hidden.
        assertEquals(108, grid.getAdapter().getCount());
        assertEquals(View.GONE, categories.findViewById(R.id.empty_item).getVisibility());
        HomeScreenTest.assertEachTapOpensItsStorePage(categories);
    }

    @Test
    public void aCategoryMissingAFieldStaysAndAResponseWithoutResultGivesNone() throws Exception {
        ArrayList<Category> list = ServerManager.responseCategory(new JSONObject(
                "{\"result\":[{\"id\":\"1\",\"des\":\"no title\"},{\"title\":\"Totke\"}]}"));
        assertEquals(2, list.size());
        assertNull(list.get(0).getTitle());
        assertEquals("Totke", list.get(1).getTitle());

        // A response without a result key gives an empty list, not an exception.
        assertTrue(ServerManager.responseCategory(new JSONObject("{}")).isEmpty());
    }
}
