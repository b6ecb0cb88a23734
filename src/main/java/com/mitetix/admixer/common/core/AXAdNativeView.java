/*
 * Native ad layout that receives ad responses through handleSingleEvent and parses them into a
 * NativeAd. When the ad carries a VAST document, it follows wrapper URLs by HTTP until a document
 * with a media file arrives. Impression trackers fire on the first draw that happens while the
 * view is visible and a videoContainer is set, and clicks open the ad's URLs and send its click
 * trackers. Callbacks reach the listener by reflection through a responseAXEvent method. Failures
 * are posted to a monitoring URL when preferences enable it. nativeAd, videoAd and adData are
 * shared across these paths, and nativeAd must be set before the view draws with a videoContainer
 * or is clicked.
 */
package com.mitetix.admixer.common.core;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;

import com.mitetix.admixer.common.nativeads.NativeAd;
import com.mitetix.admixer.common.videoads.VastAd;

import lib.page.core.AdLog;
import lib.page.core.AdParser;
import lib.page.core.DeviceInfo;
import lib.page.core.HttpRequest;
import lib.page.core.IntentUtil;
import lib.page.core.PrefUtil;
import lib.page.core.ResponseData;
import lib.page.core.SdkInfo;
import lib.page.core.SingleEventHandler;
import lib.page.core.TaskResponse;

import org.json.JSONException;

public class AXAdNativeView extends RelativeLayout implements SingleEventHandler, View.OnClickListener, TaskResponse.Listener {

    public Context context;
    public NativeAd nativeAd;
    public ViewGroup videoContainer;
    public VastAd videoAd;
    public boolean ready; // 광고 모듈내 준비여부
    public AdConfig config;

    /**
     * Clears the wrapper URL before parsing. If the new response cannot be parsed, the old videoAd
     * is kept, and loadVast then finds no wrapper URL instead of requesting the same one again. A
     * missing "data" field raises JSONException, which is reported to monitoring.
     */
    private void onVideoResponse(TaskResponse response) {
        try {
            videoAd.setWrapperUrl(null);
            VastAd parsedAd = AdParser.parseVast(((ResponseData)response.getData()).getJson().getString("data"));
            if(parsedAd == null) {
                parsedAd = videoAd;
            }
            videoAd = parsedAd;
            // A document without a media file counts as a VAST error. Its error trackers are sent
            // and the video is dropped from nativeAd.
            if(videoAd != null && videoAd.getMediaFile() == null) {	//Vast Error
                sendTrackers("error", videoAd.getErrorTrackers());
                AdLog.debug("AdMixer Native Video Load Failed : errorCode - 1, errorMsg : " + "VAST Error");
                nativeAd.setVast(null);
                sendMonitoring("VAST Error", adData);
                return;
            } else {
                loadVast();
            }
        } catch (JSONException e) {
            sendMonitoring(e.getMessage(), adData);
        }
    }

    @Override
    public void onTaskEvent(TaskResponse data) {

    }

    /**
     * With a wrapper URL, the document is fetched and its response goes to onVideoResponse, so a
     * chain of wrappers is followed one request at a time.
     */
    public final void loadVast() {
        if (!TextUtils.isEmpty(videoAd.getWrapperUrl())) {
            HttpRequest wrapperRequest = new HttpRequest(context, response -> onVideoResponse(response));
            wrapperRequest.setUrl(videoAd.getWrapperUrl());
            wrapperRequest.setRequestType(99);
            wrapperRequest.execute();
        } else {
            handleMissingAd();
        }
    }

    public final void handleMissingAd() {
        config.getFailedMode();
        throw null;
    }

    /**
     * Only code 0 is a successful response. Any other code is passed on unchanged as a failure.
     * Without a listener the response is ignored.
     */
    public final void onNativeResponse(int what, Object obj) {
        if(listener != null) {
            if (what == 0) {
                AdLog.debug("AdMixer nativeAd received ad");

                try {
                    // The raw payload is kept before parsing so that later monitoring reports can
                    // include it.
                    adData = String.valueOf(obj);

                    nativeAd = AdParser.parseNativeAd(String.valueOf(obj));
                    if(nativeAd == null) {
                        AdLog.debug("AdMixer nativeAd failed to receive ad");
                        sendMonitoring("Native Asset parserError", String.valueOf(obj));
                        // A parse that yields no ad reports failure with the original code 0 and
                        // the raw payload.
                        notifyListener("onFailedToReceiveAd", what, obj);
                    } else {
                        // An ad whose VAST text cannot be parsed is kept without video rather than
                        // being rejected.
                        if(!TextUtils.isEmpty(nativeAd.getVast())) {
                            videoAd = AdParser.parseVast(nativeAd.getVast());
                            if(videoAd == null) {
                                AdLog.debug("AdMixer Native Video VAST Empty");
                                nativeAd.setVast(null);
                                sendMonitoring("AdMixer Native Video VAST Empty", obj.toString());
                            } else {
                                loadVast();
                            }
                        }
                        handleMissingAd();
                    }
                } catch (Exception e) {
                    sendMonitoring(e.getMessage(), String.valueOf(obj));
                    // Any exception during handling becomes a failure with code 1 and the
                    // exception message.
                    notifyListener("onFailedToReceiveAd", 1, e.getMessage());
                }

            } else {
                AdLog.debug("AdMixer nativeAd failed to receive ad");
                notifyListener("onFailedToReceiveAd", what, obj);

            }
        }
    }

    public String adData;

    /**
     * Finds a public responseAXEvent(Object, String, Integer, Object) on the listener's class,
     * including inherited ones, and boxes what into Integer. A missing method, or an exception
     * thrown inside the callback, is printed and swallowed, so the caller continues.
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
     * Does nothing unless the stored monitoring_type is non-zero and monitoring_url is non-empty.
     * When both are set, the report is sent as a POST body, with this view receiving the response.
     */
    public final void sendMonitoring(String error, String adData) {
        if (PrefUtil.getInt(context, "monitoring_type", 0) == 0) return;

        String url = PrefUtil.getString(context, "monitoring_url", "");
        if (TextUtils.isEmpty(url)) return;

        MonitorReport monitorReport = new MonitorReport.Builder(config.getCode(), config.getGroup())	//code, group
                .network(config.getNetwork()) //network
                .appPackage(config.getAppPackage()) //apkg
                .sdkVersion(SdkInfo.getVersion(context)) //sdk version
                .carrier(DeviceInfo.getCarrier(context)) // carrier
                .networkType(DeviceInfo.getNetworkType(context)) // network
                .error(error)
                .adData(adData)
                .build();

        HttpRequest request = new HttpRequest(context, this);
        request.setTimeout(5);
        request.setUrl(url);
        request.setMethod("POST");
        request.setBody(String.valueOf(monitorReport.toJson()));
        request.execute();

    }

    /**
     * Guards dispatchDraw so the impression trackers and onDisplayedAd fire once per view
     * instance.
     */
    public boolean impressionSent = false;

    @Override
    public void handleSingleEvent(int event, int arg1, int arg2, Object paramObj) {
        // Only event 1 is handled. Every other event is ignored.
        switch (event) {
            case 1:
                onNativeResponse(arg1, paramObj);
                break;
        }
    }

    public final void sendTrackers(String type, ArrayList<String> urls) {
        // A null list sends nothing, and null or empty entries are skipped.
        if (urls == null) return;
        for (int i = 0; i < urls.size(); i++) {
            if (!TextUtils.isEmpty(urls.get(i))) {
                HttpRequest request = new HttpRequest(context, this);
                request.setUrl(urls.get(i));
                request.execute();
            }
        }
    }

    @Override
    public void dispatchDraw(final Canvas canvas) {

        // The impression waits until a draw happens with videoContainer set and this view VISIBLE.
        // Draws before that do nothing but draw the children.
        if (impressionSent == false) {
            if(videoContainer != null) { // 비디오컨테이너 체크
                if(getVisibility() == VISIBLE) { // 광고컨테이너 보일 때

                    if(nativeAd.getEventTrackers() != null) {

                        // An empty tracker map is reported to monitoring instead. A null map skips
                        // both the trackers and the report, yet the impression is still counted.
                        if(nativeAd.getEventTrackers().size() == 0) {
                            sendMonitoring("eventTrackers is empty", adData);

                        } else {
                            for (String trackedKey : nativeAd.getEventTrackers().keySet()) {
                                HttpRequest request = new HttpRequest(context, this);
                                request.setUrl(nativeAd.getEventTrackers().get(trackedKey));
                                request.setTimeout(5);
                                request.execute();
                            }
                        }
                    }

                    // ready is passed as the event's object.
                    notifyListener("onDisplayedAd", 0, ready);

                    impressionSent = true;
                }
            }
        }

        // The children are drawn on every pass, whether or not an impression was sent.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onClick(View view) {
        // Every click URL is opened, but opened keeps only the result of the last one in map
        // iteration order. Click trackers are sent regardless, and the listener hears of the click
        // only when that last open succeeded.
        boolean opened = false;
        if (nativeAd.getClickUrls() != null) {
            for (String clickedKey : nativeAd.getClickUrls().keySet()) {
                opened = IntentUtil.openUrl(context, nativeAd.getClickUrls().get(clickedKey));
            }
        }
        if (nativeAd.getClickTrackers() != null) {
            for (String trackedKey : nativeAd.getClickTrackers().keySet()) {
                HttpRequest request = new HttpRequest(context, this);
                request.setUrl(nativeAd.getClickTrackers().get(trackedKey));
                request.setTimeout(5);
                request.execute();
            }
        }
        if (opened) {
            notifyListener("onClickedAd", 0, null);

        }

    }


    /**
     * 네이티브 리스너 설정
     * */
    public void setListener(Object listener) {
        this.listener = listener;
    }

    public Object listener;

    /**
     * Keeps the context for the HTTP requests, preference reads and URL opening done later.
     */
    protected AXAdNativeView(Context context) {
        super(context);
        this.context = context;
    }
}
