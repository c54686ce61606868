/*
 * Binds the views of fragment_four_send_problem to the fields declared by
 * FragmentFourSendProblemBinding, with no variables or expressions. The constructor fills a
 * 12-slot array from the root, hands slots 1 to 11 to the parent, and keeps slot 0 as the
 * ScrollView root. After that, every rebind just clears a flag. Its id table, slot count and casts
 * are the same as in FragmentFourSendProblemBindingImpl.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class FragmentFourSendProblemBindingArImpl extends FragmentFourSendProblemBinding {

    /**
     * Null means mapBindings handles no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map in order to indices 1 to 11. With the root at 0, the array from mapBindings holds 12
     * entries, so a new view would need index 12 and a size of 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.postLinear, 1);
        sViewsWithIds.put(R.id.emailEt, 2);
        sViewsWithIds.put(R.id.descEt, 3);
        sViewsWithIds.put(R.id.addScreenshotTv, 4);
        sViewsWithIds.put(R.id.imageLinear, 5);
        sViewsWithIds.put(R.id.uploadedIv, 6);
        sViewsWithIds.put(R.id.pathTv, 7);
        sViewsWithIds.put(R.id.deleteImage, 8);
        sViewsWithIds.put(R.id.sendProblemBtn, 9);
        sViewsWithIds.put(R.id.successPostLinear, 10);
        sViewsWithIds.put(R.id.returnHomeBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FragmentFourSendProblemBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order. For example, bindings[4], from
     * R.id.addScreenshotTv, is the RelativeLayout stored as addScreenshotTv, and bindings[11]
     * becomes returnHomeBtn. The root's tag is cleared and this binding is stored on root before
     * invalidateAll queues the first pass.
     */
    private FragmentFourSendProblemBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0 under the lock, then requests the rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, because invalidateAll replaces the
     * all-ones starting value with 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any id without storing anything, because there is nothing to bind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so no observed change schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag that invalidateAll set; no view is changed.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
