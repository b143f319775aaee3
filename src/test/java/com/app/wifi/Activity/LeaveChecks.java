/*
 * Helper shared by both activity tests. For each way out it builds a fresh activity, reads its
 * interstitialAd field by reflection and triggers the exit. It then checks that the activity is
 * finishing and that the field now holds another reference.
 */
package com.app.wifi.Activity;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;

import com.simplifone.wifi.router.R;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.function.Consumer;

/** The three ways out that both screens offer: back key, toolbar up item and back2 control. */
final class LeaveChecks {
    static void assertEveryWayOutFinishes(Class<? extends Activity> screen) {
        for (Consumer<Activity> wayOut : Arrays.<Consumer<Activity>>asList(
                activity -> {
                    // Sends both down and up because Activity acts on the back key only when the
                    // tracked key comes up.
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                },
                activity -> shadowOf(activity).clickMenuItem(android.R.id.home),
                activity -> activity.findViewById(R.id.back).performClick())) {
            // Built anew on each pass, so every exit starts from a running screen rather than one
            // an earlier exit already finished.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            Object interstitial = ReflectionHelpers.getField(activity, "interstitialAd");
            wayOut.accept(activity);
            assertTrue(activity.isFinishing());
            // Fails unless leaving stored a different reference in interstitialAd; getField also
            // fails if the activity has no field of exactly that name.
            assertNotSame(interstitial, ReflectionHelpers.getField(activity, "interstitialAd"));
        }
    }
}
