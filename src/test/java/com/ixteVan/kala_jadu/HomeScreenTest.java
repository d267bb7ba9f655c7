/*
 * Robolectric tests of the launcher screen, each starting from a fresh Phone.launch in the @Before
 * method. They check the grid's labels and icons against MainActivity's arrays, the analytics hits
 * and ad request logged by the stubbed Tracker and AdView, the Play Store page each tap opens, the
 * share chooser, the back-button dialog, the isAdd preference written on pause, and the title's
 * link to the category screen. CategoryScreenTest reuses assertEachTapOpensItsStorePage.
 */
package com.ixteVan.kala_jadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Kept so a test can drive lifecycle steps, such as pause, after setup.
     */
    private ActivityController<? extends Activity> controller;
    private Activity home;

    @Before
    public void launch() throws Exception {
        controller = Phone.launch();
        home = controller.get();
    }

    /**
     * Collects the messages ShadowLog captured for one tag, in logged order; the stubs log under
     * Tracker and AdView.
     */
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startShowsEveryAppWithItsIconAndReportsTheHomePage() {
        // Launching through the manifest must give the App class and MainActivity as the launcher.
        assertTrue(home.getApplication() instanceof App);
        assertTrue(home instanceof MainActivity);

        GridView grid = (GridView) home.findViewById(R.id.grid);
        assertEquals(108, grid.getAdapter().getCount());
        for (int position = 0; position < 108; position++) {
            View item = grid.getAdapter().getView(position, null, grid);
            assertEquals(MainActivity.appList_txt[position],
                    ((TextView) item.findViewById(R.id.textView)).getText().toString());
            ImageView icon = (ImageView) item.findViewById(R.id.imageView);
            // getCreatedFromResId compares the resource id the drawable was loaded from, not its
            // pixels.
            assertEquals(MainActivity.appList_icon[position],
                    shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals(View.GONE, home.findViewById(R.id.empty_item).getVisibility());

        // The stub Tracker logs "screen=" plus the current name and then the hit map, for example
        // "screen=Home page {type=event, category=Home page, action=Show}", followed by a screen
        // view under the second name.
        List<String> hits = logged("Tracker");
        assertEquals(2, hits.size());
        assertTrue(hits.get(0), hits.get(0).startsWith("screen=Home page ")
                && hits.get(0).contains("category=Home page") && hits.get(0).contains("action=Show"));
        assertTrue(hits.get(1), hits.get(1).startsWith("screen=kya chahti hai home page ")
                && hits.get(1).contains("screenview"));
        // The AdView stub logs once per loadAd, so one line means one request.
        assertEquals(1, logged("AdView").size());
    }

    /** Taps each app of the activity's grid: each opens the Play Store page of the package at its position. */
    static void assertEachTapOpensItsStorePage(Activity activity) {
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        for (int position = 0; position < 108; position++) {
            // The view argument is null; only the position and id reach the click listener.
            grid.performItemClick(null, position, position);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("market://details?id=" + MainActivity.appList_package[position],
                    intent.getDataString());
        }
    }

    @Test
    public void tappingAnAppOpensThePlayStorePageOfThePackageAtThatPosition() {
        assertEachTapOpensItsStorePage(home);
    }

    @Test
    public void shareOffersThePlayStoreLinkOfThisApp() {
        RoboMenu menu = new RoboMenu(home);
        // RoboMenu lets the options menu be inflated and an item selected without an action bar.
        assertTrue(home.onCreateOptionsMenu(menu));
        assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.action_share)));

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(home.getString(R.string.share_using), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is share_txt, then a space, then this app's Play Store web link.
        assertEquals(home.getString(R.string.share_txt)
                        + " https://play.google.com/store/apps/details?id=com.ixteVan.kala_jadu",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAsksFirstNoStaysAndYesLeaves() {
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.back_msg), shadowOf(dialog).getMessage().toString());
        assertEquals(home.getString(R.string.no),
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dismissal is posted, so the main looper is idled before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.yes),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void leavingTheHomeScreenStoresIsAddFalse() {
        controller.pause();
        // The default is true, so reading false proves the pause wrote the value.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .getBoolean("isAdd", true));
    }

    @Test
    public void tappingTheTitleOpensTheCategoryScreen() {
        home.findViewById(R.id.textView).performClick();
        // Only the target class is checked; nothing is started here.
        assertEquals(MainCategoryActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
