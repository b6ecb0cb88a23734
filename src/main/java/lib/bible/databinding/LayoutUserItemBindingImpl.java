/*
 * Fills one user content row from a UserContentItem and a UserContentViewModel, and sends clicks
 * on four of its views back to the view model. setVm and setData store the value, OR a dirty bit
 * (0x1 for vm, 0x2 for data) into mDirtyFlags and request a rebind, while invalidateAll sets 0x4
 * to mean everything. executeBindings takes and clears those bits under the lock, recomputes only
 * the values that depend on what changed, and writes them to the views. Clicks reach
 * _internalCallbackOnClick with a source id, which calls the view model only when vm is not null.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.bible.userdelivery.UserContentViewModel;
import lib.page.core.BR;
import lib.page.core.BindingAdapters;
import lib.page.core.BindingClickListener;
import lib.page.core.UserContentItem;

/**
 * Implementing the Listener lets this one object receive the clicks from all four views; the id
 * each BindingClickListener is built with tells them apart.
 */
public class LayoutUserItemBindingImpl extends LayoutUserItemBinding implements BindingClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no extra views to find by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no public field; only BindingAdapters.bindViewModel writes to it, and only in passes
     * where vm changed.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The 11 is the size of the array that mapBindings fills, slots 0 to 10, which the private
     * constructor casts to the expected view types.
     */
    public LayoutUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields are watched, which is why onFieldChange
        // always returns false. Slot numbers are fixed by the layout: for example slot 7 is
        // fieldShow and slot 10 is imgEdit.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.fieldShow.setTag(null);
        this.imgDelete.setTag(null);
        this.imgEdit.setTag(null);
        this.imgShow.setTag(null);
        this.imgUserPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textContent.setTag(null);
        this.textCount.setTag(null);
        this.textDate.setTag(null);
        this.textPlusDay.setTag(null);
        // Links the root view to this binding so the binding library can find it again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        // Runs last, after every field and listener exists. It replaces the initial -1 flags with
        // 0x4, so the first pass attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone passes both the 0x5 vm test and the 0x6 data
                // test, so any pending 0x1 or 0x2 bit is already covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has run since executeBindings last took the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm or data, so the caller can tell the variable was
        // not taken. A value of the wrong type fails with a ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((UserContentViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((UserContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UserContentViewModel Vm) {
        // The field is written before the bit is raised under the lock, so a pass that sees 0x1
        // also sees the new vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable UserContentItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to act on.
     */
    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter that runs during this
        // pass raises its bit in mDirtyFlags again, and that bit is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        UserContentViewModel vm = mVm;
        // These defaults decide what a null variable shows. With vm null, type stays null and edit
        // mode stays false, so imgDelete is GONE and textCount is VISIBLE.
        java.lang.String vmType = null;
        int vmIsEditModeViewVISIBLEViewGONE = 0;
        UserContentItem data = mData;
        boolean vmIsEditMode = false;
        int intDataCount = 0;
        int textPlusDayVisibility = 0;
        java.lang.String dataHiddenDateText = null;
        java.lang.String dataDateText = null;
        java.lang.String dateText = null;
        java.lang.String dataContent = null;
        java.lang.String intDataCountToString = null;
        boolean vmTypeEqualsJavaLangStringTodo = false;
        java.lang.String dataPlusDayText = null;
        int vmTypeEqualsJavaLangStringTodoViewGONEViewVISIBLE = 0;
        boolean dataHidden = false;
        boolean notDataHidden = false;
        boolean dataPlusDayTextEmpty = false;
        boolean dataNull = false;
        boolean plusDayTextEmpty = false;
        boolean hidePlusDay = false;

        // 0x5 covers a vm change (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (vm != null) {
                    // read vm.type
                    vmType = vm.getType();
                    // read vm.isEditMode
                    vmIsEditMode = vm.isEditMode();
                }


                // The bits ORed here and in the later branches go only into the local dirtyFlags
                // copy, never back into mDirtyFlags.
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmIsEditMode) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read vm.type.equals("todo")
                vmTypeEqualsJavaLangStringTodo = (vmType) != null ? vmType.equals("todo") : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(vmTypeEqualsJavaLangStringTodo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read vm.isEditMode ? View.VISIBLE : View.GONE
                vmIsEditModeViewVISIBLEViewGONE = ((vmIsEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.type.equals("todo") ? View.GONE : View.VISIBLE
                vmTypeEqualsJavaLangStringTodoViewGONEViewVISIBLE = ((vmTypeEqualsJavaLangStringTodo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x6 covers a data change (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.getContent()
                    dataContent = data.getContent();
                    // read data.isHidden()
                    dataHidden = data.isHidden();
                    // read data.getCount()
                    intDataCount = data.getCount();
                    // read data.getPlusDayText()
                    dataPlusDayText = data.getPlusDayText();
                }
                // Hidden sets 0x1000 and visible sets 0x800, so only one of getHiddenDateText and
                // getDateText is called below.
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataHidden) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read data == null
                    dataNull = (data) == (null);
                // 0x2000 is raised only for non-null data, so isEmpty is never called on text
                // taken from a null item.
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read Integer.toString(data.getCount())
                intDataCountToString = java.lang.Integer.toString(intDataCount);
                // read !data.isHidden()
                notDataHidden = !dataHidden;
        }
        if ((dirtyFlags & 0x800L) != 0) {
                if (data != null) {
                    // read data.getDateText()
                    dataDateText = data.getDateText();
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                if (data != null) {
                    // read data.getHiddenDateText()
                    dataHiddenDateText = data.getHiddenDateText();
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // A non-null item whose plus-day text is null leaves the empty flag false, so that
                // text is treated as not empty.
                if (dataPlusDayText != null) {
                    // read data.getPlusDayText().isEmpty()
                    dataPlusDayTextEmpty = dataPlusDayText.isEmpty();
                }
        }
        // Null data leaves dataHidden false and both date strings null, so dateText is null.
        if ((dirtyFlags & 0x6L) != 0) {
                // read data.isHidden() ? data.getHiddenDateText() : data.getDateText()
                dateText = ((dataHidden) ? (dataHiddenDateText) : (dataDateText));
                // read data == null ? true : data.getPlusDayText().isEmpty()
                plusDayTextEmpty = ((dataNull) ? (true) : (dataPlusDayTextEmpty));
                if((dirtyFlags & 0x6L) != 0) {
                    if(plusDayTextEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Example: hidden item with plus-day text "3" gives empty false and notDataHidden false,
        // so the text is VISIBLE; the same item not hidden, or null data, gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // plus-day text is hidden when it is empty or the item is not hidden
                hidePlusDay = ((plusDayTextEmpty) ? (true) : (notDataHidden));
                if((dirtyFlags & 0x6L) != 0) {
                    if(hidePlusDay) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                textPlusDayVisibility = ((hidePlusDay) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full pass, not on setVm or setData; they read mVm and
        // mData when clicked, so they still act on the current values.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fieldShow.setOnClickListener(mCallback3);
            this.imgDelete.setOnClickListener(mCallback2);
            this.imgEdit.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback1);
        }

            if ((dirtyFlags & 0x5L) != 0) {

                this.imgDelete.setVisibility(vmIsEditModeViewVISIBLEViewGONE);
                BindingAdapters.bindViewModel(this.mboundView9, vm);
                this.textCount.setVisibility(vmTypeEqualsJavaLangStringTodoViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                // Checked means the item is in use, which is the opposite of hidden.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imgShow, notDataHidden);
                BindingAdapters.bindUserPhoto(this.imgUserPhoto, data);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, dataContent);
                // With null data the count stays 0, so textCount shows "0".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, intDataCountToString);
                BindingAdapters.bindDate(this.textDate, data);
                // This runs after bindDate on the same view in this pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, dateText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlusDay, dataPlusDayText);
                this.textPlusDay.setVisibility(textPlusDayVisibility);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the clicked view's BindingClickListener was built with; each case
        // reads the current vm and data first.
        switch(sourceId) {
            // Clicking the whole row calls onItemClick, the same as the edit button in case 4.
            case 1: {
                // localize variables for thread safety
                // vm
                UserContentViewModel vm = mVm;
                // data
                UserContentItem data = mData;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // When vm is null the click does nothing; data is passed through even when it
                    // is null.
                    vm.onItemClick(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                UserContentViewModel vm = mVm;
                // data
                UserContentItem data = mData;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Sent from the delete icon, which is visible only in edit mode.
                    vm.onDeleteItem(data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                UserContentViewModel vm = mVm;
                // data
                UserContentItem data = mData;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // The second argument is true only for a non-null hidden item, so a null item is
                // passed with false.
                if (vmJavaLangObjectNull) {



                    // A hidden item comes into use, one in use is hidden.
                    vm.onUpdateUse(data, data != null && data.isHidden());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                UserContentViewModel vm = mVm;
                // data
                UserContentItem data = mData;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // The edit button passes the same item to onItemClick that a row click does.
                    vm.onItemClick(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
