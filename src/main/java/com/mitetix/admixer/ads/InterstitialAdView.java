package com.mitetix.admixer.ads;

import lib.page.core.AdLog;
import lib.page.core.AdViewListener;

import org.json.JSONObject;

/**
 *  전면광고 화면 구성을 위한 객체.
 *
 *  전면 광고를 사용할 시 InterstitialAdView 객체를 생성합니다.
 */
public class InterstitialAdView extends AdBase {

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
        this.listener = (AdViewListener) listener;
    }

    /**
     * The adapter gets call 4 while adObject is still set. Clearing it afterwards makes a second
     * release skip the adapter. Queued messages 6 and 5 are then removed before the base release.
     */
    @Override
    public void release() {
        if(adObject != null) {
            AdLog.debug("[AdMixer] stop interstitial");
            doAdapter(adObject, 4, null, null);
            adObject = null;
        }
        handler.removeMessages(6);
		stopTimer();
        super.release();
    }

    /**
     * Removes only what == 5 messages and logs.
     */
    public final void stopTimer() {
        handler.removeMessages(5);
        AdLog.debug("Interstitial Timer Stopped");
    }
}
