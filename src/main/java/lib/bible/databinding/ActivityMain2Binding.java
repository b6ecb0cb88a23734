/*
 * Typed binding of the home layout, whose four fields are themselves bindings of included layouts.
 * bind finds each include's root by id and binds it with that layout's own binding class. A view
 * missing inside an include therefore throws from that inner bind, with its own message, not from
 * the check here.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;
import lib.page.core.databinding.ContainerBannerBinding;

/**
 * The home screen (activity_main2) as MainActivity reads it: the ad slot's two includes and the
 * two floating flags. bind throws rather than leaving any field null.
 */
public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final LayoutFloatingDeliveryBinding floatingDelivery;

  @NonNull
  public final LayoutFloatingQuizBinding floatingQuiz;

  @NonNull
  public final TutorialAdViewBinding tutorialAdView;

  private ActivityMain2Binding(@NonNull RelativeLayout rootView,
      @NonNull ContainerBannerBinding adView,
      @NonNull LayoutFloatingDeliveryBinding floatingDelivery,
      @NonNull LayoutFloatingQuizBinding floatingQuiz,
      @NonNull TutorialAdViewBinding tutorialAdView) {
    this.rootView = rootView;
    this.adView = adView;
    this.floatingDelivery = floatingDelivery;
    this.floatingQuiz = floatingQuiz;
    this.tutorialAdView = tutorialAdView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and offers no parent overload, so the root gets no LayoutParams from
    // the XML until it is attached.
    return bind(inflater.inflate(R.layout.activity_main2, null, false));
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first
    // missing view for the message below.
    missingId: {
      id = R.id.ad_view;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // The inner bind runs right after its root is found, so a failure inside an include happens
      // before the later outer ids are checked.
      ContainerBannerBinding binding_adView = ContainerBannerBinding.bind(adView);

      id = R.id.floating_delivery;
      View floatingDelivery = ViewBindings.findChildViewById(rootView, id);
      if (floatingDelivery == null) {
        break missingId;
      }
      LayoutFloatingDeliveryBinding binding_floatingDelivery =
          LayoutFloatingDeliveryBinding.bind(floatingDelivery);

      id = R.id.floating_quiz;
      View floatingQuiz = ViewBindings.findChildViewById(rootView, id);
      if (floatingQuiz == null) {
        break missingId;
      }
      LayoutFloatingQuizBinding binding_floatingQuiz = LayoutFloatingQuizBinding.bind(floatingQuiz);

      id = R.id.tutorial_ad_view;
      View tutorialAdView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialAdView == null) {
        break missingId;
      }
      TutorialAdViewBinding binding_tutorialAdView = TutorialAdViewBinding.bind(tutorialAdView);

      // rootView must be a RelativeLayout, or this cast throws ClassCastException, and only after
      // all four includes have been bound.
      return new ActivityMain2Binding((RelativeLayout) rootView, binding_adView,
          binding_floatingDelivery, binding_floatingQuiz, binding_tutorialAdView);
    }
    // Only a missing include root reaches this point. For example, without floating_quiz the
    // message names floating_quiz even if tutorial_ad_view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
