/*
 * Shows the country list grouped into sections and returns the tapped country to the caller. The
 * companion `start` launches the screen for a result with request code 17 and may pass an already
 * loaded response as protobuf bytes. `initData` either parses those bytes into the view model's
 * `countriesResp` or asks the view model to load the countries. In both cases the `countriesResp`
 * observer regroups the list into the adapter. A tap stores the country's bytes as the result and
 * finishes.
 */
package com.dalvetro.funchat.client.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import toolbar.OnToolbarClickListener
import com.dc.pb.proto.PbConfig
import com.google.protobuf.ByteString
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import app.databinding.CountrySelectedBindingBase
import app.register.groupByAbbreviation
import app.register.CountryIndexAdapter
import app.anchor.AnchorProfileViewModel

class CountrySelectedActivity :
    BaseDataBindingActivity<AnchorProfileViewModel, CountrySelectedBindingBase>() {


    override fun createViewModel(): AnchorProfileViewModel = AnchorProfileViewModel()
    /**
     * The adapter is created with the activity so `initData` and `initView` share the same
     * instance, whichever of them runs first.
     */
    val adapter: CountryIndexAdapter = CountryIndexAdapter()
    override fun initData() {
        super.initData()
        // The caller may pass an already loaded country list as a serialized ByteString
        val resp = intent.getSerializableExtra(
            "key_country_list_resp"
        )
        if (resp != null) {
            // The value is set before the observer below is added. LiveData still delivers it,
            // because a newly active observer receives the current value.
            mViewModel.countriesResp.value = PbConfig.PbQueryCountriesResp.parseFrom(resp as ByteString)
        } else {
            mViewModel.loadCountries()
        }

        // Each new response rebuilds every section from the full list, grouped by abbreviation.
        mViewModel.countriesResp.observe(this) { resp ->
            adapter.setSections(resp.countriesList.toMutableList().groupByAbbreviation())
        }
    }

    inner class ToolbarClickHandler : OnToolbarClickListener {
        override fun onClickBack() {
            finish()
        }

        override fun onClickAction() {
            super.onClickAction()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbarCallback = ToolbarClickHandler()
        val toolBarLayout = mDatabind.toolbar.toolBarLayout
        setStatusBarTopPadding(toolBarLayout)
        mDatabind.countryList.adapter = adapter
        mDatabind.toolbar.tvTitle.text = getString(R.string.region)
        adapter.setOnCountryClickListener {
            val result = Intent().apply {
                // The result holds serialized protobuf bytes, so the receiver must parse them with
                // the country message's `parseFrom`.
                putExtra("key_country_selected_result", it.toByteArray())
            }
            setResult(RESULT_OK, result)
            finish()
        }
    }

    override fun layoutId(): Int = R.layout.activity_country_selected

    companion object {
        fun start(context: Activity, resp: PbConfig.PbQueryCountriesResp?) {
            val intent = Intent(context, CountrySelectedActivity::class.java)
            resp?.let {
                intent.putExtra("key_country_list_resp", it.toByteString())
            }
            // The caller's `onActivityResult` must match request code 17 and `RESULT_OK` to read
            // the selected country.
            context.startActivityForResult(intent, 17)
        }

    }

}
