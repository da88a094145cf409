// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served here): the item click callback.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    /** position is the index in the adapter's data, headers not counted. */
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
