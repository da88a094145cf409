/*
 * Supplies rows to a marquee view: each WallRecord in the list becomes one line of the form "nick
 * recharged N golds" in the lamp item layout.
 */
package recharge

import android.content.Context
import com.heyo.joyme.R
import com.xj.marqueeview.base.CommonAdapter
import com.xj.marqueeview.base.ViewHolder
import app.finance.WallRecord

class RechargeLampAdapter : CommonAdapter<WallRecord> {

    private val context: Context

    constructor(context: Context, vipRaceLampList: List<WallRecord>) : super(context, R.layout.item_recharge_lamp, vipRaceLampList) {
        this.context = context
    }

    override fun convert(viewHolder: ViewHolder, item: WallRecord, position: Int) {
        viewHolder.setText(R.id.tv_content, "${item.nick} recharged ${item.chargeNum} golds")
    }
}
