/*
 * Concrete binding for activity_pray that finds the layout's views in one pass over the inflated
 * tree and hands them to ActivityPrayBinding's constructor. mapBindings fills a 28-slot array
 * using the two static tables, and the private constructor casts each slot to its field. After
 * that, the class only tracks when the nested bubble_today_record binding needs work. The flag
 * mapping lists no variables, so executeBindings clears the dirty flags and then forwards the pass
 * to the nested binding. Every method that reads or writes mDirtyFlags does so inside
 * synchronized(this).
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BR;

public class ActivityPrayBindingImpl extends ActivityPrayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the slot count later given to mapBindings. setIncludes records that the view in
        // slot 2 contains an include of bubble_today_record whose binding goes into slot 4, which
        // is why 4 is missing from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(2, 
            new String[] {"bubble_today_record"},
            new int[] {4},
            new int[] {lib.bible.R.layout.bubble_today_record});
        // Maps a view id to the slot it fills, so these views are found by id during mapBindings.
        // Slots 0, 1 and 2 are not listed here; their tags are cleared in the constructor after
        // lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lib.bible.R.id.ad_view, 3);
        sViewsWithIds.put(lib.bible.R.id.bg_field, 5);
        sViewsWithIds.put(lib.bible.R.id.image_pray_delivery, 6);
        sViewsWithIds.put(lib.bible.R.id.text_delivery_title, 7);
        sViewsWithIds.put(lib.bible.R.id.btn_pray_delivery, 8);
        sViewsWithIds.put(lib.bible.R.id.text_pray_delivery, 9);
        sViewsWithIds.put(lib.bible.R.id.icon_pray_delivery, 10);
        sViewsWithIds.put(lib.bible.R.id.container_pray, 11);
        sViewsWithIds.put(lib.bible.R.id.layout_slider, 12);
        sViewsWithIds.put(lib.bible.R.id.slider_thumb, 13);
        sViewsWithIds.put(lib.bible.R.id.bg_slider_thumb, 14);
        sViewsWithIds.put(lib.bible.R.id.img_slider_thumb, 15);
        sViewsWithIds.put(lib.bible.R.id.btn_pray_skip, 16);
        sViewsWithIds.put(lib.bible.R.id.btn_quran_skip, 17);
        sViewsWithIds.put(lib.bible.R.id.emotion_btn_check, 18);
        sViewsWithIds.put(lib.bible.R.id.emotion_text_check, 19);
        sViewsWithIds.put(lib.bible.R.id.lottie_btn_check_only_emotion, 20);
        sViewsWithIds.put(lib.bible.R.id.btn_pray_check, 21);
        sViewsWithIds.put(lib.bible.R.id.txt_btn_check, 22);
        sViewsWithIds.put(lib.bible.R.id.img_btn_check, 23);
        sViewsWithIds.put(lib.bible.R.id.lottie_btn_check, 24);
        sViewsWithIds.put(lib.bible.R.id.guide_pray, 25);
        sViewsWithIds.put(lib.bible.R.id.rope_quran, 26);
        sViewsWithIds.put(lib.bible.R.id.image_pray_guide, 27);
    }
    /**
     * Parent of the included bubble_today_record layout, taken from slot 2; it is kept so its tag
     * can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bubbleTodayRecordLayout;

    /**
     * The views are collected before the private constructor runs, because its super call must
     * come first and needs the filled array.
     */
    public ActivityPrayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPrayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: index 0 is the nested bubbleTodayRecord binding. When slot 3 is
        // null, no banner binding is built and adView is null.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[3]!=null) ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (lib.bible.databinding.BubbleTodayRecordBinding) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (lib.page.core.ui.slidetounlock.SlideLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags that identified slots 1, 0 and 2 during mapBindings.
        this.adLayout.setTag(null);
        // Registers the nested binding as observed local field 0, so its changes reach
        // onFieldChange.
        setContainedBinding(this.bubbleTodayRecord);
        this.layoutAllPrayData.setTag(null);
        this.bubbleTodayRecordLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.bubbleTodayRecordLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        bubbleTodayRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bubbleTodayRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBubbleTodayRecord((lib.bible.databinding.BubbleTodayRecordBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0 and returns true; a change to a single
     * property of the nested binding returns false and leaves the flags alone.
     */
    private boolean onChangeBubbleTodayRecord(lib.bible.databinding.BubbleTodayRecordBinding BubbleTodayRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bubbleTodayRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bubbleTodayRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bubbleTodayRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
