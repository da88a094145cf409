/*
 * The queries a sticky-header adapter answers: creating and binding a header holder, mapping item
 * positions to sections, and mapping section indexes to start offsets.
 */
package stickyheader

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface StickyAdapter<T : RecyclerView.ViewHolder> {
    fun createHeaderHolder(parent: ViewGroup): T
    fun bindItem(holder: T, position: Int)
    fun getHeaderIndex(position: Int): Int
    fun getSectionIndex(position: Int): Int
    fun getSectionStartOffset(position: Int): Int
    fun getSections(): List<SectionIndex>?
}
