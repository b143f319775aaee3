// Stand-in for the ad SDK (com.facebook.ads): a grey banner of the asked height. It loads no ad
// and uses no network.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

    /**
     * Ignores placementId, which the SDK uses to pick the ad it requests.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density)));
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAd() {
    }
}
