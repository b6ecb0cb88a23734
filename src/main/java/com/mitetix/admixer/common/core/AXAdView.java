/*
 * Banner layout that turns handler events into listener callbacks. Event 1 carries the banner
 * response as an error code and message, and event 2 carries a URL to open. A click is reported
 * only when opening the URL succeeds. Callbacks reach the listener by reflection through a public
 * responseAXEvent method.
 */
package com.mitetix.admixer.common.core;

import android.content.Context;
import android.graphics.Rect;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

import lib.page.core.AdLog;
import lib.page.core.IntentUtil;
import lib.page.core.SingleEventHandler;

public class AXAdView extends RelativeLayout implements SingleEventHandler {

    public void onBannerResponse(
            int errorCode,
            String errorMsg) {
        // Any non-zero code is logged and passed on unchanged, with the message, as
        // onFailedToReceiveAd.
        if (errorCode != 0) {
            AdLog.debug("AdMixer Banner Load Failed : errorCode - " + errorCode + ", errorMsg : " + errorMsg);
            notifyListener("onFailedToReceiveAd", errorCode, errorMsg);
            return;
        }
        AdLog.debug("AdMixer Banner Loaded");

        try {
            throw null;
        } catch (Throwable e) {
            throw null;
        }
    }

    /**
     * Looks up a public responseAXEvent(Object, String, Integer, Object) on the listener. Lookup
     * or callback failures are printed and swallowed.
     */
    public final void notifyListener(String callbackMethod, int what, Object obj) {
        if(listener == null) {
            return;
        }
        try {
            Method method = listener.getClass().getMethod(
                    "responseAXEvent", Object.class, String.class, Integer.class, Object.class);
            method.invoke(listener, this, callbackMethod, what, obj);

        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }


    /**
     * 메인 광고 리스너 설정
     * */
    public void setListener(Object listener) {
        this.listener = listener;
    }

    public Object listener;

    public void setParentRect(Rect parentRect) {
    }

    @Override
    public void handleSingleEvent(int event, int arg1, int arg2, Object paramObj) {
        switch (event) {
            case 1:
                // paramObj must be a String or null, otherwise the cast throws ClassCastException.
                onBannerResponse(arg1, (String)paramObj);
                break;
            case 2:
                // onClickedAd is sent only when IntentUtil.openUrl reports that the URL was
                // opened.
                if (IntentUtil.openUrl(getContext(), (String)paramObj)) {
                    notifyListener("onClickedAd", 0, null);
                }
                break;
        }
    }

    protected AXAdView(Context context) {
        super(context);
    }

}
