/*
 * Resolves data bindings for three shared layouts. layoutIdToIndex first turns a layout id into a
 * local index. The root view's tag must then match that layout's expected tag before the matching
 * binding class is built. getLayoutId goes the other way, from a root tag to the layout id,
 * through tagToLayoutId. Layouts with several root views and BR name lookups get null here.
 */
package com.dalvetro.foundation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heyo.joyme.R;

import java.util.HashMap;

import layouts.NoInternetBindingImpl;
import layouts.NoInternetLayoutImpl;
import toolbar.IncludedToolbarImpl;

/**
 * Data binding mapper of the foundation module, which the app's mapper lists among its
 * dependencies: the shared layouts that the app's pages include (title bar, no-internet page, home
 * skeleton). Same contract as the app's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout id to a local index from 1 to 3. get returns 0 for any id not put here, and
     * getDataBinder reads 0 as a layout this mapper does not own.
     */
    private static final SparseIntArray layoutIdToIndex = new SparseIntArray(3);
    /**
     * Each key is the tag of the layout's root view, ending in _0. Every key maps to a layout id
     * that is also put in layoutIdToIndex.
     */
    private static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

    static {
        layoutIdToIndex.put(R.layout.include_toolbar, 1);
        layoutIdToIndex.put(R.layout.layout_home_skeleton, 2);
        layoutIdToIndex.put(R.layout.layout_no_internet, 3);
        tagToLayoutId.put("layout/include_toolbar_0", R.layout.include_toolbar);
        tagToLayoutId.put("layout/layout_home_skeleton_0", R.layout.layout_home_skeleton);
        tagToLayoutId.put("layout/layout_no_internet_0", R.layout.layout_no_internet);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // An index of 0 means another module's mapper must handle the id, so the method falls
        // through to null instead of throwing.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A listed layout whose root has no tag cannot be checked, so it fails hard here
            // rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/include_toolbar_0".equals(tag)) {
                        return new IncludedToolbarImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
                case 2:
                    if ("layout/layout_home_skeleton_0".equals(tag)) {
                        return new NoInternetLayoutImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_skeleton is invalid. Received: " + tag);
                case 3:
                    if ("layout/layout_no_internet_0".equals(tag)) {
                        return new NoInternetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0. For example,
        // getLayoutId("layout/dialog_vip_0") is 0 in this mapper.
        Integer layoutId = tag == null ? null : tagToLayoutId.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
