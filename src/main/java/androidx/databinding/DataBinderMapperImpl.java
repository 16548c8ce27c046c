/*
 * Maps layout ids and layout tags to binding classes for DataBindingUtil. Only fragment_main is
 * known. Every other id or tag gives null or 0, as do the multi-root lookup and the BR id lookup.
 */
package androidx.databinding;

import android.view.View;

import com.meldelin.myapplication.R;
import com.meldelin.myapplication.databinding.FragmentMainBindingImpl;

/**
 * What the data binding compiler would generate: DataBindingUtil turns R.layout.fragment_main into
 * its binding through this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout id other than fragment_main returns null, meaning this mapper has no binding
        // for it.
        return layoutId == R.layout.fragment_main ? new FragmentMainBindingImpl(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // This is the tag carried by fragment_main's root view. Returning 0 means no layout
        // matches the tag.
        return "layout/fragment_main_0".equals(tag) ? R.layout.fragment_main : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
