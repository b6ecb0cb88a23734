/*
 * Wraps the noti_review_big_new_bb layout in an object whose final fields point at its views. Both
 * inflate overloads end in bind, which can also take a root inflated elsewhere. bind resolves the
 * five required children by ID in a fixed order and throws on the first one absent, so every field
 * of a returned instance is non-null.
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

public final class NotiReviewBigNewBbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this is the same object getRoot
   * returns.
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
  public final TextView textBookInfo;

  @NonNull
  public final TextView textContent;

  private NotiReviewBigNewBbBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerNotiReview, @NonNull ImageView imgNothingReview,
      @NonNull LinearLayout layoutNothingReview, @NonNull LinearLayout layoutReview,
      @NonNull TextView textBookInfo, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.containerNotiReview = containerNotiReview;
    this.imgNothingReview = imgNothingReview;
    this.layoutNothingReview = layoutNothingReview;
    this.layoutReview = layoutReview;
    this.textBookInfo = textBookInfo;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiReviewBigNewBbBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiReviewBigNewBbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent; a non-null parent only lends layout params, and
    // attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.noti_review_big_new_bb, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiReviewBigNewBbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so leaving this block early keeps the ID of the first missing
    // view for the message below.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, ahead of any lookup.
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

      // Reached only when img_nothing_review, layout_nothing_review, layout_review, text_book_info
      // and text_content were all found.
      return new NotiReviewBigNewBbBinding((LinearLayout) rootView, containerNotiReview,
          imgNothingReview, layoutNothingReview, layoutReview, textBookInfo, textContent);
    }
    // If, say, layout_review is absent, the block breaks with id equal to R.id.layout_review, and
    // getResourceName turns that number into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
