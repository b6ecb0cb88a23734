/*
 * Binds the nine child views of the floating delivery flag under a root the caller already
 * inflated, since the class has no inflate method. bind looks each id up under that root and packs
 * the views, with the root, into a holder whose final fields expose them. Every lookup is
 * required: the first id not found stops the build with a NullPointerException naming that id's
 * resource. getRoot returns the same view that was passed to bind, as a RelativeLayout.
 */
package lib.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

/**
 * The floating next-delivery flag (layout_floating_delivery), included into activity_main2 as
 * floating_delivery.
 */
public final class LayoutFloatingDeliveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgField;

  @NonNull
  public final TextView flagComment;

  @NonNull
  public final TextView flagSubComment;

  @NonNull
  public final ImageView iconFlagComment;

  @NonNull
  public final ImageView iconFlagLeft;

  /**
   * This is a ConstraintLayout here, while the view with the same id in LayoutFloatingQuizBinding
   * is a LinearLayout; each field's type follows its own layout's XML.
   */
  @NonNull
  public final ConstraintLayout quizFlagBtn;

  @NonNull
  public final TextView textDeliveryCount;

  @NonNull
  public final TextView textDeliveryCount2;

  @NonNull
  public final RelativeLayout textField;

  /**
   * Private: only bind builds instances, and only after every lookup has returned a view, so no
   * field is ever null.
   */
  private LayoutFloatingDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgField,
      @NonNull TextView flagComment,
      @NonNull TextView flagSubComment,
      @NonNull ImageView iconFlagComment,
      @NonNull ImageView iconFlagLeft,
      @NonNull ConstraintLayout quizFlagBtn,
      @NonNull TextView textDeliveryCount,
      @NonNull TextView textDeliveryCount2,
      @NonNull RelativeLayout textField) {
    this.rootView = rootView;
    this.bgField = bgField;
    this.flagComment = flagComment;
    this.flagSubComment = flagSubComment;
    this.iconFlagComment = iconFlagComment;
    this.iconFlagLeft = iconFlagLeft;
    this.quizFlagBtn = quizFlagBtn;
    this.textDeliveryCount = textDeliveryCount;
    this.textDeliveryCount2 = textDeliveryCount2;
    this.textField = textField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in a fixed order, so when several views are missing, only the first in this
   * order is reported.
   */
  @NonNull
  public static LayoutFloatingDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each null check, so breaking out of this labelled block leaves id naming
    // the view that was not found, which the code after the block reports.
    missingId: {
      id = R.id.bg_field;
      View bgField = ViewBindings.findChildViewById(rootView, id);
      if (bgField == null) {
        break missingId;
      }

      id = R.id.flag_comment;
      TextView flagComment = ViewBindings.findChildViewById(rootView, id);
      if (flagComment == null) {
        break missingId;
      }

      id = R.id.flag_sub_comment;
      TextView flagSubComment = ViewBindings.findChildViewById(rootView, id);
      if (flagSubComment == null) {
        break missingId;
      }

      id = R.id.icon_flag_comment;
      ImageView iconFlagComment = ViewBindings.findChildViewById(rootView, id);
      if (iconFlagComment == null) {
        break missingId;
      }

      id = R.id.icon_flag_left;
      ImageView iconFlagLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconFlagLeft == null) {
        break missingId;
      }

      id = R.id.quiz_flag_btn;
      ConstraintLayout quizFlagBtn = ViewBindings.findChildViewById(rootView, id);
      if (quizFlagBtn == null) {
        break missingId;
      }

      id = R.id.text_delivery_count;
      TextView textDeliveryCount = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryCount == null) {
        break missingId;
      }

      id = R.id.text_delivery_count2;
      TextView textDeliveryCount2 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryCount2 == null) {
        break missingId;
      }

      id = R.id.text_field;
      RelativeLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      return new LayoutFloatingDeliveryBinding((RelativeLayout) rootView,
          bgField, flagComment, flagSubComment, iconFlagComment, iconFlagLeft, quizFlagBtn,
          textDeliveryCount, textDeliveryCount2, textField);
    }
    // Reached only through a break. getResourceName renders the int id in package:type/entry form,
    // so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
