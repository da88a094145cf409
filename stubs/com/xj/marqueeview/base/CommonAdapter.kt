// Stand-in for the com.xj MarqueeView library (not served here): the adapter that inflates one item layout per item and binds it through convert.
package com.xj.marqueeview.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class CommonAdapter<T>(
    private val context: Context,
    private val layoutId: Int,
    private val datas: List<T>
) {
    val count: Int
        get() = datas.size

    protected abstract fun convert(viewHolder: ViewHolder, item: T, position: Int)

    fun getView(position: Int, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        convert(ViewHolder(view), datas[position], position)
        return view
    }
}
