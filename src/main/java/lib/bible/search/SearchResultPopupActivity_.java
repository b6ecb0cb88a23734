/*
 * Wraps the search-result popup: once a layout is set it binds the title, navigation, favorite,
 * content and help views, wires seven click handlers, and then calls initView. onCreate installs
 * this activity's own notifier for init_ and super.onCreate, restores the prior one, and then sets
 * the popup layout, which reaches the binding through the setContentView overrides. Work is split
 * by thread: setFavoriteIcon$LibBible_productRelease, both setVerseIndex overloads and
 * updatePreNextButtonInfo are queued on BackgroundExecutor, while selectFavoriteIcon and
 * updateUiForPreNextButtonInfo are posted through UiPoster. Because each of these overrides
 * returns before its work runs, callers get no result or exception back from them.
 */
package lib.bible.search;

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

import lib.bible.data.BookItem;
import lib.page.core.ActivityIntentBuilder;
import lib.page.core.BackgroundExecutor;
import lib.page.core.UiPoster;
import lib.page.core.ViewChangedCallback;
import lib.page.core.ViewChangedNotifier;
import lib.page.core.ViewFinder;

// Binds views and click handlers, and moves selected calls to background or UI threads.
public final class SearchResultPopupActivity_
    extends SearchResultPopupActivity
    implements ViewFinder, ViewChangedCallback
{

    /**
     * Notified by every setContentView override below; onCreate makes it the installed notifier
     * only while init_ and super.onCreate run.
     */
    private final ViewChangedNotifier onViewChangedNotifier_ = new ViewChangedNotifier();
    /**
     * Class-keyed store reached only through getBean and putBean; a second put for the same class
     * replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    /**
     * Runs with this activity's notifier installed, so the static registration lands on that
     * notifier and not on the one that is restored afterwards.
     */
    private void init_(Bundle savedInstanceState) {
        ViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * The three overloads differ only in where the context comes from; each builder targets
     * SearchResultPopupActivity_.class.
     */
    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static IntentBuilder intent(Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    public static IntentBuilder intent(androidx.fragment.app.Fragment supportFragment) {
        return new IntentBuilder(supportFragment);
    }

    /**
     * Gives null for a class that was never put; the unchecked cast means a mismatched type
     * surfaces only at the caller.
     */
    public <T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    /**
     * Returns null when no view in the current content has that id, so every binding in
     * onViewChanged may be null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * The previous notifier is restored before the popup layout is set, so the swap covers only
     * init_ and super.onCreate, while the layout call goes through the override that notifies this
     * activity's own notifier.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ViewChangedNotifier previousNotifier = ViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(lib.bible.R.layout.activity_content_popup);
    }

    /**
     * Called after a setContentView call; layout_title, text_title, text_book_info,
     * text_main_content and text_help_content are only bound, while the buttons also get handlers,
     * and initView runs last with every field already assigned.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        layout_title = ((LinearLayout) hasViews.internalFindViewById(lib.bible.R.id.layout_title));
        text_title = ((TextView) hasViews.internalFindViewById(lib.bible.R.id.text_title));
        button_prev = ((Button) hasViews.internalFindViewById(lib.bible.R.id.button_prev));
        button_next = ((Button) hasViews.internalFindViewById(lib.bible.R.id.button_next));
        button_favorite = ((ImageButton) hasViews.internalFindViewById(lib.bible.R.id.button_favorite));
        text_book_info = ((TextView) hasViews.internalFindViewById(lib.bible.R.id.text_book_info));
        text_main_content = ((TextView) hasViews.internalFindViewById(lib.bible.R.id.text_main_content));
        button_done = ((Button) hasViews.internalFindViewById(lib.bible.R.id.button_done));
        button_verse_prev = ((ImageButton) hasViews.internalFindViewById(lib.bible.R.id.button_verse_prev));
        button_verse_next = ((ImageButton) hasViews.internalFindViewById(lib.bible.R.id.button_verse_next));
        text_help_content = ((TextView) hasViews.internalFindViewById(lib.bible.R.id.text_help_content));
        // The share button is kept only as a local, since nothing here needs it after its handler
        // is set.
        View view_button_share = hasViews.internalFindViewById(lib.bible.R.id.button_share);
        if (button_prev!= null) {
            button_prev.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClickButtonPrev();
                }

            });
        }
        if (button_next!= null) {
            button_next.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClickButtonNext();
                }

            });
        }
        if (button_favorite!= null) {
            button_favorite.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClickButtonFavorite();
                }

            });
        }
        if (view_button_share!= null) {
            view_button_share.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClickButtonShare();
                }

            });
        }
        // The done button closes the popup through onClickClose, not through a handler named after
        // the button.
        if (button_done!= null) {
            button_done.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClickClose();
                }

            });
        }
        // The verse arrows are wired separately from button_prev and button_next, which have their
        // own handlers above.
        if (button_verse_prev!= null) {
            button_verse_prev.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClickVersePrev();
                }

            });
        }
        if (button_verse_next!= null) {
            button_verse_next.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClickVerseNext();
                }

            });
        }
        initView();
    }

    /**
     * Stores the bean under its class; HashMap semantics mean the last put for a class wins.
     */
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    /**
     * Posted through UiPoster with a zero delay; isFavorite is final so that the runnable can
     * capture it, and the parent receives the value as it was at the time of the call.
     */
    @Override
    public void selectFavoriteIcon(final boolean isFavorite) {
        UiPoster.post("", new Runnable() {


            @Override
            public void run() {
                SearchResultPopupActivity_.super.selectFavoriteIcon(isFavorite);
            }

        }, 0L);
    }

    /**
     * Each setContentView variant installs the content through the parent first and then notifies,
     * so onViewChanged looks views up in the new content.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Runs the parent method on a background task and returns at once; anything it throws goes to
     * the running thread's default uncaught exception handler.
     */
    @Override
    public void setFavoriteIcon$LibBible_productRelease() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    SearchResultPopupActivity_.super.setFavoriteIcon$LibBible_productRelease();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * The no-argument overload is queued in the same way as the one taking a BookItem; their
     * relative order of execution depends on BackgroundExecutor.
     */
    @Override
    public void setVerseIndex() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    SearchResultPopupActivity_.super.setVerseIndex();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * result is captured by reference, so the parent sees the same BookItem object the caller
     * passed.
     */
    @Override
    public void setVerseIndex(final BookItem result) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    SearchResultPopupActivity_.super.setVerseIndex(result);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Background counterpart of updateUiForPreNextButtonInfo below, which is posted through
     * UiPoster instead of being queued on the executor.
     */
    @Override
    public void updatePreNextButtonInfo() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    SearchResultPopupActivity_.super.updatePreNextButtonInfo();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Posted with a zero delay; the Button and BookItem are captured as passed and handed to the
     * parent unchanged when the runnable runs.
     */
    @Override
    public void updateUiForPreNextButtonInfo(final Button button, final BookItem result) {
        UiPoster.post("", new Runnable() {


            @Override
            public void run() {
                SearchResultPopupActivity_.super.updateUiForPreNextButtonInfo(button, result);
            }

        }, 0L);
    }

    /**
     * Builds intents aimed at SearchResultPopupActivity_; the fragment constructors use the
     * fragment's host activity from getActivity as the context.
     */
    public static class IntentBuilder
        extends ActivityIntentBuilder<IntentBuilder>
    {


        public IntentBuilder(Context context) {
            super(context, SearchResultPopupActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), SearchResultPopupActivity_.class);
        }

        public IntentBuilder(androidx.fragment.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), SearchResultPopupActivity_.class);
        }

    }

}
