/*
 * Feeds grouped countries to a sectioned list: a fixed letter index, header rows showing each
 * group's letter, and child rows showing a country's name, plus-prefixed region number and flag,
 * with taps handed to an optional listener. Header and child rows share one holder class and
 * differ only in the layout they inflate.
 */
package app.register

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.dc.pb.proto.PbConfig.PbCountry
import com.heyo.joyme.R
import stickyheader.SectionIndex
import stickyheader.SectionedAdapter

class CountryIndexAdapter : SectionedAdapter<CountryGroup, RecyclerView.ViewHolder, RecyclerView.ViewHolder>() {
    /**
     * Always 26 entries, 'A' plus offsets 0 to 25, so 'A' through 'Z', whichever letters actually
     * have groups.
     */
    private val indexes = List(26) { SectionIndex('A'.plus(it).toString()) }
    private var onCountryClick: ((PbCountry) -> Unit)? = null

    fun setOnCountryClickListener(listener: ((PbCountry) -> Unit)?) {
        this.onCountryClick = listener
    }

    override fun getSections(): List<SectionIndex> = indexes

    override fun createHeaderHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CountryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_index_head, parent, false),
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CountryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false),
        )
    }

    override fun bindHeader(holder: RecyclerView.ViewHolder, sectionPosition: Int, group: CountryGroup) {
        holder.itemView.findViewById<TextView>(R.id.tv_index).text = group.index
    }

    override fun bindChildItem(
        holder: RecyclerView.ViewHolder,
        sectionPosition: Int,
        parent: CountryGroup,
        childIndex: Int,
    ) {
        val data = parent.countries[childIndex]
        // The listener field is read at click time, so a listener set after binding still receives
        // taps, and a null listener makes taps do nothing.
        holder.itemView.setOnClickListener {
            onCountryClick?.invoke(data)
        }
        val code = "+${data.regionNo}"

        holder.itemView.findViewById<TextView>(R.id.tv_name).text = data.countryName
        holder.itemView.findViewById<TextView>(R.id.tv_code).text = code

        val imageView = holder.itemView.findViewById<ImageView>(R.id.flag_iv)
        val countryPic = data.countryPic
        // Every bind enqueues a fresh flag load targeting this recycled view.
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context).data(countryPic).target(imageView).build(),
        )

        val line = holder.itemView.findViewById<View>(R.id.line)
        // Hides the separator on a group's last child: with 3 countries, childIndex 2 meets 2 >= 2
        // and the line is GONE.
        line.visibility = if (childIndex >= parent.countries.size - 1) View.GONE else View.VISIBLE
    }

    class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
