/*
 * Maps Android layout resource ids and root-view tags to the binding class that wraps each
 * inflated layout of this module. A static table turns each R.layout id into a private serial
 * number from 1 to 54. getDataBinder reads that number and requires the root view to carry a tag.
 * It then sends the call to one of two switch methods, one for each block of 50 numbers, where the
 * tag string picks the binding class or raises an error. For two layouts the tag also picks
 * between a default and a right-to-left variant. getLayoutId goes the other way, from tag string
 * to resource id, while collectDependencies and convertBrIdToString expose the mappers of three
 * other modules and the names of three binding variable ids.
 */
package lib.bible;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.bible.databinding.ActivityDeliveryCompleteBindingImpl;
import lib.bible.databinding.ActivityMyMemoDeliverySettingBindingImpl;
import lib.bible.databinding.ActivityNotificationSettingBindingImpl;
import lib.bible.databinding.ActivityOverlayLoadingBindingImpl;
import lib.bible.databinding.ActivityOverlayLoadingQuranBindingImpl;
import lib.bible.databinding.ActivityOverlaySelectBindingImpl;
import lib.bible.databinding.ActivityOverlaySelectQuranBindingImpl;
import lib.bible.databinding.ActivityPrayBindingImpl;
import lib.bible.databinding.ActivityPrayBindingLdrtlImpl;
import lib.bible.databinding.ActivityPrayPinchBindingImpl;
import lib.bible.databinding.ActivityPraySettingBindingImpl;
import lib.bible.databinding.ActivitySplashRealBindingImpl;
import lib.bible.databinding.ActivityUserDeliveryBindingImpl;
import lib.bible.databinding.ActivityUserEditBindingImpl;
import lib.bible.databinding.ActivityUserListBindingImpl;
import lib.bible.databinding.BubbleTodayRecordBindingImpl;
import lib.bible.databinding.ContinuousUsePopupBindingImpl;
import lib.bible.databinding.DialogCompleteDeliveryBindingImpl;
import lib.bible.databinding.DialogCongratulationsRecommendBindingImpl;
import lib.bible.databinding.DialogDeliveryGuideBindingImpl;
import lib.bible.databinding.DialogLockscreenPermissionBindingImpl;
import lib.bible.databinding.DialogOverlayGuideBindingImpl;
import lib.bible.databinding.DialogRecommendSelectBindingImpl;
import lib.bible.databinding.DialogRecommendVerseInfoBindingImpl;
import lib.bible.databinding.DialogRecommendVerseListBindingImpl;
import lib.bible.databinding.DialogSelectBookPopupBindingImpl;
import lib.bible.databinding.DialogSelectPrayBindingImpl;
import lib.bible.databinding.DialogSelectorBindingImpl;
import lib.bible.databinding.DialogUsingTimeSettingBindingImpl;
import lib.bible.databinding.FragmentMainBindingImpl;
import lib.bible.databinding.FragmentPrayEmotionStepOneBindingImpl;
import lib.bible.databinding.FragmentPrayEmotionStepTwoBindingImpl;
import lib.bible.databinding.FragmentPrayEtcBindingImpl;
import lib.bible.databinding.FragmentPrayMainBindingImpl;
import lib.bible.databinding.FragmentPrayQuizBindingImpl;
import lib.bible.databinding.FragmentPrayQuizQuranBindingImpl;
import lib.bible.databinding.FragmentPraySummaryBindingImpl;
import lib.bible.databinding.FragmentQuranEmotionStepTwoBindingImpl;
import lib.bible.databinding.FragmentQuranEtcBindingImpl;
import lib.bible.databinding.FragmentQuranMainBindingImpl;
import lib.bible.databinding.ItemPrayContent1BindingImpl;
import lib.bible.databinding.ItemPrayEmotionChoiceBindingImpl;
import lib.bible.databinding.ItemPrayVerseBindingImpl;
import lib.bible.databinding.ItemSpinnerBindingImpl;
import lib.bible.databinding.ItemSpinnerCatalogueBindingImpl;
import lib.bible.databinding.ItemSpinnerCatalogueDropdownBindingImpl;
import lib.bible.databinding.LayoutBookSelectItemBindingImpl;
import lib.bible.databinding.LayoutBookSelectItemTextBindingImpl;
import lib.bible.databinding.LayoutRecommendCongratulationsItemBindingImpl;
import lib.bible.databinding.LayoutRecommendItemBindingImpl;
import lib.bible.databinding.LayoutRecommendItemTextBindingImpl;
import lib.bible.databinding.LayoutRecommendSelectItemBindingImpl;
import lib.bible.databinding.LayoutRecommendVerseListItemBindingImpl;
import lib.bible.databinding.LayoutUserDeliveryBindingImpl;
import lib.bible.databinding.LayoutUserDeliveryBindingLdrtlImpl;
import lib.bible.databinding.LayoutUserItemBindingImpl;

/**
 * Answers the data binding framework's lookups for the layouts of this module. It keeps no
 * instance state, so every instance reads the same static tables filled when the class is first
 * loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Private serial numbers for each layout, dense from 1 to 54 in the same order as the layout
   * names. Zero is never used because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module". Adding a layout needs a new number
   * here, a put in the static block below, a case in the switch method for its block of 50, and
   * its tag strings in LayoutTagLookup.
   */
  private static final int LAYOUT_ACTIVITYDELIVERYCOMPLETE = 1;

  private static final int LAYOUT_ACTIVITYMYMEMODELIVERYSETTING = 2;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 3;

  private static final int LAYOUT_ACTIVITYOVERLAYLOADING = 4;

  private static final int LAYOUT_ACTIVITYOVERLAYLOADINGQURAN = 5;

  private static final int LAYOUT_ACTIVITYOVERLAYSELECT = 6;

  private static final int LAYOUT_ACTIVITYOVERLAYSELECTQURAN = 7;

  /**
   * activity_pray has a single number even though it has two tag variants, default and
   * right-to-left. The tag, not this number, decides which binding class is built.
   */
  private static final int LAYOUT_ACTIVITYPRAY = 8;

  private static final int LAYOUT_ACTIVITYPRAYPINCH = 9;

  private static final int LAYOUT_ACTIVITYPRAYSETTING = 10;

  private static final int LAYOUT_ACTIVITYSPLASHREAL = 11;

  private static final int LAYOUT_ACTIVITYUSERDELIVERY = 12;

  private static final int LAYOUT_ACTIVITYUSEREDIT = 13;

  private static final int LAYOUT_ACTIVITYUSERLIST = 14;

  private static final int LAYOUT_BUBBLETODAYRECORD = 15;

  private static final int LAYOUT_CONTINUOUSUSEPOPUP = 16;

  private static final int LAYOUT_DIALOGCOMPLETEDELIVERY = 17;

  private static final int LAYOUT_DIALOGCONGRATULATIONSRECOMMEND = 18;

  private static final int LAYOUT_DIALOGDELIVERYGUIDE = 19;

  private static final int LAYOUT_DIALOGLOCKSCREENPERMISSION = 20;

  private static final int LAYOUT_DIALOGOVERLAYGUIDE = 21;

  private static final int LAYOUT_DIALOGRECOMMENDSELECT = 22;

  private static final int LAYOUT_DIALOGRECOMMENDVERSEINFO = 23;

  private static final int LAYOUT_DIALOGRECOMMENDVERSELIST = 24;

  private static final int LAYOUT_DIALOGSELECTBOOKPOPUP = 25;

  private static final int LAYOUT_DIALOGSELECTPRAY = 26;

  private static final int LAYOUT_DIALOGSELECTOR = 27;

  private static final int LAYOUT_DIALOGUSINGTIMESETTING = 28;

  /**
   * The switch methods use these values only as case labels, so renumbering one constant moves its
   * case between blocks only if it crosses a multiple of 50.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 29;

  private static final int LAYOUT_FRAGMENTPRAYEMOTIONSTEPONE = 30;

  private static final int LAYOUT_FRAGMENTPRAYEMOTIONSTEPTWO = 31;

  private static final int LAYOUT_FRAGMENTPRAYETC = 32;

  private static final int LAYOUT_FRAGMENTPRAYMAIN = 33;

  private static final int LAYOUT_FRAGMENTPRAYQUIZ = 34;

  private static final int LAYOUT_FRAGMENTPRAYQUIZQURAN = 35;

  private static final int LAYOUT_FRAGMENTPRAYSUMMARY = 36;

  private static final int LAYOUT_FRAGMENTQURANEMOTIONSTEPTWO = 37;

  private static final int LAYOUT_FRAGMENTQURANETC = 38;

  private static final int LAYOUT_FRAGMENTQURANMAIN = 39;

  private static final int LAYOUT_ITEMPRAYCONTENT1 = 40;

  private static final int LAYOUT_ITEMPRAYEMOTIONCHOICE = 41;

  private static final int LAYOUT_ITEMPRAYVERSE = 42;

  private static final int LAYOUT_ITEMSPINNER = 43;

  private static final int LAYOUT_ITEMSPINNERCATALOGUE = 44;

  private static final int LAYOUT_ITEMSPINNERCATALOGUEDROPDOWN = 45;

  private static final int LAYOUT_LAYOUTBOOKSELECTITEM = 46;

  private static final int LAYOUT_LAYOUTBOOKSELECTITEMTEXT = 47;

  private static final int LAYOUT_LAYOUTRECOMMENDCONGRATULATIONSITEM = 48;

  private static final int LAYOUT_LAYOUTRECOMMENDITEM = 49;

  /**
   * 50 is the last number that getDataBinder sends to internalGetViewDataBinding0, because (50 -
   * 1) / 50 is 0.
   */
  private static final int LAYOUT_LAYOUTRECOMMENDITEMTEXT = 50;

  /**
   * 51 is the first number in the second block, because (51 - 1) / 50 is 1, so its case must live
   * in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTRECOMMENDSELECTITEM = 51;

  private static final int LAYOUT_LAYOUTRECOMMENDVERSELISTITEM = 52;

  /**
   * layout_user_delivery is the second layout with a right-to-left variant, so it too has one
   * number but two accepted tags.
   */
  private static final int LAYOUT_LAYOUTUSERDELIVERY = 53;

  /**
   * 54 is the highest number, which matches the initial capacity of the lookup below and the count
   * of puts in the static block.
   */
  private static final int LAYOUT_LAYOUTUSERITEM = 54;

  /**
   * Keys are R.layout resource ids, which are large and not contiguous, so a sparse int-to-int map
   * is used instead of an array. The initial capacity of 54 holds one entry per layout without
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call
    // can read it. A layout missing here makes getDataBinder return null for it even if a switch
    // case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.activity_delivery_complete, LAYOUT_ACTIVITYDELIVERYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.activity_my_memo_delivery_setting, LAYOUT_ACTIVITYMYMEMODELIVERYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.activity_overlay_loading, LAYOUT_ACTIVITYOVERLAYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.activity_overlay_loading_quran, LAYOUT_ACTIVITYOVERLAYLOADINGQURAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.activity_overlay_select, LAYOUT_ACTIVITYOVERLAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.activity_overlay_select_quran, LAYOUT_ACTIVITYOVERLAYSELECTQURAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.activity_pray, LAYOUT_ACTIVITYPRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.activity_pray_pinch, LAYOUT_ACTIVITYPRAYPINCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.activity_pray_setting, LAYOUT_ACTIVITYPRAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.activity_splash_real, LAYOUT_ACTIVITYSPLASHREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.activity_user_delivery, LAYOUT_ACTIVITYUSERDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.activity_user_edit, LAYOUT_ACTIVITYUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.bubble_today_record, LAYOUT_BUBBLETODAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.continuous_use_popup, LAYOUT_CONTINUOUSUSEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.dialog_complete_delivery, LAYOUT_DIALOGCOMPLETEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.dialog_congratulations_recommend, LAYOUT_DIALOGCONGRATULATIONSRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.dialog_delivery_guide, LAYOUT_DIALOGDELIVERYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.dialog_lockscreen_permission, LAYOUT_DIALOGLOCKSCREENPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.dialog_overlay_guide, LAYOUT_DIALOGOVERLAYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.dialog_recommend_select, LAYOUT_DIALOGRECOMMENDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.dialog_recommend_verse_info, LAYOUT_DIALOGRECOMMENDVERSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.dialog_recommend_verse_list, LAYOUT_DIALOGRECOMMENDVERSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.dialog_select_book_popup, LAYOUT_DIALOGSELECTBOOKPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.dialog_select_pray, LAYOUT_DIALOGSELECTPRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.dialog_selector, LAYOUT_DIALOGSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.dialog_using_time_setting, LAYOUT_DIALOGUSINGTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.fragment_pray_emotion_step_one, LAYOUT_FRAGMENTPRAYEMOTIONSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.fragment_pray_emotion_step_two, LAYOUT_FRAGMENTPRAYEMOTIONSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.fragment_pray_etc, LAYOUT_FRAGMENTPRAYETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.fragment_pray_main, LAYOUT_FRAGMENTPRAYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.fragment_pray_quiz, LAYOUT_FRAGMENTPRAYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.fragment_pray_quiz_quran, LAYOUT_FRAGMENTPRAYQUIZQURAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.fragment_pray_summary, LAYOUT_FRAGMENTPRAYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.fragment_quran_emotion_step_two, LAYOUT_FRAGMENTQURANEMOTIONSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.fragment_quran_etc, LAYOUT_FRAGMENTQURANETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.fragment_quran_main, LAYOUT_FRAGMENTQURANMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.item_pray_content1, LAYOUT_ITEMPRAYCONTENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.item_pray_emotion_choice, LAYOUT_ITEMPRAYEMOTIONCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.item_pray_verse, LAYOUT_ITEMPRAYVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.item_spinner_catalogue, LAYOUT_ITEMSPINNERCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.item_spinner_catalogue_dropdown, LAYOUT_ITEMSPINNERCATALOGUEDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.layout_book_select_item, LAYOUT_LAYOUTBOOKSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.layout_book_select_item_text, LAYOUT_LAYOUTBOOKSELECTITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.layout_recommend_congratulations_item, LAYOUT_LAYOUTRECOMMENDCONGRATULATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.layout_recommend_item, LAYOUT_LAYOUTRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.layout_recommend_item_text, LAYOUT_LAYOUTRECOMMENDITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.layout_recommend_select_item, LAYOUT_LAYOUTRECOMMENDSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.layout_recommend_verse_list_item, LAYOUT_LAYOUTRECOMMENDVERSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.layout_user_delivery, LAYOUT_LAYOUTUSERDELIVERY);
    // The last put pairs layout_user_item with 54. A duplicate resource id would overwrite an
    // earlier entry, since put replaces the value for an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.bible.R.layout.layout_user_item, LAYOUT_LAYOUTUSERITEM);
  }

  /**
   * Builds bindings for serial numbers 1 to 50. For the matching case it compares the tag against
   * the expected "layout/<name>_0" string, and for two layouts also the "layout-ldrtl/<name>_0"
   * string. It returns a new binding on a match and throws IllegalArgumentException otherwise. The
   * caller has already checked that the tag is not null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns or throws, so control reaches the end of the switch only for a
    // number with no case here.
    switch(internalId) {
      case LAYOUT_ACTIVITYDELIVERYCOMPLETE: {
        // equals is called on the literal, so a tag of any type, even a non-String, just fails the
        // test instead of throwing ClassCastException.
        if ("layout/activity_delivery_complete_0".equals(tag)) {
          return new ActivityDeliveryCompleteBindingImpl(component, view);
        }
        // The message includes the received tag, so a view inflated from a different layout file
        // or variant shows its actual tag in the error.
        throw new IllegalArgumentException("The tag for activity_delivery_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMEMODELIVERYSETTING: {
        if ("layout/activity_my_memo_delivery_setting_0".equals(tag)) {
          return new ActivityMyMemoDeliverySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_memo_delivery_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new ActivityNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYLOADING: {
        if ("layout/activity_overlay_loading_0".equals(tag)) {
          return new ActivityOverlayLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYLOADINGQURAN: {
        if ("layout/activity_overlay_loading_quran_0".equals(tag)) {
          return new ActivityOverlayLoadingQuranBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_loading_quran is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYSELECT: {
        if ("layout/activity_overlay_select_0".equals(tag)) {
          return new ActivityOverlaySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYSELECTQURAN: {
        if ("layout/activity_overlay_select_quran_0".equals(tag)) {
          return new ActivityOverlaySelectQuranBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_select_quran is invalid. Received: " + tag);
      }
      // The default tag is tested first. A view inflated from the right-to-left resource folder
      // carries the "layout-ldrtl" tag instead and falls through to the second test.
      case  LAYOUT_ACTIVITYPRAY: {
        if ("layout/activity_pray_0".equals(tag)) {
          return new ActivityPrayBindingImpl(component, view);
        }
        // Builds the separate right-to-left binding class, so both variants of activity_pray share
        // one serial number but produce different binding types.
        if ("layout-ldrtl/activity_pray_0".equals(tag)) {
          return new ActivityPrayBindingLdrtlImpl(component, view);
        }
        // Reached when the tag names neither variant, for example a tag from another layout file
        // that was passed with activity_pray's resource id.
        throw new IllegalArgumentException("The tag for activity_pray is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRAYPINCH: {
        if ("layout/activity_pray_pinch_0".equals(tag)) {
          return new ActivityPrayPinchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pray_pinch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRAYSETTING: {
        if ("layout/activity_pray_setting_0".equals(tag)) {
          return new ActivityPraySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pray_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHREAL: {
        if ("layout/activity_splash_real_0".equals(tag)) {
          return new ActivitySplashRealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_real is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDELIVERY: {
        if ("layout/activity_user_delivery_0".equals(tag)) {
          return new ActivityUserDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEREDIT: {
        if ("layout/activity_user_edit_0".equals(tag)) {
          return new ActivityUserEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLIST: {
        if ("layout/activity_user_list_0".equals(tag)) {
          return new ActivityUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BUBBLETODAYRECORD: {
        if ("layout/bubble_today_record_0".equals(tag)) {
          return new BubbleTodayRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bubble_today_record is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTINUOUSUSEPOPUP: {
        if ("layout/continuous_use_popup_0".equals(tag)) {
          return new ContinuousUsePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for continuous_use_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPLETEDELIVERY: {
        if ("layout/dialog_complete_delivery_0".equals(tag)) {
          return new DialogCompleteDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_complete_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONGRATULATIONSRECOMMEND: {
        if ("layout/dialog_congratulations_recommend_0".equals(tag)) {
          return new DialogCongratulationsRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_congratulations_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELIVERYGUIDE: {
        if ("layout/dialog_delivery_guide_0".equals(tag)) {
          return new DialogDeliveryGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delivery_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCKSCREENPERMISSION: {
        if ("layout/dialog_lockscreen_permission_0".equals(tag)) {
          return new DialogLockscreenPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lockscreen_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOVERLAYGUIDE: {
        if ("layout/dialog_overlay_guide_0".equals(tag)) {
          return new DialogOverlayGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_overlay_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECOMMENDSELECT: {
        if ("layout/dialog_recommend_select_0".equals(tag)) {
          return new DialogRecommendSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECOMMENDVERSEINFO: {
        if ("layout/dialog_recommend_verse_info_0".equals(tag)) {
          return new DialogRecommendVerseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend_verse_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECOMMENDVERSELIST: {
        if ("layout/dialog_recommend_verse_list_0".equals(tag)) {
          return new DialogRecommendVerseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend_verse_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTBOOKPOPUP: {
        if ("layout/dialog_select_book_popup_0".equals(tag)) {
          return new DialogSelectBookPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_book_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPRAY: {
        if ("layout/dialog_select_pray_0".equals(tag)) {
          return new DialogSelectPrayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_pray is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTOR: {
        if ("layout/dialog_selector_0".equals(tag)) {
          return new DialogSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSINGTIMESETTING: {
        if ("layout/dialog_using_time_setting_0".equals(tag)) {
          return new DialogUsingTimeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_using_time_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRAYEMOTIONSTEPONE: {
        if ("layout/fragment_pray_emotion_step_one_0".equals(tag)) {
          return new FragmentPrayEmotionStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pray_emotion_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRAYEMOTIONSTEPTWO: {
        if ("layout/fragment_pray_emotion_step_two_0".equals(tag)) {
          return new FragmentPrayEmotionStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pray_emotion_step_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRAYETC: {
        if ("layout/fragment_pray_etc_0".equals(tag)) {
          return new FragmentPrayEtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pray_etc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRAYMAIN: {
        if ("layout/fragment_pray_main_0".equals(tag)) {
          return new FragmentPrayMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pray_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRAYQUIZ: {
        if ("layout/fragment_pray_quiz_0".equals(tag)) {
          return new FragmentPrayQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pray_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRAYQUIZQURAN: {
        if ("layout/fragment_pray_quiz_quran_0".equals(tag)) {
          return new FragmentPrayQuizQuranBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pray_quiz_quran is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRAYSUMMARY: {
        if ("layout/fragment_pray_summary_0".equals(tag)) {
          return new FragmentPraySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pray_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQURANEMOTIONSTEPTWO: {
        if ("layout/fragment_quran_emotion_step_two_0".equals(tag)) {
          return new FragmentQuranEmotionStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_emotion_step_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQURANETC: {
        if ("layout/fragment_quran_etc_0".equals(tag)) {
          return new FragmentQuranEtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_etc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQURANMAIN: {
        if ("layout/fragment_quran_main_0".equals(tag)) {
          return new FragmentQuranMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_main is invalid. Received: " + tag);
      }
      // The names end in "1", so the tag string carries "content1_0", where the trailing "_0"
      // follows the same pattern as every other tag in this file.
      case  LAYOUT_ITEMPRAYCONTENT1: {
        if ("layout/item_pray_content1_0".equals(tag)) {
          return new ItemPrayContent1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pray_content1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRAYEMOTIONCHOICE: {
        if ("layout/item_pray_emotion_choice_0".equals(tag)) {
          return new ItemPrayEmotionChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pray_emotion_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRAYVERSE: {
        if ("layout/item_pray_verse_0".equals(tag)) {
          return new ItemPrayVerseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pray_verse is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNER: {
        if ("layout/item_spinner_0".equals(tag)) {
          return new ItemSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERCATALOGUE: {
        if ("layout/item_spinner_catalogue_0".equals(tag)) {
          return new ItemSpinnerCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_catalogue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERCATALOGUEDROPDOWN: {
        if ("layout/item_spinner_catalogue_dropdown_0".equals(tag)) {
          return new ItemSpinnerCatalogueDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_catalogue_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKSELECTITEM: {
        if ("layout/layout_book_select_item_0".equals(tag)) {
          return new LayoutBookSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKSELECTITEMTEXT: {
        if ("layout/layout_book_select_item_text_0".equals(tag)) {
          return new LayoutBookSelectItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_select_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECOMMENDCONGRATULATIONSITEM: {
        if ("layout/layout_recommend_congratulations_item_0".equals(tag)) {
          return new LayoutRecommendCongratulationsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_congratulations_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECOMMENDITEM: {
        if ("layout/layout_recommend_item_0".equals(tag)) {
          return new LayoutRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_item is invalid. Received: " + tag);
      }
      // Serial number 50 is the last case in this method. The next layout, 51, is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_LAYOUTRECOMMENDITEMTEXT: {
        if ("layout/layout_recommend_item_text_0".equals(tag)) {
          return new LayoutRecommendItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_item_text is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case above. getDataBinder sends only 1 to 50 here, and
    // each of those numbers has a case, so that call path does not reach this line.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, but for serial numbers 51 to 54. getDataBinder
   * picks this method when (internalId - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_LAYOUTRECOMMENDSELECTITEM: {
        if ("layout/layout_recommend_select_item_0".equals(tag)) {
          return new LayoutRecommendSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECOMMENDVERSELISTITEM: {
        if ("layout/layout_recommend_verse_list_item_0".equals(tag)) {
          return new LayoutRecommendVerseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_verse_list_item is invalid. Received: " + tag);
      }
      // layout_user_delivery accepts either its default tag or its right-to-left tag, in that
      // order, and each builds a different binding class.
      case  LAYOUT_LAYOUTUSERDELIVERY: {
        if ("layout/layout_user_delivery_0".equals(tag)) {
          return new LayoutUserDeliveryBindingImpl(component, view);
        }
        if ("layout-ldrtl/layout_user_delivery_0".equals(tag)) {
          return new LayoutUserDeliveryBindingLdrtlImpl(component, view);
        }
        // A tag that matches neither variant throws, even though the resource id was recognised.
        throw new IllegalArgumentException("The tag for layout_user_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERITEM: {
        if ("layout/layout_user_item_0".equals(tag)) {
          return new LayoutUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here, which getDataBinder does not send.
    return null;
  }

  /**
   * Lists the mappers of the three modules that this one depends on, so that ids these tables do
   * not hold can be looked up in those modules. The list is rebuilt with new instances on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new lib.common.libbiblecommon.DataBinderMapperImpl());
    result.add(new lib.page.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id that was never put, so any id other than 0, 1 or 2
    // yields null.
    return BrIdLookup.brNames.get(id);
  }

  /**
   * Turns a layout resource id and the inflated root view into a binding. A layout id that is not
   * in this module's table returns null. A recognised id whose root view has no tag throws
   * RuntimeException, and a tag that fits neither variant throws IllegalArgumentException from the
   * switch methods.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which the next test treats as a layout this mapper does not own.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag check comes after the id check, so a view without a tag only throws when its
      // layout belongs to this module.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the serial numbers into blocks of 50, one switch method per block. For example, 29
      // gives (29 - 1) / 50 = 0 and goes to the first method, while 53 gives 52 / 50 = 1 and goes
      // to the second. With numbers up to 54, only 0 and 1 occur.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Also returned for a block index with no case, though with the present numbers every
    // recognised id lands in block 0 or 1.
    return null;
  }

  /**
   * Resolves a root-view tag string such as "layout/fragment_main_0" to its R.layout id. Both the
   * default and "layout-ldrtl" tags of a layout resolve to the same id, and 0 means "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup.
    if (tag == null) {
      return 0;
    }
    // get returns null for any tag not in the table, including tags of layouts in other modules.
    Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
    // The null test comes before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout whose inflated content has several root views. It returns null for a null or
   * empty array and for a layout id this module does not own. For an id it does own, it throws if
   * the first view has no tag and otherwise also returns null, because no layout here has a
   * multi-root case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes first so that views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked. The other views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names of the binding variable ids that convertBrIdToString reports.
   */
  public static class BrIdLookup {
    /**
     * Capacity 3 matches the three puts in the static block.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(3);
    static {
      // Id 0 is named "_all", and ids 1 and 2 are named after the two binding variables, "data"
      // and "vm".
      brNames.put(0, "_all");
      brNames.put(1, "data");
      brNames.put(2, "vm");
    }
  }

  /**
   * Maps each tag string that a layout root can carry back to its R.layout id. getLayoutId reads
   * this map.
   */
  public static class LayoutTagLookup {
    /**
     * Holds 56 entries: one for each of the 54 layouts, plus the extra "layout-ldrtl" tags of
     * activity_pray and layout_user_delivery. A HashMap's initial capacity is not its entry count,
     * so the map may still resize while being filled.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(56);
    static {
      layoutIdByTag.put("layout/activity_delivery_complete_0", lib.bible.R.layout.activity_delivery_complete);
      layoutIdByTag.put("layout/activity_my_memo_delivery_setting_0", lib.bible.R.layout.activity_my_memo_delivery_setting);
      layoutIdByTag.put("layout/activity_notification_setting_0", lib.bible.R.layout.activity_notification_setting);
      layoutIdByTag.put("layout/activity_overlay_loading_0", lib.bible.R.layout.activity_overlay_loading);
      layoutIdByTag.put("layout/activity_overlay_loading_quran_0", lib.bible.R.layout.activity_overlay_loading_quran);
      layoutIdByTag.put("layout/activity_overlay_select_0", lib.bible.R.layout.activity_overlay_select);
      layoutIdByTag.put("layout/activity_overlay_select_quran_0", lib.bible.R.layout.activity_overlay_select_quran);
      layoutIdByTag.put("layout/activity_pray_0", lib.bible.R.layout.activity_pray);
      // The right-to-left tag maps to the same resource id as the default tag on the line above,
      // so getLayoutId cannot tell which variant a view came from. Only the switch methods tell
      // the two apart.
      layoutIdByTag.put("layout-ldrtl/activity_pray_0", lib.bible.R.layout.activity_pray);
      layoutIdByTag.put("layout/activity_pray_pinch_0", lib.bible.R.layout.activity_pray_pinch);
      layoutIdByTag.put("layout/activity_pray_setting_0", lib.bible.R.layout.activity_pray_setting);
      layoutIdByTag.put("layout/activity_splash_real_0", lib.bible.R.layout.activity_splash_real);
      layoutIdByTag.put("layout/activity_user_delivery_0", lib.bible.R.layout.activity_user_delivery);
      layoutIdByTag.put("layout/activity_user_edit_0", lib.bible.R.layout.activity_user_edit);
      layoutIdByTag.put("layout/activity_user_list_0", lib.bible.R.layout.activity_user_list);
      layoutIdByTag.put("layout/bubble_today_record_0", lib.bible.R.layout.bubble_today_record);
      layoutIdByTag.put("layout/continuous_use_popup_0", lib.bible.R.layout.continuous_use_popup);
      layoutIdByTag.put("layout/dialog_complete_delivery_0", lib.bible.R.layout.dialog_complete_delivery);
      layoutIdByTag.put("layout/dialog_congratulations_recommend_0", lib.bible.R.layout.dialog_congratulations_recommend);
      layoutIdByTag.put("layout/dialog_delivery_guide_0", lib.bible.R.layout.dialog_delivery_guide);
      layoutIdByTag.put("layout/dialog_lockscreen_permission_0", lib.bible.R.layout.dialog_lockscreen_permission);
      layoutIdByTag.put("layout/dialog_overlay_guide_0", lib.bible.R.layout.dialog_overlay_guide);
      layoutIdByTag.put("layout/dialog_recommend_select_0", lib.bible.R.layout.dialog_recommend_select);
      layoutIdByTag.put("layout/dialog_recommend_verse_info_0", lib.bible.R.layout.dialog_recommend_verse_info);
      layoutIdByTag.put("layout/dialog_recommend_verse_list_0", lib.bible.R.layout.dialog_recommend_verse_list);
      layoutIdByTag.put("layout/dialog_select_book_popup_0", lib.bible.R.layout.dialog_select_book_popup);
      layoutIdByTag.put("layout/dialog_select_pray_0", lib.bible.R.layout.dialog_select_pray);
      layoutIdByTag.put("layout/dialog_selector_0", lib.bible.R.layout.dialog_selector);
      layoutIdByTag.put("layout/dialog_using_time_setting_0", lib.bible.R.layout.dialog_using_time_setting);
      layoutIdByTag.put("layout/fragment_main_0", lib.bible.R.layout.fragment_main);
      layoutIdByTag.put("layout/fragment_pray_emotion_step_one_0", lib.bible.R.layout.fragment_pray_emotion_step_one);
      layoutIdByTag.put("layout/fragment_pray_emotion_step_two_0", lib.bible.R.layout.fragment_pray_emotion_step_two);
      layoutIdByTag.put("layout/fragment_pray_etc_0", lib.bible.R.layout.fragment_pray_etc);
      layoutIdByTag.put("layout/fragment_pray_main_0", lib.bible.R.layout.fragment_pray_main);
      layoutIdByTag.put("layout/fragment_pray_quiz_0", lib.bible.R.layout.fragment_pray_quiz);
      layoutIdByTag.put("layout/fragment_pray_quiz_quran_0", lib.bible.R.layout.fragment_pray_quiz_quran);
      layoutIdByTag.put("layout/fragment_pray_summary_0", lib.bible.R.layout.fragment_pray_summary);
      layoutIdByTag.put("layout/fragment_quran_emotion_step_two_0", lib.bible.R.layout.fragment_quran_emotion_step_two);
      layoutIdByTag.put("layout/fragment_quran_etc_0", lib.bible.R.layout.fragment_quran_etc);
      layoutIdByTag.put("layout/fragment_quran_main_0", lib.bible.R.layout.fragment_quran_main);
      layoutIdByTag.put("layout/item_pray_content1_0", lib.bible.R.layout.item_pray_content1);
      layoutIdByTag.put("layout/item_pray_emotion_choice_0", lib.bible.R.layout.item_pray_emotion_choice);
      layoutIdByTag.put("layout/item_pray_verse_0", lib.bible.R.layout.item_pray_verse);
      layoutIdByTag.put("layout/item_spinner_0", lib.bible.R.layout.item_spinner);
      layoutIdByTag.put("layout/item_spinner_catalogue_0", lib.bible.R.layout.item_spinner_catalogue);
      layoutIdByTag.put("layout/item_spinner_catalogue_dropdown_0", lib.bible.R.layout.item_spinner_catalogue_dropdown);
      layoutIdByTag.put("layout/layout_book_select_item_0", lib.bible.R.layout.layout_book_select_item);
      layoutIdByTag.put("layout/layout_book_select_item_text_0", lib.bible.R.layout.layout_book_select_item_text);
      layoutIdByTag.put("layout/layout_recommend_congratulations_item_0", lib.bible.R.layout.layout_recommend_congratulations_item);
      layoutIdByTag.put("layout/layout_recommend_item_0", lib.bible.R.layout.layout_recommend_item);
      layoutIdByTag.put("layout/layout_recommend_item_text_0", lib.bible.R.layout.layout_recommend_item_text);
      layoutIdByTag.put("layout/layout_recommend_select_item_0", lib.bible.R.layout.layout_recommend_select_item);
      layoutIdByTag.put("layout/layout_recommend_verse_list_item_0", lib.bible.R.layout.layout_recommend_verse_list_item);
      layoutIdByTag.put("layout/layout_user_delivery_0", lib.bible.R.layout.layout_user_delivery);
      // The second right-to-left entry. Like activity_pray, both tags of layout_user_delivery
      // resolve to one id.
      layoutIdByTag.put("layout-ldrtl/layout_user_delivery_0", lib.bible.R.layout.layout_user_delivery);
      layoutIdByTag.put("layout/layout_user_item_0", lib.bible.R.layout.layout_user_item);
    }
  }
}
