/*
 * Holds typed references to three views of the activity_pray_setting layout and provides the
 * static factories that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_pray_setting, using DataBindingUtil's
 * default component when none is given. bind wraps a view already inflated from that layout, and
 * the fields are set once in the constructor from views that a subclass supplies.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public abstract class ActivityPraySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final LinearLayout layoutSettingTitle;

  @NonNull
  public final LinearLayout praySettingMain;

  /**
   * Views are passed positionally, so the parameter order must match the field assignments; the
   * implementation passes 0 observed fields.
   */
  public ActivityPraySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose, LinearLayout layoutSettingTitle, LinearLayout praySettingMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.layoutSettingTitle = layoutSettingTitle;
    this.praySettingMain = praySettingMain;
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityPraySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static ActivityPraySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_pray_setting and returns its binding, typed by the
   * type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityPraySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPraySettingBinding>inflateInternal(inflater, R.layout.activity_pray_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPraySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false match the one-argument inflate.
    return ViewDataBinding.<ActivityPraySettingBinding>inflateInternal(inflater, R.layout.activity_pray_setting, null, false, component);
  }

  /**
   * Wraps an already-inflated view; the view must come from activity_pray_setting for the cast
   * below to hold.
   */
  public static ActivityPraySettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPraySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPraySettingBinding)bind(component, view, R.layout.activity_pray_setting);
  }
}
