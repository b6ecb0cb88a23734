/*
 * Video ad layout that turns handler events into listener callbacks. Event 1 carries the ad
 * response. Events 1003 to 1007 map to onClosedAd, onDisplayedAd, onClickedAd, onCompletion and
 * onSkipped, each sent with code 0 and no object, and any other event is ignored. Callbacks reach
 * the listener by reflection through a public responseAXEvent method.
 */
package com.mitetix.admixer.common.core;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

import lib.page.core.AdLog;
import lib.page.core.SingleEventHandler;

public class AXAdVideo extends RelativeLayout implements SingleEventHandler {

    @Override
    public void handleSingleEvent(int event, int arg1, int arg2, Object paramObj) {
        // A null paramObj is logged as an empty string.
        AdLog.debug("handleSingleEvent : " + event + " / paramObj : " + (paramObj!=null?paramObj:""));
        switch (event) {
            case 1:
                onAdResponse(arg1, paramObj);
                break;
            case 1003:
                notifyListener("onClosedAd", 0, null);
                break;
            case 1004:
                notifyListener("onDisplayedAd", 0, null);
                break;
            case 1005:
                notifyListener("onClickedAd", 0, null);
                break;
            case 1006:
                notifyListener("onCompletion", 0, null);
                break;
            case 1007:
                notifyListener("onSkipped", 0, null);
                break;
            default:
                break;
        }
    }

    public Object listener;

    protected AXAdVideo(Context context) {
        super(context);
    }

    /**
     * Nothing happens without a listener. A non-zero code is passed on unchanged as a failure
     * together with the response payload.
     */
    public final void onAdResponse(int responseCode, Object responseJson) {
        if(listener != null) {
            if (responseCode == 0) {
                AdLog.debug("AdMixer videoAd received ad");

                this.setBackgroundColor(Color.parseColor("#000000"));
                new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
                throw null;
            } else {
                AdLog.debug("AdMixer videoAd failed to receive ad");
                notifyListener("onFailedToReceiveAd", responseCode, responseJson);
            }
        }
    }

    /**
     * The listener needs a public responseAXEvent(Object, String, Integer, Object), and what is
     * boxed into Integer. A missing method, or an exception thrown by the callback, is printed and
     * swallowed.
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
     * 비디오 리스너 설정
     * */
    public void setListener(Object listener) {
        // Any object is accepted, and it only receives callbacks if it has the responseAXEvent
        // method.
        this.listener = listener;
    }


}
