/*
 * Holds typed references to the views of the layout_main_coordinator_frame layout, so callers can
 * reach them without doing their own id lookups. A binding comes from inflate or from bind.
 * inflate inflates the layout, optionally adds it to a parent, and then hands the root to bind.
 * bind looks up each required id under the root in a fixed order and wraps three of the found
 * views in their own nested bindings. It builds the instance only after every lookup succeeds, and
 * the first missing id aborts with an exception naming it. Once built, the object does not change:
 * every field is final and is set once in the private constructor.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

/**
 * Implements ViewBinding, whose only method used here is getRoot. Instances come only from the
 * static factories because the constructor is private.
 */
public final class LayoutMainCoordinatorFrameBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot. bind casts the view it receives to LinearLayout,
     * so the layout's top element must be a LinearLayout, or bind fails with a ClassCastException
     * after its lookups have succeeded.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * The public fields that follow are direct references to views found by id in bind, except the
     * three nested bindings. They are final and non-null, so callers can use them without checks
     * once a binding exists.
     */
    @NonNull public final ConstraintLayout bgContent;
    @NonNull public final RelativeLayout bottomArea;
    @NonNull public final ImageButton btnFabMother;
    @NonNull public final ImageView btnMylistAdd;
    @NonNull public final ImageView btnMynoteAdd;
    @NonNull public final ImageButton btnPrayMother;
    @NonNull public final ImageView btnTodoAdd;
    @NonNull public final ImageView btnWishAdd;
    @NonNull public final ImageButton buttonContentBible;
    @NonNull public final ImageButton buttonEasyBible;
    @NonNull public final ImageButton buttonEmotionBible;
    @NonNull public final ImageButton buttonShareNavigator;
    @NonNull public final LinearLayout buttonSideBible;
    @NonNull public final TextView buttonTextSideBible;
    /**
     * Nested binding built from the view with id container_main_content1, giving access to that
     * sub-tree's own views. It shares the LayoutMainContentBinding type with
     * containerMainContent2, but each wraps a different view.
     */
    @NonNull public final LayoutMainContentBinding containerMainContent1;
    @NonNull public final LayoutMainContentBinding containerMainContent2;
    @NonNull public final ScrollView contentScroll;
    @NonNull public final ImageView downButtonSideBible;
    @NonNull public final LinearLayout fieldContent;
    @NonNull public final LinearLayout fieldContentDelivery;
    @NonNull public final LinearLayout fieldEasy;
    @NonNull public final LinearLayout fieldEasyDelivery;
    @NonNull public final LinearLayout fieldFabMother;
    @NonNull public final FrameLayout fieldInnerCover;
    @NonNull public final LinearLayout fieldMylist;
    @NonNull public final LinearLayout fieldMylistDelivery;
    @NonNull public final LinearLayout fieldMynote;
    @NonNull public final LinearLayout fieldMynoteDelivery;
    @NonNull public final LinearLayout fieldPrayMother;
    @NonNull public final LinearLayout fieldTodo;
    @NonNull public final LinearLayout fieldTodoDelivery;
    @NonNull public final LinearLayout fieldWish;
    @NonNull public final LinearLayout fieldWishDelivery;
    @NonNull public final ImageView imgContent;
    @NonNull public final ImageView imgEasy;
    @NonNull public final ImageView imgMylist;
    @NonNull public final ImageView imgMynote;
    @NonNull public final ImageView imgTodo;
    @NonNull public final ImageView imgWish;
    @NonNull public final ImageView introMsg;
    @NonNull public final LinearLayout layoutProgress;
    /**
     * Nested binding around the view found under id navigator, produced by
     * NavigatorMainBinding.bind rather than stored as a raw view.
     */
    @NonNull public final NavigatorMainBinding navigator;
    @NonNull public final Space space1verse;
    @NonNull public final TextView textContent;
    @NonNull public final TextView textEasy;
    @NonNull public final TextView textMylist;
    @NonNull public final TextView textMynote;
    @NonNull public final TextView textProgressBook;
    @NonNull public final TextView textProgressTotal;
    @NonNull public final TextView textTodo;
    @NonNull public final TextView textWish;

    /**
     * Only stores its arguments and does no lookups or checks of its own. The non-null promise on
     * each field therefore rests on bind, which is its single caller here.
     */
    private LayoutMainCoordinatorFrameBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout bgContent, @NonNull RelativeLayout bottomArea,
            @NonNull ImageButton btnFabMother, @NonNull ImageView btnMylistAdd,
            @NonNull ImageView btnMynoteAdd, @NonNull ImageButton btnPrayMother,
            @NonNull ImageView btnTodoAdd, @NonNull ImageView btnWishAdd,
            @NonNull ImageButton buttonContentBible, @NonNull ImageButton buttonEasyBible,
            @NonNull ImageButton buttonEmotionBible, @NonNull ImageButton buttonShareNavigator,
            @NonNull LinearLayout buttonSideBible, @NonNull TextView buttonTextSideBible,
            @NonNull LayoutMainContentBinding containerMainContent1,
            @NonNull LayoutMainContentBinding containerMainContent2,
            @NonNull ScrollView contentScroll, @NonNull ImageView downButtonSideBible,
            @NonNull LinearLayout fieldContent, @NonNull LinearLayout fieldContentDelivery,
            @NonNull LinearLayout fieldEasy, @NonNull LinearLayout fieldEasyDelivery,
            @NonNull LinearLayout fieldFabMother, @NonNull FrameLayout fieldInnerCover,
            @NonNull LinearLayout fieldMylist, @NonNull LinearLayout fieldMylistDelivery,
            @NonNull LinearLayout fieldMynote, @NonNull LinearLayout fieldMynoteDelivery,
            @NonNull LinearLayout fieldPrayMother, @NonNull LinearLayout fieldTodo,
            @NonNull LinearLayout fieldTodoDelivery, @NonNull LinearLayout fieldWish,
            @NonNull LinearLayout fieldWishDelivery, @NonNull ImageView imgContent,
            @NonNull ImageView imgEasy, @NonNull ImageView imgMylist, @NonNull ImageView imgMynote,
            @NonNull ImageView imgTodo, @NonNull ImageView imgWish, @NonNull ImageView introMsg,
            @NonNull LinearLayout layoutProgress, @NonNull NavigatorMainBinding navigator,
            @NonNull Space space1verse, @NonNull TextView textContent, @NonNull TextView textEasy,
            @NonNull TextView textMylist, @NonNull TextView textMynote,
            @NonNull TextView textProgressBook, @NonNull TextView textProgressTotal,
            @NonNull TextView textTodo, @NonNull TextView textWish) {
        this.rootView = rootView;
        this.bgContent = bgContent;
        this.bottomArea = bottomArea;
        this.btnFabMother = btnFabMother;
        this.btnMylistAdd = btnMylistAdd;
        this.btnMynoteAdd = btnMynoteAdd;
        this.btnPrayMother = btnPrayMother;
        this.btnTodoAdd = btnTodoAdd;
        this.btnWishAdd = btnWishAdd;
        this.buttonContentBible = buttonContentBible;
        this.buttonEasyBible = buttonEasyBible;
        this.buttonEmotionBible = buttonEmotionBible;
        this.buttonShareNavigator = buttonShareNavigator;
        this.buttonSideBible = buttonSideBible;
        this.buttonTextSideBible = buttonTextSideBible;
        // The nested bindings arrive already built, so this constructor never touches their inner
        // views.
        this.containerMainContent1 = containerMainContent1;
        this.containerMainContent2 = containerMainContent2;
        this.contentScroll = contentScroll;
        this.downButtonSideBible = downButtonSideBible;
        this.fieldContent = fieldContent;
        this.fieldContentDelivery = fieldContentDelivery;
        this.fieldEasy = fieldEasy;
        this.fieldEasyDelivery = fieldEasyDelivery;
        this.fieldFabMother = fieldFabMother;
        this.fieldInnerCover = fieldInnerCover;
        this.fieldMylist = fieldMylist;
        this.fieldMylistDelivery = fieldMylistDelivery;
        this.fieldMynote = fieldMynote;
        this.fieldMynoteDelivery = fieldMynoteDelivery;
        this.fieldPrayMother = fieldPrayMother;
        this.fieldTodo = fieldTodo;
        this.fieldTodoDelivery = fieldTodoDelivery;
        this.fieldWish = fieldWish;
        this.fieldWishDelivery = fieldWishDelivery;
        this.imgContent = imgContent;
        this.imgEasy = imgEasy;
        this.imgMylist = imgMylist;
        this.imgMynote = imgMynote;
        this.imgTodo = imgTodo;
        this.imgWish = imgWish;
        this.introMsg = introMsg;
        this.layoutProgress = layoutProgress;
        this.navigator = navigator;
        this.space1verse = space1verse;
        this.textContent = textContent;
        this.textEasy = textEasy;
        this.textMylist = textMylist;
        this.textMynote = textMynote;
        this.textProgressBook = textProgressBook;
        this.textProgressTotal = textProgressTotal;
        this.textTodo = textTodo;
        this.textWish = textWish;
    }

    /**
     * Returns the same view object that was passed to bind, typed as LinearLayout through the cast
     * made there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The inflater has no parent to build layout params from, and
     * the root stays detached, so the caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static LayoutMainCoordinatorFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, which keeps the null parent from ever reaching
        // addView in the three-argument form.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly. When it is false, parent may be null and is only passed to the inflater.
     */
    @NonNull
    public static LayoutMainCoordinatorFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here even when attaching lets the inflater use parent to build layout
        // params for the root without adding it; the explicit addView below then does the
        // attaching. Either way the value returned is the inflated root rather than the parent,
        // and bind needs the root because it casts it to LinearLayout.
        View root = inflater.inflate(R.layout.layout_main_coordinator_frame, parent, false);
        if (attachToParent) {
            // addView without an index appends the root as the last child of parent.
            parent.addView(root);
        }
        // The lookups run only after any attach. So when attachToParent was true and an id is
        // missing, the exception is thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Accepts a root that was inflated elsewhere. Each id is searched for with
     * ViewBindings.findChildViewById under rootView, and every lookup is required: a null result
     * leaves the labeled block at once.
     */
    @NonNull
    public static LayoutMainCoordinatorFrameBinding bind(@NonNull View rootView) {
        // Declared outside the block so that after a break it still holds the id of the lookup
        // that failed, which the error path turns into a readable name.
        int id;
        // The labeled block is the single exit for failures. Each break skips straight past the
        // return to the exception after the block, so a partly filled binding is never built.
        missingId: {
            // Lookups run in a fixed order, so when several ids are missing only the first in this
            // order is reported. Example: if bg_content is present but bottom_area is not, id is
            // R.id.bottom_area at the break and the message names bottom_area.
            id = R.id.bg_content;
            // findChildViewById is generic and casts its result to the declared local type. A view
            // with this id but a different class therefore throws ClassCastException here instead
            // of taking the missing-id path.
            ConstraintLayout bgContent = ViewBindings.findChildViewById(rootView, id);
            if (bgContent == null) {
                break missingId;
            }

            id = R.id.bottom_area;
            RelativeLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
            if (bottomArea == null) {
                break missingId;
            }

            id = R.id.btn_fab_mother;
            ImageButton btnFabMother = ViewBindings.findChildViewById(rootView, id);
            if (btnFabMother == null) {
                break missingId;
            }

            id = R.id.btn_mylist_add;
            ImageView btnMylistAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnMylistAdd == null) {
                break missingId;
            }

            id = R.id.btn_mynote_add;
            ImageView btnMynoteAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnMynoteAdd == null) {
                break missingId;
            }

            id = R.id.btn_pray_mother;
            ImageButton btnPrayMother = ViewBindings.findChildViewById(rootView, id);
            if (btnPrayMother == null) {
                break missingId;
            }

            id = R.id.btn_todo_add;
            ImageView btnTodoAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnTodoAdd == null) {
                break missingId;
            }

            id = R.id.btn_wish_add;
            ImageView btnWishAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnWishAdd == null) {
                break missingId;
            }

            id = R.id.button_content_bible;
            ImageButton buttonContentBible = ViewBindings.findChildViewById(rootView, id);
            if (buttonContentBible == null) {
                break missingId;
            }

            id = R.id.button_easy_bible;
            ImageButton buttonEasyBible = ViewBindings.findChildViewById(rootView, id);
            if (buttonEasyBible == null) {
                break missingId;
            }

            id = R.id.button_emotion_bible;
            ImageButton buttonEmotionBible = ViewBindings.findChildViewById(rootView, id);
            if (buttonEmotionBible == null) {
                break missingId;
            }

            id = R.id.button_share_navigator;
            ImageButton buttonShareNavigator = ViewBindings.findChildViewById(rootView, id);
            if (buttonShareNavigator == null) {
                break missingId;
            }

            id = R.id.button_side_bible;
            LinearLayout buttonSideBible = ViewBindings.findChildViewById(rootView, id);
            if (buttonSideBible == null) {
                break missingId;
            }

            id = R.id.button_text_side_bible;
            TextView buttonTextSideBible = ViewBindings.findChildViewById(rootView, id);
            if (buttonTextSideBible == null) {
                break missingId;
            }

            // The container is fetched as a plain View, because only the nested binding's bind
            // needs to know its inner structure.
            id = R.id.container_main_content1;
            View containerMainContent1 = ViewBindings.findChildViewById(rootView, id);
            if (containerMainContent1 == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null. Nothing here
            // catches what it throws, so any failure inside it leaves this method directly and
            // bypasses the error path at the end.
            LayoutMainContentBinding binding_containerMainContent1 = LayoutMainContentBinding.bind(containerMainContent1);

            id = R.id.container_main_content2;
            View containerMainContent2 = ViewBindings.findChildViewById(rootView, id);
            if (containerMainContent2 == null) {
                break missingId;
            }
            // Built from a different view than the first container, so the two nested bindings
            // have separate roots even though they share a type.
            LayoutMainContentBinding binding_containerMainContent2 = LayoutMainContentBinding.bind(containerMainContent2);

            // From here on the lookups follow the same find, check and break pattern. Only
            // navigator adds a nested bind step.
            id = R.id.content_scroll;
            ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.down_button_side_bible;
            ImageView downButtonSideBible = ViewBindings.findChildViewById(rootView, id);
            if (downButtonSideBible == null) {
                break missingId;
            }

            id = R.id.field_content;
            LinearLayout fieldContent = ViewBindings.findChildViewById(rootView, id);
            if (fieldContent == null) {
                break missingId;
            }

            id = R.id.field_content_delivery;
            LinearLayout fieldContentDelivery = ViewBindings.findChildViewById(rootView, id);
            if (fieldContentDelivery == null) {
                break missingId;
            }

            id = R.id.field_easy;
            LinearLayout fieldEasy = ViewBindings.findChildViewById(rootView, id);
            if (fieldEasy == null) {
                break missingId;
            }

            id = R.id.field_easy_delivery;
            LinearLayout fieldEasyDelivery = ViewBindings.findChildViewById(rootView, id);
            if (fieldEasyDelivery == null) {
                break missingId;
            }

            id = R.id.field_fab_mother;
            LinearLayout fieldFabMother = ViewBindings.findChildViewById(rootView, id);
            if (fieldFabMother == null) {
                break missingId;
            }

            id = R.id.field_inner_cover;
            FrameLayout fieldInnerCover = ViewBindings.findChildViewById(rootView, id);
            if (fieldInnerCover == null) {
                break missingId;
            }

            id = R.id.field_mylist;
            LinearLayout fieldMylist = ViewBindings.findChildViewById(rootView, id);
            if (fieldMylist == null) {
                break missingId;
            }

            id = R.id.field_mylist_delivery;
            LinearLayout fieldMylistDelivery = ViewBindings.findChildViewById(rootView, id);
            if (fieldMylistDelivery == null) {
                break missingId;
            }

            id = R.id.field_mynote;
            LinearLayout fieldMynote = ViewBindings.findChildViewById(rootView, id);
            if (fieldMynote == null) {
                break missingId;
            }

            id = R.id.field_mynote_delivery;
            LinearLayout fieldMynoteDelivery = ViewBindings.findChildViewById(rootView, id);
            if (fieldMynoteDelivery == null) {
                break missingId;
            }

            id = R.id.field_pray_mother;
            LinearLayout fieldPrayMother = ViewBindings.findChildViewById(rootView, id);
            if (fieldPrayMother == null) {
                break missingId;
            }

            id = R.id.field_todo;
            LinearLayout fieldTodo = ViewBindings.findChildViewById(rootView, id);
            if (fieldTodo == null) {
                break missingId;
            }

            id = R.id.field_todo_delivery;
            LinearLayout fieldTodoDelivery = ViewBindings.findChildViewById(rootView, id);
            if (fieldTodoDelivery == null) {
                break missingId;
            }

            id = R.id.field_wish;
            LinearLayout fieldWish = ViewBindings.findChildViewById(rootView, id);
            if (fieldWish == null) {
                break missingId;
            }

            id = R.id.field_wish_delivery;
            LinearLayout fieldWishDelivery = ViewBindings.findChildViewById(rootView, id);
            if (fieldWishDelivery == null) {
                break missingId;
            }

            id = R.id.img_content;
            ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
            if (imgContent == null) {
                break missingId;
            }

            id = R.id.img_easy;
            ImageView imgEasy = ViewBindings.findChildViewById(rootView, id);
            if (imgEasy == null) {
                break missingId;
            }

            id = R.id.img_mylist;
            ImageView imgMylist = ViewBindings.findChildViewById(rootView, id);
            if (imgMylist == null) {
                break missingId;
            }

            id = R.id.img_mynote;
            ImageView imgMynote = ViewBindings.findChildViewById(rootView, id);
            if (imgMynote == null) {
                break missingId;
            }

            id = R.id.img_todo;
            ImageView imgTodo = ViewBindings.findChildViewById(rootView, id);
            if (imgTodo == null) {
                break missingId;
            }

            id = R.id.img_wish;
            ImageView imgWish = ViewBindings.findChildViewById(rootView, id);
            if (imgWish == null) {
                break missingId;
            }

            id = R.id.intro_msg;
            ImageView introMsg = ViewBindings.findChildViewById(rootView, id);
            if (introMsg == null) {
                break missingId;
            }

            id = R.id.layout_progress;
            LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            // Fetched as a plain View for the same reason as the containers: the nested binding
            // below does the typed lookups inside it.
            id = R.id.navigator;
            View navigator = ViewBindings.findChildViewById(rootView, id);
            if (navigator == null) {
                break missingId;
            }
            // As with the containers, this runs after the null check, and an exception from it
            // propagates straight out of bind.
            NavigatorMainBinding binding_navigator = NavigatorMainBinding.bind(navigator);

            id = R.id.space_1verse;
            Space space1verse = ViewBindings.findChildViewById(rootView, id);
            if (space1verse == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.text_easy;
            TextView textEasy = ViewBindings.findChildViewById(rootView, id);
            if (textEasy == null) {
                break missingId;
            }

            id = R.id.text_mylist;
            TextView textMylist = ViewBindings.findChildViewById(rootView, id);
            if (textMylist == null) {
                break missingId;
            }

            id = R.id.text_mynote;
            TextView textMynote = ViewBindings.findChildViewById(rootView, id);
            if (textMynote == null) {
                break missingId;
            }

            id = R.id.text_progress_book;
            TextView textProgressBook = ViewBindings.findChildViewById(rootView, id);
            if (textProgressBook == null) {
                break missingId;
            }

            id = R.id.text_progress_total;
            TextView textProgressTotal = ViewBindings.findChildViewById(rootView, id);
            if (textProgressTotal == null) {
                break missingId;
            }

            id = R.id.text_todo;
            TextView textTodo = ViewBindings.findChildViewById(rootView, id);
            if (textTodo == null) {
                break missingId;
            }

            // Last required lookup. Reaching the return below means each earlier check passed and
            // every local is non-null.
            id = R.id.text_wish;
            TextView textWish = ViewBindings.findChildViewById(rootView, id);
            if (textWish == null) {
                break missingId;
            }

            // The cast of rootView is checked only at runtime: a root that is not a LinearLayout
            // throws ClassCastException here, even though every lookup succeeded. The three nested
            // bindings are passed in place of their raw views.
            return new LayoutMainCoordinatorFrameBinding((LinearLayout) rootView, bgContent,
                    bottomArea, btnFabMother, btnMylistAdd, btnMynoteAdd, btnPrayMother,
                    btnTodoAdd, btnWishAdd, buttonContentBible, buttonEasyBible,
                    buttonEmotionBible, buttonShareNavigator, buttonSideBible, buttonTextSideBible,
                    binding_containerMainContent1, binding_containerMainContent2, contentScroll,
                    downButtonSideBible, fieldContent, fieldContentDelivery, fieldEasy,
                    fieldEasyDelivery, fieldFabMother, fieldInnerCover, fieldMylist,
                    fieldMylistDelivery, fieldMynote, fieldMynoteDelivery, fieldPrayMother,
                    fieldTodo, fieldTodoDelivery, fieldWish, fieldWishDelivery, imgContent, imgEasy,
                    imgMylist, imgMynote, imgTodo, imgWish, introMsg, layoutProgress,
                    binding_navigator, space1verse, textContent, textEasy, textMylist, textMynote,
                    textProgressBook, textProgressTotal, textTodo, textWish);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // that integer into its full resource name of the form package:type/entry; a missing
        // text_wish, for example, yields a name ending in id/text_wish.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // binding with an absent view. The message is the fixed prefix followed by the resource
        // name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
