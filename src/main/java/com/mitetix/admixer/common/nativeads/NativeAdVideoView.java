/*
 * Plays a VAST video ad inside a black RelativeLayout and overlays an end-card link image, a mute
 * button and a skip countdown button on the video, firing VAST tracking URLs as playback advances.
 * The caller sets the VastAd and listener; attaching to a window runs load, which builds the views
 * and hands the first media file to the VideoView. The player then calls onPrepared, which seeks,
 * and onSeekComplete, which starts playback and a tick timer. Each tick through onTick sends
 * quartile and progress trackers and counts down the skip button. Events reach the listener by
 * reflection in notifyListener, every tracker goes through sendTracker, and release stops timers
 * and playback on completion, error or skip.
 */
package com.mitetix.admixer.common.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.mitetix.admixer.common.videoads.VastAd;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

import lib.page.core.AdLogger;
import lib.page.core.ButtonImages;
import lib.page.core.DisplayUtils;
import lib.page.core.TickSource;
import lib.page.core.TickTimer;
import lib.page.core.TimeFormat;
import lib.page.core.TrackerRequest;
import lib.page.core.UrlOpener;

/**
 * The *Sent, clicked, skipped, completed and started flags make each matching tracker or callback
 * fire at most once per instance, and release never resets them.
 */
public class NativeAdVideoView extends RelativeLayout implements TickSource.Listener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnVideoSizeChangedListener {

    public MediaPlayer mediaPlayer;
    public VideoView videoView;
    public ImageView skipButton;
    public ImageView endCardImage;
    public ImageView muteButton;
    /**
     * Whole-second marks set in onPrepared from the clip duration using integer division; onTick
     * compares them with the current second.
     */
    public int midPointSecond;
    public int thirdQuartileSecond;
    public int firstQuartileSecond;
    public boolean firstQuartileSent;
    public boolean midPointSent;
    public boolean thirdQuartileSent;
    public boolean impressionSent;
    public boolean clickTrackingSent;
    /**
     * onPrepared seeks here in milliseconds before playback starts; nothing in this class assigns
     * it, so it stays 0 unless set from outside.
     */
    public int seekPosition;
    public Context context;
    public TickTimer progressTimer;
    public TickTimer skipTimer;
    /**
     * Seconds before the skip button becomes clickable; addSkipButton sets it to 3, or to the VAST
     * skip offset when one is given.
     */
    public int skipOffset;
    /**
     * Held as a plain Object; notifyListener reaches it only through a reflective responseAXEvent
     * lookup.
     */
    public Object listener;
    public VastAd vastAd;

    public boolean muted;
    public boolean clicked;
    public boolean skipped;
    public boolean completed;
    public boolean started;

    /**
     * Set at the end of load so that attaching the view to a window again does not rebuild the
     * views.
     */
    public boolean loaded;

    /**
     * Stays 0 until onPrepared reads the player's size; the getters fall back to the background
     * drawable while it is 0.
     */
    public int videoWidth;
    public int videoHeight;


    protected NativeAdVideoView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Tag 1 is the progress timer and tag 2 the skip countdown; one tick may be handled by both
     * branches only if a timer carries both tags, which never happens here.
     */
    @Override
    public void onTick(TickSource timer) {

        if (timer.getTag() == 1) {
            // After release videoView is null, so a late tick only logs and stops here.
            if (videoView == null || !videoView.isPlaying()) {
                AdLogger.log(" MediaPlayer : " + (videoView == null ? " null " : "isPlaying : " + videoView.isPlaying()));
                return;
            }

            // Integer division truncates, so 2,999 ms counts as second 2; a quartile fires on the
            // first tick that lands inside its second.
            int currentSecond = videoView.getCurrentPosition() / 1000;
            if (currentSecond > 0) {
                // Because the checks are chained with else-if, at most one quartile tracker is
                // sent per tick.
                if (currentSecond == firstQuartileSecond && !firstQuartileSent) {
                    firstQuartileSent = true;
                    sendTracker(VastAd.TrackingEvent.FIRST_QUARTILE.toString(), "");
                } else if (currentSecond == midPointSecond && !midPointSent) {
                    midPointSent = true;
                    sendTracker(VastAd.TrackingEvent.MID_POINT.toString(), "");
                } else if (currentSecond == thirdQuartileSecond && !thirdQuartileSent) {
                    thirdQuartileSent = true;
                    sendTracker(VastAd.TrackingEvent.THIRD_QUARTILE.toString(), "");
                }
            }

            // Progress keys are second strings such as "12"; removing the entry after sending
            // keeps it from firing again on later ticks in the same second.
            if (vastAd.getProgressEvents() != null && vastAd.getProgressEvents().get(String.valueOf(currentSecond)) != null) {
                sendTracker("progress", String.valueOf(currentSecond));
                vastAd.getProgressEvents().remove(String.valueOf(currentSecond));
            }

            // Progress and skip timers are created if absent and start is called on them again on
            // every progress tick.
            if (progressTimer == null) {
                progressTimer = new TickTimer(500, this);
                progressTimer.setTag(1);
            }
            progressTimer.start();

            if (skipTimer == null) {
                skipTimer = new TickTimer(0, this);
                skipTimer.setTag(2);
            }
            skipTimer.start();
        }

        // Example: skipOffset 5 at 3,400 ms gives count 5 - 3 = 2, so a "2" countdown image is
        // shown; at count 0 the button gets its click handler and the skip timer is stopped and
        // dropped, and a negative count does nothing.
        if (timer.getTag() == 2 && skipOffset > 0) {
            int currentSeconds = videoView.getCurrentPosition() / 1000;
            int count = skipOffset - currentSeconds;
            if (count > 0) {
                skipButton.setImageBitmap(ButtonImages.skipBitmap(count));
            } else if (count == 0) {
                skipButton.setImageBitmap(ButtonImages.skipBitmap(0));
                skipButton.setOnClickListener(this::onSkipClicked);
                skipTimer.stop();
                skipTimer = null;
            }
        }
    }

    /**
     * Stops both timers before stopping playback, hides the skip and mute buttons, and nulls the
     * views so later ticks and volume changes do nothing; skipButton is only hidden, not cleared.
     */
    public final void release() {
        if (progressTimer != null) {
            progressTimer.stop();
            progressTimer = null;
        }
        if (skipTimer != null) {
            skipTimer.stop();
            skipTimer = null;
        }
        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (skipButton != null) {
            skipButton.setVisibility(View.GONE);
        }
        if (muteButton != null) {
            muteButton.setVisibility(View.GONE);
        }
        videoView = null;
        mediaPlayer = null;
        endCardImage = null;
        muteButton = null;
    }

    /**
     * Playback is released first; the COMPLETE and videoCompleteCallback trackers are sent only
     * once, while the listener is told on every call.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        release();
        if (!completed) {
            completed = true;
            sendTracker(VastAd.TrackingEvent.COMPLETE.toString(), "");
            sendTracker("videoCompleteCallback", "");
        }
        notifyListener("onCompletion", 0, null);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        AdLogger.log("MediaPlayer Error : what = " + what + " / extra = " + extra);
        release();
        sendTracker("error", "");
        notifyListener("onFailedToReceiveAd", 1, "mediaPlayer Error");
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdLogger.log("NativeVideoAd onAttachedToWindow");
        if (!loaded) {
            load();
        }
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        try {
            mediaPlayer = mp;
            if (videoView == null) {
                return;
            }

            if (mediaPlayer == null) {
                return;
            }

            // Example: a duration of 10,500 ms is 10 s, giving quartile seconds 2, 5 and 7 (30 / 4
            // truncated).
            int duration = videoView.getDuration();
            firstQuartileSecond = (duration / 1000) / 4;
            midPointSecond = (duration / 1000) / 2;
            thirdQuartileSecond = ((duration / 1000) * 3) / 4;

            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();

            // The listener has to be in place before seekTo so that the seek's completion starts
            // playback.
            mediaPlayer.setOnSeekCompleteListener(this::onSeekComplete);

            if (videoView != null) {
                videoView.seekTo(seekPosition);
            }

        } catch (Exception e) {
            release();
            sendTracker("error", "");
            notifyListener("onFailedToReceiveAd", 1, e.getMessage());
        }
    }

    /**
     * Runs after every seek: it starts playback, sends START, impression and creativeView only the
     * first time, and restarts the progress timer at a 50 ms tick.
     */
    private void onSeekComplete(MediaPlayer mp) {
        videoView.start();
        // A re-prepared player starts at its default volume, so the saved mute state is applied
        // again, but only after the first start. No MUTE or UN_MUTE tracker is sent, as the user
        // did nothing.
        if (started) {
            setVolume(muted ? 0 : 100);
        }
        if (!started) {
            started = true;
            sendTracker(VastAd.TrackingEvent.START.toString(), "");
        }
        // The old timer is stopped before it is replaced, so only one stream of progress ticks
        // runs.
        if (progressTimer != null) {
            progressTimer.stop();
            progressTimer = null;
        }
        progressTimer = new TickTimer(50, this);
        progressTimer.setTag(1);
        progressTimer.start();

        if (!impressionSent) {
            impressionSent = true;
            sendTracker("impression", "");
            sendTracker(VastAd.TrackingEvent.CREATIVE_VIEW.toString(), "");
        }
    }

    /**
     * Opens the first click-through URL on every click and throws NullPointerException before
     * opening if that entry is null; the listener callback and clickTracking trackers fire only on
     * the first click.
     */
    private void onAdClicked(View view) {
        String clickUrl = (String) vastAd.getClickThroughs().get(0);
        Objects.requireNonNull(clickUrl);
        UrlOpener.open(context, clickUrl);
        if (!clicked) {
            clicked = true;
            notifyListener("onClickedAd", 0, null);
        }
        if (!clickTrackingSent) {
            clickTrackingSent = true;
            sendTracker("clickTracking", "");
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        AdLogger.log("MediaPlayer : " + width + " x " + height);
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        String infoName = "";

        // These info codes are only logged, and false is returned in every case.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            infoName = "MEDIA_INFO_BUFFERING_START";
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            infoName = "MEDIA_INFO_BUFFERING_END";
        } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            infoName = "MEDIA_INFO_VIDEO_RENDERING_START";
        } else {
            return false;
        }

        AdLogger.log("MediaPlayer " + infoName);
        return false;
    }

    /**
     * When no video size is known yet, the background drawable's intrinsic height is returned
     * instead; getVideoWidth does the same for width.
     */
    public int getVideoHeight() {
        if (videoHeight == 0 && getBackground() != null) {
            return getBackground().getIntrinsicHeight();
        }
        return videoHeight;
    }

    public int getVideoWidth() {
        if (videoWidth == 0 && getBackground() != null) {
            return getBackground().getIntrinsicWidth();
        }
        return videoWidth;
    }

    /**
     * Order matters: the end card, mute and skip layout rules refer to the video view's id, and
     * the skip button also refers to the end card's id, so those two must exist first.
     */
    public final void load() {
        if (vastAd == null) {
            AdLogger.log("AdMixer NativeVideoAd Load Failed : errorCode - 1, errorMsg : " + "VAST Error");
            notifyListener("onFailedToReceiveAd", 1, "VAST Error");
            return;
        }

        setBlackBackground();
        addVideoView();
        addEndCardView();
        addMuteButton();
        addSkipButton();

        setVideoSource();
        loaded = true;
    }

    /**
     * Only the first media file is used; VideoView prepares it asynchronously and later calls
     * onPrepared.
     */
    public final void setVideoSource() {
        videoView.setVideoPath((String) vastAd.getMediaFiles().get(0));
        videoView.requestFocus();
    }

    /**
     * Looks up a public responseAXEvent(Object, String, Integer, Object) on the listener's class
     * and calls it with this view, boxing code to Integer; a missing method or any exception it
     * throws is printed and swallowed.
     */
    public final void notifyListener(String callbackMethod, int code, Object obj) {
        if (listener == null) {
            return;
        }
        try {
            Method method = listener.getClass().getMethod(
                    "responseAXEvent",
                    new Class<?>[]{Object.class, String.class, Integer.class, Object.class}
            );

            method.invoke(listener, this, callbackMethod, code, obj);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * time is used only to key "progress" events; every other name is read from a fixed list or
     * from the tracking-events map by the name itself.
     */
    public final void sendTracker(String eventName, String time) {
        ArrayList<String> urls;

        switch (eventName) {
            case "progress":
                urls = (ArrayList<String>) vastAd.getProgressEvents().get(time);
                break;

            case "impression":
                urls = vastAd.getImpressions();
                break;

            case "error":
                urls = vastAd.getErrors();
                break;

            case "clickTracking":
                urls = vastAd.getClickTrackings();
                break;

            default:
                urls = (ArrayList<String>) vastAd.getTrackingEvents().get(eventName);
                break;
        }

        // A missing list sends nothing, and empty URLs in the list are skipped; each remaining URL
        // gets its own TrackerRequest.
        if (urls == null) {
            return;
        }
        AdLogger.log("sendTracker : " + eventName);

        for (int i = 0; i < urls.size(); i++) {
            if (TextUtils.isEmpty(urls.get(i))) {
                continue;
            }
            TrackerRequest tracker = new TrackerRequest(context, this);
            tracker.setUrl(urls.get(i));
            tracker.send();
        }
    }

    /**
     * The generated id is what the overlay layout rules anchor to, and this view is registered for
     * prepared, completion, error and info callbacks.
     */
    public final void addVideoView() {
        if (videoView == null) {
            videoView = new VideoView(context);
            videoView.setId(View.generateViewId());
            videoView.setZOrderMediaOverlay(true);
            videoView.setKeepScreenOn(true);
            videoView.setOnPreparedListener(this);
            videoView.setOnCompletionListener(this);
            videoView.setOnErrorListener(this);
            videoView.setOnInfoListener(this);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(videoView, layoutParams);
        }
    }

    public final void addEndCardView() {
        // Clicking the end card runs onAdClicked, so it works as the ad's click target.
        if (endCardImage == null) {
            endCardImage = new ImageView(context);
            endCardImage.setId(View.generateViewId());
            endCardImage.setOnClickListener(this::onAdClicked);

            endCardImage.setImageBitmap(ButtonImages.linkBitmap());
            endCardImage.setAdjustViewBounds(true);
            endCardImage.setScaleType(ImageView.ScaleType.FIT_XY);

            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // These pin the end card to the video's bottom-right corner.
            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, videoView.getId());
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, videoView.getId());
            endCardImage.setLayoutParams(layoutParams);
            endCardImage.setVisibility(View.VISIBLE);
            addView(endCardImage, layoutParams);
        }
    }

    /**
     * skipOffset is reset on every call, even when the button already exists; the button gets no
     * click handler until onTick's countdown reaches 0.
     */
    public final void addSkipButton() {
        skipOffset = 3;

        if (!TextUtils.isEmpty(vastAd.getSkipOffset())) {
            skipOffset = TimeFormat.toSeconds(vastAd.getSkipOffset());
        }

        if (skipButton == null) {
            skipButton = new ImageView(context);
            skipButton.setAdjustViewBounds(true);
            skipButton.setScaleType(ImageView.ScaleType.FIT_XY);

            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, videoView.getId());
            // This places the skip button just before the end card.
            layoutParams.addRule(RelativeLayout.START_OF, endCardImage.getId());
            skipButton.setLayoutParams(layoutParams);
            skipButton.setVisibility(View.VISIBLE);
            addView(skipButton, layoutParams);
        }
    }

    private void onSkipClicked(View view) {
        // The skipped flag stops repeated clicks from sending SKIP or notifying the listener more
        // than once.
        if (!skipped) {
            skipped = true;
            release();
            sendTracker(VastAd.TrackingEvent.SKIP.toString(), "");
            notifyListener("onSkipped", 0, null);
        }
    }

    public final void setBlackBackground() {
        setBackgroundColor(Color.parseColor("#000000"));
    }

    public final void addMuteButton() {
        if (muteButton == null) {
            muteButton = new ImageView(context);
            muteButton.setOnClickListener(this::toggleMute);
            muteButton.setImageBitmap(ButtonImages.soundBitmap());
            // A 34 dp square; the 10 dp left and bottom padding insets the icon from the video's
            // corner.
            LayoutParams layoutParams = new LayoutParams(DisplayUtils.dpToPx(getContext(), (float) 34), DisplayUtils.dpToPx(getContext(), (float) 34));
            // This puts it at the video's bottom-left corner.
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, videoView.getId());
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, videoView.getId());

            final int pad = DisplayUtils.dpToPx(context, (float) 10);
            muteButton.setPadding(pad, 0, 0, pad);
            muteButton.setAdjustViewBounds(true);

            muteButton.setLayoutParams(layoutParams);
            muteButton.setVisibility(View.VISIBLE);
            addView(muteButton, layoutParams);
        }
    }

    /**
     * muted decides the direction, so each click flips between mute and unmute.
     */
    private void toggleMute(View view) {
        if (muted) {
            unmute();
        } else {
            mute();
        }
    }

    /**
     * mute and unmute each send their tracker on every call, unlike the restore in onSeekComplete,
     * which sends none.
     */
    public final void mute() {
        muteButton.setImageBitmap(ButtonImages.mutedBitmap());
        setVolume(0);
        muted = true;
        sendTracker(VastAd.TrackingEvent.MUTE.toString(), "");
    }

    public final void unmute() {
        muteButton.setImageBitmap(ButtonImages.soundBitmap());
        setVolume(100);
        muted = false;
        sendTracker(VastAd.TrackingEvent.UN_MUTE.toString(), "");
    }

    // Maps a 0..100 volume onto a logarithmic player gain.
    private void setVolume(int volume) {
        // Does nothing before onPrepared stores the player or after release clears it.
        if (mediaPlayer != null) {
            // Example: volume 100 gives inval 0, numerator 0 and gain 1.0; volume 0 gives ln100 /
            // ln100 and gain 0; volume 50 gives 1 - ln50 / ln100, about 0.15.
            int inval = 100 - volume;
            final double numerator = inval > 0 ? Math.log(inval) : 0;
            final double denominator = Math.log(100);
            final float realVolume = (float) (1 - (numerator / denominator));

            mediaPlayer.setVolume(realVolume, realVolume);
        }
    }

    /**
     * Must be set before load runs for the failure callback from a missing VastAd to be delivered.
     */
    public void setListener(Object listener) {
        this.listener = listener;
    }

    /**
     * Must be set before the view is attached, because load reports a VAST error when it is null.
     */
    public void setVastData(VastAd vastAd) {
        this.vastAd = vastAd;
    }
}
