/*
 * Activity subclass of PraySearchResultPopupActivity that shares the same view binding as
 * PrayContentPopupActivity_, including the same layout resource. It adds handling for the previous
 * and next button information. During onCreate this activity's notifier is installed while init_
 * registers the activity and the parent onCreate runs; after that the earlier notifier is restored
 * and the layout is set. Each setContentView overload then fires onViewChanged, which assigns the
 * parent's view fields, connects click handlers and calls initView. Favourite-icon, verse-index
 * and previous/next refresh work runs on BackgroundExecutor, while selectFavoriteIcon and
 * updateUiForPreNextButtonInfo are sent through UiPoster. IntentBuilder creates the Intent for
 * this class.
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

public final class PraySearchResultPopupActivity_ extends PraySearchResultPopupActivity
        implements ViewFinder, ViewChangedCallback {

    /**
     * This is the notifier that the setContentView overloads fire. It is created per activity and
     * never replaced.
     */
    private final ViewChangedNotifier onViewChangedNotifier_ = new ViewChangedNotifier();

    /**
     * Maps a class to a single object of that class. getBean and putBean are its only readers and
     * writers.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier installed before this call is returned and kept. init_ and the parent
        // onCreate then run with onViewChangedNotifier_ installed, and the earlier one is
        // reinstalled straight after.
        ViewChangedNotifier previousNotifier = ViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the earlier notifier is back in place. Going through the overridden
        // setContentView, it leads to onViewChanged binding the views of this layout.
        setContentView(R.layout.activity_content_popup);
    }

    /**
     * The only step is registering this activity as the ViewChangedCallback. It runs before the
     * parent onCreate.
     */
    private void init_(Bundle savedInstanceState) {
        ViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    /**
     * This overload and the androidx overload hand the fragment to IntentBuilder, which reads its
     * host activity for the Context.
     */
    public static IntentBuilder intent(Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    public static IntentBuilder intent(androidx.fragment.app.Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    /**
     * A HashMap lookup with an unchecked cast. It returns null for a class with no stored object.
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
        // All lookups run again whenever the content changes. Any id missing from the new content
        // sets its field to null.
        button_prev = (Button) hasViews.internalFindViewById(R.id.button_prev);
        button_next = (Button) hasViews.internalFindViewById(R.id.button_next);
        button_favorite = (ImageButton) hasViews.internalFindViewById(R.id.button_favorite);
        text_book_info = (TextView) hasViews.internalFindViewById(R.id.text_book_info);
        text_main_content = (TextView) hasViews.internalFindViewById(R.id.text_main_content);
        button_done = (Button) hasViews.internalFindViewById(R.id.button_done);
        button_verse_prev = (ImageButton) hasViews.internalFindViewById(R.id.button_verse_prev);
        button_verse_next = (ImageButton) hasViews.internalFindViewById(R.id.button_verse_next);
        text_help_content = (TextView) hasViews.internalFindViewById(R.id.text_help_content);
        // Only a click handler is needed for the share view, so it is held locally and not stored
        // in a field.
        View view_button_share = hasViews.internalFindViewById(R.id.button_share);
        layout_title = (LinearLayout) hasViews.internalFindViewById(R.id.layout_title);
        text_title = (TextView) hasViews.internalFindViewById(R.id.text_title);

        // Each null check lets content that lacks a button skip its handler without failing. The
        // matching action is then simply unavailable.
        if (button_prev != null) {
            button_prev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PraySearchResultPopupActivity_.this.onClickButtonPrev();
                }
            });
        }

        if (button_next != null) {
            button_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PraySearchResultPopupActivity_.this.onClickButtonNext();
                }
            });
        }

        if (button_favorite != null) {
            button_favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PraySearchResultPopupActivity_.this.onClickButtonFavorite();
                }
            });
        }

        if (view_button_share != null) {
            view_button_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PraySearchResultPopupActivity_.this.onClickButtonShare();
                }
            });
        }

        if (button_done != null) {
            button_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PraySearchResultPopupActivity_.this.onClickClose();
                }
            });
        }

        if (button_verse_prev != null) {
            button_verse_prev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PraySearchResultPopupActivity_.this.onClickVersePrev();
                }
            });
        }

        if (button_verse_next != null) {
            button_verse_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PraySearchResultPopupActivity_.this.onClickVerseNext();
                }
            });
        }

        // initView is called after all fields and handlers are in place. It runs again on every
        // later setContentView.
        initView();
    }

    @Override
    public void selectFavoriteIcon(final boolean isFavorite) {
        // The parent's selectFavoriteIcon runs only when UiPoster invokes this Runnable. The final
        // isFavorite is captured for that call.
        UiPoster.runTask(
                "", new Runnable() {

                    @Override
                    public void run() {
                        PraySearchResultPopupActivity_.super.selectFavoriteIcon(isFavorite);
                    }
                }

                , 0);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notification must follow super.setContentView so that onViewChanged finds views in
        // the content just set.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setFavoriteIcon$LibBible_productRelease() {
        // The parent's version runs as a task on BackgroundExecutor. If it throws, the Throwable
        // is passed to the default uncaught-exception handler together with the worker thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    PraySearchResultPopupActivity_.super.setFavoriteIcon$LibBible_productRelease();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void setVerseIndex() {
        // This uses the same background dispatch as the other overrides, calling the parent's
        // no-argument setVerseIndex on the worker.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    PraySearchResultPopupActivity_.super.setVerseIndex();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void updatePreNextButtonInfo() {
        // The parent's updatePreNextButtonInfo runs on BackgroundExecutor, and its errors are
        // passed to the default uncaught-exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    PraySearchResultPopupActivity_.super.updatePreNextButtonInfo();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void updateUiForPreNextButtonInfo(final Button button, final BookItem bookItem) {
        // button and bookItem are final so the Runnable can capture them. The parent's
        // updateUiForPreNextButtonInfo receives them unchanged when UiPoster runs the Runnable.
        UiPoster.runTask("", new Runnable() {
            @Override
            public void run() {
                PraySearchResultPopupActivity_.super.updateUiForPreNextButtonInfo(button, bookItem);
            }
        }

                , 0);
    }

    @Override
    public void setVerseIndex(final BookItem bookItem) {
        // bookItem is captured by the task and passed to the parent's setVerseIndex on the worker
        // thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    PraySearchResultPopupActivity_.super.setVerseIndex(bookItem);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Every constructor targets PraySearchResultPopupActivity_.class. The fragment constructors
     * take the Context from getActivity(), which is null while the fragment is detached.
     */
    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

        public IntentBuilder(Context context) {
            super(context, PraySearchResultPopupActivity_.class);
        }

        public IntentBuilder(Fragment fragement) {
            super(fragement.getActivity(), PraySearchResultPopupActivity_.class);
        }

        public IntentBuilder(androidx.fragment.app.Fragment fragement) {
            super(fragement.getActivity(), PraySearchResultPopupActivity_.class);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // This overload notifies just like the others, so the view fields stay current however the
        // content is replaced.
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }
}
