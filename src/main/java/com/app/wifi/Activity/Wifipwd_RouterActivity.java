/*
 * Lists routers read from resource arrays and filters the list as the user types in a search box,
 * with Facebook banner and interstitial ads on the screen. onCreate turns each router entry into a
 * RouterInfo, hands the list to RouterListAdapter and attaches a watcher that passes every text
 * change to the adapter's filter. Back and the toolbar home button finish the screen and go
 * through loadInterstitialAd, which shows a ready ad and then starts loading a new one.
 */
package com.app.wifi.Activity;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.app.wifi.adapter.RouterListAdapter;
import com.app.wifi.model.RouterInfo;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.simplifone.wifi.router.R;

import java.util.ArrayList;

public class Wifipwd_RouterActivity extends AppCompatActivity {
    public RouterListAdapter adapter;
    ListView routerList;
    EditText searchEdit;
    /**
     * Filled once in onCreate and then given to the adapter.
     */
    ArrayList<RouterInfo> routers = new ArrayList<RouterInfo>();
    private TypedArray routersData;

    private void setupBannerAd() {
        // The banner is attached to banner_container in the inflated layout, so this must run
        // after setContentView.
        bannerAd = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(bannerAd);

        bannerAd.loadAd();
    }

    public void back2(View v) {
        onBackPressed();
    }

    public void loadInterstitialAd() {
        // Shows the current ad only if it has finished loading, then swaps in a new instance that
        // starts loading.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }

        interstitialAd = new InterstitialAd(getApplicationContext(), getApplicationContext()
                .getString(R.string.fb_interstitial));

        interstitialAd.loadAd();
    }

    private InterstitialAd interstitialAd;
    private AdView bannerAd;

    @Override
    public void onBackPressed() {
        finish();
        loadInterstitialAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_router);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Created before any back press so that loadInterstitialAd never sees a null field.
        interstitialAd = new InterstitialAd(getApplicationContext(), getApplicationContext()
                .getString(R.string.fb_interstitial));
        interstitialAd.loadAd();
        setupBannerAd();
        routerList = findViewById(R.id.allRouterData);
        searchEdit = findViewById(R.id.etSearch);
        String[][] routerData;
        // Each item of routersData holds one resource id, and each id points to a string array
        // whose first four items become the RouterInfo fields.
        routersData = getResources().obtainTypedArray(R.array.routersData);
        int length = routersData.length();
        routerData = new String[length][];
        for (int i = 0; i < length; ++i) {
            int id = routersData.getResourceId(i, 0);
            // An id of 0 means the item is not a resource reference; that entry is skipped with a
            // toast, and its routerData row stays null.
            if (id > 0) {
                routerData[i] = getResources().getStringArray(id);
                routers.add(new RouterInfo(routerData[i][0], routerData[i][1], routerData[i][2], routerData[i][3]));
            } else {
                // something wrong with the XML
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
            }
        }
        // Released once all ids are read; the TypedArray must not be used after this.
        routersData.recycle();

        // The watcher below filters through this adapter.
        adapter = new RouterListAdapter(this, routers);
        routerList.setAdapter(adapter);
        routerList.setTextFilterEnabled(true);

        searchEdit.addTextChangedListener(new SearchTextWatcher());
    }

    class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke passes the full current text to the adapter's filter, so the shown
            // results follow the box contents.
            adapter.getFilter().filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button takes the same finish-and-ad path as back, and the call still
        // falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
            loadInterstitialAd();
        }
        return super.onOptionsItemSelected(item);
    }

}
