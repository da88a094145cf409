package recharge

import android.content.Context
import com.heyo.joyme.R
import hl.a_2
import hl.e_2
import app.finance.WallRecord

class RechargeLampAdapter : a_2<WallRecord> {

    private val context: Context

    constructor(context: Context, vipRaceLampList: List<WallRecord>) : super(context, R.layout.item_recharge_lamp, vipRaceLampList) {
        this.context = context
    }

    override fun b(viewHolder: e_2, item: WallRecord, position: Int) {
        // The wording is fixed English built from nick and chargeNum, not a string resource.
        viewHolder.c(R.id.tv_content, "${item.nick} recharged ${item.chargeNum} golds")
    }
}
