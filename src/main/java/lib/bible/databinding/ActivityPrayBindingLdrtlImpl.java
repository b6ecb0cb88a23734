/*
 * Binds activity_pray with the same view lookup, slot numbering and dirty-flag tracking as
 * ActivityPrayBindingImpl, line for line. mapBindings walks the inflated tree into 28 slots guided
 * by sIncludes and sViewsWithIds, and the private constructor passes the cast slots to
 * ActivityPrayBinding. The only observed field is the nested bubble_today_record binding.
 * Invalidation, pending checks and execution all cascade into it, and every access to mDirtyFlags
 * inside a method is synchronized on this.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BR;

public class ActivityPrayBindingLdrtlImpl extends ActivityPrayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds the view that includes bubble_today_record, and that include's binding
        // lands in slot 4; 28 matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(2, 
            new String[] {"bubble_today_record"},
            new int[] {4},
            new int[] {lib.bible.R.layout.bubble_today_record});
        // Views with an id are placed by this table. For example, R.id.guide_pray fills slot 25,
        // which the constructor casts to Guideline for guidePray.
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
     * The include's parent view from slot 2; it is held so its tag can be reset in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bubbleTodayRecordLayout;

    /**
     * Gathers the views before delegating, since the private constructor's super call needs the
     * array as arguments.
     */
    public ActivityPrayBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPrayBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 1, for the nested binding in slot 4. adView is built only
        // when slot 3 holds a view; otherwise null is passed.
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
        // Resets the tags that mapBindings used to identify these untabled slots.
        this.adLayout.setTag(null);
        // Links the nested binding as local field 0, which is the id that onFieldChange switches
        // on.
        setContainedBinding(this.bubbleTodayRecord);
        this.layoutAllPrayData.setTag(null);
        this.bubbleTodayRecordLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.bubbleTodayRecordLayout.setTag(null);
        // Ties this binding to the root, so that binding the same root again returns it.
        setRootTag(root);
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
     * A BR._all notification sets flag 0 (0x1) and returns true; any other fieldId returns false.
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
