/*
 * Wraps the noti_review_new layout in an object whose final fields point at its views. Callers
 * either use an inflate overload, which always finishes in bind, or hand an existing root straight
 * to bind. bind checks five required children in a fixed order and throws naming the first one
 * missing, so a returned instance holds no null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class NotiReviewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, cast by bind, and is therefore identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout containerNotiReview;

  @NonNull
  public final ImageView imgNothingReview;

  @NonNull
  public final LinearLayout layoutNothingReview;

  @NonNull
  public final LinearLayout layoutReview;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textContent;

  private NotiReviewNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerNotiReview, @NonNull ImageView imgNothingReview,
      @NonNull LinearLayout layoutNothingReview, @NonNull LinearLayout layoutReview,
      @NonNull LinearLayout layoutTitle, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.containerNotiReview = containerNotiReview;
    this.imgNothingReview = imgNothingReview;
    this.layoutNothingReview = layoutNothingReview;
    this.layoutReview = layoutReview;
    this.layoutTitle = layoutTitle;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiReviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the root stays detached
    // and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiReviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; a non-null parent only supplies layout
    // params, and any attaching is done below.
    View root = inflater.inflate(R.layout.noti_review_new, parent, false);
    // attachToParent may only be true with a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiReviewNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten just before each lookup, so a break from this block leaves the ID that
    // failed, for use after the block.
    missingId: {
      // Cast without a lookup; a root of another type throws ClassCastException here.
      LinearLayout containerNotiReview = (LinearLayout) rootView;

      id = R.id.img_nothing_review;
      ImageView imgNothingReview = ViewBindings.findChildViewById(rootView, id);
      if (imgNothingReview == null) {
        break missingId;
      }

      id = R.id.layout_nothing_review;
      LinearLayout layoutNothingReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutNothingReview == null) {
        break missingId;
      }

      id = R.id.layout_review;
      LinearLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view.
      return new NotiReviewNewBinding((LinearLayout) rootView, containerNotiReview, imgNothingReview,
          layoutNothingReview, layoutReview, layoutTitle, textContent);
    }
    // For example, if text_content is missing, the four earlier lookups pass, the block breaks
    // with id equal to R.id.text_content, and its full resource name ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
