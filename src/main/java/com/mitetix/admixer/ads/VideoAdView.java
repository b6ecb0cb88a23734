/*
 * Video ad view built on AdBase that keeps an adapter view, returns its adapter data as JSON and
 * forwards error codes to an AdViewListener when one is set.
 */
package com.mitetix.admixer.ads;

import android.view.View;

import lib.page.core.AdViewListener;

import org.json.JSONObject;

public class VideoAdView extends AdBase {

    public View adView;
    public AdViewListener listener;

    public void setAdViewListener(Object listener) {
        this.listener = (AdViewListener)listener;
    }

    @Override
    public JSONObject getData() {
        return (JSONObject) doAdapter(adView, 6, null, null);
    }

    @Override
    public void notifyError(int code, String msg) {
        if(listener != null)
            listener.onAdError(this, code, msg);
    }

}
