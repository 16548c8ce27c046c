/*
 * Concrete binding for the fragment_main layout; it finds the views and passes them to the parent
 * constructor, and it binds no variables or expressions. The static block maps each view id to a
 * slot in the array that mapBindings fills, with slot 0 holding the root CoordinatorLayout. The
 * private constructor casts each slot to its view type in the order the parent constructor
 * expects. Binding state is only a dirty-flag word: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero, each under a
 * lock on this binding.
 */
package com.meldelin.myapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.meldelin.myapplication.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent from the map because mapBindings puts the root view there; slots 1 to
        // 24 must match the bindings[...] casts below, e.g. R.id.vpnBtn maps to 15 and
        // bindings[15] becomes the parent's vpnBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.category, 2);
        sViewsWithIds.put(R.id.versionname, 3);
        sViewsWithIds.put(R.id.purchase_layout, 4);
        sViewsWithIds.put(R.id.durationTv, 5);
        sViewsWithIds.put(R.id.ConnectionLayout, 6);
        sViewsWithIds.put(R.id.sselectedServerIcon1, 7);
        sViewsWithIds.put(R.id.netip1, 8);
        sViewsWithIds.put(R.id.sselectedServerIcon2, 9);
        sViewsWithIds.put(R.id.byteInTv, 10);
        sViewsWithIds.put(R.id.sselectedServerIcon3, 11);
        sViewsWithIds.put(R.id.byteOutTv, 12);
        sViewsWithIds.put(R.id.btnConnect, 13);
        sViewsWithIds.put(R.id.buttonRotate, 14);
        sViewsWithIds.put(R.id.vpnBtn, 15);
        sViewsWithIds.put(R.id.logTv, 16);
        sViewsWithIds.put(R.id.currentConnectionLayout, 17);
        sViewsWithIds.put(R.id.selectedServerIcon, 18);
        sViewsWithIds.put(R.id.countryName, 19);
        sViewsWithIds.put(R.id.checkedd, 20);
        sViewsWithIds.put(R.id.popupmenu, 21);
        sViewsWithIds.put(R.id.adView, 22);
        sViewsWithIds.put(R.id.browserLayout, 23);
        sViewsWithIds.put(R.id.icon, 24);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root in slot 0 plus the 24 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.gms.ads.AdView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables, since any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only marks the state
            // clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
