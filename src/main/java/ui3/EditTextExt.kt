/*
 * Adds two text helpers: an EditText listener that forwards only the finished text after each
 * change, and a TextView setter that colors chosen substrings of a string.
 */
package ui3

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

inline fun EditText.addAfterTextChangedListener(crossinline afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int)  = Unit
        override fun afterTextChanged(p0: Editable?) {
            // A null Editable becomes the string "null" through toString.
            afterTextChanged.invoke(p0.toString())
        }
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
    })
}


// 给一段文本中的某些特定文本加上颜色
fun TextView.setHighlightedText(all: String, vararg parts : Pair<String,Int>) {
    val spannableString = SpannableString(all)
    // color is a color resource id resolved through the view's context, not a raw color value.
    parts.forEach {  (subStr, @ColorRes color) ->
        val startIndex = all.indexOf(subStr)
        if (startIndex != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this.context, color)),
                startIndex,
                startIndex + subStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    this.text = spannableString
}
