package lib.bible.editedlist;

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
import lib.page.core.ViewChangedCallback;
import lib.page.core.ViewChangedNotifier;
import lib.page.core.UiPoster;
import lib.page.core.ViewFinder;

/**
 * The Class ContentPopupActivity_.
 * 
 */
public final class ContentPopupActivity_ extends ContentPopupActivity implements ViewFinder,
    ViewChangedCallback {

  /** The on view changed notifier_. */
  private final ViewChangedNotifier onViewChangedNotifier_ = new ViewChangedNotifier();

  /** The beans_. */
  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  /**
   * Registers this activity for view change notifications.
   * 
   * @param savedInstanceState the saved instance state
   */
  private void init_(final Bundle savedInstanceState) {
    // Called only from onCreate, while onViewChangedNotifier_ is the installed notifier.
    ViewChangedNotifier.registerListener(this);
  }

  /**
   * Intent.
   * 
   * @param context the context
   * @return the content intent builder
   */
  public static ContentIntentBuilder intent(final Context context) {
    // Builders target this subclass, so the started activity gets the view binding and thread
    // dispatch defined here.
    return new ContentIntentBuilder(context);
  }

  /**
   * Gets the bean.
   * 
   * @param className the class name
   * @return the bean
   */
  public <T> T getBean(final Class<T> className) {
    // Unchecked cast that returns null when nothing was stored for the class. putBean ties each
    // value's type to its key, so the cast holds for values stored through it.
    return (T) this.beans_.get(className);
  }

  /**
   * Internal find view by id.
   * 
   * @param id the id
   * @return the view
   */
  @Override
  public <T extends View> T internalFindViewById(final int id) {
    return (T) findViewById(id);
  }

  /**
   * On create.
   * 
   * @param savedInstanceState the saved instance state
   */
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // init_ and super.onCreate run with this activity's notifier installed, so the registration in
    // init_ is made against it. The previous notifier is restored before the layout is set.
    final ViewChangedNotifier previousNotifier = ViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    ViewChangedNotifier.replaceNotifier(previousNotifier);
    // Views are bound only from here on, because this call triggers onViewChanged. super.onCreate
    // therefore runs while every view field is still null.
    setContentView(R.layout.activity_content_popup);
  }

  /**
   * On view changed.
   * 
   * @param hasViews the has views
   */
  @Override
  public void onViewChanged(final ViewFinder hasViews) {
    // A lookup returns null when the layout lacks that id. Each listener below is attached only to
    // a view that was found.
    this.layout_title =
        (LinearLayout) hasViews.internalFindViewById(R.id.layout_title);
    this.text_title = (TextView) hasViews.internalFindViewById(R.id.text_title);
    this.button_prev = (Button) hasViews.internalFindViewById(R.id.button_prev);
    this.button_next = (Button) hasViews.internalFindViewById(R.id.button_next);
    this.button_favorite =
        (ImageButton) hasViews.internalFindViewById(R.id.button_favorite);
    this.text_book_info =
        (TextView) hasViews.internalFindViewById(R.id.text_book_info);
    this.text_main_content =
        (TextView) hasViews.internalFindViewById(R.id.text_main_content);
    this.button_done = (Button) hasViews.internalFindViewById(R.id.button_done);
    this.button_verse_prev =
        (ImageButton) hasViews.internalFindViewById(R.id.button_verse_prev);
    this.button_verse_next =
        (ImageButton) hasViews.internalFindViewById(R.id.button_verse_next);
    this.text_help_content =
        (TextView) hasViews.internalFindViewById(R.id.text_help_content);
    // The share button gets a listener but is kept in no field.
    View view_button_share = hasViews.internalFindViewById(R.id.button_share);
    if (this.button_prev != null) {
      this.button_prev.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ContentPopupActivity_.this.onClickButtonPrev();
        }
      });
    }
    if (this.button_next != null) {
      this.button_next.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ContentPopupActivity_.this.onClickButtonNext();
        }
      });
    }
    if (this.button_favorite != null) {
      this.button_favorite.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ContentPopupActivity_.this.onClickButtonFavorite();
        }
      });
    }
    if (view_button_share != null) {
      view_button_share.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ContentPopupActivity_.this.onClickButtonShare();
        }
      });
    }
    if (this.button_done != null) {
      this.button_done.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ContentPopupActivity_.this.onClickClose();
        }
      });
    }
    if (this.button_verse_prev != null) {
      this.button_verse_prev.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ContentPopupActivity_.this.onClickVersePrev();
        }
      });
    }
    if (this.button_verse_next != null) {
      this.button_verse_next.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ContentPopupActivity_.this.onClickVerseNext();
        }
      });
    }
    // Runs after every field and listener is set. Each setContentView overload repeats the whole
    // binding, including this call.
    initView();
  }

  /**
   * Put bean.
   * 
   * @param beanName the bean name
   * @param bean the bean
   */
  public <T> void putBean(final Class<T> beanName, final T bean) {
    this.beans_.put(beanName, bean);
  }

  /**
   * Select favorite icon on the UI thread.
   * 
   * @param isFavorite the is favorite
   */
  @Override
  public void selectFavoriteIcon(final boolean isFavorite) {
    // Posted to the UI thread with no delay. Calling super keeps the task from re-entering this
    // override.
    UiPoster.runTask("", new Runnable() {
      public void run() {
        ContentPopupActivity_.super.selectFavoriteIcon(isFavorite);
      }
    }, 0);
  }

  /**
   * Sets the content view.
   * 
   * @param layoutResID the layout res id
   */
  @Override
  public void setContentView(final int layoutResID) {
    super.setContentView(layoutResID);
    // The notification follows super so that the lookups see the new content.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * Sets the favorite icon in the background.
   */
  @Override
  public void setFavoriteIcon$LibBible_productRelease() {
    // Runs the base method off the UI thread. Any Throwable goes to the default uncaught-exception
    // handler instead of ending inside the executor.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      public void execute() {
        try {
          ContentPopupActivity_.super.setFavoriteIcon$LibBible_productRelease();
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(
              Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * Sets the verse index in the background.
   */
  @Override
  public void setVerseIndex() {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      public void execute() {
        try {
          ContentPopupActivity_.super.setVerseIndex();
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(
              Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * Sets the verse index in the background.
   * 
   * @param info the info
   */
  @Override
  public void setVerseIndex(final BookItem info) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      public void execute() {
        try {
          ContentPopupActivity_.super.setVerseIndex(info);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(
              Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * Intent.
   * 
   * @param support the support
   * @return the content intent builder
   */
  public static ContentIntentBuilder intent(final Fragment support) {
    return new ContentIntentBuilder(support);
  }

  /**
   * Intent.
   * 
   * @param support the support
   * @return the content intent builder
   */
  public static ContentIntentBuilder intent(final androidx.fragment.app.Fragment support) {
    return new ContentIntentBuilder(support);
  }

  /**
   * Sets the content view.
   * 
   * @param view the view
   * @param params the params
   */
  @Override
  public void setContentView(final View view, final ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * Sets the content view.
   * 
   * @param view the view
   */
  @Override
  public void setContentView(final View view) {
    super.setContentView(view);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * The Class ContentIntentBuilder.
   * 
   */
  public static class ContentIntentBuilder extends ActivityIntentBuilder<ContentIntentBuilder> {

    /**
     * Instantiates a new content intent builder.
     * 
     * @param context the context
     */
    public ContentIntentBuilder(final Context context) {
      super(context, ContentPopupActivity_.class);
    }

    /**
     * Instantiates a new content intent builder.
     * 
     * @param fragment the fragment
     */
    public ContentIntentBuilder(final Fragment fragment) {
      // The hosting activity is used as the context, so the fragment must be attached, since
      // getActivity returns null otherwise.
      super(fragment.getActivity(), ContentPopupActivity_.class);
    }

    public ContentIntentBuilder(final androidx.fragment.app.Fragment fragment) {
      super(fragment.getActivity(), ContentPopupActivity_.class);
    }

  }

}
