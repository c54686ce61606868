/*
 * Binds the four_search_page layout to typed views. The public constructor gathers 18 views from
 * the inflated tree into an array in one pass. The private constructor casts them and hands them
 * to FourSearchPageBinding, keeping slot 0 (the outer ScrollView) in its own field. The other
 * slots, 1 to 17, are found through the id table in the static block. Nothing is bound to data, so
 * mDirtyFlags only marks a pending rebind, and executeBindings resets it.
 */
package com.store.businessboomers.telbenor.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;

import net.gotev.speech.ui.SpeechProgressView;

public class FourSearchPageBindingImpl extends FourSearchPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table used by mapBindings. For example, R.id.search_recycler is stored at
        // index 15. Index 0 has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarTittle, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.toolbarProgress, 7);
        sViewsWithIds.put(R.id.cam, 8);
        sViewsWithIds.put(R.id.mic, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.voice_sesarch, 12);
        sViewsWithIds.put(R.id.button, 13);
        sViewsWithIds.put(R.id.clear_search, 14);
        sViewsWithIds.put(R.id.search_recycler, 15);
        sViewsWithIds.put(R.id.no_search_layout, 16);
        sViewsWithIds.put(R.id.trySearch, 17);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    // muting SuspiciousAccessibilityCheck lint error
    @SuppressLint("SuspiciousAccessibilityCheck")
    public FourSearchPageBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // Eighteen slots, indices 0 to 17, one past the largest mapped index. There are no
        // included layouts, since sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FourSearchPageBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // Zero local fields are tracked. A view whose type differs from its cast throws
        // ClassCastException. Parameter order, not slot order: bindings[5] (R.id.btnBack) first,
        // bindings[8] (R.id.cam) third.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[16]
            , (SpeechProgressView) bindings[11]
            , (ScrollView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[15]
            , (RelativeLayout) bindings[1]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[12]
            );
        // The root ScrollView in slot 0 lacks an id entry, so it is held only here; its tag is
        // reset to null after mapping.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a later lookup on that root finds it.
        setRootTag(root);
        // Lowers the all-ones initial flags to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares one lock with hasPendingBindings and executeBindings, since a long write may not
        // be atomic.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until executeBindings sets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and any id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observed change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, resetting the flags is the entire rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
