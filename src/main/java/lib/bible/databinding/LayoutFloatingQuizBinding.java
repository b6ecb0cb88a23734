/*
 * Binds the seven child views of the floating quiz flag under a root the caller passes in, since
 * there is no inflate method. bind checks each id in turn and stops at the first absent one with a
 * NullPointerException naming it. Only when all are found does it cast the root to RelativeLayout
 * and build the holder. The fields are final, so one binding always refers to the views of the one
 * root it was built from.
 */
package lib.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

/**
 * The floating quiz / chapter flag (layout_floating_quiz), included into activity_main2 as
 * floating_quiz.
 */
public final class LayoutFloatingQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgField;

  @NonNull
  public final TextView flagComment;

  @NonNull
  public final ImageView iconFlagComment;

  @NonNull
  public final ImageView iconFlagLeft;

  /**
   * A LinearLayout here, whereas the view with the same id in LayoutFloatingDeliveryBinding is a
   * ConstraintLayout; code that uses both bindings cannot treat the two fields as one type.
   */
  @NonNull
  public final LinearLayout quizFlagBtn;

  @NonNull
  public final RelativeLayout textField;

  @NonNull
  public final TextView textFlagCount;

  /**
   * Only bind calls this, and only after all seven lookups have succeeded, so every field is
   * non-null.
   */
  private LayoutFloatingQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgField,
      @NonNull TextView flagComment,
      @NonNull ImageView iconFlagComment,
      @NonNull ImageView iconFlagLeft,
      @NonNull LinearLayout quizFlagBtn,
      @NonNull RelativeLayout textField,
      @NonNull TextView textFlagCount) {
    this.rootView = rootView;
    this.bgField = bgField;
    this.flagComment = flagComment;
    this.iconFlagComment = iconFlagComment;
    this.iconFlagLeft = iconFlagLeft;
    this.quizFlagBtn = quizFlagBtn;
    this.textField = textField;
    this.textFlagCount = textFlagCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingQuizBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before testing the result, so a break leaves id on the first missing
    // view and later lookups are skipped.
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
      LinearLayout quizFlagBtn = ViewBindings.findChildViewById(rootView, id);
      if (quizFlagBtn == null) {
        break missingId;
      }

      id = R.id.text_field;
      RelativeLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.text_flag_count;
      TextView textFlagCount = ViewBindings.findChildViewById(rootView, id);
      if (textFlagCount == null) {
        break missingId;
      }

      // The cast comes last: if every child exists but the root is not a RelativeLayout,
      // ClassCastException is thrown instead.
      return new LayoutFloatingQuizBinding((RelativeLayout) rootView,
          bgField, flagComment, iconFlagComment, iconFlagLeft, quizFlagBtn, textField,
          textFlagCount);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
