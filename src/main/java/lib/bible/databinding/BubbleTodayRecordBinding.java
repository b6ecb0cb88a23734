/*
 * Declares the abstract binding type for bubble_today_record, which exposes its two views as final
 * fields and offers static inflate and bind entry points. The non-deprecated overloads fill in the
 * default component from DataBindingUtil and delegate to the deprecated ones. Those call
 * ViewDataBinding's inflateInternal or bind with this layout's id, and the concrete subclass
 * picked for that id fills the fields through the constructor.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

/**
 * Binding for bubble_today_record, the bubble with today's record count. It holds two views and
 * declares no variables. activity_pray and fragment_main include it.
 */
public abstract class BubbleTodayRecordBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View fieldMyMemo;

  @NonNull
  public final TextView textBubbleTodayRecord;

  /**
   * Arguments go by position. BubbleTodayRecordBindingImpl passes its views in this order, so the
   * order must not change on one side only.
   */
  public BubbleTodayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fieldMyMemo, TextView textBubbleTodayRecord) {
    // _localFieldCount is the number of observed local fields. BubbleTodayRecordBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldMyMemo = fieldMyMemo;
    this.textBubbleTodayRecord = textBubbleTodayRecord;
  }

  @NonNull
  public static BubbleTodayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The deprecated overloads take one as an argument.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged and adds only the default component.
   */
  @NonNull
  public static BubbleTodayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleTodayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added under root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<BubbleTodayRecordBinding>inflateInternal(inflater, R.layout.bubble_today_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BubbleTodayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<BubbleTodayRecordBinding>inflateInternal(inflater, R.layout.bubble_today_record, null, false, component);
  }

  /**
   * Uses the default component, the same way the inflate overloads do.
   */
  public static BubbleTodayRecordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubbleTodayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for this view.
    return (BubbleTodayRecordBinding)bind(component, view, R.layout.bubble_today_record);
  }
}
