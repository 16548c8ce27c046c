/*
 * Holds typed references to the views of the fragment_main layout and provides static factories
 * that create a binding, either by inflating that layout or by attaching to a view that is already
 * inflated. The overloads without a component forward to the ones that take one, passing
 * DataBindingUtil's default component. Those then call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_main. A subclass supplies the view instances through
 * the constructor, which stores each one in a final field, so the references never change after
 * construction.
 */
package com.meldelin.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdView;
import com.meldelin.myapplication.R;

/**
 * Abstract, so instances come only from the inflate and bind factories, which obtain the concrete
 * subclass through ViewDataBinding for the fragment_main layout id; callers then read views
 * directly, e.g. binding.vpnBtn.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ConnectionLayout;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout browserLayout;

  @NonNull
  public final RelativeLayout btnConnect;

  @NonNull
  public final RelativeLayout buttonRotate;

  @NonNull
  public final TextView byteInTv;

  @NonNull
  public final TextView byteOutTv;

  @NonNull
  public final ImageView category;

  @NonNull
  public final ImageView checkedd;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final RelativeLayout currentConnectionLayout;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView logTv;

  @NonNull
  public final TextView netip1;

  @NonNull
  public final ImageView popupmenu;

  @NonNull
  public final LinearLayout purchaseLayout;

  @NonNull
  public final ImageView selectedServerIcon;

  @NonNull
  public final ImageView sselectedServerIcon1;

  @NonNull
  public final ImageView sselectedServerIcon2;

  @NonNull
  public final ImageView sselectedServerIcon3;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView versionname;

  @NonNull
  public final ImageView vpnBtn;

  /**
   * Each view argument is assigned to the final field of the same name, so argument order must
   * match the subclass call exactly; _localFieldCount goes to ViewDataBinding as the number of
   * observed local fields.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ConnectionLayout, AdView adView, RelativeLayout browserLayout,
      RelativeLayout btnConnect, RelativeLayout buttonRotate, TextView byteInTv, TextView byteOutTv,
      ImageView category, ImageView checkedd, TextView countryName,
      RelativeLayout currentConnectionLayout, TextView durationTv, ImageView icon, TextView logTv,
      TextView netip1, ImageView popupmenu, LinearLayout purchaseLayout,
      ImageView selectedServerIcon, ImageView sselectedServerIcon1, ImageView sselectedServerIcon2,
      ImageView sselectedServerIcon3, RelativeLayout toolbar, TextView versionname,
      ImageView vpnBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConnectionLayout = ConnectionLayout;
    this.adView = adView;
    this.browserLayout = browserLayout;
    this.btnConnect = btnConnect;
    this.buttonRotate = buttonRotate;
    this.byteInTv = byteInTv;
    this.byteOutTv = byteOutTv;
    this.category = category;
    this.checkedd = checkedd;
    this.countryName = countryName;
    this.currentConnectionLayout = currentConnectionLayout;
    this.durationTv = durationTv;
    this.icon = icon;
    this.logTv = logTv;
    this.netip1 = netip1;
    this.popupmenu = popupmenu;
    this.purchaseLayout = purchaseLayout;
    this.selectedServerIcon = selectedServerIcon;
    this.sselectedServerIcon1 = sselectedServerIcon1;
    this.sselectedServerIcon2 = sselectedServerIcon2;
    this.sselectedServerIcon3 = sselectedServerIcon3;
    this.toolbar = toolbar;
    this.versionname = versionname;
    this.vpnBtn = vpnBtn;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers that don't pass one all share the same
    // default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns the inflated hierarchy unattached, so the root
    // element's XML layout params are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both inflate paths end
    // in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated hierarchy is added to root;
    // with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Forwards with the default component, matching the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_main, since the lookup is made by that
    // layout id.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
