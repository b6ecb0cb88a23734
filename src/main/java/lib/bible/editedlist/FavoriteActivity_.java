package lib.bible.editedlist;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import lib.bible.R;
import lib.page.core.ActivityIntentBuilder;
import lib.page.core.BackgroundExecutor;
import lib.page.core.ViewChangedCallback;
import lib.page.core.ViewChangedNotifier;
import lib.page.core.UiPoster;
import lib.page.core.ViewFinder;

/**
 * The Class FavoriteActivity_.
 * 
 */
public final class FavoriteActivity_ extends FavoriteActivity implements ViewFinder,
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
    ViewChangedNotifier.registerListener(this);
  }

  /**
   * Intent.
   * 
   * @param context the context
   * @return the favorite intent builder
   */
  public static FavoriteIntentBuilder intent(final Context context) {
    return new FavoriteIntentBuilder(context);
  }

  /**
   * Gets the bean.
   * 
   * @param className the class name
   * @return the bean
   */
  public <T> T getBean(final Class<T> className) {
    // Returns null for a class that was never stored. A value stored under another class's key
    // would only fail at the caller's use.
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
    // The notifier swap brackets only init_ and super.onCreate. setContentView runs after the
    // previous notifier is restored, and still reaches this activity through
    // onViewChangedNotifier_.
    final ViewChangedNotifier previousNotifier = ViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    ViewChangedNotifier.replaceNotifier(previousNotifier);
    // Binding happens here, after super.onCreate, so fields such as list_content are still null
    // during the base onCreate.
    setContentView(R.layout.activity_edited_list);
  }

  /**
   * On view changed.
   * 
   * @param hasViews the has views
   */
  @Override
  public void onViewChanged(final ViewFinder hasViews) {
    // A missing id leaves its field null. Click listeners below are attached only to buttons that
    // were found.
    this.bg_edited_content_list =
        (LinearLayout) hasViews.internalFindViewById(R.id.bg_edited_content_list);
    this.header = (RelativeLayout) hasViews.internalFindViewById(R.id.header);
    this.button_delete_all =
        (ImageButton) hasViews.internalFindViewById(R.id.button_delete_all);
    this.icon_header = (ImageView) hasViews.internalFindViewById(R.id.icon_header);
    this.title_header = (TextView) hasViews.internalFindViewById(R.id.title_header);
    this.item_no_item =
        (LinearLayout) hasViews.internalFindViewById(R.id.item_no_item);
    this.list_content = (RecyclerView) hasViews.internalFindViewById(R.id.list_content);
    this.layout_buttons =
        (LinearLayout) hasViews.internalFindViewById(R.id.layout_buttons);
    this.button_cancel = (Button) hasViews.internalFindViewById(R.id.button_cancel);
    this.button_edit = (Button) hasViews.internalFindViewById(R.id.button_edit);
    this.button_ok = (Button) hasViews.internalFindViewById(R.id.button_ok);
    if (this.button_delete_all != null) {
      this.button_delete_all.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          FavoriteActivity_.this.onClickButtonDeleteAll();
        }
      });
    }
    if (this.button_cancel != null) {
      this.button_cancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          FavoriteActivity_.this.onClickButtonCancel();
        }
      });
    }
    if (this.button_edit != null) {
      this.button_edit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          FavoriteActivity_.this.onClickButtonEdit();
        }
      });
    }
    if (this.button_ok != null) {
      this.button_ok.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          FavoriteActivity_.this.onClickButtonOk();
        }
      });
    }
    // Called once per setContentView, after all fields and listeners are in place.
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
   * Refresh data in the background.
   * 
   * @param updateChildren the update children
   */
  @Override
  public void refreshData(final boolean updateChildren) {
    // The base refreshData runs on a background thread, with updateChildren passed through
    // unchanged. Any Throwable is routed to the default uncaught-exception handler.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      public void execute() {
        try {
          FavoriteActivity_.super.refreshData(updateChildren);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(
              Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * Sets the content view.
   * 
   * @param layoutResID the layout res id
   */
  @Override
  public void setContentView(final int layoutResID) {
    super.setContentView(layoutResID);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * Update ui on the UI thread.
   */
  @Override
  public void updateUi() {
    // The base updateUi is posted to the UI thread with no delay, so callers on other threads,
    // such as the refresh task, can use it.
    UiPoster.runTask("", new Runnable() {
      public void run() {
        FavoriteActivity_.super.updateUi();
      }
    }, 0);
  }

  /**
   * Intent.
   * 
   * @param support the support
   * @return the favorite intent builder
   */
  public static FavoriteIntentBuilder intent(final Fragment support) {
    return new FavoriteIntentBuilder(support);
  }

  /**
   * Intent.
   * 
   * @param support the support
   * @return the favorite intent builder
   */
  public static FavoriteIntentBuilder intent(final androidx.fragment.app.Fragment support) {
    return new FavoriteIntentBuilder(support);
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
    // Every content-view overload notifies, so replacing the content rebinds all fields and reruns
    // initView.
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
   * The Class FavoriteIntentBuilder.
   * 
   */
  public static class FavoriteIntentBuilder extends
      ActivityIntentBuilder<FavoriteIntentBuilder> {

    /**
     * Instantiates a new favorite intent builder.
     * 
     * @param context the context
     */
    public FavoriteIntentBuilder(final Context context) {
      super(context, FavoriteActivity_.class);
    }

    /**
     * Instantiates a new favorite intent builder.
     * 
     * @param fragment the fragment
     */
    public FavoriteIntentBuilder(final Fragment fragment) {
      // The fragment must be attached, because its activity becomes the intent's context.
      super(fragment.getActivity(), FavoriteActivity_.class);
    }

    public FavoriteIntentBuilder(final androidx.fragment.app.Fragment fragment) {
      super(fragment.getActivity(), FavoriteActivity_.class);
    }

  }

}
