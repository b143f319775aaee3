/*
 * Checks the router list screen. It shows one row per routersData entry, the first row holds the
 * Asus defaults, a banner AdView sits in banner_container, and typing in etSearch filters the rows
 * by brand. Filter results come back through the main looper, so search polls the adapter and
 * idles the looper until the count settles.
 */
package com.app.wifi.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.wifi.model.RouterInfo;
import com.facebook.ads.AdView;
import com.simplifone.wifi.router.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Wifipwd_RouterActivityTest {
    private final Wifipwd_RouterActivity activity =
            Robolectric.buildActivity(Wifipwd_RouterActivity.class).setup().get();
    private final ListView list = (ListView) activity.findViewById(R.id.allRouterData);

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Types the text, waits for the filter's thread to hand the rows back, and counts brand. */
    private int search(String text, int expectedRows, String brand) throws InterruptedException {
        ((TextView) activity.findViewById(R.id.etSearch)).setText(text);
        ListAdapter rows = list.getAdapter();
        // Up to 500 tries of 10 ms gives the filter about five seconds. Each try sleeps so the
        // worker can finish, then idles the main looper so the posted results are applied.
        for (int tries = 0; tries < 500 && rows.getCount() != expectedRows; tries++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reports the last count seen if the expected size never came within that time.
        assertEquals(expectedRows, rows.getCount());
        int count = 0;
        for (int i = 0; i < rows.getCount(); i++) {
            // Counts exact brand matches, so the return tells how many rows are that brand, not
            // that every row is.
            count += ((RouterInfo) rows.getItem(i)).getBrand().equals(brand) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void opensWithARowPerRouterAndTheBanner() {
        // Compares with the resource array's length, not a fixed number, so adding routers to
        // routersData keeps this passing.
        assertEquals(activity.getResources().obtainTypedArray(R.array.routersData).length(),
                list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Asus", text(row, R.id.tvBrand));
        assertEquals("RT-AC68U", text(row, R.id.tvModel));
        assertEquals("admin", text(row, R.id.tvUsername));
        assertEquals("admin", text(row, R.id.tvPassword));
        ViewGroup bannerContainer = (ViewGroup) activity.findViewById(R.id.banner_container);
        // Checks only that an AdView is the container's first child, not that any ad was loaded.
        assertTrue(bannerContainer.getChildAt(0) instanceof AdView);
    }

    @Test
    public void searchKeepsBrandsStartingWithTheTextAnyCaseAndClearingShowsAll() throws Exception {
        // "link" also stands inside TP-Link and D-Link, which do not start with it.
        assertEquals(2, search("link", 2, "Linksys"));
        // An empty query matches every brand, so all 12 rows return and Linksys still appears
        // twice.
        assertEquals(2, search("", 12, "Linksys"));
    }

    @Test
    public void backKeyUpItemAndBackControlEachFinish() {
        LeaveChecks.assertEveryWayOutFinishes(Wifipwd_RouterActivity.class);
    }
}
