/*
 * Gives typed access to the views of the noti_review_big_bb layout, with a LinearLayout root whose
 * children are looked up by id. Callers get an instance only through inflate or bind. inflate
 * inflates without attaching, adds the root to the parent on request, and passes the root to bind.
 * bind resolves the eight child views in a fixed order and returns a binding only if all of them
 * are found. Otherwise it throws a NullPointerException that carries the resource name of the
 * first id it could not find.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

/**
 * Its only constructor is private, so every instance has passed the checks in bind.
 */
public final class NotiReviewBigBbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonNext;

  /**
   * The root LinearLayout itself, stored under a second name.
   */
  @NonNull
  public final LinearLayout containerNotiReview;

  @NonNull
  public final ImageView imgNothingReview;

  @NonNull
  public final LinearLayout layoutButtonNext;

  /**
   * Here layoutNothingReview is a LinearLayout, and bind looks it up with that type.
   */
  @NonNull
  public final LinearLayout layoutNothingReview;

  @NonNull
  public final LinearLayout layoutReview;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textBookInfo;

  @NonNull
  public final TextView textContent;

  private NotiReviewBigBbBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonNext,
      @NonNull LinearLayout containerNotiReview, @NonNull ImageView imgNothingReview,
      @NonNull LinearLayout layoutButtonNext, @NonNull LinearLayout layoutNothingReview,
      @NonNull LinearLayout layoutReview, @NonNull LinearLayout layoutTitle,
      @NonNull TextView textBookInfo, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.containerNotiReview = containerNotiReview;
    this.imgNothingReview = imgNothingReview;
    this.layoutButtonNext = layoutButtonNext;
    this.layoutNothingReview = layoutNothingReview;
    this.layoutReview = layoutReview;
    this.layoutTitle = layoutTitle;
    this.textBookInfo = textBookInfo;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiReviewBigBbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiReviewBigBbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent is used only for layout params. The explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.noti_review_big_bb, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiReviewBigBbBinding bind(@NonNull View rootView) {
    // The id of the last lookup tried is kept outside the block so the error path can report it.
    int id;
    // A break from this block means some lookup returned null; the code after the block only
    // builds the error.
    missingId: {
      id = R.id.button_next;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The root doubles as the container field; it must be a LinearLayout or the cast throws.
      LinearLayout containerNotiReview = (LinearLayout) rootView;

      id = R.id.img_nothing_review;
      ImageView imgNothingReview = ViewBindings.findChildViewById(rootView, id);
      if (imgNothingReview == null) {
        break missingId;
      }

      id = R.id.layout_button_next;
      LinearLayout layoutButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonNext == null) {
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

      id = R.id.text_book_info;
      TextView textBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBookInfo == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new NotiReviewBigBbBinding((LinearLayout) rootView, buttonNext, containerNotiReview,
          imgNothingReview, layoutButtonNext, layoutNothingReview, layoutReview, layoutTitle,
          textBookInfo, textContent);
    }
    // For example, if text_content is the missing view, the message ends with the full resource
    // name of R.id.text_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
