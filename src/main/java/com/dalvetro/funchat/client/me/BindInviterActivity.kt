/*
 * Lets the user type an inviter code and submit it through BindPresenter, then opens MainActivity
 * once the presenter reports a successful bind. initView styles the code field and the bind button
 * and wires the click handler, while createObserver listens to the presenter's bind result. The
 * click only starts the request; navigation happens solely in the observer.
 */
package com.dalvetro.funchat.client.me

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.lifecycle.Observer
import app.dialogs.ToastUtils
import app.databinding.BindCodeBinding
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import binding.BindPresenter
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import com.dalvetro.funchat.client.main.MainActivity
import ui2.toLongOrZero

class BindInviterActivity : BaseDataBindingActivity<BindPresenter, BindCodeBinding>() {

    override fun createViewModel() = BindPresenter()

    override fun createObserver() {
        super.createObserver()
        // The observer is tied to this activity's lifecycle, so it only receives results while the
        // activity is started; a false result does nothing here.
        mViewModel.getBindResult().observe(
            this,
            Observer {
                if (it) {
                    val intent = Intent(this, MainActivity::class.java)
                        .apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            putExtra("toMine", true)
                        }
                    startActivity(intent)
                }
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setOnBackClickListener {
            finish()
        }

        val editDrawable = GradientDrawable()
        editDrawable.withSolidColor(this, R.color.content_bg)
        editDrawable.withCornerRadius(this, 15)
        mDatabind.etCode.background = editDrawable

        val bindDrawable = GradientDrawable()
        bindDrawable.withSolidColor(this, R.color.primary)
        bindDrawable.withCornerRadius(this, 100)
        mDatabind.tvBind.background = bindDrawable

        mDatabind.tvBind.setOnClickListener {
            // Trimming comes first, so input made only of spaces counts as empty and shows the
            // error instead of reaching the presenter.
            val code = mDatabind.etCode.text.toString().trim()
            if(code.isEmpty()){
                ToastUtils.showError(getString(R.string.invitation_code_cannot_empty))
            }else{
                mViewModel.checkUserAndBind(code.toLongOrZero())
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_bind_inviter

}
