/*
 * Wraps the noti_review layout in an object whose final fields point at its views, so callers
 * fetch each one once. Both inflate overloads end in bind, which can also take a root inflated
 * elsewhere. bind looks up the eight required children in a fixed order and throws on the first
 * one absent, so a returned instance never holds a null reference.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class NotiReviewBinding implements ViewBinding {
  /**
   * The same object as containerNotiReview; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonNext;

  /**
   * bind assigns the root view itself here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout containerNotiReview;

  @NonNull
  public final ImageView imageviewNothingReview;

  @NonNull
  public final LinearLayout layoutButtonNext;

  /**
   * Typed as FrameLayout, so the view bind finds for layout_nothing_review must be a FrameLayout
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutNothingReview;

  @NonNull
  public final LinearLayout layoutReview;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textBookInfo;

  @NonNull
  public final TextView textContent;

  private NotiReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonNext,
      @NonNull LinearLayout containerNotiReview, @NonNull ImageView imageviewNothingReview,
      @NonNull LinearLayout layoutButtonNext, @NonNull FrameLayout layoutNothingReview,
      @NonNull LinearLayout layoutReview, @NonNull LinearLayout layoutTitle,
      @NonNull TextView textBookInfo, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.containerNotiReview = containerNotiReview;
    this.imageviewNothingReview = imageviewNothingReview;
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
  public static NotiReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the call returns the inflated root rather than the parent; a non-null parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.noti_review, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first stores its ID in id, so breaking out of this block leaves the ID of the
    // first view not found.
    missingId: {
      id = R.id.button_next;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Needs no lookup; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      LinearLayout containerNotiReview = (LinearLayout) rootView;

      id = R.id.imageview_nothing_review;
      ImageView imageviewNothingReview = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNothingReview == null) {
        break missingId;
      }

      id = R.id.layout_button_next;
      LinearLayout layoutButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonNext == null) {
        break missingId;
      }

      id = R.id.layout_nothing_review;
      // findChildViewById returns whatever type the assignment asks for, so a view of another type
      // under this ID fails here with ClassCastException rather than taking the missing-ID path.
      FrameLayout layoutNothingReview = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all eight lookups succeed; the first and third arguments are the same
      // object.
      return new NotiReviewBinding((LinearLayout) rootView, buttonNext, containerNotiReview,
          imageviewNothingReview, layoutButtonNext, layoutNothingReview, layoutReview, layoutTitle,
          textBookInfo, textContent);
    }
    // For example, if imageview_nothing_review is absent, button_next is found first, the block
    // then breaks with id equal to R.id.imageview_nothing_review, and getResourceName turns it
    // into the full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
