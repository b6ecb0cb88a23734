/*
 * Holds typed references to the views of the action-bar layout. inflate creates the view tree and
 * hands its root to bind. bind looks up each required child by id in field order and builds an
 * instance only when all of them are found. The constructor stores what it is given without
 * checking, and getRoot returns the LinearLayout that starts the layout.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

/**
 * The main action bar (actionbar_main), included into fragment_main as actionbar and driven by
 * MainActionBarController. bind throws rather than leaving any field null.
 */
public final class ActionbarMainBinding implements ViewBinding {
  /**
   * The layout's top view, kept for getRoot. bind casts the view it receives, so this is the same
   * object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's type comes from the matching local variable in bind. If the layout changes a
   * view's class under the same id, the generic lookup's result fails its assignment with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final LinearLayout buttonBible;

  @NonNull
  public final LinearLayout buttonBook;

  @NonNull
  public final ImageButton buttonDelivery;

  @NonNull
  public final LinearLayout buttonEditedList;

  @NonNull
  public final ImageButton buttonFavorite;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final ImageButton buttonSetting;

  @NonNull
  public final TextView buttonTextBible;

  @NonNull
  public final LinearLayout buttonVerse;

  @NonNull
  public final ImageView downButtonBible;

  @NonNull
  public final ImageView downButtonBook;

  @NonNull
  public final ImageView downButtonVerse;

  @NonNull
  public final ImageView gotoCoupang;

  @NonNull
  public final ImageView iconEditedList;

  @NonNull
  public final LinearLayout layoutBook;

  @NonNull
  public final LinearLayout layoutCoupang;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final TextView textButtonBook;

  @NonNull
  public final TextView textButtonEditedList;

  @NonNull
  public final TextView textButtonVerse;

  /**
   * A TextClock updates its own displayed time as the clock ticks, so nothing here or in the
   * controller has to refresh it.
   */
  @NonNull
  public final TextClock textClock;

  @NonNull
  public final TextView textCoupang;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textIcon;

  /**
   * Private, so bind is the only way to create an instance, and every field then holds a view
   * found under rootView.
   */
  private ActionbarMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonBible,
      @NonNull LinearLayout buttonBook, @NonNull ImageButton buttonDelivery,
      @NonNull LinearLayout buttonEditedList, @NonNull ImageButton buttonFavorite,
      @NonNull ImageButton buttonSearch, @NonNull ImageButton buttonSetting,
      @NonNull TextView buttonTextBible, @NonNull LinearLayout buttonVerse,
      @NonNull ImageView downButtonBible, @NonNull ImageView downButtonBook,
      @NonNull ImageView downButtonVerse, @NonNull ImageView gotoCoupang,
      @NonNull ImageView iconEditedList, @NonNull LinearLayout layoutBook,
      @NonNull LinearLayout layoutCoupang, @NonNull LinearLayout layoutDateTime,
      @NonNull TextView textButtonBook, @NonNull TextView textButtonEditedList,
      @NonNull TextView textButtonVerse, @NonNull TextClock textClock,
      @NonNull TextView textCoupang, @NonNull TextView textDate, @NonNull TextView textIcon) {
    this.rootView = rootView;
    this.buttonBible = buttonBible;
    this.buttonBook = buttonBook;
    this.buttonDelivery = buttonDelivery;
    this.buttonEditedList = buttonEditedList;
    this.buttonFavorite = buttonFavorite;
    this.buttonSearch = buttonSearch;
    this.buttonSetting = buttonSetting;
    this.buttonTextBible = buttonTextBible;
    this.buttonVerse = buttonVerse;
    this.downButtonBible = downButtonBible;
    this.downButtonBook = downButtonBook;
    this.downButtonVerse = downButtonVerse;
    this.gotoCoupang = gotoCoupang;
    this.iconEditedList = iconEditedList;
    this.layoutBook = layoutBook;
    this.layoutCoupang = layoutCoupang;
    this.layoutDateTime = layoutDateTime;
    this.textButtonBook = textButtonBook;
    this.textButtonEditedList = textButtonEditedList;
    this.textButtonVerse = textButtonVerse;
    this.textClock = textClock;
    this.textCoupang = textCoupang;
    this.textDate = textDate;
    this.textIcon = textIcon;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no LayoutParams until something
    // attaches the view.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build the root's LayoutParams from the XML,
   * even though the view is not attached during inflation.
   */
  @NonNull
  public static ActionbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so the root returned here is the layout itself and not
    // the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.actionbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the new view
    // already added to parent.
    return bind(root);
  }

  /**
   * Any View can be passed in. The cast of rootView comes only after every child lookup succeeds,
   * so a wrong root class fails after all lookups, not before them.
   */
  @NonNull
  public static ActionbarMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block can still read the id
    // that failed.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first
    // missing view for the message below.
    missingId: {
      // The order of the lookups decides which id is reported when several are missing. For
      // example, with button_book and text_date both absent, the message names button_book.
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

      id = R.id.button_delivery;
      ImageButton buttonDelivery = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelivery == null) {
        break missingId;
      }

      id = R.id.button_edited_list;
      LinearLayout buttonEditedList = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditedList == null) {
        break missingId;
      }

      id = R.id.button_favorite;
      ImageButton buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.button_search;
      ImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.button_setting;
      ImageButton buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.button_text_bible;
      TextView buttonTextBible = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextBible == null) {
        break missingId;
      }

      id = R.id.button_verse;
      LinearLayout buttonVerse = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerse == null) {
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

      id = R.id.down_button_verse;
      ImageView downButtonVerse = ViewBindings.findChildViewById(rootView, id);
      if (downButtonVerse == null) {
        break missingId;
      }

      id = R.id.goto_coupang;
      ImageView gotoCoupang = ViewBindings.findChildViewById(rootView, id);
      if (gotoCoupang == null) {
        break missingId;
      }

      id = R.id.icon_edited_list;
      ImageView iconEditedList = ViewBindings.findChildViewById(rootView, id);
      if (iconEditedList == null) {
        break missingId;
      }

      id = R.id.layout_book;
      LinearLayout layoutBook = ViewBindings.findChildViewById(rootView, id);
      if (layoutBook == null) {
        break missingId;
      }

      id = R.id.layout_coupang;
      LinearLayout layoutCoupang = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupang == null) {
        break missingId;
      }

      id = R.id.layout_date_time;
      LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.text_button_book;
      TextView textButtonBook = ViewBindings.findChildViewById(rootView, id);
      if (textButtonBook == null) {
        break missingId;
      }

      id = R.id.text_button_edited_list;
      TextView textButtonEditedList = ViewBindings.findChildViewById(rootView, id);
      if (textButtonEditedList == null) {
        break missingId;
      }

      id = R.id.text_button_verse;
      TextView textButtonVerse = ViewBindings.findChildViewById(rootView, id);
      if (textButtonVerse == null) {
        break missingId;
      }

      id = R.id.text_clock;
      // A view under this id that is not a TextClock fails this assignment with ClassCastException
      // instead of reaching the missing-view message.
      TextClock textClock = ViewBindings.findChildViewById(rootView, id);
      if (textClock == null) {
        break missingId;
      }

      id = R.id.text_coupang;
      TextView textCoupang = ViewBindings.findChildViewById(rootView, id);
      if (textCoupang == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_icon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws.
      return new ActionbarMainBinding((LinearLayout) rootView, buttonBible, buttonBook,
          buttonDelivery, buttonEditedList, buttonFavorite, buttonSearch, buttonSetting,
          buttonTextBible, buttonVerse, downButtonBible, downButtonBook, downButtonVerse,
          gotoCoupang, iconEditedList, layoutBook, layoutCoupang, layoutDateTime, textButtonBook,
          textButtonEditedList, textButtonVerse, textClock, textCoupang, textDate, textIcon);
    }
    // Reached only through a break. getResourceName returns the id in package:type/entry form, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, at the call that inflated or bound the layout, instead of leaving a null
    // field to fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
