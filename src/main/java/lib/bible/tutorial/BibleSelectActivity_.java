/*
 * Wrapper around the Bible selection screen that inflates activity_splash, binds the up, down and
 * cancel buttons and routes their clicks to onClickButtonK, onClickButtonG and
 * onClickButtonCancel. onCreate registers the activity with its own ViewChangedNotifier while that
 * notifier is swapped in, runs the superclass onCreate, restores the prior notifier and then sets
 * the layout. The setContentView override fires the notifier, so onViewChanged binds the views and
 * calls initView. Static intent methods return builders that target this class.
 */
package lib.bible.tutorial;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import java.util.HashMap;
import java.util.Map;

import lib.bible.R;
import lib.page.core.ActivityIntentBuilder;
import lib.page.core.ViewChangedCallback;
import lib.page.core.ViewChangedNotifier;
import lib.page.core.ViewFinder;

public final class BibleSelectActivity_ extends BibleSelectActivity
implements ViewFinder, ViewChangedCallback {

    private final ViewChangedNotifier onViewChangedNotifier_ = new ViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static BibleSelectActivity_.IntentBuilder intent(Context context) {
        return new BibleSelectActivity_.IntentBuilder(context);
    }

    public static BibleSelectActivity_.IntentBuilder intent(Fragment fragment) {
        return new BibleSelectActivity_.IntentBuilder(fragment);
    }

    public static BibleSelectActivity_.IntentBuilder intent(androidx.fragment.app.Fragment supportFragment) {
        return new BibleSelectActivity_.IntentBuilder(supportFragment);
    }

    /**
     * Only registers this activity as a callback with whichever notifier is current, which
     * onCreate arranges to be onViewChangedNotifier_.
     */
    private void init_(Bundle savedInstanceState) {
        ViewChangedNotifier.register(this);
    }

    /**
     * Returns the object stored by putBean under exactly this class key, or null if none; the cast
     * is unchecked, but putBean's signature keeps key and value types matched.
     */
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: registration must happen while onViewChangedNotifier_ is current, and the
        // layout is set only after the previous notifier is restored.
        ViewChangedNotifier previousNotifier = ViewChangedNotifier.swap(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangedNotifier.swap(previousNotifier);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // The two Buttons and the ImageButton are cast explicitly, so an id bound to a different
        // widget type in activity_splash fails here with ClassCastException; an absent id leaves
        // the field null and skips its listener.
        up_bible = (Button) hasViews.internalFindViewById(R.id.up_bible);
        down_bible = (Button) hasViews.internalFindViewById(R.id.down_bible);
        button_cancel = (ImageButton) hasViews.internalFindViewById(R.id.button_cancel);
        if (up_bible != null) {
            up_bible.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BibleSelectActivity_.this.onClickButtonK();
                }
            });
        }
        if (down_bible != null) {
            down_bible.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BibleSelectActivity_.this.onClickButtonG();
                }
            });
        }
        if (button_cancel != null) {
            button_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BibleSelectActivity_.this.onClickButtonCancel();
                }
            });
        }
        // Called after all listeners are attached, and again on each later setContentView.
        initView();
    }

    /**
     * All three overloads notify after the superclass call, so whichever one is used, the fields
     * are re-bound from the new hierarchy.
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
     * Builders made from a fragment use its getActivity() as the context, which requires the
     * fragment to be attached.
     */
    public static class IntentBuilder extends ActivityIntentBuilder<BibleSelectActivity_.IntentBuilder> {

        public IntentBuilder(Context context) {
            super(context, BibleSelectActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), BibleSelectActivity_.class);
        }

        public IntentBuilder(androidx.fragment.app.Fragment fragmentSupport) {
            super(fragmentSupport.getActivity(), BibleSelectActivity_.class);
        }
    }

}
