/*
 * Forwards playback and layout queries for a native-ad video player to an inner vastView, with the
 * same null fallbacks as the other player wrapper. Numeric queries return 0 when vastView is null
 * and boolean queries return false. This class has no getters for auto-loop or time-label
 * visibility.
 */
package jp.co.privonia.sdk.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import jp.co.privonia.gnadsdk.internal.videoplayer.GNSVastVideoPlayerView;

import lib.page.core.NativeVideoPlayerListener;
import lib.page.core.SdkLogger;

public class GNSNativeVideoPlayerView extends FrameLayout {
    /**
     * Nullable. Each getter tests it first and falls back instead of forwarding.
     */
    public GNSVastVideoPlayerView vastView;

    public NativeVideoPlayerListener listener;

    public SdkLogger sdkHandle;

    protected GNSNativeVideoPlayerView(Context context)
    {
        super(context);
    }

    public float getCurrentPosition() {
        if(vastView != null) {
            return vastView.getCurrentPosition();
        } else {
            // Logs through sdkHandle only when it is set; 0 is returned either way.
            if(sdkHandle != null) sdkHandle.d("GNSNativeVideoPlayerView", "getCurrentPosition videoView is null");
            return 0;
        }
    }

    public float getDuration() {
        if(vastView != null) {
            return vastView.getDuration();
        } else {
            if(sdkHandle != null) sdkHandle.d("GNSNativeVideoPlayerView", "getDuration videoView is null");
            return 0;
        }
    }

    public NativeVideoPlayerListener getListener() {
        return listener;
    }

    /**
     * Float division of width by height; for example, 1920 by 1080 gives about 1.78. A media
     * height of 0 gives Infinity or NaN instead of an exception.
     */
    public float getMediaFileAspect() {
        if(vastView != null) {
            return (float) vastView.getMediaFileWidth() / vastView.getMediaFileHeight();
        } else {
            if(sdkHandle != null) sdkHandle.d("GNSNativeVideoPlayerView", "getMediaFileAspect videoView is null");
            return 0;
        }
    }

    public int getMediaFileHeight() {
        if(vastView != null) {
            return vastView.getMediaFileHeight();
        } else {
            if(sdkHandle != null) sdkHandle.d("GNSNativeVideoPlayerView", "getMediaFileHeight videoView is null");
            return 0;
        }
    }

    public int getMediaFileWidth() {
        if(vastView != null) {
            return vastView.getMediaFileWidth();
        } else {
            if(sdkHandle != null) sdkHandle.d("GNSNativeVideoPlayerView", "getMediaFileWidth videoView is null");
            return 0;
        }
    }

    /**
     * The boolean getters return false silently when vastView is null, with no log line unlike the
     * numeric ones.
     */
    public boolean getMuted() {
        if(vastView != null)
        {
            return vastView.getMuted();
        }
        return false;
    }

    public boolean getVisibilityMuteButton() {
        if(vastView != null)
        {
            return vastView.getVisibilityMuteButton();
        }
        return false;
    }

    public boolean getVisibilityProgressbar() {
        if(vastView != null)
        {
            return vastView.getVisibilityProgressbar();
        }
        return false;
    }

    public boolean getVisibilityReplayButton() {
        if(vastView != null)
        {
            return vastView.getVisibilityReplayButton();
        }
        return false;
    }
}
