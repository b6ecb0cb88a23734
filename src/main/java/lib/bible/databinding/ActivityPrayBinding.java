/*
 * Holds typed references to the views of the activity_pray layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each public final field
 * is set once, in the constructor, from views that a subclass has already looked up. Two fields,
 * adView and bubbleTodayRecord, hold nested bindings for included layouts rather than plain views.
 * Every inflate path ends in ViewDataBinding.inflateInternal with R.layout.activity_pray, and bind
 * ends in ViewDataBinding.bind with the same layout id. The overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent().
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import lib.bible.R;
import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.ui.slidetounlock.SlideLayout;

public abstract class ActivityPrayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * A nested binding for the included banner layout, not a view itself; the banner's child views
   * are reached through its own fields.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final ImageView bgField;

  @NonNull
  public final ImageButton bgSliderThumb;

  @NonNull
  public final ConstraintLayout btnPrayCheck;

  @NonNull
  public final ConstraintLayout btnPrayDelivery;

  @NonNull
  public final AppCompatButton btnPraySkip;

  @NonNull
  public final AppCompatButton btnQuranSkip;

  /**
   * A nested binding for the bubble_today_record layout; the implementations register it as a
   * contained binding, so its rebinds run as part of this one.
   */
  @NonNull
  public final BubbleTodayRecordBinding bubbleTodayRecord;

  @NonNull
  public final FragmentContainerView containerPray;

  @NonNull
  public final ConstraintLayout emotionBtnCheck;

  @NonNull
  public final TextView emotionTextCheck;

  @NonNull
  public final Guideline guidePray;

  @NonNull
  public final ImageView iconPrayDelivery;

  @NonNull
  public final ImageView imagePrayDelivery;

  @NonNull
  public final LinearLayout imagePrayGuide;

  @NonNull
  public final ImageView imgBtnCheck;

  @NonNull
  public final ImageView imgSliderThumb;

  /**
   * The implementations fill this from binding slot 0, which is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout layoutAllPrayData;

  @NonNull
  public final SlideLayout layoutSlider;

  @NonNull
  public final LottieAnimationView lottieBtnCheck;

  @NonNull
  public final LottieAnimationView lottieBtnCheckOnlyEmotion;

  @NonNull
  public final ImageView ropeQuran;

  @NonNull
  public final FrameLayout sliderThumb;

  @NonNull
  public final TextView textDeliveryTitle;

  @NonNull
  public final TextView textPrayDelivery;

  @NonNull
  public final TextView txtBtnCheck;

  /**
   * The parameter order must match the order of the field assignments below, because the
   * implementations pass the views positionally. _localFieldCount is the number of observed local
   * fields, and both implementations pass 1 here.
   */
  public ActivityPrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adLayout, ContainerBannerBinding adView, ImageView bgField,
      ImageButton bgSliderThumb, ConstraintLayout btnPrayCheck, ConstraintLayout btnPrayDelivery,
      AppCompatButton btnPraySkip, AppCompatButton btnQuranSkip,
      BubbleTodayRecordBinding bubbleTodayRecord, FragmentContainerView containerPray,
      ConstraintLayout emotionBtnCheck, TextView emotionTextCheck, Guideline guidePray,
      ImageView iconPrayDelivery, ImageView imagePrayDelivery, LinearLayout imagePrayGuide,
      ImageView imgBtnCheck, ImageView imgSliderThumb, ConstraintLayout layoutAllPrayData,
      SlideLayout layoutSlider, LottieAnimationView lottieBtnCheck,
      LottieAnimationView lottieBtnCheckOnlyEmotion, ImageView ropeQuran, FrameLayout sliderThumb,
      TextView textDeliveryTitle, TextView textPrayDelivery, TextView txtBtnCheck) {
    // The base class takes the root and the observed-field count before any field is assigned, so
    // the fields are not yet set during this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adView = adView;
    this.bgField = bgField;
    this.bgSliderThumb = bgSliderThumb;
    this.btnPrayCheck = btnPrayCheck;
    this.btnPrayDelivery = btnPrayDelivery;
    this.btnPraySkip = btnPraySkip;
    this.btnQuranSkip = btnQuranSkip;
    this.bubbleTodayRecord = bubbleTodayRecord;
    this.containerPray = containerPray;
    this.emotionBtnCheck = emotionBtnCheck;
    this.emotionTextCheck = emotionTextCheck;
    this.guidePray = guidePray;
    this.iconPrayDelivery = iconPrayDelivery;
    this.imagePrayDelivery = imagePrayDelivery;
    this.imagePrayGuide = imagePrayGuide;
    this.imgBtnCheck = imgBtnCheck;
    this.imgSliderThumb = imgSliderThumb;
    this.layoutAllPrayData = layoutAllPrayData;
    this.layoutSlider = layoutSlider;
    this.lottieBtnCheck = lottieBtnCheck;
    this.lottieBtnCheckOnlyEmotion = lottieBtnCheckOnlyEmotion;
    this.ropeQuran = ropeQuran;
    this.sliderThumb = sliderThumb;
    this.textDeliveryTitle = textDeliveryTitle;
    this.textPrayDelivery = textPrayDelivery;
    this.txtBtnCheck = txtBtnCheck;
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityPrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when the parent is known: root supplies the layout params, and attachToRoot
   * true also adds the inflated view to it.
   */
  @NonNull
  public static ActivityPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_pray under the given parent and returns the binding
   * created for it; the type argument casts the result to this class.
   */
  @NonNull
  @Deprecated
  public static ActivityPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrayBinding>inflateInternal(inflater, R.layout.activity_pray, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false to inflateInternal, so the result matches the one-argument
   * inflate except that the caller chooses the component.
   */
  @NonNull
  @Deprecated
  public static ActivityPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrayBinding>inflateInternal(inflater, R.layout.activity_pray, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_pray, looking up the default component on
   * every call.
   */
  public static ActivityPrayBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from R.layout.activity_pray, because ViewDataBinding.bind
    // picks the binding class by that layout id.
    return (ActivityPrayBinding)bind(component, view, R.layout.activity_pray);
  }
}
