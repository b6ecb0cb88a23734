/*
 * Extends MainActivity2 to fill in its presenter, to bind views once a content view is set, and to
 * offer intent builders that target this subclass. onCreate installs a per-instance
 * ViewChangedNotifier while setup runs, then restores the earlier one and loads activity_main2.
 * Every setContentView override ends by notifying that notifier, and the notifier calls back
 * onViewChanged, which runs initView.
 */
package lib.bible;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import lib.page.core.ActivityIntentBuilder;
import lib.page.core.Presenter_;
import lib.page.core.ViewChangedCallback;
import lib.page.core.ViewChangedNotifier;
import lib.page.core.ViewFinder;

public final class MainActivity2_
    extends MainActivity2
    implements ViewFinder, ViewChangedCallback
{

    /**
     * Owned by this activity. The setContentView overrides notify it, and it is swapped in during
     * onCreate so that the registration in init_ is made while it is installed.
     */
    private final ViewChangedNotifier onViewChangedNotifier_ = new ViewChangedNotifier();
    /**
     * Keyed by class, with one entry per class; a second putBean for the same class replaces the
     * first. getBean returns null for a class that was never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static class IntentBuilder
    extends ActivityIntentBuilder<IntentBuilder>
    {

        public IntentBuilder(Context context) {
            super(context, MainActivity2_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), MainActivity2_.class);
        }

        public IntentBuilder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), MainActivity2_.class);
        }

    }

    /**
     * Runs before super.onCreate, so mPresenter is already set when the parent's onCreate
     * executes.
     */
    private void init_(Bundle savedInstanceState) {
        mPresenter = Presenter_.getInstance(this, null);
        ViewChangedNotifier.registerListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned notifier is kept so it can be put back after setup; without that, the
        // static notifier would stay pointing at this instance.
        ViewChangedNotifier previousNotifier = ViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call resolves to the setContentView(int) override below. That override notifies
        // after the layout is in place, so initView runs with the activity's views available.
        setContentView(lib.bible.R.layout.activity_main2);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MainActivity2_.IntentBuilder intent(Context context) {
        return new MainActivity2_.IntentBuilder(context);
    }

    public static MainActivity2_.IntentBuilder intent(Fragment supportFragment) {
        return new MainActivity2_.IntentBuilder(supportFragment);
    }

    public static MainActivity2_.IntentBuilder intent(androidx.fragment.app.Fragment fragment) {
        return new MainActivity2_.IntentBuilder(fragment);
    }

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
    public void onViewChanged(ViewFinder hasViews) {
        initView();
    }

    /**
     * The cast is unchecked, but putBean's signature only allows a value of type T under key T.
     */
    public <T> T getBean(Class<T> clazz) {
        return (T)beans_.get(clazz);
    }

    public <T> void putBean(Class<T> clazz, T serviceBean) {
        beans_.put(clazz, serviceBean);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

}
