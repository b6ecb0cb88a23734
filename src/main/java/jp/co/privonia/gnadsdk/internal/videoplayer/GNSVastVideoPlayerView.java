/*
 * Holds the playback state and display settings of one video player and keeps four optional
 * overlay controls and a MediaPlayer in step with them. Each public setter stores a flag and then
 * calls the matching update method, which shows or hides its control. The mute and replay buttons
 * also depend on playbackState, so they are hidden or shown by playback phase as well as by their
 * flags. The muted flag drives both the mute icon and the player volume. Time values are kept in
 * milliseconds and handed out in seconds.
 */
package jp.co.privonia.gnadsdk.internal.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import lib.page.core.MuteIcons;
import lib.page.core.SdkLogger;
import lib.page.core.VastVideoPlayerListener;

public class GNSVastVideoPlayerView extends FrameLayout {

    /**
     * Kept in milliseconds; getCurrentPosition and getDuration divide by 1000 to report seconds.
     */
    public int durationMs;
    public int currentPositionMs;

    public Activity activity;
    public SdkLogger sdkHandle;

    public int mediaFileHeight;
    public int mediaFileWidth;
    public int getMediaFileHeight () { return mediaFileHeight; }
    public int getMediaFileWidth () { return mediaFileWidth; }

    /**
     * Read by updateMuteButton and updateReplayButton each time they run. Assigning this field
     * alone changes no button, so call those two methods after a state change.
     */
    public PlaybackState playbackState;

    /**
     * Each control below is paired with a flag. Its setter stores the flag and calls the matching
     * update method, and that method leaves a null control untouched, so flags can be set before
     * the views exist.
     */
    public ImageButton muteButton;
    public boolean muteButtonVisible;

    public ImageButton replayButton;
    public boolean replayButtonVisible;

    public ProgressBar progressBar;
    public boolean progressBarVisible;

    public LinearLayout currentTimeLabel;
    public boolean currentTimeLabelVisible;

    public MediaPlayer mediaPlayer;
    public boolean autoLoop;
    public boolean muted;


    protected GNSVastVideoPlayerView(Context context)
    {
        super(context);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public enum  PlaybackState{
        BEFOREPLAY,
        PLAYING,
        SUSPENDED,
        FINISHED,
    }

    /**
     * INVISIBLE hides the label but keeps its layout space, so the other views do not shift when
     * it is toggled.
     */
    public final void updateCurrentTimeLabel()
    {
        if(currentTimeLabelVisible) {
            if(currentTimeLabel != null) {
                currentTimeLabel.setVisibility(VISIBLE);
            }
        } else {
            if(currentTimeLabel != null) {
                currentTimeLabel.setVisibility(INVISIBLE);
            }
        }
    }


    /**
     * The button is shown only when its flag is set and playback is not FINISHED. The icon is
     * picked from muted on each call, so this must run again whenever muted changes.
     */
    public final void updateMuteButton() {
        if(muteButtonVisible && playbackState != PlaybackState.FINISHED) {
            if (muteButton != null) {
                muteButton.setVisibility(VISIBLE);

                if(muted)
                {
                    muteButton.setImageBitmap(MuteIcons.getMutedBitmap());
                }
                else
                {
                    muteButton.setImageBitmap(MuteIcons.getUnmutedBitmap());
                }
            }
        } else {
            if (muteButton != null) {
                muteButton.setVisibility(INVISIBLE);
            }
        }
    }


    public final void updateProgressBar() {
        if(progressBarVisible) {
            if(progressBar != null) {
                progressBar.setVisibility(VISIBLE);
            }
        } else {
            if(progressBar != null) {
                progressBar.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * This is the opposite rule to the mute button: the control is shown only when its flag is set
     * and playback is FINISHED. As a result, these two methods never show both buttons at once.
     */
    public final void updateReplayButton() {
        if(replayButtonVisible && playbackState == PlaybackState.FINISHED) {
            if(replayButton != null) {
                replayButton.setVisibility(VISIBLE);
            }
        } else {
            if(replayButton != null) {
                replayButton.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Both channels get 0 when muted and 1 otherwise. MediaPlayer throws IllegalStateException in
     * states where setVolume is not allowed; that exception is logged here instead of propagating.
     */
    public final void applyVolume() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setVolume(muted ? 0 : 1, muted ? 0 : 1);
            } catch (IllegalStateException e) {
                sdkHandle.d("GNSVastVideoPlayerView", "setVolume Err: " + e.getMessage());
            }
        }
    }

    public boolean getAutoLoop() {
        return autoLoop;
    }

    public float getCurrentPosition() {
        // The division is done in float so fractions are kept; for example, 15500 ms gives 15.5.
        return currentPositionMs / 1000.f;
    }

    public float getDuration() {
        return durationMs / 1000.f;
    }

    public boolean getMuted() {
        return muted;
    }

    public boolean getVisibilityCurrentTimeLabel() {
        return currentTimeLabelVisible;
    }

    public boolean getVisibilityMuteButton() {
        return muteButtonVisible;
    }

    public boolean getVisibilityProgressbar() {
        return progressBarVisible;
    }

    public boolean getVisibilityReplayButton() {
        return replayButtonVisible;
    }

    public void setAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
    }

    /**
     * The field is stored first so that both the icon refresh and the volume change read the new
     * value.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
        updateMuteButton();
        applyVolume();
    }

    public void setVisibilityCurrentTimeLabel(boolean visible) {
        this.currentTimeLabelVisible = visible;
        updateCurrentTimeLabel();
    }

    public void setVisibilityMuteButton(boolean visible) {
        this.muteButtonVisible = visible;
        updateMuteButton();
    }

    public void setVisibilityProgressbar(boolean visible) {
        this.progressBarVisible = visible;
        updateProgressBar();
    }

    public void setVisibilityReplayButton(boolean visible) {
        this.replayButtonVisible = visible;
        updateReplayButton();
    }

    public void setListener(VastVideoPlayerListener listener) {
    }

}
