/*
 * Shows pickers for education, age, a number with a unit, and marital status, each built on
 * ListPickerDialog or NumberPickerDialog. Every picker gets the same white rounded background and
 * a confirm button in the primary text colour, and is shown at once. Results go to an optional
 * callback typed ((Any) -> Unit), but the payload differs: education passes the Int index, the two
 * number pickers pass the value as a String, and marital status passes the selected item.
 */
package app.dialogs

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import app.drawable.withCornerRadii
import app.drawable.withSolidColor
import picker.ListPickerDialog
import picker.NumberPickerDialog
import res.Constants
import res.ResColors
import translate.getString2
import user.model.MaritalStatus

object PickerDialogs {

    fun showEducationPicker(activity: Activity, callback: ((Any) -> Unit)?) {
        val dialog = ListPickerDialog(activity)
        val list = arrayListOf(
            getString2(Constants.educationOption1),
            getString2(Constants.educationOption2),
            getString2(Constants.educationOption3),
            getString2(Constants.educationOption4),
            getString2(Constants.educationOption5),
            getString2(Constants.educationOption6),
        )

        dialog.setItems(list)
        // The callback gets the position in list, so 0 stands for educationOption1 and 5 for
        // educationOption6.
        dialog.setOnItemSelectedListener { index, _ ->
            callback?.invoke(index)
        }
        dialog.confirmButton.setTextColor(ContextCompat.getColor(activity, ResColors.primaryText))

        // Each picker builds this same white drawable with radii 8, 8, 0, 0 as its container
        // background.
        val corners = GradientDrawable()
            .withSolidColor(activity, android.R.color.white)
            .withCornerRadii(activity, 8, 8, 0, 0)
        dialog.container.background = corners

        dialog.show()
    }

    fun showAgePicker(activity: Activity, defaultAge: Int, callback: ((Any) -> Unit)?) {
        val dialog = NumberPickerDialog(activity)

        // Ages run from 15 to 50 in steps of 1. A defaultAge outside that span is passed to
        // setValue unchanged.
        dialog.setRange(15, 50, 1)
        dialog.setValue(defaultAge)
        dialog.setOnValueChangedListener { _, newValue ->
            callback?.invoke(newValue.toString())
        }

        dialog.confirmButton.text = getString2(Constants.confirm)
        dialog.cancelButton.text = getString2(Constants.cancel)
        dialog.confirmButton.setTextColor(ContextCompat.getColor(activity, ResColors.primaryText))

        val corners = GradientDrawable()
            .withSolidColor(activity, android.R.color.white)
            .withCornerRadii(activity, 8, 8, 0, 0)
        dialog.container.background = corners

        dialog.show()
    }

    fun showNumberPicker(
        activity: Activity,
        defText: String,
        max: Int,
        min: Int,
        isKg: Boolean = true,
        withUnit: Boolean = true,
        callback: ((Any) -> Unit)?,
    ) {
        // defText must parse as an Int, or toInt throws NumberFormatException before any dialog
        // exists. A value of 0 is treated as unset and replaced by 165.
        var initialValue = defText.toInt()
        if (initialValue == 0) {
            initialValue = 165
        }

        val dialog = NumberPickerDialog(activity)

        // The signature takes max before min, while setRange is given min first.
        dialog.setRange(min, max, 1)
        dialog.setValue(initialValue)
        if (withUnit) {
            // With withUnit, the unit depends on isKg, so 70 shows as "70 kg". When withUnit is
            // false, isKg has no effect.
            dialog.setFormatter {
                val unit = if (isKg) "kg" else "cm"
                "$it $unit"
            }
        }
        dialog.setOnValueChangedListener { _, newValue -> callback?.invoke(newValue.toString()) }

        dialog.confirmButton.text = getString2(Constants.confirm)
        dialog.cancelButton.text = getString2(Constants.cancel)
        dialog.confirmButton.setTextColor(ContextCompat.getColor(activity, ResColors.primaryText))

        val corners = GradientDrawable()
            .withSolidColor(activity, android.R.color.white)
            .withCornerRadii(activity, 8, 8, 0, 0)
        dialog.container.background = corners

        dialog.show()
    }

    fun showMaritalStatusPicker(activity: Activity, defValue: String, callback: ((Any) -> Unit)?) {
        val list = arrayListOf(
            MaritalStatus.SINGLE.desc,
            MaritalStatus.MARRIED.desc,
            MaritalStatus.SECRET.desc,
            MaritalStatus.DIVORCED.desc,
        )

        val dialog = ListPickerDialog(activity)
        dialog.setItems(list)
        dialog.setDefaultValue(defValue)
        // The callback receives the selected item, which is the desc text rather than a
        // MaritalStatus.
        dialog.setOnItemSelectedListener { _, item ->
            callback?.invoke(item)
        }
        dialog.confirmButton.setTextColor(ContextCompat.getColor(activity, ResColors.primaryText))

        val corners = GradientDrawable()
            .withSolidColor(activity, android.R.color.white)
            .withCornerRadii(activity, 8, 8, 0, 0)
        dialog.container.background = corners

        dialog.show()
    }
}
