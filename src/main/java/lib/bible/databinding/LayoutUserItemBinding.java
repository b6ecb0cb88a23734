/*
 * Holds typed references to the nine views of R.layout.layout_user_item, plus the two bindable
 * variables for that row: a UserContentItem and a UserContentViewModel. The setters are abstract,
 * so a subclass decides how a new value reaches the views, while the getters here only return the
 * protected fields. The static inflate and bind overloads all build an instance through
 * ViewDataBinding for that same layout id. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;
import lib.bible.userdelivery.UserContentViewModel;
import lib.page.core.UserContentItem;

/**
 * Subclasses must implement setData and setVm and must supply the nine views to the constructor,
 * which stores them in final fields.
 */
public abstract class LayoutUserItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout fieldShow;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageButton imgEdit;

  @NonNull
  public final CheckBox imgShow;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPlusDay;

  /**
   * Readable through getData; a subclass changes it in its setData.
   */
  @Bindable
  protected UserContentItem mData;

  @Bindable
  protected UserContentViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields this
   * binding tracks. The views are assigned in the order they are declared.
   */
  public LayoutUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fieldShow, ImageView imgDelete, ImageButton imgEdit, CheckBox imgShow,
      ImageView imgUserPhoto, TextView textContent, TextView textCount, TextView textDate,
      TextView textPlusDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldShow = fieldShow;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgShow = imgShow;
    this.imgUserPhoto = imgUserPhoto;
    this.textContent = textContent;
    this.textCount = textCount;
    this.textDate = textDate;
    this.textPlusDay = textPlusDay;
  }

  /**
   * Null is accepted, so an implementation must treat a missing item as a normal state.
   */
  public abstract void setData(@Nullable UserContentItem data);

  @Nullable
  public UserContentItem getData() {
    return mData;
  }

  public abstract void setVm(@Nullable UserContentViewModel vm);

  @Nullable
  public UserContentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards to the component form with the default component, so both
    // produce the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_user_item into root and attaches it only when attachToRoot is true; root may
    // be null only when nothing is attached.
    return ViewDataBinding.<LayoutUserItemBinding>inflateInternal(inflater, R.layout.layout_user_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's views have no parent until the
    // caller adds them.
    return ViewDataBinding.<LayoutUserItemBinding>inflateInternal(inflater, R.layout.layout_user_item, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the view must come from
   * layout_user_item.
   */
  public static LayoutUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use the one that does not take the Object param
   */
  @Deprecated
  public static LayoutUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast can hold only when the view belongs to layout_user_item, the id given to the
    // binder.
    return (LayoutUserItemBinding)bind(component, view, R.layout.layout_user_item);
  }
}
