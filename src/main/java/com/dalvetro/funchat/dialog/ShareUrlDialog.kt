/*
 * Displays a full-screen dialog that shares a page link from a ShareUrlModel kept in its
 * arguments. The Facebook path opens the SDK's ShareDialog. Its result comes back through
 * onActivityResult into the CallbackManager, which passes it to FacebookShareCallback. The
 * WhatsApp path sends a plain-text intent holding a slogan followed by the link. initView must run
 * before either button can be clicked, because both lateinit share objects are set there.
 */
package com.dalvetro.funchat.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.facebook.CallbackManager
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseDialogFragment
import app.databinding.ShareDialogBaseBinding
import app.dialogs.ToastUtils
import com.dalvetro.funchat.web.model.ShareUrlModel
import loading.LoadingViewModel

class ShareUrlDialog : BaseDialogFragment<LoadingViewModel, ShareDialogBaseBinding>() {

    companion object {
        private const val SHARE_URL_MODEL = "SHARE_URL_MODEL"

        fun show(
            fragmentManager: FragmentManager,
            model: ShareUrlModel?
        ) {
            // Committing a fragment after its manager has saved state throws
            // IllegalStateException, so the dialog is skipped silently instead.
            if (fragmentManager.isStateSaved) return
            // A null model is stored as-is; url then reads as "".
            ShareUrlDialog()
                .apply { arguments = Bundle().apply { putSerializable(SHARE_URL_MODEL, model) } }
                .show(fragmentManager, "ShareUrlDialog")
        }
    }

    private val slogan = "This APP is super exciting, and you can chat with girls for free. I just had a private one-on-one video with a hottie.You should come for fun!"

    private val facebookCallback = FacebookShareCallback()

    private lateinit var shareDialog: ShareDialog
    private lateinit var callbackManager: CallbackManager

    override fun layoutId(): Int {
        return R.layout.dialog_share_url
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binding the ShareDialog to this fragment sends its result to this fragment's
        // onActivityResult. The callback is registered before any share can start.
        shareDialog = ShareDialog(this)
        callbackManager = CallbackManager.Factory.create()
        shareDialog.registerCallback(callbackManager, facebookCallback)

        mDatabind.facebookTv.setOnClickListener {
            shareToFacebook()
        }

        mDatabind.whatsappTv.setOnClickListener {
            shareToWhatsApp()
        }
    }

    /** The page's link; empty when the page gave none. */
    private val url get() = (requireArguments().getSerializable(SHARE_URL_MODEL) as ShareUrlModel?)?.url ?: ""

    private fun shareToFacebook() {
        shareDialog.show(ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build())
    }

    private fun shareToWhatsApp() {
        // setPackage limits the intent to WhatsApp. If no matching activity exists, startActivity
        // throws ActivityNotFoundException, and the exception message is shown as an error toast.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp")
            .putExtra(Intent.EXTRA_TEXT, "$slogan $url")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showError(e.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded so that the Facebook share result reaches
        // facebookCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun createObserver() {

    }

    override fun createViewModel(): LoadingViewModel {
        return LoadingViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style has to be set in onCreate, before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }
}
