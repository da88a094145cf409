/*
 * Shows a non-cancelable language picker and, when asked, applies the picked language. The builder
 * creates the dialog and at once builds its view, which sets `language` from the saved language
 * code and lists one row per language. Row clicks move the single selection and overwrite
 * `language`. `applyLanguage` acts only when that field differs from the saved code, caching
 * updated user info before switching the language in its callback.
 */
package com.dalvetro.funchat.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import chatmessage.getLoginServiceModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dc.pb.proto.PbUser
import com.heyo.joyme.R
import app.databinding.DialogBaseBinding
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import language.Language
import language.LanguageManager
import language.fromLanguageCode
import language.switchLanguage
import ui2.getCurrentLocale
import com.chad.library.adapter.base.BaseQuickAdapter
import service.ServiceProvider
import app.dialogs.LoadingDialog

class LanguageDialog(val activity: Activity) : Dialog(activity, R.style.DCAlertDialog) {

    /**
     * Placeholder only: the builder always runs `createView`, which replaces it with the saved
     * language before the dialog can be shown.
     */
    private var language: Language = Language.SIMPLIFIED_CHINESE

    class LanguageDialogBuilder(private val activity: Activity) {
        fun build(): LanguageDialog {
            return LanguageDialog(activity).apply {
                setContentView(createView(activity))
                setCancelable(false)
            }
        }
    }

    class LanguageAdapter(data: MutableList<LanguageItem>) :
        BaseQuickAdapter<LanguageItem, BaseViewHolder>(R.layout.item_language, data) {
        /**
         * The icon follows `selected` alone, so the click handler must rewrite `selected` and
         * notify the adapter for icons to change.
         */
        override fun convert(holder: BaseViewHolder, item: LanguageItem) {
            holder.getView<ImageView>(R.id.ivIcon).setImageResource(
                if (item.selected) R.drawable.ic_greet_selected_img else R.drawable.ic_greet_unselect
            )
            holder.getView<TextView>(R.id.tvText).text = item.title
        }
    }

    class LanguageItem(
        val language: Language,
        val title: String, var selected: Boolean
    )

    private fun createView(activity: Activity): View? {
        val contentView: View = LayoutInflater.from(activity).inflate(R.layout.dialog_language, null)
        /**
         * `bind` may yield null, hence the null-safe calls below; with no binding the view shows
         * without list or background.
         */
        val binding: DialogBaseBinding? = DataBindingUtil.bind(contentView)

        binding?.setDialogModel(this)
        binding?.dialogBg?.background =
            GradientDrawable().apply {
                withSolidColor(contentView.context, android.R.color.white)
                withCornerRadius(contentView.context, 10)
            }

        /**
         * If the saved code maps to none of the ten entries below, no row starts selected while
         * `language` still holds that value.
         */
        val language: Language = LanguageManager.getSavedLanguageCode().fromLanguageCode()
        this.language = language

        /**
         * `language` and `this.language` hold the same value here, so every row's identity check
         * compares against the saved language.
         */
        val languageItemList: MutableList<LanguageItem> = mutableListOf(
            LanguageItem(Language.ENGLISH, "English", language === Language.ENGLISH ),
            LanguageItem(Language.TURKISH, "Türkçe", this.language === Language.TURKISH),
            LanguageItem(Language.HINDI, "हिन्दी", this.language === Language.HINDI),
            LanguageItem(Language.MALAYSIAN, "Malaysia", this.language === Language.MALAYSIAN),
            LanguageItem(Language.VIETNAMESE, "Tiếng Việt", this.language === Language.VIETNAMESE),
            LanguageItem(Language.GERMAN, "Alemán", this.language === Language.GERMAN),
            LanguageItem(Language.FRENCH, "Francés", this.language === Language.FRENCH),
            LanguageItem(Language.SPANISH, "Español", this.language === Language.SPANISH),
            LanguageItem(Language.TRADITIONAL_CHINESE, "繁體中文", this.language === Language.TRADITIONAL_CHINESE),
            LanguageItem(Language.SIMPLIFIED_CHINESE, "简体中文", this.language === Language.SIMPLIFIED_CHINESE)
        )

        binding?.rvLanguages?.layoutManager = LinearLayoutManager(contentView.context, LinearLayoutManager.VERTICAL, false)
        val adapter = LanguageAdapter(languageItemList)
        binding?.rvLanguages?.adapter = adapter
        /**
         * Example: tapping position 2 selects only Hindi, sets `language` to HINDI and redraws
         * rows 0 to 9 so the old mark clears; nothing is saved yet.
         */
        adapter.setOnItemClickListener { _, _, position: Int ->
            for (index in languageItemList.indices) {
                languageItemList[index].selected = (position == index)
                if (position == index) {
                    this.language = languageItemList[index].language
                }
            }
            adapter.notifyItemRangeChanged(0, languageItemList.size)
        }

        return contentView
    }

    /**
     * Always dismisses first; the loading dialog then stays up until `cacheUserInfo` calls back,
     * and only then is the language switched.
     */
    fun applyLanguage() {
        dismiss()

        if (LanguageManager.getSavedLanguageCode().fromLanguageCode() !== language) {
            // Pairs the picked language's value with the current locale's country.
            val pbUser = PbUser.PbUserInfo.newBuilder().setAppLan(
                language.value
            ).setCountry(getCurrentLocale().country)

            LoadingDialog.show()

            ServiceProvider.getLoginServiceModule().cacheUserInfo(
                pbUser.build()
            ) {
                LoadingDialog.dismissCurrent()

                switchLanguage(language)
            }
        }
    }
}
