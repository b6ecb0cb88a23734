/*
 * Native ad view built on AdBase. The listener receives errors, getData reads the adapter data for
 * adView, and release hands adView back to the adapter, stops timer message 3 and defers to
 * AdBase. Release must run on the main thread.
 */
package com.mitetix.admixer.ads;

import android.os.Looper;
import android.view.View;

import lib.page.core.AdDefaults;
import lib.page.core.AdLog;
import lib.page.core.AdViewListener;
import lib.page.core.NativeViewBinder;

import org.json.JSONObject;

/**
 *  네이티브 광고 화면 구성을 위한 객체.
 */
public class NativeAdView extends AdBase {

    public long rollingSeconds;

    /**
     * rollingSeconds of 15 yields 15000 milliseconds, and zero or negative values use
     * AdDefaults.DEFAULT_ROLLING_INTERVAL.
     */
    private long getRollingInterval() {
        return (rollingSeconds > 0) ? 1000 * rollingSeconds : AdDefaults.DEFAULT_ROLLING_INTERVAL;
    }

    public View adView;
    public AdViewListener listener;

    /**
     * 네이티브 광고 리스너 설정
     * @param listener 리스너 객체
     */
    public void setAdViewListener(Object listener) {
        this.listener = (AdViewListener)listener;
    }

    /**
     * 광고 오브젝트 정보
     * @return JSONObject data object
     */
    @Override
    public JSONObject getData() {
        return (JSONObject) doAdapter(adView, 6, null, null);
    }

    @Override
    public void notifyError(int code, String msg) {
        if(listener != null)
            listener.onAdError(this, code, msg);
    }

    /**
     * Every call logs the error, reports code -2147483647 to the listener and refuses to load.
     */
    @Override
    public boolean isReadyToLoad() {
        AdLog.error("NativeAdViewBinder not set.");
        notifyError(-2147483647, "NativeAdViewBinder not set.");
        return false;
    }

    public void setViewBinder(NativeViewBinder viewBinder) {
    }

    @Override
    public void release() {
        // From a background thread, message 4 is posted to the handler and nothing is released
        // here.
        if(Looper.getMainLooper().getThread() != Thread.currentThread()) {
            handler.sendMessage(handler.obtainMessage(4));
            return;
        }
        handler.removeMessages(2, this);
        if(adView != null) {
            doAdapter(adView, 4, null, null);
            adView = null;
        }
        stopTimer();
        super.release();
    }

    public final void stopTimer() {
        handler.removeMessages(3);
    }

}
