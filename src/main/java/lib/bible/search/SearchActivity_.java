/*
 * Wraps the search screen so that its views are looked up and wired once a layout is set, and so
 * that search work runs on a background task while two UI updates are posted through UiPoster.
 * onCreate installs this activity's own notifier around init_ and super.onCreate, restores the
 * previous one, and then sets the search layout. Each setContentView override notifies that
 * notifier, and onViewChanged then fills the view fields, attaches click handlers and calls
 * initView. Both search overloads go to BackgroundExecutor, while showToastEmptyWord and
 * updateResultCountUi go to UiPoster, so each of these overrides returns before the parent's code
 * has run.
 */
package lib.bible.search;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.bible.data.Book;
import lib.bible.data.BookItem;
import lib.page.core.ActivityIntentBuilder;
import lib.page.core.BackgroundExecutor;
import lib.page.core.UiPoster;
import lib.page.core.ViewChangedCallback;
import lib.page.core.ViewChangedNotifier;
import lib.page.core.ViewFinder;

// Binds views and click handlers, and moves selected calls to background or UI threads.
public final class SearchActivity_
    extends SearchActivity
    implements ViewFinder, ViewChangedCallback
{

    /**
     * Notifier owned by this instance: every setContentView override notifies it, and onCreate
     * makes it the installed one only for the span of init_ and super.onCreate.
     */
    private final ViewChangedNotifier onViewChangedNotifier_ = new ViewChangedNotifier();
    /**
     * Per-instance map keyed by class, reached only through getBean and putBean, so it holds at
     * most one value per class.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    /**
     * Runs while this activity's notifier is the installed one, so the static registration here is
     * made under that notifier and not under whichever one was current before onCreate.
     */
    private void init_(Bundle savedInstanceState) {
        ViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Each overload returns a builder given SearchActivity_.class, so the intent names this
     * subclass rather than SearchActivity.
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
     * Returns the value stored for that class, or null when nothing was put; the cast is
     * unchecked, so a value of the wrong type fails only where the caller uses it.
     */
    public <T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    /**
     * Lookup used by onViewChanged; findViewById gives null when the current content has no view
     * with that id, which is why each listener below is attached only after a null check.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * The order matters: the previous notifier is swapped out before init_ and super.onCreate and
     * put back right after, and only then is the layout set, whose override notifies this
     * activity's own notifier.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ViewChangedNotifier previousNotifier = ViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(lib.bible.R.layout.activity_search);
    }

    /**
     * Runs after a setContentView call: assigns the inherited view fields, wires the click
     * handlers, and calls initView last so that it sees the views already bound.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        layout_search_header = ((LinearLayout) hasViews.internalFindViewById(lib.bible.R.id.layout_search_header));
        edit_search = ((EditText) hasViews.internalFindViewById(lib.bible.R.id.edit_search));
        button_search = ((ImageButton) hasViews.internalFindViewById(lib.bible.R.id.button_search));
        button_text_book = ((TextView) hasViews.internalFindViewById(lib.bible.R.id.button_text_book));
        down_button_book = ((ImageView) hasViews.internalFindViewById(lib.bible.R.id.down_button_book));
        button_text_bible = ((TextView) hasViews.internalFindViewById(lib.bible.R.id.button_text_bible));
        down_button_bible = ((ImageView) hasViews.internalFindViewById(lib.bible.R.id.down_button_bible));
        txt_search_verse = ((TextView) hasViews.internalFindViewById(lib.bible.R.id.txt_search_verse));
        button_search_verse = ((LinearLayout) hasViews.internalFindViewById(lib.bible.R.id.button_search_verse));
        list_search_result = ((RecyclerView) hasViews.internalFindViewById(lib.bible.R.id.list_search_result));
        text_result_count = ((TextView) hasViews.internalFindViewById(lib.bible.R.id.text_result_count));
        // These three views are needed only for their click handlers, so they stay local instead
        // of being stored in fields.
        View view_button_back = hasViews.internalFindViewById(lib.bible.R.id.button_back);
        View view_button_book = hasViews.internalFindViewById(lib.bible.R.id.button_book);
        View view_button_bible = hasViews.internalFindViewById(lib.bible.R.id.button_bible);
        if (view_button_back!= null) {
            view_button_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClickButtonBack();
                }

            });
        }
        // The search box gets a click handler only; text changes are not handled here.
        if (edit_search!= null) {
            edit_search.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClickEditSearch();
                }

            });
        }
        if (button_search!= null) {
            button_search.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClickButtonSearch();
                }

            });
        }
        if (button_search_verse!= null) {
            button_search_verse.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClickButtonSearchVerse();
                }

            });
        }
        if (view_button_book!= null) {
            view_button_book.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClickButtonBook();
                }

            });
        }
        if (view_button_bible!= null) {
            view_button_bible.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClickButtonBible();
                }

            });
        }
        initView();
    }

    /**
     * Stores the value under its class, replacing any earlier value for the same class.
     */
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    /**
     * Queues the parent search on a background task and returns at once; anything the parent
     * throws is passed to the default uncaught exception handler of the thread running the task.
     */
    @Override
    public void search() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    SearchActivity_.super.search();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Same background hand-off as search(); the parameters are final so that the task can capture
     * them.
     */
    @Override
    public void search(final Book book, final int chapter, final int verse) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    SearchActivity_.super.search(book, chapter, verse);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Each setContentView variant lets the parent install the content first and only then
     * notifies, so the view lookups in onViewChanged run against the new content.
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
     * Posts the parent method through UiPoster with a zero delay; the caller does not wait for the
     * toast to be shown.
     */
    @Override
    public void showToastEmptyWord() {
        UiPoster.post("", new Runnable() {


            @Override
            public void run() {
                SearchActivity_.super.showToastEmptyWord();
            }

        }, 0L);
    }

    /**
     * The list and keyword are captured by reference, so any change made to the list before the
     * post runs is what the parent sees.
     */
    @Override
    public void updateResultCountUi(final List<BookItem> searchResultList, final String keyword) {
        UiPoster.post("", new Runnable() {


            @Override
            public void run() {
                SearchActivity_.super.updateResultCountUi(searchResultList, keyword);
            }

        }, 0L);
    }

    /**
     * Builder for intents aimed at SearchActivity_; the fragment constructors take their context
     * from the fragment's host activity through getActivity.
     */
    public static class IntentBuilder
        extends ActivityIntentBuilder<IntentBuilder>
    {


        public IntentBuilder(Context context) {
            super(context, SearchActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), SearchActivity_.class);
        }

        public IntentBuilder(androidx.fragment.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), SearchActivity_.class);
        }

    }

}
