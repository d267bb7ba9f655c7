package com.ixteVan.kala_jadu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

/** What the host does for the start and the tests: launches the app as a phone does, names its networks. */
final class Phone {
    private Phone() {
    }

    /** Launches the activity that the manifest's launcher intent names. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Throws NullPointerException when the manifest names no launcher activity, since the
        // launch intent is then null.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup();
    }

    /** Names each network as a phone does ("WIFI", "MOBILE"), connected or not. */
    static void nameNetworks(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo ni : manager.getAllNetworkInfo()) {
            // Set by reflection because NetworkInfo has no public setter for its type name.
            ReflectionHelpers.setField(ni, "mTypeName",
                    ni.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            // Only the state changes; the set of networks is Robolectric's default.
            shadowOf(ni).setConnectionStatus(connected
                    ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give the ten seconds. The condition is checked before each sleep, so
        // a condition that already holds returns at once.
        for (int round = 0; round < 200 && !condition.getAsBoolean(); round++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked again after the last idle, so a condition met in the final round still counts.
        return condition.getAsBoolean();
    }
}
