/*
 * Binds the views of the main content layout to typed fields, so callers can reach each title,
 * main text, help text, extra button and section container without searching the view tree
 * themselves. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * every required child by its id, in a fixed order, and passes them all to the private
 * constructor. If any one is missing, bind throws instead of returning a partly filled binding, so
 * a caller that gets a binding back can use every field without a null check.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

/**
 * Instances come only from bind, because the constructor is private, so every field below points
 * into the view tree that was passed to bind and stays fixed after that.
 */
public final class LayoutMainContentBinding implements ViewBinding {
  /**
   * This is the same object as layoutContent, because bind casts the root view once for each of
   * them.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five btnExtra fields are TextViews found under the ids btn_extra1 to btn_extra5, not
   * Button instances.
   */
  @NonNull
  public final TextView btnExtra1;

  @NonNull
  public final TextView btnExtra2;

  @NonNull
  public final TextView btnExtra3;

  @NonNull
  public final TextView btnExtra4;

  @NonNull
  public final TextView btnExtra5;

  /**
   * Unlike the other fields, this one is not looked up by id: bind sets it to the root view
   * itself.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * layoutContent1 to layoutContent5 are the five section containers found inside the root, one
   * for each numbered group of title, main text, help text and extra button.
   */
  @NonNull
  public final LinearLayout layoutContent1;

  @NonNull
  public final LinearLayout layoutContent2;

  @NonNull
  public final LinearLayout layoutContent3;

  @NonNull
  public final LinearLayout layoutContent4;

  @NonNull
  public final LinearLayout layoutContent5;

  @NonNull
  public final TextView textHelpContent1;

  @NonNull
  public final TextView textHelpContent2;

  @NonNull
  public final TextView textHelpContent3;

  @NonNull
  public final TextView textHelpContent4;

  @NonNull
  public final TextView textHelpContent5;

  @NonNull
  public final TextView textMainContent1;

  @NonNull
  public final TextView textMainContent2;

  @NonNull
  public final TextView textMainContent3;

  @NonNull
  public final TextView textMainContent4;

  @NonNull
  public final TextView textMainContent5;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle3;

  @NonNull
  public final TextView textTitle4;

  @NonNull
  public final TextView textTitle5;

  /**
   * Takes one argument for each field and only stores them; all null checking has already happened
   * in bind.
   */
  private LayoutMainContentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExtra1,
      @NonNull TextView btnExtra2, @NonNull TextView btnExtra3, @NonNull TextView btnExtra4,
      @NonNull TextView btnExtra5, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutContent1, @NonNull LinearLayout layoutContent2,
      @NonNull LinearLayout layoutContent3, @NonNull LinearLayout layoutContent4,
      @NonNull LinearLayout layoutContent5, @NonNull TextView textHelpContent1,
      @NonNull TextView textHelpContent2, @NonNull TextView textHelpContent3,
      @NonNull TextView textHelpContent4, @NonNull TextView textHelpContent5,
      @NonNull TextView textMainContent1, @NonNull TextView textMainContent2,
      @NonNull TextView textMainContent3, @NonNull TextView textMainContent4,
      @NonNull TextView textMainContent5, @NonNull TextView textTitle1, @NonNull TextView textTitle2,
      @NonNull TextView textTitle3, @NonNull TextView textTitle4, @NonNull TextView textTitle5) {
    this.rootView = rootView;
    this.btnExtra1 = btnExtra1;
    this.btnExtra2 = btnExtra2;
    this.btnExtra3 = btnExtra3;
    this.btnExtra4 = btnExtra4;
    this.btnExtra5 = btnExtra5;
    this.layoutContent = layoutContent;
    this.layoutContent1 = layoutContent1;
    this.layoutContent2 = layoutContent2;
    this.layoutContent3 = layoutContent3;
    this.layoutContent4 = layoutContent4;
    this.layoutContent5 = layoutContent5;
    this.textHelpContent1 = textHelpContent1;
    this.textHelpContent2 = textHelpContent2;
    this.textHelpContent3 = textHelpContent3;
    this.textHelpContent4 = textHelpContent4;
    this.textHelpContent5 = textHelpContent5;
    this.textMainContent1 = textMainContent1;
    this.textMainContent2 = textMainContent2;
    this.textMainContent3 = textMainContent3;
    this.textMainContent4 = textMainContent4;
    this.textMainContent5 = textMainContent5;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.textTitle4 = textTitle4;
    this.textTitle5 = textTitle5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the cast root, which callers pass to setContentView or add to a parent when they
    // inflated without attaching.
    return rootView;
  }

  @NonNull
  public static LayoutMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_* attributes have no
    // parent to resolve against until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than the
    // parent, which bind needs. Attaching is then done separately below.
    View root = inflater.inflate(R.layout.layout_main_content, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it names exactly the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it. Only a
    // complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.btn_extra1;
      // findChildViewById searches inside rootView for the id and returns null when it is absent.
      // Because the checks run in this order, the first missing id is the one reported, even if
      // later ones are missing too.
      TextView btnExtra1 = ViewBindings.findChildViewById(rootView, id);
      if (btnExtra1 == null) {
        break missingId;
      }

      id = R.id.btn_extra2;
      TextView btnExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (btnExtra2 == null) {
        break missingId;
      }

      id = R.id.btn_extra3;
      TextView btnExtra3 = ViewBindings.findChildViewById(rootView, id);
      if (btnExtra3 == null) {
        break missingId;
      }

      id = R.id.btn_extra4;
      TextView btnExtra4 = ViewBindings.findChildViewById(rootView, id);
      if (btnExtra4 == null) {
        break missingId;
      }

      id = R.id.btn_extra5;
      TextView btnExtra5 = ViewBindings.findChildViewById(rootView, id);
      if (btnExtra5 == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayout fails here with a
      // ClassCastException rather than with the missing-view error.
      LinearLayout layoutContent = (LinearLayout) rootView;
      id = R.id.layout_content1;
      LinearLayout layoutContent1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent1 == null) {
        break missingId;
      }

      id = R.id.layout_content2;
      LinearLayout layoutContent2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent2 == null) {
        break missingId;
      }

      id = R.id.layout_content3;
      LinearLayout layoutContent3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent3 == null) {
        break missingId;
      }

      id = R.id.layout_content4;
      LinearLayout layoutContent4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent4 == null) {
        break missingId;
      }

      id = R.id.layout_content5;
      LinearLayout layoutContent5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent5 == null) {
        break missingId;
      }

      id = R.id.text_help_content1;
      TextView textHelpContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textHelpContent1 == null) {
        break missingId;
      }

      id = R.id.text_help_content2;
      TextView textHelpContent2 = ViewBindings.findChildViewById(rootView, id);
      if (textHelpContent2 == null) {
        break missingId;
      }

      id = R.id.text_help_content3;
      TextView textHelpContent3 = ViewBindings.findChildViewById(rootView, id);
      if (textHelpContent3 == null) {
        break missingId;
      }

      id = R.id.text_help_content4;
      TextView textHelpContent4 = ViewBindings.findChildViewById(rootView, id);
      if (textHelpContent4 == null) {
        break missingId;
      }

      id = R.id.text_help_content5;
      TextView textHelpContent5 = ViewBindings.findChildViewById(rootView, id);
      if (textHelpContent5 == null) {
        break missingId;
      }

      id = R.id.text_main_content1;
      TextView textMainContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textMainContent1 == null) {
        break missingId;
      }

      id = R.id.text_main_content2;
      TextView textMainContent2 = ViewBindings.findChildViewById(rootView, id);
      if (textMainContent2 == null) {
        break missingId;
      }

      id = R.id.text_main_content3;
      TextView textMainContent3 = ViewBindings.findChildViewById(rootView, id);
      if (textMainContent3 == null) {
        break missingId;
      }

      id = R.id.text_main_content4;
      TextView textMainContent4 = ViewBindings.findChildViewById(rootView, id);
      if (textMainContent4 == null) {
        break missingId;
      }

      id = R.id.text_main_content5;
      TextView textMainContent5 = ViewBindings.findChildViewById(rootView, id);
      if (textMainContent5 == null) {
        break missingId;
      }

      id = R.id.text_title1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.text_title2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.text_title3;
      TextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.text_title4;
      TextView textTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle4 == null) {
        break missingId;
      }

      id = R.id.text_title5;
      TextView textTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle5 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The same cast root is passed both as rootView
      // and as layoutContent.
      return new LayoutMainContentBinding((LinearLayout) rootView, btnExtra1, btnExtra2, btnExtra3,
          btnExtra4, btnExtra5, layoutContent, layoutContent1, layoutContent2, layoutContent3,
          layoutContent4, layoutContent5, textHelpContent1, textHelpContent2, textHelpContent3,
          textHelpContent4, textHelpContent5, textMainContent1, textMainContent2, textMainContent3,
          textMainContent4, textMainContent5, textTitle1, textTitle2, textTitle3, textTitle4,
          textTitle5);
    }
    // Turns the failed id into its full resource name. For example, if text_title3 is the first
    // absent view, every earlier check passes, id holds R.id.text_title3, and the message ends
    // with lib.bible:id/text_title3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so the @NonNull promise on bind's
    // result holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
