// Stand-in for the ad SDK's banner, which needs the ad service: a plain banner-sized placeholder
// that shows once an ad was loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private static final int PLACEHOLDER_COLOR = 0xFFBDBDBD;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only paints a color; the SDK requests an ad from the network.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(PLACEHOLDER_COLOR);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        setBackground(null);
    }
}
