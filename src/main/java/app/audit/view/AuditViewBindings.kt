/*
 * Binds audit and user-profile protobuf responses to Android views, deciding visibility, enabled
 * state, text and backgrounds from review states and the audit feature flag. Each binder works out
 * its result on its own from the response it is given. Most binders first reset the view to a
 * default such as GONE, INVISIBLE or enabled, so a null response or an absent state leaves that
 * default in place. Several status binders share `applyAuditState` to turn a `ReviewStatus` into
 * text and visibility. Localized strings are read through `resolveContext`.
 */
package app.audit.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.drawable.withCornerRadius
import app.drawable.withEnabledState
import app.drawable.withSolidColor
import app.mapper.ReviewStatus
import app.mapper.avatarState
import app.mapper.buildRejectReason
import app.mapper.isUnderReview
import app.mapper.nickState
import app.mapper.picState
import app.mapper.videoState
import com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp
import com.dc.pb.proto.PbUser.PbGetUserInfoResp
import com.heyo.joyme.R
import flags.FeatureFlags
import language.applyLocale
import ui2.colorRange
import ui2.colorToInt

object AuditViewBindings {

    @JvmStatic
    fun resolveContext(view: View): Context {
        // Falls back to the view's own context when `applyLocale` yields null, so `getString`
        // callers always get a usable context.
        return view.context.applyLocale() ?: view.context
    }

    @JvmStatic
    fun bindAuditStatusText(tv: AppCompatTextView, resp: PbGetAnchorAuditResp?) {
        // Reset first, so a null response or a null avatar state leaves the label hidden rather
        // than showing stale text.
        tv.visibility = View.GONE
        resp?.let { s -> s.avatarState()?.let { applyAuditState(tv, it) } }
    }

    @JvmStatic
    fun bindAuditVisibility(v: View, resp: PbGetAnchorAuditResp?) {
        v.visibility = View.GONE
        // Shown only for an avatar state of FAIL; every other state, a null state and a null
        // response all leave it GONE.
        resp?.let { s ->
            s.avatarState()?.let { v.visibility = if (it == ReviewStatus.FAIL) View.VISIBLE else View.GONE }
        }
    }

    @JvmStatic
    fun setVisibleIfNotEmpty(v: View, s: String?) {
        // A null string leaves the current visibility untouched, while an empty string hides the
        // view.
        s ?: return
        v.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun limitInputWhenDisabled(et: AppCompatEditText, isDisable: Boolean?) {
        // Filters are installed only when the flag is exactly true; false or null leaves any
        // existing filters unchanged.
        if (isDisable == true) {
            // Filters run in order: first the 20-character cap, then the surrogate check on what
            // remains.
            et.filters = arrayOf(
                InputFilter.LengthFilter(20),
                object : InputFilter {
                    override fun filter(
                        source: CharSequence,
                        start: Int,
                        end: Int,
                        dest: Spanned?,
                        dstart: Int,
                        dend: Int,
                    ): CharSequence? {
                        // 表情符號是非法字符
                        (start until end).forEach {
                            // Each half of a surrogate pair reports type SURROGATE, so pasting
                            // "ab" plus one emoji rejects the whole insertion, "ab" included;
                            // returning null accepts the text unchanged.
                            if (Character.getType(source[it]) == Character.SURROGATE.toInt()) return ""
                        }
                        return null
                    }
                }
            )
        }
    }

    @JvmStatic
    fun bindSubmitButton(button: AppCompatButton, resp: PbGetAnchorAuditResp?) {
        val context = button.context
        val enabledDrawable =
            GradientDrawable()
                .withCornerRadius(context, 25)
                .withSolidColor(context, R.color.primary)
        val disabledDrawable =
            GradientDrawable()
                .withCornerRadius(context, 25)
                .withSolidColor(context, R.color.inactive)
        // The selector draws the inactive shape while the button is disabled and the primary shape
        // while it is enabled.
        val selector =
            StateListDrawable().withEnabledState(disabledDrawable, enabledDrawable)
        // Without the audit flag the background is the enabled shape alone, so a disabled button
        // would look the same as an enabled one.
        button.background = if (FeatureFlags.isAuditRequired) selector else enabledDrawable
        // "Under review" wins over the flag; otherwise the flag picks between a submit label and
        // an enter-home label.
        val text = if (resp != null && resp.isUnderReview()) {
            R.string.under_review
        } else {
            if (FeatureFlags.isAuditRequired) R.string.submit_review else R.string.enter_home_page
        }
        button.text = resolveContext(button).getString(text)
    }

    @JvmStatic
    fun setButtonEnabled(button: Button, z: Boolean) {
        button.isEnabled = z
    }

    @JvmStatic
    fun setAsteriskText(tv: AppCompatTextView, s: String?) {
        s ?: return
        // An empty string leaves the previous text in place.
        if (s.isNotEmpty()) {
            "*$s".let {
                val range = IntRange(0, 1)
                // The span starting at index 0, where the prepended asterisk sits, is coloured
                // through `colorRange`.
                tv.text = it.colorRange(range, tv.context.colorToInt("#FFFF3D66"))
            }
        }
    }

    @JvmStatic
    fun hideIfInvited(v: View, resp: PbGetAnchorAuditResp?) {
        FeatureFlags.let {
            // With the audit flag off, `return@let` leaves visibility untouched.
            if (!it.isAuditRequired) return@let
            // A null response counts as invite code 0, so the view stays visible; any positive
            // code hides it.
            v.visibility = if ((resp?.inviteCode ?: 0L) > 0) View.GONE else View.VISIBLE
        }
    }

    @JvmStatic
    fun loadAvatar(iv: ImageView, resp: PbGetUserInfoResp?) {
        resp ?: return
        resp.userInfo.avatar.let {
            // Coil enqueues the request asynchronously, and the image reaches `iv` later as the
            // request's target.
            coil.Coil.imageLoader(iv.context).enqueue(coil.request.ImageRequest.Builder(iv.context).data(it)
                .target(iv)
                .build())
        }
    }

    @JvmStatic
    fun setVisibleIfHasUid(v: View, resp: PbGetUserInfoResp?) {
        // A null response or user info resolves to uid 0, which hides the view.
        v.visibility = if ((resp?.userInfo?.uid ?: 0L) > 0) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setNickname(tv: TextView, resp: PbGetUserInfoResp?) {
        resp ?: return
        tv.text = resp.userInfo.nick
    }

    @JvmStatic
    fun bindReviewStatusText(tv: AppCompatTextView, resp: PbGetAnchorAuditResp?) {
        tv.visibility = View.GONE
        // Same pattern as the avatar label, but driven by the nickname state.
        resp?.let { s -> s.nickState()?.let { applyAuditState(tv, it) } }
    }

    @JvmStatic
    fun hideIfUnderReview(v: View, resp: PbGetAnchorAuditResp?) {
        FeatureFlags.let {
            if (!it.isAuditRequired) return@let
            resp?.let { s ->
                s.nickState()?.let { rs ->
                    v.visibility = if (rs == ReviewStatus.UNDER_REVIEW) View.GONE else View.VISIBLE
                }
            }
        }
    }

    @JvmStatic
    fun setEditEnabledUnlessReview(et: AppCompatEditText, resp: PbGetAnchorAuditResp?) {
        if (!FeatureFlags.isAuditRequired) return
        // Re-enabled before the check, so a field disabled by an earlier binding recovers once the
        // review ends.
        et.isEnabled = true

        resp?.let { s ->
            s.nickState()?.let {
                et.isEnabled = it != ReviewStatus.UNDER_REVIEW
            }
        }
    }

    @JvmStatic
    fun bindRejectedStatusText(tv: AppCompatTextView, resp: PbGetAnchorAuditResp?) {
        tv.visibility = View.GONE
        resp?.let { s ->
            s.picState()?.let {
                // A FAIL picture state is skipped, so the label stays GONE for it.
                if (it != ReviewStatus.FAIL) {
                    applyAuditState(tv, it)
                }
            }
        }
    }

    @JvmStatic
    fun bindRejectReasonText(tv: AppCompatTextView, resp: PbGetAnchorAuditResp?) {
        // The background is set even when the response is null.
        tv.background = GradientDrawable()
            .withCornerRadius(tv.context, 12)
            .withSolidColor(tv.context, "#B3000000")
        resp?.let { s ->
            s.buildRejectReason()?.let { r ->
                if (r.isNotEmpty()) tv.text = r
            }
        }
    }

    @JvmStatic
    fun applyAuditState(tv: AppCompatTextView, state: ReviewStatus) {
        // Visible by default, so any status not listed below shows the view with its previous
        // text.
        tv.visibility = View.VISIBLE
        tv.setTextColor(tv.context.colorToInt("#FFFF3D66"))
        when (state) {
            // INVISIBLE keeps the view's layout space, unlike GONE.
            ReviewStatus.NOT_REVIEW, ReviewStatus.PASS -> tv.visibility = View.INVISIBLE
            ReviewStatus.UNDER_REVIEW -> tv.text = resolveContext(tv).getString(R.string.under_review)
            ReviewStatus.FAIL -> tv.text = resolveContext(tv).getString(R.string.audit_not_passed)
            else -> {}
        }
    }

    @JvmStatic
    fun bindHiddenStatusText(tv: AppCompatTextView, resp: PbGetAnchorAuditResp?) {
        // Starts INVISIBLE rather than GONE, so the view keeps its space when there is no video
        // state.
        tv.visibility = View.INVISIBLE
        resp?.let { s ->
            s.videoState()?.let {
                applyAuditState(tv, it)
            }
        }
    }
}
