/*
 * Activity subclass of PrayContentPopupActivity that binds its views and moves some parent methods
 * onto other threads. onCreate installs this activity's own ViewChangedNotifier while init_
 * registers the activity as a listener and the parent onCreate runs, then restores the earlier
 * notifier. It loads the layout last. Every setContentView overload fires that notifier, and
 * onViewChanged then fills the parent's view fields, attaches click handlers and calls initView.
 * The favourite-icon and verse-index methods run on BackgroundExecutor, and selectFavoriteIcon
 * runs through UiPoster. IntentBuilder builds the Intent that starts this class.
 */
package lib.bible.pray;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import lib.bible.R;
import lib.bible.data.BookItem;
import lib.page.core.ActivityIntentBuilder;
import lib.page.core.BackgroundExecutor;
import lib.page.core.UiPoster;
import lib.page.core.ViewChangedCallback;
import lib.page.core.ViewChangedNotifier;
import lib.page.core.ViewFinder;

public final class PrayContentPopupActivity_ extends PrayContentPopupActivity
        implements ViewFinder, ViewChangedCallback {

    /**
     * This notifier belongs to this activity alone. Each setContentView overload calls
     * notifyViewChanged on it.
     */
    private final ViewChangedNotifier onViewChangedNotifier_ = new ViewChangedNotifier();

    /**
     * Per-activity store with one object per class key. putBean for a class that is already
     * present replaces the earlier object.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was installed before. It is kept here so it
        // can be put back once init_ and the parent onCreate have run with onViewChangedNotifier_
        // installed.
        ViewChangedNotifier previousNotifier = ViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the earlier notifier is restored. This call goes through
        // the override below, so it triggers onViewChanged on this activity.
        setContentView(R.layout.activity_content_popup);
    }

    private void init_(Bundle savedInstanceState) {
        ViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Each intent overload only wraps its argument in a new IntentBuilder aimed at this class.
     */
    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static IntentBuilder intent(Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    public static IntentBuilder intent(androidx.fragment.app.Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    /**
     * The cast is unchecked. Because putBean ties the key to the value's type, a value stored
     * through it comes back as that type. A class that was never stored gives null.
     */
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return (T) findViewById(viewId);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Every field is looked up again on each notification. A view whose id is absent from the
        // current content leaves its field null.
        button_prev = (Button) hasViews.internalFindViewById(R.id.button_prev);
        button_next = (Button) hasViews.internalFindViewById(R.id.button_next);
        button_favorite = (ImageButton) hasViews.internalFindViewById(R.id.button_favorite);
        text_book_info = (TextView) hasViews.internalFindViewById(R.id.text_book_info);
        text_main_content = (TextView) hasViews.internalFindViewById(R.id.text_main_content);
        button_done = (Button) hasViews.internalFindViewById(R.id.button_done);
        button_verse_prev = (ImageButton) hasViews.internalFindViewById(R.id.button_verse_prev);
        button_verse_next = (ImageButton) hasViews.internalFindViewById(R.id.button_verse_next);
        text_help_content = (TextView) hasViews.internalFindViewById(R.id.text_help_content);
        // The share button is kept only in a local variable, because it is needed here just to
        // attach its click handler.
        View view_button_share = hasViews.internalFindViewById(R.id.button_share);
        layout_title = (LinearLayout) hasViews.internalFindViewById(R.id.layout_title);
        text_title = (TextView) hasViews.internalFindViewById(R.id.text_title);

        // Each handler is attached only if its view was found. A layout without a given button
        // therefore loses that action and does not fail.
        if (button_prev != null) {
            button_prev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrayContentPopupActivity_.this.onClickButtonPrev();
                }
            });
        }

        if (button_next != null) {
            button_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrayContentPopupActivity_.this.onClickButtonNext();
                }
            });
        }

        if (button_favorite != null) {
            button_favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrayContentPopupActivity_.this.onClickButtonFavorite();
                }
            });
        }

        if (view_button_share != null) {
            view_button_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrayContentPopupActivity_.this.onClickButtonShare();
                }
            });
        }

        if (button_done != null) {
            button_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrayContentPopupActivity_.this.onClickClose();
                }
            });
        }

        if (button_verse_prev != null) {
            button_verse_prev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrayContentPopupActivity_.this.onClickVersePrev();
                }
            });
        }

        if (button_verse_next != null) {
            button_verse_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrayContentPopupActivity_.this.onClickVerseNext();
                }
            });
        }

        // initView runs last, after every field is assigned and every handler is set. It repeats
        // on each later setContentView call.
        initView();
    }

    @Override
    public void selectFavoriteIcon(final boolean isFavorite) {
        // Only the parent's selectFavoriteIcon runs, and it runs when UiPoster invokes the
        // Runnable. isFavorite is final so the Runnable can capture it.
        UiPoster.runTask(
                "", new Runnable() {

                    @Override
                    public void run() {
                        PrayContentPopupActivity_.super.selectFavoriteIcon(isFavorite);
                    }
                }

                , 0);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notification comes after super.setContentView, so the lookups in onViewChanged
        // search the new content.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setFavoriteIcon$LibBible_productRelease() {
        // The parent's method runs as a BackgroundExecutor task, not on the calling thread. A
        // Throwable it throws goes to the default uncaught-exception handler with the worker
        // thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    PrayContentPopupActivity_.super.setFavoriteIcon$LibBible_productRelease();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void setVerseIndex() {
        // This works the same way as the other background overrides. It calls the parent's
        // no-argument setVerseIndex from a BackgroundExecutor task.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    PrayContentPopupActivity_.super.setVerseIndex();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void setVerseIndex(final BookItem bookItem) {
        // bookItem is final so the task can capture it. It is passed unchanged to the parent's
        // setVerseIndex on the worker thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    PrayContentPopupActivity_.super.setVerseIndex(bookItem);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Every constructor targets PrayContentPopupActivity_.class, so the Intent starts this
     * subclass, not the parent activity.
     */
    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

        public IntentBuilder(Context context) {
            super(context, PrayContentPopupActivity_.class);
        }

        public IntentBuilder(Fragment fragement) {
            // The Context is taken from getActivity(), which returns null for a fragment that is
            // not attached to an activity.
            super(fragement.getActivity(), PrayContentPopupActivity_.class);
        }

        public IntentBuilder(androidx.fragment.app.Fragment fragement) {
            super(fragement.getActivity(), PrayContentPopupActivity_.class);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // This overload notifies like the int overload does, so the view fields are refilled
        // whichever way content is set.
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }
}
