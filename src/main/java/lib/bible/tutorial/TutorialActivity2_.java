/*
 * Tutorial pager screen wrapper that binds the pager and the previous and next buttons, wires the
 * close, previous and next clicks, and moves two superclass steps off the calling path.
 * updateSawTutorialData is sent to BackgroundExecutor. doneTutorial is handed to UiPoster, and the
 * posted task first saves the tutorial data synchronously through the superclass method, then runs
 * the superclass doneTutorial. Creation registers with this instance's notifier while it is
 * swapped in, runs super.onCreate, restores the previous notifier and sets activity_tutorial,
 * whose setContentView override leads to onViewChanged and initView.
 */
package lib.bible.tutorial;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

import lib.bible.R;
import lib.page.core.ActivityIntentBuilder;
import lib.page.core.BackgroundExecutor;
import lib.page.core.UiPoster;
import lib.page.core.ViewChangedCallback;
import lib.page.core.ViewChangedNotifier;
import lib.page.core.ViewFinder;

public final class TutorialActivity2_ extends TutorialActivity2
implements ViewFinder, ViewChangedCallback {

    private final ViewChangedNotifier onViewChangedNotifier_ = new ViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static TutorialActivity2_.IntentBuilder intent(Context context) {
        return new TutorialActivity2_.IntentBuilder(context);
    }

    public static TutorialActivity2_.IntentBuilder intent(Fragment fragment) {
        return new TutorialActivity2_.IntentBuilder(fragment);
    }

    public static TutorialActivity2_.IntentBuilder intent(androidx.fragment.app.Fragment supportFragment) {
        return new TutorialActivity2_.IntentBuilder(supportFragment);
    }

    private void init_(Bundle savedInstanceState) {
        ViewChangedNotifier.register(this);
    }

    /**
     * Posted through UiPoster with zero delay instead of running inline; the Runnable uses
     * TutorialActivity2_.super, so both calls reach the superclass bodies directly and not the
     * overrides in this class.
     */
    @Override
    public void doneTutorial$LibBible_productRelease() {
        UiPoster.postDelayed("", new Runnable() {
            @Override
            public void run() {
                // Saved inline first: the superclass's own call goes to the background task, which
                // could land after AppRegistry.finishTutorial.
                TutorialActivity2_.super.updateSawTutorialData$LibBible_productRelease();
                TutorialActivity2_.super.doneTutorial$LibBible_productRelease();
            }
        }, 0L);
    }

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
        // The swap brackets init_ and super.onCreate so register(this) goes to
        // onViewChangedNotifier_; restoring afterwards leaves the earlier notifier current for
        // whatever runs next.
        ViewChangedNotifier previousNotifier = ViewChangedNotifier.swap(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangedNotifier.swap(previousNotifier);
        setContentView(R.layout.activity_tutorial);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        pager = (ViewPager) hasViews.internalFindViewById(R.id.pager);
        button_prev = (ImageButton) hasViews.internalFindViewById(R.id.button_prev);
        button_next = (ImageButton) hasViews.internalFindViewById(R.id.button_next);
        // The close button is kept only in this local and receives just a click listener, so any
        // View type works for this id.
        View view_button_close = hasViews.internalFindViewById(R.id.button_close);
        if (view_button_close != null) {
            view_button_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TutorialActivity2_.this.onClickButtonClose();
                }
            });
        }
        // Each listener is attached only when its view exists in the layout; initView runs after
        // all of them.
        if (button_prev != null) {
            button_prev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TutorialActivity2_.this.onClickButtonPre();
                }
            });
        }
        if (button_next != null) {
            button_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TutorialActivity2_.this.onClickButtonNext();
                }
            });
        }
        initView();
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
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    /**
     * Runs the superclass body as a BackgroundExecutor task rather than on the caller's thread, so
     * the caller returns before the data is updated.
     */
    @Override
    public void updateSawTutorialData$LibBible_productRelease() {
        BackgroundExecutor.execute(new BackgroundExecutor.BackgroundTask("", 0L, "") {
            @Override
            public void execute() {
                // Any Throwable is handed to the default uncaught-exception handler for the
                // current background thread instead of being rethrown.
                try {
                    TutorialActivity2_.super.updateSawTutorialData$LibBible_productRelease();
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }
        });
    }

    /**
     * The fragment constructors take fragment.getActivity() as the context, so the fragment has to
     * be attached when the builder is created.
     */
    public static class IntentBuilder extends ActivityIntentBuilder<TutorialActivity2_.IntentBuilder> {

        public IntentBuilder(Context context) {
            super(context, TutorialActivity2_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), TutorialActivity2_.class);
        }

        public IntentBuilder(androidx.fragment.app.Fragment fragmentSupport) {
            super(fragmentSupport.getActivity(), TutorialActivity2_.class);
        }
    }

}
