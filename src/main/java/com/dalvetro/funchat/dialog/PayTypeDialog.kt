/*
 * Presents a bottom sheet that lists payment methods for one product and submits the chosen one. A
 * factory packs the product ids, an optional order source and the method list into the arguments.
 * initView unpacks these into fields and copies the list into payTypes, which the adapter
 * displays. Clicking an item marks it as the only checked entry. The adapter's action callback
 * calls the pay service with that entry's type and then closes the sheet.
 */
package com.dalvetro.funchat.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.SessionHolder
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseBottomDialogFragment
import app.databinding.RecommendBaseBinding
import app.drawable.withCornerRadii
import app.drawable.withSolidColor
import app.finance.PayType
import pay.PayTypeAdapter
import recharge.RechargeViewModel
import service.ServiceProvider

class PayTypeDialog : BaseBottomDialogFragment<RechargeViewModel, RecommendBaseBinding>() {

    private lateinit var payTypeAdapter: PayTypeAdapter

    /**
     * These fields are filled from the arguments in initView and stay null until then.
     */
    private var thirdPartProductId: String? = null
    private var chargeProdId: String? = null
    private var orderSource: String? = null

    /**
     * The adapter is given this same list, so setting isChecked on its elements changes what the
     * rows show.
     */
    private val payTypes = ArrayList<PayType>()

    companion object {

        private const val THIRD_PART_PRODUCT_ID = "THIRD_PART_PRODUCT_ID"
        private const val CHARGE_PROD_ID = "CHARGE_PROD_ID"
        private const val ORDER_SOURCE = "ORDER_SOURCE"
        private const val PAY_TYPE_LIST = "PAY_TYPE_LIST"

        fun newInstance(
            thirdPartProductId: String,
            chargeProdId: String,
            orderSource: String,
            payTypes: ArrayList<PayType>
        ): PayTypeDialog {
            val bundle = Bundle()
            bundle.putString(THIRD_PART_PRODUCT_ID, thirdPartProductId)
            bundle.putString(CHARGE_PROD_ID, chargeProdId)
            bundle.putString(ORDER_SOURCE, orderSource)
            bundle.putSerializable(PAY_TYPE_LIST, payTypes)
            val dialog = PayTypeDialog()
            dialog.arguments = bundle
            return dialog
        }
        // ORDER_SOURCE is left out, so initView falls back to the session's active item value, or
        // to "" when there is none.
        fun newInstanceWithoutOrder(
            thirdPartProductId: String,
            chargeProdId: String,
            payTypes: ArrayList<PayType>
        ): PayTypeDialog {
            val bundle = Bundle()
            bundle.putString(THIRD_PART_PRODUCT_ID, thirdPartProductId)
            bundle.putString(CHARGE_PROD_ID, chargeProdId)
            bundle.putSerializable(PAY_TYPE_LIST, payTypes)
            val dialog = PayTypeDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_pay_type
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.root.background = GradientDrawable()
            .apply {
                withCornerRadii(requireContext(), 15, 15)
                withSolidColor(requireContext(), "#FFFFFFFF")
            }

        thirdPartProductId = requireArguments().getString(THIRD_PART_PRODUCT_ID)
        chargeProdId = requireArguments().getString(CHARGE_PROD_ID)
        // TextUtils.isEmpty treats a missing key and an empty string alike. Both newInstance(...,
        // "", ...) and newInstanceWithoutOrder therefore end up using SessionHolder.activeItem.
        orderSource = if (TextUtils.isEmpty(requireArguments().getString(ORDER_SOURCE))) {
            SessionHolder.activeItem?.value ?: ""
        } else {
            requireArguments().getString(ORDER_SOURCE)
        }
        // Both factories put this key. Without it, the null value fails the cast to a non-null
        // list and throws.
        val payTypeList = requireArguments().getSerializable(PAY_TYPE_LIST) as ArrayList<PayType>
        payTypes.addAll(payTypeList)

        initPayTypeRecyclerView()

        mDatabind.ivClose.setOnClickListener {
            this.dismiss()
        }
    }

    private fun initPayTypeRecyclerView() {
        mDatabind.rvRecommendPayType.isNestedScrollingEnabled = false
        mDatabind.rvRecommendPayType.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The fields are vars, so Kotlin cannot smart-cast them after the null check, hence the
        // !!. If either id is null, nothing is submitted, but the sheet still dismisses.
        payTypeAdapter = PayTypeAdapter(payTypes) {
            if (thirdPartProductId != null && chargeProdId != null) {
                ServiceProvider.getPayService().submitPay(
                    thirdPartProductId!!,
                    chargeProdId!!,
                    it.type,
                    orderSource ?: "",
                    false
                )
            }
            dismiss()
        }
        mDatabind.rvRecommendPayType
            .adapter = payTypeAdapter

        // Keeps a single selection. For example, with three types and position 2 clicked, entries
        // 0 and 1 become unchecked and 2 checked. All three rows are then rebound so the
        // previously checked row redraws.
        payTypeAdapter.setOnItemClickListener { adapter, view, position ->
            for (payType in payTypes) {
                payType.isChecked = false
            }
            // position is used directly as an index into payTypes, the list the adapter was built
            // with.
            payTypes[position].isChecked = true
            adapter.notifyItemRangeChanged(0, payTypes.size)
        }
    }

    override fun createObserver() {

    }

    override fun createViewModel(): RechargeViewModel {
        return RechargeViewModel()
    }
}
