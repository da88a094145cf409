/*
 * Maps four layout ids straight to their binding classes with an if chain, and getLayoutId maps
 * each root tag back to its layout id. Unlike the other mappers, it does not read or check the
 * view's tag before building a binding.
 */
package com.dalvetro.service;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding mapper of the service module, which the app's mapper lists among its dependencies. It
 * owns dialog_video_action and the gift screens' layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any other layout id reaches the final null, so the caller can try the next mapper.
        if (layoutId == com.heyo.joyme.R.layout.dialog_video_action) {
            return new viewbinding.DialogVideoActionBinding(bindingComponent, view);
        }
        if (layoutId == com.heyo.joyme.R.layout.gift_send_activity) {
            return new databinding.SendGiftBinding(bindingComponent, view);
        }
        if (layoutId == com.heyo.joyme.R.layout.activity_gift_animate) {
            return new giftbinding.ActivityGiftAnimateBinding(bindingComponent, view);
        }
        if (layoutId == com.heyo.joyme.R.layout.gift_view_page) {
            return new giftbinding.GiftFragmentBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 first, because a switch on a null String throws
        // NullPointerException.
        if (tag == null) return 0;
        switch (tag) {
            case "layout/dialog_video_action_0": return com.heyo.joyme.R.layout.dialog_video_action;
            case "layout/gift_send_activity_0": return com.heyo.joyme.R.layout.gift_send_activity;
            case "layout/activity_gift_animate_0": return com.heyo.joyme.R.layout.activity_gift_animate;
            case "layout/gift_view_page_0": return com.heyo.joyme.R.layout.gift_view_page;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
