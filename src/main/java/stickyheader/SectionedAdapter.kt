/*
 * Flattens a list of sections into one `RecyclerView` item sequence and answers `StickyAdapter`
 * position queries by walking cumulative item counts. `setSections` copies the list, caches the
 * total, then notifies. `onBindViewHolder` and `bindItem` route each flat position to its section
 * and pass the section object to subclasses. Header lookups first map a flat position to an index
 * in this adapter's own list, then map it by index key to a position in `getSections()`.
 */
package stickyheader

import androidx.recyclerview.widget.RecyclerView

abstract class SectionedAdapter<D : Section, M : RecyclerView.ViewHolder, N : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<M>(), StickyAdapter<N> {

    private val sections = mutableListOf<D>()
    private var totalCount = 0

    fun setSections(data: List<D>) {
        sections.clear()
        sections.addAll(data)
        // Counts are summed only here. If a section's `getItemCount` changes later, call
        // `setSections` again to refresh the total.
        totalCount = sections.sumOf { it.getItemCount() }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = totalCount

    /** section 和 item 顺序 */
    protected open fun getSectionAndOffset(position: Int): Pair<Int, Int> {
        // Adds section counts until the sum exceeds the position. The offset is the position minus
        // the counts before that section. For example, with counts [3,2] and position 4, 3 is not
        // greater than 4 but 5 is, giving (1, 4-5+2) = (1,1). A position past the end maps to the
        // last section with offset position minus total. An empty list gives (0,0).
        var number = 0
        val lastSection = sections.size - 1
        for (i: Int in 0..lastSection) {
            number += sections[i].getItemCount()
            if (number > position) {
                val indexInSection = position - number + sections[i].getItemCount()
                return Pair(i, indexInSection)
            }
            if (i == lastSection) {
                return Pair(lastSection, position - number)
            }
        }
        return Pair(0, 0)
    }

    final override fun bindItem(holder: N, position: Int) {
        bindHeader(holder, position, sections[getSectionIndex(position)])
    }

    final override fun onBindViewHolder(holder: M, position: Int) {
        // `subPosition` is the offset within the section, taken from `getSectionAndOffset`.
        getSectionAndOffset(position).let {
            bindChildItem(holder, position, sections[it.first], it.second)
        }
    }

    /** sticky位置 */
    override fun getHeaderIndex(position: Int): Int {
        // Expects a position below `totalCount`; the scan then stops at the containing section,
        // whose number is reused as a list index.
        var number = 0
        val lastSection = sections.size - 1
        for (i: Int in 0..lastSection) {
            number += sections[i].getItemCount()
            if (number > position) {
                number = i
                break
            }
        }
        val sectionIndex = sections[number].index
        // This local shadows the field, so the loop searches `getSections()`. If no key matches,
        // the section number itself is returned.
        val sections = getSections()
        for (i: Int in sections.indices) {
            if (sections[i].index == sectionIndex) {
                return i
            }
        }
        return number
    }

    override fun getSectionIndex(position: Int): Int {
        // Returns the first section whose cumulative count exceeds the position. A position at or
        // past the end returns the total count instead; for example, counts [3,2] with position 7
        // give 5.
        var number = 0
        val lastSection = sections.size - 1
        for (i: Int in 0..lastSection) {
            number += sections[i].getItemCount()
            if (number > position) {
                return i
            }
        }
        return number
    }

    override fun getSectionStartOffset(position: Int): Int {
        // Here `position` indexes `getSections()`, not the flat item list.
        val sectionIndexString = getSections()[position].index
        // Returns the item count before the first section whose key equals or sorts after the
        // target key (String order), or before the last section if none does. The `return` inside
        // the inline fold exits the whole function, so `acc` stays 0. For example, keys A(3),
        // C(2), D(4) with target B give 3. An empty list yields 0.
        return sections.foldIndexed(0) { index, acc, section ->
            if (index == sections.size - 1 || section.index == sectionIndexString || section.index > sectionIndexString) {
                return acc + sections.subList(0, index).sumOf { it.getItemCount() }
            }
            acc
        }
    }

    abstract override fun getSections(): List<SectionIndex>

    abstract fun bindHeader(holder: N, position: Int, item: D)

    /**
     * Method callback for section children.
     * @param holder holder of the child
     *
     * @param position absolute position of the item in a linear list
     *
     * @param item The item held for the section that holds the child
     *
     * @param subPosition relative position of the item in the containing section
     */
    abstract fun bindChildItem(holder: M, position: Int, item: D, subPosition: Int)
}
