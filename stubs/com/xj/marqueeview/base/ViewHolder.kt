// Stand-in for the com.xj MarqueeView library (not served here): finds and sets up the views of one marquee item.
package com.xj.marqueeview.base

import android.view.View
import android.widget.TextView

class ViewHolder(val itemView: View) {
    fun setText(viewId: Int, text: String): ViewHolder {
        (itemView.findViewById<View>(viewId) as TextView).text = text
        return this
    }
}
