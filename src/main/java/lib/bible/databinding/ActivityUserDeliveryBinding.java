/*
 * Declares the typed view fields and factory methods for the activity_user_delivery layout as an
 * abstract data binding class. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout ID to
 * ViewDataBinding. The subclass ActivityUserDeliveryBindingImpl supplies the constructor arguments
 * and the rebinding logic.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.bible.R;
import lib.page.core.databinding.ContainerBannerBinding;

/**
 * Abstract, so the instance returned by the factories is a concrete subclass such as
 * ActivityUserDeliveryBindingImpl.
 */
public abstract class ActivityUserDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnDeliverySetting;

  @NonNull
  public final ConstraintLayout btnPrayCheck;

  @NonNull
  public final LinearLayout btnShowList;

  @NonNull
  public final LinearLayout fieldButton;

  @NonNull
  public final LinearLayout fieldDeliverySettingGuide;

  @NonNull
  public final LinearLayout fieldEdit;

  /**
   * Binding of an included layout_user_delivery layout; the subclass tracks it as its one observed
   * field.
   */
  @NonNull
  public final LayoutUserDeliveryBinding fieldEmptyItem;

  @NonNull
  public final ConstraintLayout fieldExpandContinue;

  @NonNull
  public final ConstraintLayout fieldExpandContinueSmall;

  @NonNull
  public final ConstraintLayout fieldExpandDone;

  @NonNull
  public final LinearLayout fieldExtraButtons;

  @NonNull
  public final ImageView iconPrayDelivery;

  @NonNull
  public final ImageView imgBtnCheck;

  @NonNull
  public final ImageView imgContinue;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgShuffle;

  @NonNull
  public final ImageView imgUserDelivery;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final RecyclerView rcDoneView;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textEmptyComment;

  @NonNull
  public final TextView textFingerUp;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUserDelivery;

  @NonNull
  public final TextView txtBtnCheck;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track;
   * ActivityUserDeliveryBindingImpl passes 1.
   */
  public ActivityUserDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adLayout, ImageView btnAdd, ImageView btnBack,
      ConstraintLayout btnDeliverySetting, ConstraintLayout btnPrayCheck, LinearLayout btnShowList,
      LinearLayout fieldButton, LinearLayout fieldDeliverySettingGuide, LinearLayout fieldEdit,
      LayoutUserDeliveryBinding fieldEmptyItem, ConstraintLayout fieldExpandContinue,
      ConstraintLayout fieldExpandContinueSmall, ConstraintLayout fieldExpandDone,
      LinearLayout fieldExtraButtons, ImageView iconPrayDelivery, ImageView imgBtnCheck,
      ImageView imgContinue, ImageView imgDone, ImageView imgShuffle, ImageView imgUserDelivery,
      NestedScrollView nestScrollview, RecyclerView rcDoneView, RecyclerView rcView,
      TextView textContinue, TextView textDone, TextView textEmptyComment, TextView textFingerUp,
      TextView textTitle, TextView textUserDelivery, TextView txtBtnCheck) {
    // Must run before the field assignments, as Java requires the superclass constructor first.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnDeliverySetting = btnDeliverySetting;
    this.btnPrayCheck = btnPrayCheck;
    this.btnShowList = btnShowList;
    this.fieldButton = fieldButton;
    this.fieldDeliverySettingGuide = fieldDeliverySettingGuide;
    this.fieldEdit = fieldEdit;
    this.fieldEmptyItem = fieldEmptyItem;
    this.fieldExpandContinue = fieldExpandContinue;
    this.fieldExpandContinueSmall = fieldExpandContinueSmall;
    this.fieldExpandDone = fieldExpandDone;
    this.fieldExtraButtons = fieldExtraButtons;
    this.iconPrayDelivery = iconPrayDelivery;
    this.imgBtnCheck = imgBtnCheck;
    this.imgContinue = imgContinue;
    this.imgDone = imgDone;
    this.imgShuffle = imgShuffle;
    this.imgUserDelivery = imgUserDelivery;
    this.nestScrollview = nestScrollview;
    this.rcDoneView = rcDoneView;
    this.rcView = rcView;
    this.textContinue = textContinue;
    this.textDone = textDone;
    this.textEmptyComment = textEmptyComment;
    this.textFingerUp = textFingerUp;
    this.textTitle = textTitle;
    this.textUserDelivery = textUserDelivery;
    this.txtBtnCheck = txtBtnCheck;
  }

  @NonNull
  public static ActivityUserDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserDeliveryBinding bind(@NonNull View view) {
    // view is expected to be the root of an activity_user_delivery layout, since the layout ID is
    // what selects this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout ID so ViewDataBinding inflates activity_user_delivery and returns its
    // binding typed as this class.
    return ViewDataBinding.<ActivityUserDeliveryBinding>inflateInternal(inflater, R.layout.activity_user_delivery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching.
    return ViewDataBinding.<ActivityUserDeliveryBinding>inflateInternal(inflater, R.layout.activity_user_delivery, null, false, component);
  }

  @Deprecated
  public static ActivityUserDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding returns a general binding, so the result is cast to this
    // type.
    return (ActivityUserDeliveryBinding)bind(component, view, R.layout.activity_user_delivery);
  }
}
