/*
 * Exposes read-only playback and layout information for a video player by forwarding each query to
 * an inner vastView. When vastView is null, the numeric getters return 0 and the boolean getters
 * return false. The listener field is returned as it is and is not passed to vastView here.
 */
package jp.co.privonia.gnadsdk.videoplayer;

import android.content.Context;
import android.widget.FrameLayout;

import jp.co.privonia.gnadsdk.internal.videoplayer.GNSVastVideoPlayerView;

import lib.page.core.SdkLogger;
import lib.page.core.VideoPlayerListener;

public class GNSVideoPlayerView extends FrameLayout {
    /**
     * May be null. Every getter checks it before forwarding, so callers never get a
     * NullPointerException from a missing inner view.
     */
    public GNSVastVideoPlayerView vastView;

    public VideoPlayerListener listener;

    public SdkLogger sdkHandle;

    protected GNSVideoPlayerView(Context context)
    {
        super(context);
    }

    /**
     * The boolean getters fall back to false without logging. A false result therefore cannot tell
     * a disabled setting apart from a missing vastView.
     */
    public boolean getAutoLoop() {
        if(vastView != null)
        {
            return vastView.getAutoLoop();
        }
        return false;
    }

    public float getCurrentPosition() {
        if(vastView != null) {
            return vastView.getCurrentPosition();
        } else {
            // The null branches log through sdkHandle when it is set.
            if(sdkHandle != null) sdkHandle.d("GNSVideoPlayerView", "getCurrentPosition videoView is null");
            return 0;
        }
    }

    public float getDuration() {
        if(vastView != null) {
            return vastView.getDuration();
        } else {
            if(sdkHandle != null) sdkHandle.d("GNSVideoPlayerView", "getDuration videoView is null");
            return 0;
        }
    }

    public VideoPlayerListener getListener() {
        return listener;
    }

    /**
     * The width is cast to float before dividing, so 1280 by 720 gives about 1.78 instead of the
     * integer 1. A height of 0 yields Infinity, or NaN when the width is also 0, rather than
     * throwing.
     */
    public float getMediaFileAspect() {
        if(vastView != null) {
            return (float) vastView.getMediaFileWidth() / vastView.getMediaFileHeight();
        } else {
            if(sdkHandle != null) sdkHandle.d("GNSVideoPlayerView", "getMediaFileAspect videoView is null");
            return 0;
        }
    }

    /**
     * Reports the inner view's media height unchanged. A result of 0 can also mean that vastView
     * is missing.
     */
    public int getMediaFileHeight() {
        if(vastView != null) {
            return vastView.getMediaFileHeight();
        } else {
            if(sdkHandle != null) sdkHandle.d("GNSVideoPlayerView", "getMediaFileHeight videoView is null");
            return 0;
        }
    }

    public int getMediaFileWidth() {
        if(vastView != null) {
            return vastView.getMediaFileWidth();
        } else {
            if(sdkHandle != null) sdkHandle.d("GNSVideoPlayerView", "getMediaFileWidth videoView is null");
            return 0;
        }
    }

    public boolean getMuted() {
        if(vastView != null)
        {
            return vastView.getMuted();
        }
        return false;
    }

    public boolean getVisibilityCurrentTimeLabel() {
        if(vastView != null)
        {
            return vastView.getVisibilityCurrentTimeLabel();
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
