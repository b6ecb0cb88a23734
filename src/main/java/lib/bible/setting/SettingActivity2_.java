/*
 * Settings screen wrapper that binds the superclass's view fields and click handlers whenever
 * content is set, and offers intent builders for starting the screen. onCreate makes this
 * instance's ViewChangedNotifier current, registers the activity and binds eight section binders,
 * runs the superclass onCreate, restores the previous notifier, then sets the activity_setting2
 * layout. Each setContentView overload fires the notifier this activity registered with, and
 * onViewChanged then looks up views, attaches the close and shortcut listeners and finally calls
 * initView.
 */
package lib.bible.setting;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import lib.bible.R;
import lib.page.core.ActivityIntentBuilder;
import lib.page.core.AppInfoSubBinder;
import lib.page.core.DeliverySubBinder;
import lib.page.core.GeneralSubBinder;
import lib.page.core.HeaderBinder;
import lib.page.core.LockscreenSubBinder;
import lib.page.core.NotiSubBinder;
import lib.page.core.OtherSubBinder;
import lib.page.core.ScreenSubBinder;
import lib.page.core.ViewChangedCallback;
import lib.page.core.ViewChangedNotifier;
import lib.page.core.ViewFinder;

public final class SettingActivity2_ extends SettingActivity2
implements ViewFinder, ViewChangedCallback {

    /**
     * Notifier owned by this activity; init_ registers against it while it is swapped in during
     * onCreate, and the setContentView overloads fire it.
     */
    private final ViewChangedNotifier onViewChangedNotifier_ = new ViewChangedNotifier();

    /**
     * Objects keyed by their class; putBean overwrites an earlier entry for the same class, and
     * getBean returns null for a class never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    /**
     * Starts this screen from a context, a platform fragment or an AndroidX fragment; each
     * overload just wraps its argument in an IntentBuilder.
     */
    public static SettingActivity2_.IntentBuilder intent(Context context) {
        return new SettingActivity2_.IntentBuilder(context);
    }

    public static SettingActivity2_.IntentBuilder intent(Fragment fragment) {
        return new SettingActivity2_.IntentBuilder(fragment);
    }

    public static SettingActivity2_.IntentBuilder intent(androidx.fragment.app.Fragment supportFragment) {
        return new SettingActivity2_.IntentBuilder(supportFragment);
    }

    /**
     * Runs before super.onCreate, so the header and section fields, from mHeader through mNotiSub,
     * are already bound, each with a null second argument, by the time the superclass's onCreate
     * runs.
     */
    private void init_(Bundle savedInstanceState) {
        ViewChangedNotifier.register(this);
        mHeader = HeaderBinder.bind(this, null);
        mGeneralSub = GeneralSubBinder.bind(this, null);
        mLockscreenSub = LockscreenSubBinder.bind(this, null);
        mScreenSub = ScreenSubBinder.bind(this, null);
        mOtherSub = OtherSubBinder.bind(this, null);
        mAppInfoSub = AppInfoSubBinder.bind(this, null);
        mDeliverySub = DeliverySubBinder.bind(this, null);
        mNotiSub = NotiSubBinder.bind(this, null);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    /**
     * Unchecked cast: the expected view type is not checked here, so a mismatch surfaces as a
     * ClassCastException where the result is assigned, and a missing id gives null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes this activity's notifier current for init_ and super.onCreate, and the
        // second swap puts back whichever notifier was current before, so this one does not stay
        // installed afterwards.
        ViewChangedNotifier previousNotifier = ViewChangedNotifier.swap(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangedNotifier.swap(previousNotifier);
        // Set after the notifier is restored; the overridden setContentView below then fires
        // onViewChangedNotifier_, which leads to onViewChanged binding the fields.
        setContentView(R.layout.activity_setting2);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Any lookup may give null when the layout lacks that id; listeners below are attached
        // only to non-null views, and initView runs last so it sees every field already assigned.
        bg = (LinearLayout) hasViews.internalFindViewById(R.id.bg);
        layout_shortcut = (LinearLayout) hasViews.internalFindViewById(R.id.layout_shortcut);
        text_shortcut = (TextView) hasViews.internalFindViewById(R.id.text_shortcut);
        btn_shortcut = (Button) hasViews.internalFindViewById(R.id.btn_shortcut);
        scroll = (ScrollView) hasViews.internalFindViewById(R.id.scroll);
        button_close = (Button) hasViews.internalFindViewById(R.id.button_close);
        popup_slide_main = (LinearLayout) hasViews.internalFindViewById(R.id.popup_slide_main);
        btn_lockscreen = (Button) hasViews.internalFindViewById(R.id.btn_lockscreen);
        popup_dim = (FrameLayout) hasViews.internalFindViewById(R.id.popup_dim);
        progressField = (ProgressBar) hasViews.internalFindViewById(R.id.progressField);
        open_ad_status = (TextView) hasViews.internalFindViewById(R.id.open_ad_status);
        btn_lockscreen_container = (LinearLayout) hasViews.internalFindViewById(R.id.btn_lockscreen_container);
        if (button_close != null) {
            button_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingActivity2_.this.onClickButtonClose();
                }
            });
        }
        if (layout_shortcut != null) {
            layout_shortcut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingActivity2_.this.onClickShortcut();
                }
            });
        }
        initView();
    }

    /**
     * Firing after super.setContentView means the new hierarchy is in place before views are
     * looked up; any later content change re-binds the fields, re-attaches listeners and calls
     * initView again.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    /**
     * The fragment constructors pass fragment.getActivity() as the context, so the fragment must
     * be attached to an activity when the builder is made.
     */
    public static class IntentBuilder extends ActivityIntentBuilder<SettingActivity2_.IntentBuilder> {

        public IntentBuilder(Context context) {
            super(context, SettingActivity2_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), SettingActivity2_.class);
        }

        public IntentBuilder(androidx.fragment.app.Fragment fragmentSupport) {
            super(fragmentSupport.getActivity(), SettingActivity2_.class);
        }
    }

}
