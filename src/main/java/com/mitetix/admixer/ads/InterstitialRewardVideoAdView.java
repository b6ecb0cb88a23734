package com.mitetix.admixer.ads;

import lib.page.core.AdLog;
import lib.page.core.AdViewListener;

import org.json.JSONObject;

/**
 *  보상형 전면광고 화면 구성을 위한 객체.
 *
 *  보상형 전면 광고를 사용할 시 InterstitialRewardVideoAdView 객체를 생성합니다.
 */
public class InterstitialRewardVideoAdView extends AdBase {

    public AdViewListener listener;
    public Object adObject;

    /**
     * 광고 오브젝트 정보
     * @return JSONObject data object
     */
    @Override
    public JSONObject getData() {
        return (JSONObject) doAdapter(adObject, 6, null, null);
    }

    @Override
    public void notifyError(int code, String msg) {
        if(listener != null)
            listener.onAdError(this, code, msg);
    }

    /**
     * 전면 광고 리스너 설정
     * @param listener 리스너 객체
     */
    public void setAdViewListener(Object listener) {
        this.listener = (AdViewListener)listener;
    }

    @Override
    public void release() {
        // Calls the adapter with 4 while adObject is still set, then clears it so a repeat release
        // skips the adapter.
        if(adObject != null) {
            AdLog.debug("[AdMixer] stop InterstitialRewardAd");
            doAdapter(adObject, 4, null, null);
            adObject = null;
        }
        // Queued what == 6 and what == 5 messages are dropped before the base release.
        handler.removeMessages(6);
		stopTimer();
        super.release();
    }

    public final void stopTimer() {
        handler.removeMessages(5);
        AdLog.debug("InterstitialRewardAd Timer Stopped");
    }
}
