/*
 * Sorts the list in place by abbreviation, then buckets countries under the uppercased first
 * letter of the abbreviation.
 */
package app.register

import com.dc.pb.proto.PbConfig.PbCountry

fun MutableList<PbCountry>.groupByAbbreviation(): List<CountryGroup> {
    sortBy { it.abbreviation }
    val result = mutableListOf<CountryGroup>()
    for (it in this) {
        try {
            val index = it.abbreviation.first().toString().uppercase()
            val group = CountryGroup(index, mutableListOf())
            // Groups are equal by index alone, so an existing bucket takes the country; an empty
            // abbreviation throws on first() and that country is skipped.
            if (result.find { it == group }?.countries?.add(it) != true) {
                group.countries.add(it)
                result.add(group)
            }
        } catch (e: Exception) {
            // Ignored
        }
    }
    return result
}
