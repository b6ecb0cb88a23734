/*
 * Holds typed references to the views of the settings layout activity_setting2, so callers reach
 * them as fields instead of repeated findViewById calls. Either inflate overload creates the view
 * tree and hands its root to bind. bind looks up each required id in a fixed order, wraps included
 * sub-layouts in their own binding types, and builds the object only when every lookup succeeds.
 * The first id that cannot be found stops the walk and is reported by name in a
 * NullPointerException. Once built, an instance never changes, since all fields are final and are
 * set once by the private constructor.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;
import lib.page.core.databinding.ContainerBannerBinding;

/**
 * Implements the AndroidX ViewBinding contract, whose method getRoot returns the layout's top
 * view. Instances come only from inflate or bind, because the constructor is private.
 */
public final class ActivitySetting2Binding implements ViewBinding {
    /**
     * Top of the bound tree. bind casts the view it was given to ConstraintLayout, so a layout
     * whose root is another type fails there with ClassCastException rather than with the
     * missing-view error.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for the included view with id ad_layout, not the raw view, so the included layout's
     * children are reached through this object. Distinct from layoutAd, which is a plain
     * LinearLayout with id layout_ad.
     */
    @NonNull
    public final ContainerBannerBinding adLayout;

    /**
     * Found by id bg. Like every field here it is non-null, because bind refuses to build the
     * object if any lookup returns null.
     */
    @NonNull
    public final LinearLayout bg;

    /**
     * Button found by id btn_lockscreen. It and btnLockscreenContainer are separate lookups, so
     * each id must exist in the layout on its own.
     */
    @NonNull
    public final Button btnLockscreen;

    @NonNull
    public final LinearLayout btnLockscreenContainer;

    /**
     * Button with id btn_shortcut, looked up independently of layoutShortcut and textShortcut,
     * which are checked near the end of bind under their own ids.
     */
    @NonNull
    public final Button btnShortcut;

    /**
     * Button with id button_close. Its prefix differs from btn_lockscreen and btn_shortcut, so the
     * layout must spell it button_close.
     */
    @NonNull
    public final Button buttonClose;

    @NonNull
    public final LinearLayout fieldDelivery;

    @NonNull
    public final LinearLayout fieldNoti;

    /**
     * TextViews with ids header_app_info through header_support. Each is its own required lookup,
     * so removing any one of them from the layout makes bind throw.
     */
    @NonNull
    public final TextView headerAppInfo;

    @NonNull
    public final TextView headerDelivery;

    @NonNull
    public final TextView headerGeneral;

    @NonNull
    public final TextView headerLockscreen;

    @NonNull
    public final TextView headerNoti;

    @NonNull
    public final TextView headerOther;

    @NonNull
    public final TextView headerSupport;

    /**
     * Each ItemSettingBinding field wraps a different included row and is made by its own
     * ItemSettingBinding.bind call. The rows share one binding type, so their inner field names
     * match but refer to different views; this one is the row with id item_app_info.
     */
    @NonNull
    public final ItemSettingBinding itemAppInfo;

    @NonNull
    public final ItemSettingBinding itemButtonSwap;

    @NonNull
    public final ItemSettingBinding itemCallAlert;

    @NonNull
    public final ItemSettingBinding itemContentBold;

    @NonNull
    public final ItemSettingBinding itemContentSize;

    @NonNull
    public final ItemSettingBinding itemCopy;

    @NonNull
    public final ItemSettingBinding itemDeleteHistory;

    @NonNull
    public final ItemSettingBinding itemDeliveryPray;

    @NonNull
    public final ItemSettingBinding itemFavorite;

    @NonNull
    public final ItemSettingBinding itemFeedback;

    @NonNull
    public final ItemSettingBinding itemGoPlaystore;

    @NonNull
    public final ItemSettingBinding itemGoogleBackup;

    @NonNull
    public final ItemSettingBinding itemGoogleSync;

    /**
     * itemNoti and itemNotiColor bind different ids, item_noti and item_noti_color, despite the
     * shared prefix.
     */
    @NonNull
    public final ItemSettingBinding itemNoti;

    @NonNull
    public final ItemSettingBinding itemNotiColor;

    @NonNull
    public final ItemSettingBinding itemOffApp;

    @NonNull
    public final ItemSettingBinding itemOffForAlarm;

    @NonNull
    public final ItemSettingBinding itemOkButtonNext;

    @NonNull
    public final ItemSettingBinding itemOkPronunciation;

    @NonNull
    public final ItemSettingBinding itemOverlaySetting;

    @NonNull
    public final ItemSettingBinding itemSelectBible;

    @NonNull
    public final ItemSettingBinding itemShare;

    @NonNull
    public final ItemSettingBinding itemShowProgress;

    @NonNull
    public final ItemSettingBinding itemShowTogether;

    @NonNull
    public final ItemSettingBinding itemSortContent;

    @NonNull
    public final ItemSettingBinding itemSwitchScreen;

    @NonNull
    public final ItemSettingBinding itemTheme;

    @NonNull
    public final ItemSettingBinding itemTutorial;

    @NonNull
    public final ItemSettingBinding itemUnlockWord;

    /**
     * Bound from item_user_delivery_pray, a separate id from item_delivery_pray behind
     * itemDeliveryPray.
     */
    @NonNull
    public final ItemSettingBinding itemUserDeliveryPray;

    @NonNull
    public final ItemSettingBinding itemVerseCount;

    /**
     * Last ItemSettingBinding field. The field declaration order matches both the constructor's
     * parameter order and the lookup order in bind.
     */
    @NonNull
    public final ItemSettingBinding itemWeatherSetting;

    /**
     * Plain LinearLayout with id layout_ad, stored as the raw view. Not to be confused with
     * adLayout, which is the ContainerBannerBinding over id ad_layout.
     */
    @NonNull
    public final LinearLayout layoutAd;

    /**
     * Binding for the included view with id layout_my_record, created by
     * LayoutSettingMyRecordBinding.bind after that view is found.
     */
    @NonNull
    public final LayoutSettingMyRecordBinding layoutMyRecord;

    @NonNull
    public final LinearLayout layoutShortcut;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final TextView openAdStatus;

    /**
     * FrameLayout with id popup_dim, kept as a plain view reference with no nested binding.
     */
    @NonNull
    public final FrameLayout popupDim;

    /**
     * Binding for the included view with id popup_slide_main, made by PopupSlideMainBinding.bind.
     */
    @NonNull
    public final PopupSlideMainBinding popupSlideMain;

    /**
     * Its id is R.id.progressField, written in camel case while the other ids here use
     * underscores. The field name follows that id as written.
     */
    @NonNull
    public final ProgressBar progressField;

    @NonNull
    public final ScrollView scroll;

    /**
     * TextView with id text_shortcut, the last id bind checks. A missing text_shortcut is reported
     * only when every earlier id was found.
     */
    @NonNull
    public final TextView textShortcut;

    /**
     * Stores each argument unchanged. It is private, so its only caller here is bind, which passes
     * each value only after that value's lookup succeeded. Argument order must match the call at
     * the end of bind exactly, since many parameters share a type and a swapped pair would still
     * compile.
     */
    private ActivitySetting2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ContainerBannerBinding adLayout, @NonNull LinearLayout bg,
            @NonNull Button btnLockscreen, @NonNull LinearLayout btnLockscreenContainer,
            @NonNull Button btnShortcut, @NonNull Button buttonClose,
            @NonNull LinearLayout fieldDelivery, @NonNull LinearLayout fieldNoti,
            @NonNull TextView headerAppInfo, @NonNull TextView headerDelivery,
            @NonNull TextView headerGeneral, @NonNull TextView headerLockscreen,
            @NonNull TextView headerNoti, @NonNull TextView headerOther,
            @NonNull TextView headerSupport, @NonNull ItemSettingBinding itemAppInfo,
            @NonNull ItemSettingBinding itemButtonSwap, @NonNull ItemSettingBinding itemCallAlert,
            @NonNull ItemSettingBinding itemContentBold,
            @NonNull ItemSettingBinding itemContentSize, @NonNull ItemSettingBinding itemCopy,
            @NonNull ItemSettingBinding itemDeleteHistory,
            @NonNull ItemSettingBinding itemDeliveryPray, @NonNull ItemSettingBinding itemFavorite,
            @NonNull ItemSettingBinding itemFeedback, @NonNull ItemSettingBinding itemGoPlaystore,
            @NonNull ItemSettingBinding itemGoogleBackup,
            @NonNull ItemSettingBinding itemGoogleSync, @NonNull ItemSettingBinding itemNoti,
            @NonNull ItemSettingBinding itemNotiColor, @NonNull ItemSettingBinding itemOffApp,
            @NonNull ItemSettingBinding itemOffForAlarm,
            @NonNull ItemSettingBinding itemOkButtonNext,
            @NonNull ItemSettingBinding itemOkPronunciation,
            @NonNull ItemSettingBinding itemOverlaySetting,
            @NonNull ItemSettingBinding itemSelectBible, @NonNull ItemSettingBinding itemShare,
            @NonNull ItemSettingBinding itemShowProgress,
            @NonNull ItemSettingBinding itemShowTogether,
            @NonNull ItemSettingBinding itemSortContent,
            @NonNull ItemSettingBinding itemSwitchScreen, @NonNull ItemSettingBinding itemTheme,
            @NonNull ItemSettingBinding itemTutorial, @NonNull ItemSettingBinding itemUnlockWord,
            @NonNull ItemSettingBinding itemUserDeliveryPray,
            @NonNull ItemSettingBinding itemVerseCount,
            @NonNull ItemSettingBinding itemWeatherSetting, @NonNull LinearLayout layoutAd,
            @NonNull LayoutSettingMyRecordBinding layoutMyRecord,
            @NonNull LinearLayout layoutShortcut, @NonNull LinearLayout layoutTitle,
            @NonNull TextView openAdStatus, @NonNull FrameLayout popupDim,
            @NonNull PopupSlideMainBinding popupSlideMain, @NonNull ProgressBar progressField,
            @NonNull ScrollView scroll, @NonNull TextView textShortcut) {
        // Plain assignments with no checks, because bind has already rejected every null before
        // calling.
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.bg = bg;
        this.btnLockscreen = btnLockscreen;
        this.btnLockscreenContainer = btnLockscreenContainer;
        this.btnShortcut = btnShortcut;
        this.buttonClose = buttonClose;
        this.fieldDelivery = fieldDelivery;
        this.fieldNoti = fieldNoti;
        this.headerAppInfo = headerAppInfo;
        this.headerDelivery = headerDelivery;
        this.headerGeneral = headerGeneral;
        this.headerLockscreen = headerLockscreen;
        this.headerNoti = headerNoti;
        this.headerOther = headerOther;
        this.headerSupport = headerSupport;
        this.itemAppInfo = itemAppInfo;
        this.itemButtonSwap = itemButtonSwap;
        this.itemCallAlert = itemCallAlert;
        this.itemContentBold = itemContentBold;
        this.itemContentSize = itemContentSize;
        this.itemCopy = itemCopy;
        this.itemDeleteHistory = itemDeleteHistory;
        this.itemDeliveryPray = itemDeliveryPray;
        this.itemFavorite = itemFavorite;
        this.itemFeedback = itemFeedback;
        this.itemGoPlaystore = itemGoPlaystore;
        this.itemGoogleBackup = itemGoogleBackup;
        this.itemGoogleSync = itemGoogleSync;
        this.itemNoti = itemNoti;
        this.itemNotiColor = itemNotiColor;
        this.itemOffApp = itemOffApp;
        this.itemOffForAlarm = itemOffForAlarm;
        this.itemOkButtonNext = itemOkButtonNext;
        this.itemOkPronunciation = itemOkPronunciation;
        this.itemOverlaySetting = itemOverlaySetting;
        this.itemSelectBible = itemSelectBible;
        this.itemShare = itemShare;
        this.itemShowProgress = itemShowProgress;
        this.itemShowTogether = itemShowTogether;
        this.itemSortContent = itemSortContent;
        this.itemSwitchScreen = itemSwitchScreen;
        this.itemTheme = itemTheme;
        this.itemTutorial = itemTutorial;
        this.itemUnlockWord = itemUnlockWord;
        this.itemUserDeliveryPray = itemUserDeliveryPray;
        this.itemVerseCount = itemVerseCount;
        this.itemWeatherSetting = itemWeatherSetting;
        this.layoutAd = layoutAd;
        this.layoutMyRecord = layoutMyRecord;
        this.layoutShortcut = layoutShortcut;
        this.layoutTitle = layoutTitle;
        this.openAdStatus = openAdStatus;
        this.popupDim = popupDim;
        this.popupSlideMain = popupSlideMain;
        this.progressField = progressField;
        this.scroll = scroll;
        this.textShortcut = textShortcut;
    }

    /**
     * Returns the same view that bind received, already narrowed to ConstraintLayout by the cast
     * in bind, so callers get the concrete type without casting again.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since the root is then
     * added through parent.addView.
     */
    @NonNull
    public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the returned View is the layout root itself.
        // With a non-null parent, LayoutInflater still uses it to build matching layout params.
        // Passing true would make inflate return the parent instead, and bind would then search
        // and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_setting2, parent, false);
        // Attaching is done by hand after inflation; addView with no index puts the root after the
        // parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, but the lookups search only below the inflated root, so
        // attaching first does not change which views are found.
        return bind(root);
    }

    /**
     * Accepts an already-inflated root, which must be the ConstraintLayout root of
     * activity_setting2 or the final cast fails. Lookups run top to bottom in the order below, and
     * later ids are never searched once one is missing.
     */
    @NonNull
    public static ActivitySetting2Binding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the error.
        int id;
        // Labeled block used as an early exit. Each null check breaks out of it, skipping the
        // remaining lookups and the constructor, and falls through to the error path after the
        // block; only the success path returns from inside. The label shares the name missingId
        // with the String below, which Java allows because labels and variables live in separate
        // namespaces.
        missingId: {
            // For example, if ad_layout were absent, id would still hold R.id.ad_layout when the
            // break runs, and that is the name the exception reports.
            id = R.id.ad_layout;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // the id. Its generic return type lets the typed lookups below assign straight to
            // Button, TextView and the other view classes.
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // An included layout is kept as a raw View only long enough to be wrapped. The
            // wrapping binding is what gets stored, and it is created before the next id is looked
            // up.
            ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

            id = R.id.bg;
            // Typed lookups assign the result directly, so if the found view had a different class
            // the assignment would throw ClassCastException here rather than the missing-view
            // error.
            LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.btn_lockscreen;
            Button btnLockscreen = ViewBindings.findChildViewById(rootView, id);
            if (btnLockscreen == null) {
                break missingId;
            }

            id = R.id.btn_lockscreen_container;
            LinearLayout btnLockscreenContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnLockscreenContainer == null) {
                break missingId;
            }

            id = R.id.btn_shortcut;
            Button btnShortcut = ViewBindings.findChildViewById(rootView, id);
            if (btnShortcut == null) {
                break missingId;
            }

            id = R.id.button_close;
            Button buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.field_delivery;
            LinearLayout fieldDelivery = ViewBindings.findChildViewById(rootView, id);
            if (fieldDelivery == null) {
                break missingId;
            }

            id = R.id.field_noti;
            LinearLayout fieldNoti = ViewBindings.findChildViewById(rootView, id);
            if (fieldNoti == null) {
                break missingId;
            }

            id = R.id.header_app_info;
            TextView headerAppInfo = ViewBindings.findChildViewById(rootView, id);
            if (headerAppInfo == null) {
                break missingId;
            }

            id = R.id.header_delivery;
            TextView headerDelivery = ViewBindings.findChildViewById(rootView, id);
            if (headerDelivery == null) {
                break missingId;
            }

            id = R.id.header_general;
            TextView headerGeneral = ViewBindings.findChildViewById(rootView, id);
            if (headerGeneral == null) {
                break missingId;
            }

            id = R.id.header_lockscreen;
            TextView headerLockscreen = ViewBindings.findChildViewById(rootView, id);
            if (headerLockscreen == null) {
                break missingId;
            }

            id = R.id.header_noti;
            TextView headerNoti = ViewBindings.findChildViewById(rootView, id);
            if (headerNoti == null) {
                break missingId;
            }

            id = R.id.header_other;
            TextView headerOther = ViewBindings.findChildViewById(rootView, id);
            if (headerOther == null) {
                break missingId;
            }

            id = R.id.header_support;
            TextView headerSupport = ViewBindings.findChildViewById(rootView, id);
            if (headerSupport == null) {
                break missingId;
            }

            // The included rows below repeat one pattern: find the row by id, stop if it is null,
            // then wrap it with ItemSettingBinding.bind. Any checks on a row's own contents are
            // left to that call.
            id = R.id.item_app_info;
            View itemAppInfo = ViewBindings.findChildViewById(rootView, id);
            if (itemAppInfo == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemAppInfo = ItemSettingBinding.bind(itemAppInfo);

            id = R.id.item_button_swap;
            View itemButtonSwap = ViewBindings.findChildViewById(rootView, id);
            if (itemButtonSwap == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemButtonSwap = ItemSettingBinding.bind(itemButtonSwap);

            id = R.id.item_call_alert;
            View itemCallAlert = ViewBindings.findChildViewById(rootView, id);
            if (itemCallAlert == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemCallAlert = ItemSettingBinding.bind(itemCallAlert);

            id = R.id.item_content_bold;
            View itemContentBold = ViewBindings.findChildViewById(rootView, id);
            if (itemContentBold == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemContentBold = ItemSettingBinding.bind(itemContentBold);

            id = R.id.item_content_size;
            View itemContentSize = ViewBindings.findChildViewById(rootView, id);
            if (itemContentSize == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemContentSize = ItemSettingBinding.bind(itemContentSize);

            id = R.id.item_copy;
            View itemCopy = ViewBindings.findChildViewById(rootView, id);
            if (itemCopy == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemCopy = ItemSettingBinding.bind(itemCopy);

            id = R.id.item_delete_history;
            View itemDeleteHistory = ViewBindings.findChildViewById(rootView, id);
            if (itemDeleteHistory == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemDeleteHistory = ItemSettingBinding.bind(itemDeleteHistory);

            id = R.id.item_delivery_pray;
            View itemDeliveryPray = ViewBindings.findChildViewById(rootView, id);
            if (itemDeliveryPray == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemDeliveryPray = ItemSettingBinding.bind(itemDeliveryPray);

            id = R.id.item_favorite;
            View itemFavorite = ViewBindings.findChildViewById(rootView, id);
            if (itemFavorite == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemFavorite = ItemSettingBinding.bind(itemFavorite);

            id = R.id.item_feedback;
            View itemFeedback = ViewBindings.findChildViewById(rootView, id);
            if (itemFeedback == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemFeedback = ItemSettingBinding.bind(itemFeedback);

            id = R.id.item_go_playstore;
            View itemGoPlaystore = ViewBindings.findChildViewById(rootView, id);
            if (itemGoPlaystore == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemGoPlaystore = ItemSettingBinding.bind(itemGoPlaystore);

            id = R.id.item_google_backup;
            View itemGoogleBackup = ViewBindings.findChildViewById(rootView, id);
            if (itemGoogleBackup == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemGoogleBackup = ItemSettingBinding.bind(itemGoogleBackup);

            id = R.id.item_google_sync;
            View itemGoogleSync = ViewBindings.findChildViewById(rootView, id);
            if (itemGoogleSync == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemGoogleSync = ItemSettingBinding.bind(itemGoogleSync);

            id = R.id.item_noti;
            View itemNoti = ViewBindings.findChildViewById(rootView, id);
            if (itemNoti == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemNoti = ItemSettingBinding.bind(itemNoti);

            id = R.id.item_noti_color;
            View itemNotiColor = ViewBindings.findChildViewById(rootView, id);
            if (itemNotiColor == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemNotiColor = ItemSettingBinding.bind(itemNotiColor);

            id = R.id.item_off_app;
            View itemOffApp = ViewBindings.findChildViewById(rootView, id);
            if (itemOffApp == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemOffApp = ItemSettingBinding.bind(itemOffApp);

            id = R.id.item_off_for_alarm;
            View itemOffForAlarm = ViewBindings.findChildViewById(rootView, id);
            if (itemOffForAlarm == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemOffForAlarm = ItemSettingBinding.bind(itemOffForAlarm);

            id = R.id.item_ok_button_next;
            View itemOkButtonNext = ViewBindings.findChildViewById(rootView, id);
            if (itemOkButtonNext == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemOkButtonNext = ItemSettingBinding.bind(itemOkButtonNext);

            id = R.id.item_ok_pronunciation;
            View itemOkPronunciation = ViewBindings.findChildViewById(rootView, id);
            if (itemOkPronunciation == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemOkPronunciation = ItemSettingBinding.bind(itemOkPronunciation);

            id = R.id.item_overlay_setting;
            View itemOverlaySetting = ViewBindings.findChildViewById(rootView, id);
            if (itemOverlaySetting == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemOverlaySetting = ItemSettingBinding.bind(itemOverlaySetting);

            id = R.id.item_select_bible;
            View itemSelectBible = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectBible == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemSelectBible = ItemSettingBinding.bind(itemSelectBible);

            id = R.id.item_share;
            View itemShare = ViewBindings.findChildViewById(rootView, id);
            if (itemShare == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemShare = ItemSettingBinding.bind(itemShare);

            id = R.id.item_show_progress;
            View itemShowProgress = ViewBindings.findChildViewById(rootView, id);
            if (itemShowProgress == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemShowProgress = ItemSettingBinding.bind(itemShowProgress);

            id = R.id.item_show_together;
            View itemShowTogether = ViewBindings.findChildViewById(rootView, id);
            if (itemShowTogether == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemShowTogether = ItemSettingBinding.bind(itemShowTogether);

            id = R.id.item_sort_content;
            View itemSortContent = ViewBindings.findChildViewById(rootView, id);
            if (itemSortContent == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemSortContent = ItemSettingBinding.bind(itemSortContent);

            id = R.id.item_switch_screen;
            View itemSwitchScreen = ViewBindings.findChildViewById(rootView, id);
            if (itemSwitchScreen == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemSwitchScreen = ItemSettingBinding.bind(itemSwitchScreen);

            id = R.id.item_theme;
            View itemTheme = ViewBindings.findChildViewById(rootView, id);
            if (itemTheme == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemTheme = ItemSettingBinding.bind(itemTheme);

            id = R.id.item_tutorial;
            View itemTutorial = ViewBindings.findChildViewById(rootView, id);
            if (itemTutorial == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemTutorial = ItemSettingBinding.bind(itemTutorial);

            id = R.id.item_unlock_word;
            View itemUnlockWord = ViewBindings.findChildViewById(rootView, id);
            if (itemUnlockWord == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemUnlockWord = ItemSettingBinding.bind(itemUnlockWord);

            id = R.id.item_user_delivery_pray;
            View itemUserDeliveryPray = ViewBindings.findChildViewById(rootView, id);
            if (itemUserDeliveryPray == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemUserDeliveryPray = ItemSettingBinding.bind(itemUserDeliveryPray);

            id = R.id.item_verse_count;
            View itemVerseCount = ViewBindings.findChildViewById(rootView, id);
            if (itemVerseCount == null) {
                break missingId;
            }
            ItemSettingBinding binding_itemVerseCount = ItemSettingBinding.bind(itemVerseCount);

            id = R.id.item_weather_setting;
            View itemWeatherSetting = ViewBindings.findChildViewById(rootView, id);
            if (itemWeatherSetting == null) {
                break missingId;
            }
            // After this last row, the lookups return to plain views, except for layout_my_record
            // and popup_slide_main, which get their own binding types.
            ItemSettingBinding binding_itemWeatherSetting = ItemSettingBinding.bind(itemWeatherSetting);

            // layout_ad is looked up independently of ad_layout from the start of the block, so
            // both ids must exist.
            id = R.id.layout_ad;
            LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
            if (layoutAd == null) {
                break missingId;
            }

            id = R.id.layout_my_record;
            View layoutMyRecord = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyRecord == null) {
                break missingId;
            }
            LayoutSettingMyRecordBinding binding_layoutMyRecord = LayoutSettingMyRecordBinding.bind(layoutMyRecord);

            id = R.id.layout_shortcut;
            LinearLayout layoutShortcut = ViewBindings.findChildViewById(rootView, id);
            if (layoutShortcut == null) {
                break missingId;
            }

            id = R.id.layout_title;
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.open_ad_status;
            TextView openAdStatus = ViewBindings.findChildViewById(rootView, id);
            if (openAdStatus == null) {
                break missingId;
            }

            id = R.id.popup_dim;
            FrameLayout popupDim = ViewBindings.findChildViewById(rootView, id);
            if (popupDim == null) {
                break missingId;
            }

            id = R.id.popup_slide_main;
            View popupSlideMain = ViewBindings.findChildViewById(rootView, id);
            if (popupSlideMain == null) {
                break missingId;
            }
            PopupSlideMainBinding binding_popupSlideMain = PopupSlideMainBinding.bind(popupSlideMain);

            // Referenced as R.id.progressField exactly, matching the camel-case id.
            id = R.id.progressField;
            ProgressBar progressField = ViewBindings.findChildViewById(rootView, id);
            if (progressField == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            // Final lookup. Reaching the return below requires this and every earlier id to have
            // been found.
            id = R.id.text_shortcut;
            TextView textShortcut = ViewBindings.findChildViewById(rootView, id);
            if (textShortcut == null) {
                break missingId;
            }

            // Reached only when every id above was found, so no argument is null. The lookups take
            // rootView uncast, so a root of the wrong type surfaces only at this cast, after all
            // lookups have run.
            return new ActivitySetting2Binding((ConstraintLayout) rootView, binding_adLayout, bg,
                    btnLockscreen, btnLockscreenContainer, btnShortcut, buttonClose, fieldDelivery,
                    fieldNoti, headerAppInfo, headerDelivery, headerGeneral, headerLockscreen,
                    headerNoti, headerOther, headerSupport, binding_itemAppInfo,
                    binding_itemButtonSwap, binding_itemCallAlert, binding_itemContentBold,
                    binding_itemContentSize, binding_itemCopy, binding_itemDeleteHistory,
                    binding_itemDeliveryPray, binding_itemFavorite, binding_itemFeedback,
                    binding_itemGoPlaystore, binding_itemGoogleBackup, binding_itemGoogleSync,
                    binding_itemNoti, binding_itemNotiColor, binding_itemOffApp,
                    binding_itemOffForAlarm, binding_itemOkButtonNext, binding_itemOkPronunciation,
                    binding_itemOverlaySetting, binding_itemSelectBible, binding_itemShare,
                    binding_itemShowProgress, binding_itemShowTogether, binding_itemSortContent,
                    binding_itemSwitchScreen, binding_itemTheme, binding_itemTutorial,
                    binding_itemUnlockWord, binding_itemUserDeliveryPray, binding_itemVerseCount,
                    binding_itemWeatherSetting, layoutAd, binding_layoutMyRecord, layoutShortcut,
                    layoutTitle, openAdStatus, popupDim, binding_popupSlideMain, progressField,
                    scroll, textShortcut);
        }
        // Reached only through a break, so id holds the first missing id. getResourceName turns it
        // into its full resource name, in package:type/entry form, so the message points at the
        // exact view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as a NullPointerException carrying that resource name. Nothing is
        // returned, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
