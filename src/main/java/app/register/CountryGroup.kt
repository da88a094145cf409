/*
 * Holds the countries under one index letter as a section; groups are equal, and hash alike,
 * whenever their index strings match.
 */
package app.register

import com.dc.pb.proto.PbConfig.PbCountry
import stickyheader.Section

class CountryGroup(index: String, val countries: MutableList<PbCountry>) : Section(index) {
    override fun getItemCount(): Int = countries.size

    override fun equals(other: Any?): Boolean {
        return if (other is CountryGroup) index == other.index else false
    }

    override fun hashCode(): Int {
        return index.hashCode()
    }
}
