/*
 * Banner ad view built on AdBase. It loads an ad when it is attached or its window becomes
 * visible, and it tears the ad down when it is detached or the window is hidden. Whether it may
 * load rests on three conditions, the lifecycle-ignored mode, windowVisible and attached, and the
 * window callbacks keep the last two current. Touches are watched on their way to the children,
 * and a press and release that both land inside contentView count as one click, passed to
 * reportClick and to adListener. Teardown through release must run on the main thread, so calls
 * from other threads are posted to the handler instead. Slide, fade and rotate animations are
 * built from the chosen AnimationType, and an optional invisible placeholder keeps the banner's
 * height reserved.
 */
package com.mitetix.admixer.ads;

import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lib.page.core.AdDefaults;
import lib.page.core.AdLog;
import lib.page.core.AdViewListener;
import lib.page.core.DisplayUtil;
import lib.page.core.Rotate3dAnimation;

import org.json.JSONObject;

/**
 *  배너 광고 화면 구성을 위한 객체.
 *
 *  애니매이션 속성으로 슬라이딩 효과를 선택할 수 있습니다.
 *  .예시) mAdView.setAdAnimation(AdView.AnimationType.BottomSlide);
 */
public class AdView extends AdBase implements Animation.AnimationListener {

    /**배너 광고의 애니매이션 타입설정 enum*/
    public static enum AnimationType {

        /** no animation.*/
        None,
        /** left slide.*/
        LeftSlide,
        /** right slide.*/
        RightSlide,
        /** top slide.*/
        TopSlide,
        /** bottom slide.*/
        BottomSlide,
        /** fade in.*/
        FadeIn,
        /** circle.*/
        Circle;
        /**enum list*/
        public static AnimationType[] allValues() {
            // Builds a new array on each call, holding the same seven constants in the same
            // declaration order as values().
            return new AnimationType[] { None, LeftSlide, RightSlide, TopSlide, BottomSlide, FadeIn, Circle };
        }
    }

    /**
     * Builds the entering animation for the current AnimationType. TranslateAnimation takes fromX,
     * toX, fromY, toY, so LeftSlide on a 320 pixel wide view starts 320 pixels to the right and
     * moves to 0, entering from the right. None returns null. animation must be set first, because
     * a switch on a null enum throws NullPointerException.
     */
    private Animation getInAnimation() {
        int width = getWidth();
        switch(animation) {
            case LeftSlide : {
                return new TranslateAnimation(width, 0, 0, 0);
            }
            case RightSlide : {
                return new TranslateAnimation(-width, 0, 0, 0);
            }
            case TopSlide : {
                return new TranslateAnimation(0, 0, getHeight(), 0);
            }
            case BottomSlide : {
                return new TranslateAnimation(0, 0, -getHeight(), 0);
            }
            case FadeIn : {
                return new AlphaAnimation(0, 1);
            }
            case Circle : {
                return new Rotate3dAnimation(0, 359.9f, width / 2, 0, 0, false);
            }
        }
        return null;
    }

    /**
     * Mirrors getInAnimation for the leaving side. Horizontal slides are measured by the screen
     * width rather than the view's width, so the move spans the whole screen. Circle and None have
     * no exit animation and return null.
     */
    private Animation getOutAnimation() {
        int screenWidth = DisplayUtil.getScreenWidth(getContext());
        switch(animation) {
            case LeftSlide : {
                return new TranslateAnimation(0, -screenWidth, 0, 0);
            }
            case RightSlide : {
                return new TranslateAnimation(0, screenWidth, 0, 0);
            }
            case TopSlide : {
                return new TranslateAnimation(0, 0, 0, -getHeight());
            }
            case BottomSlide : {
                return new TranslateAnimation(0, 0, 0, getHeight());
            }
            case FadeIn : {
                return new AlphaAnimation(1, 0);
            }
        }
        return null;
    }

    public long rollingSeconds;

    /**
     * Converts the rolling period to milliseconds. For example, a rollingSeconds of 30 gives
     * 30000, while 0 or any negative value falls back to AdDefaults.DEFAULT_ROLLING_INTERVAL.
     */
    private long getRollingInterval() {
        return (rollingSeconds > 0) ? 1000 * rollingSeconds : AdDefaults.DEFAULT_ROLLING_INTERVAL;
    }

    public RelativeLayout container;
    public ImageView hideImage;
    /**
     * Together with the attached flag from AdBase, this is what isReadyToLoad checks outside
     * lifecycle-ignored mode.
     */
    public boolean windowVisible;
    /**
     * Set on ACTION_DOWN when the press lands inside contentView, and cleared on every ACTION_UP.
     */
    public boolean touchPressed;
    public AnimationType animation;
    public AdViewListener adListener;
    /**
     * When true, attaching to a window neither marks the view attached nor starts a load. Window
     * visibility changes still load.
     */
    public boolean skipFirstLoad;

    /**
     * The adapter-provided ad view. Touch bounds, getData and teardown all use it, and release
     * sets it back to null.
     */
    public View contentView;

    @Override
    public void notifyError(int code, String msg) {
        if(adListener != null)
            adListener.onAdError(this, code, msg);
    }

    /**
     * 배너 광고 애니매이션 설정
     * @see AnimationType
     * @param animationType 슬라이드 등 애니매이션 속성
     *  */
    public void setAdAnimation(AnimationType animationType) {
        animation = animationType;
    }

    /**
     * 지면 광고 리스너 설정
     * @param listener 리스너 객체
     */
    public void setAdViewListener(Object listener) {
        // A listener that is not an AdViewListener fails here with ClassCastException. Null is
        // stored as is and silences every callback.
        this.adListener = (AdViewListener)listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
    @Override
    public void onAnimationEnd(Animation animation) {
        // Any animation that reports to this listener hides hideImage with GONE, so the image
        // stops taking layout space once the animation ends.
        if(hideImage != null)
            hideImage.setVisibility(GONE);
    }
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public boolean isReadyToLoad() {
        // Loading is allowed in lifecycle-ignored mode, or once either the window is visible or
        // the view is attached.
        return isLifecycleIgnored() || windowVisible || attached;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A click needs both ends of the gesture inside contentView. For example, a press at
        // (10,10) inside followed by a release at (500,10) outside reports nothing, and
        // touchPressed is reset either way. MOVE and CANCEL leave the flag unchanged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchPressed = isTouchInside(ev);
                break;
            case MotionEvent.ACTION_UP:
                if(touchPressed && isTouchInside(ev)) {
                    reportClick();
                    notifyClick();
                }
                touchPressed = false;
                break;
        }
        // The event is always passed on, so click detection never consumes the touch and the
        // children still receive it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the event's coordinates, which are relative to this view, with contentView's frame,
     * which is relative to contentView's parent. Rect.contains includes the left and top edges but
     * excludes the right and bottom edges. With no contentView the result is false.
     */
    public final boolean isTouchInside(MotionEvent ev) {
        if(contentView != null) {
            int touchX = (int)ev.getX();
            int touchY = (int)ev.getY();
            Rect rect = new Rect(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
            return rect.contains(touchX, touchY);
        }
        return false;
    }

    public void notifyClick() {
        if(adListener != null)
            adListener.onAdEvent(this, AdEvent.CLICK);
    }

    /**
     * 광고 오브젝트 정보
     * @return JSONObject data object
     */
    @Override
    public JSONObject getData() {
        // The adapter's result is cast directly. Anything other than a JSONObject or null raises
        // ClassCastException.
        return (JSONObject) doAdapter(contentView, 6, null, null);
    }

    public final void stopRollingTimer() {
        // Drops only the pending message 3. A message that is already being handled is not
        // affected.
        handler.removeMessages(3);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        AdLog.debug("AdView onAttachedToWindow");
        // In lifecycle-ignored mode, attaching leaves both the attached flag and loading
        // untouched.
        if(isLifecycleIgnored())
            return;
        if(skipFirstLoad == false) {
            attached = true;
            loadAd(false);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        AdLog.debug("AdView onDetachedFromWindow");
        if(isLifecycleIgnored())
            return;
        attached = false;
        // The view is hidden and detached from container before release, because release hands
        // contentView to the adapter and then sets it to null.
        if(contentView != null) {
            contentView.setVisibility(GONE);
            if(container != null) container.removeView(contentView);
        }
        release();
    }

    @Override
    public void release() {
        // Off the main thread, the teardown is not done here. Message 4 is posted to the handler
        // and the method returns at once.
        if(Looper.getMainLooper().getThread() != Thread.currentThread()) {
            handler.sendMessage(handler.obtainMessage(4));
            return;
        }
        // Removes only message 2 entries whose obj is this view, leaving other message 2 entries
        // queued.
        handler.removeMessages(2, this);
        if(contentView != null) {
            doAdapter(contentView, 4, null, null);
            contentView = null;
        }
        stopRollingTimer();
        super.release();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if(isLifecycleIgnored())
            return;
        // Only VISIBLE starts a load. INVISIBLE and GONE both release the ad.
        if(visibility == VISIBLE) {
            windowVisible = true;
            loadAd(false);
        } else
        {
            // release runs before windowVisible is cleared, so the release happens while the flag
            // still reads true.
            release();
            windowVisible = false;
        }
    }

    /**
     * The placeholder added by setAlwaysShowAdView(true). It is null after a false call or before
     * any true call.
     */
    public View alwaysShowView;
    /**
     * Keeps an invisible 50dp placeholder view so the AdView always takes space.
     *
     * @param show	always show if true
     */
    public void setAlwaysShowAdView(boolean show) {
        if(isLifecycleIgnored())
            return;
        // Each true call adds a new placeholder, and alwaysShowView keeps only the newest one. A
        // false call removes only that newest one.
        if(show == true) {
            alwaysShowView = new View(getContext());
            int height = ((DisplayUtil.dpToPx(getContext(), 50f)));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            alwaysShowView.setLayoutParams(layoutParams);
            // INVISIBLE keeps the 50dp height in the layout, whereas GONE would release that
            // space.
            alwaysShowView.setVisibility(View.INVISIBLE);
            addView(alwaysShowView);
        } else {
            if(alwaysShowView != null) {
                removeView(alwaysShowView);
                alwaysShowView = null;
            }
        }
    }
}
