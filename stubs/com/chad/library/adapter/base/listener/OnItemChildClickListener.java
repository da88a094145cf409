// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served here): the callback for clicks on child views.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    /** view is the clicked child; position is the index in the adapter's data, headers not counted. */
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
