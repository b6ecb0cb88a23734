/*
 * Declares the typed views and the bindable data variable for the fragment_main layout as an
 * abstract data binding class. The inflate and bind overloads without a component fall back to
 * DataBindingUtil's default component and then to ViewDataBinding, keyed by the fragment_main
 * layout ID. The data variable is read through getData from mData, while setData is left abstract
 * for a subclass.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.bible.R;
import lib.page.core.MainFragmentData;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarMainBinding actionbar;

  @NonNull
  public final ConstraintLayout bgMain;

  @NonNull
  public final BubbleTodayRecordBinding bubbleTodayRecord;

  @NonNull
  public final LayoutMainCoordinatorFrameBinding containerContent;

  @NonNull
  public final FrameLayout fieldCover;

  @NonNull
  public final ConstraintLayout fieldTutorialBook;

  @NonNull
  public final LottieAnimationView lottieSelectBook;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textSelectBook;

  /**
   * Backing field of the bindable data variable; it stays null until a value is stored.
   */
  @Bindable
  protected MainFragmentData mData;

  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarMainBinding actionbar, ConstraintLayout bgMain,
      BubbleTodayRecordBinding bubbleTodayRecord,
      LayoutMainCoordinatorFrameBinding containerContent, FrameLayout fieldCover,
      ConstraintLayout fieldTutorialBook, LottieAnimationView lottieSelectBook,
      ConstraintLayout mainLayout, TextView textSelectBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.bgMain = bgMain;
    this.bubbleTodayRecord = bubbleTodayRecord;
    this.containerContent = containerContent;
    this.fieldCover = fieldCover;
    this.fieldTutorialBook = fieldTutorialBook;
    this.lottieSelectBook = lottieSelectBook;
    this.mainLayout = mainLayout;
    this.textSelectBook = textSelectBook;
  }

  /**
   * Abstract, so storing the value and any rebinding are left to a subclass.
   */
  public abstract void setData(@Nullable MainFragmentData data);

  @Nullable
  public MainFragmentData getData() {
    // Returns null before any data has been stored.
    return mData;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_main layout ID so ViewDataBinding inflates it and returns its binding
    // typed as this class.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding returns a general binding, so the result is cast to this
    // type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
