/*
 * Binds the views of the activity_search layout to typed fields: the inflate overloads build the
 * view tree and hand it to bind, which looks up each required child by ID and stores it. The root
 * must be a LinearLayout, and it is exposed both through getRoot and as bgMain. Building a binding
 * either succeeds with every field set or fails with an exception naming the first missing view.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;
import lib.page.core.databinding.ContainerBannerBinding;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Same object as bgMain; bind casts the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding over the banner view found under ad_layout, not the raw view itself, so callers reach
   * the banner's children through it.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  /**
   * The root LinearLayout itself rather than a child found by ID.
   */
  @NonNull
  public final LinearLayout bgMain;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final LinearLayout buttonBible;

  @NonNull
  public final LinearLayout buttonBook;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final LinearLayout buttonSearchVerse;

  @NonNull
  public final TextView buttonTextBible;

  @NonNull
  public final TextView buttonTextBook;

  @NonNull
  public final ImageView downButtonBible;

  @NonNull
  public final ImageView downButtonBook;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout layoutSearchHeader;

  @NonNull
  public final RecyclerView listSearchResult;

  @NonNull
  public final TextView textResultCount;

  @NonNull
  public final TextView txtSearchVerse;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ContainerBannerBinding adLayout,
      @NonNull LinearLayout bgMain, @NonNull ImageButton buttonBack, @NonNull LinearLayout buttonBible,
      @NonNull LinearLayout buttonBook, @NonNull ImageButton buttonSearch,
      @NonNull LinearLayout buttonSearchVerse, @NonNull TextView buttonTextBible,
      @NonNull TextView buttonTextBook, @NonNull ImageView downButtonBible,
      @NonNull ImageView downButtonBook, @NonNull EditText editSearch,
      @NonNull LinearLayout layoutSearchHeader, @NonNull RecyclerView listSearchResult,
      @NonNull TextView textResultCount, @NonNull TextView txtSearchVerse) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bgMain = bgMain;
    this.buttonBack = buttonBack;
    this.buttonBible = buttonBible;
    this.buttonBook = buttonBook;
    this.buttonSearch = buttonSearch;
    this.buttonSearchVerse = buttonSearchVerse;
    this.buttonTextBible = buttonTextBible;
    this.buttonTextBook = buttonTextBook;
    this.downButtonBible = downButtonBible;
    this.downButtonBook = downButtonBook;
    this.editSearch = editSearch;
    this.layoutSearchHeader = layoutSearchHeader;
    this.listSearchResult = listSearchResult;
    this.textResultCount = textResultCount;
    this.txtSearchVerse = txtSearchVerse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to turn them into
    // LayoutParams and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root, which bind
    // needs; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate never returns a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id still holding the ID just tried, so the code after the
    // block knows which view was absent.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      LinearLayout bgMain = (LinearLayout) rootView;

      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_bible;
      LinearLayout buttonBible = ViewBindings.findChildViewById(rootView, id);
      if (buttonBible == null) {
        break missingId;
      }

      id = R.id.button_book;
      LinearLayout buttonBook = ViewBindings.findChildViewById(rootView, id);
      if (buttonBook == null) {
        break missingId;
      }

      id = R.id.button_search;
      ImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.button_search_verse;
      LinearLayout buttonSearchVerse = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchVerse == null) {
        break missingId;
      }

      id = R.id.button_text_bible;
      TextView buttonTextBible = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextBible == null) {
        break missingId;
      }

      id = R.id.button_text_book;
      TextView buttonTextBook = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextBook == null) {
        break missingId;
      }

      id = R.id.down_button_bible;
      ImageView downButtonBible = ViewBindings.findChildViewById(rootView, id);
      if (downButtonBible == null) {
        break missingId;
      }

      id = R.id.down_button_book;
      ImageView downButtonBook = ViewBindings.findChildViewById(rootView, id);
      if (downButtonBook == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_header;
      LinearLayout layoutSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHeader == null) {
        break missingId;
      }

      id = R.id.list_search_result;
      RecyclerView listSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (listSearchResult == null) {
        break missingId;
      }

      id = R.id.text_result_count;
      TextView textResultCount = ViewBindings.findChildViewById(rootView, id);
      if (textResultCount == null) {
        break missingId;
      }

      id = R.id.txt_search_verse;
      TextView txtSearchVerse = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchVerse == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivitySearchBinding((LinearLayout) rootView, binding_adLayout, bgMain, buttonBack,
          buttonBible, buttonBook, buttonSearch, buttonSearchVerse, buttonTextBible, buttonTextBook,
          downButtonBible, downButtonBook, editSearch, layoutSearchHeader, listSearchResult,
          textResultCount, txtSearchVerse);
    }
    // Turns the numeric ID into its resource name; for example, if edit_search is absent while
    // every earlier lookup succeeded, id holds R.id.edit_search and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception instead of returning null, so callers never see a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
