/*
 * Builds bindings for seven ui kit layouts in two steps. layoutIdToIndex turns the layout id into
 * a local index from 1 to 7. The switch then checks the root view's tag against that layout's _0
 * tag before building the binding class listed for it. getLayoutId reverses the lookup, from tag
 * to layout id, through tagToLayoutId. Both maps are filled once in the static block and only read
 * afterwards; the multi-view overload and convertBrIdToString give null.
 */
package com.dalvetro.uikit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heyo.joyme.R;

import java.util.HashMap;

import viewbinding.BannerBindingImpl;
import viewbinding.CardContentBindingImpl;
import viewbinding.ListBindingImpl;
import viewbinding.ListHeaderBindingImpl;
import viewbinding.MainTabsBindingImpl;
import viewbinding.ProfileBindingImpl;
import viewbinding.SvgaItemBindingImpl;

/**
 * Data binding mapper of the ui kit's layouts, the shared dialogs and cards whose bindings are in
 * viewbinding/. Same contract as the app's mapper: a layout id and its tagged root view give the
 * binding, a root tag gives back the layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The initial capacity of 7 matches the seven put calls below. An id that was never put reads
     * back as 0.
     */
    private static final SparseIntArray layoutIdToIndex = new SparseIntArray(7);
    /**
     * Each key is the layout name with the prefix layout/ and the suffix _0, which is the tag data
     * binding gives a layout's root view.
     */
    private static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);

    static {
        // These indexes must agree with the case labels in getDataBinder. For example, dialog_vip
        // is put as 7 and is built by case 7; changing one without the other builds the wrong
        // class or nothing.
        layoutIdToIndex.put(R.layout.card_content, 1);
        layoutIdToIndex.put(R.layout.dialog_beckon, 2);
        layoutIdToIndex.put(R.layout.dialog_confirm, 3);
        layoutIdToIndex.put(R.layout.dialog_level_up, 4);
        layoutIdToIndex.put(R.layout.dialog_pay_way, 5);
        layoutIdToIndex.put(R.layout.dialog_recharge, 6);
        layoutIdToIndex.put(R.layout.dialog_vip, 7);
        tagToLayoutId.put("layout/card_content_0", R.layout.card_content);
        tagToLayoutId.put("layout/dialog_beckon_0", R.layout.dialog_beckon);
        tagToLayoutId.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
        tagToLayoutId.put("layout/dialog_level_up_0", R.layout.dialog_level_up);
        tagToLayoutId.put("layout/dialog_pay_way_0", R.layout.dialog_pay_way);
        tagToLayoutId.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
        tagToLayoutId.put("layout/dialog_vip_0", R.layout.dialog_vip);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.dialog_recharge gives 6, while an id from another module gives 0.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Index 0 is left to other mappers, which is why the method ends in null instead of
        // throwing.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Two different failures are possible here. A listed layout whose root has no tag
            // throws RuntimeException. A root with any other tag throws IllegalArgumentException,
            // naming the layout and the tag it received.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/card_content_0".equals(tag)) {
                        return new CardContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_content is invalid. Received: " + tag);
                case 2:
                    if ("layout/dialog_beckon_0".equals(tag)) {
                        return new ProfileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_beckon is invalid. Received: " + tag);
                case 3:
                    if ("layout/dialog_confirm_0".equals(tag)) {
                        return new BannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
                case 4:
                    if ("layout/dialog_level_up_0".equals(tag)) {
                        return new SvgaItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_level_up is invalid. Received: " + tag);
                case 5:
                    if ("layout/dialog_pay_way_0".equals(tag)) {
                        return new ListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pay_way is invalid. Received: " + tag);
                case 6:
                    if ("layout/dialog_recharge_0".equals(tag)) {
                        return new ListHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
                case 7:
                    if ("layout/dialog_vip_0".equals(tag)) {
                        return new MainTabsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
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
        // A null or unknown tag gives 0, which callers read as no layout of this module.
        Integer layoutId = tag == null ? null : tagToLayoutId.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
