/*
 * Receives the outcome of a Facebook share dialog: success, cancel and error each return without
 * doing anything.
 */
package com.dalvetro.funchat.dialog

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer

class FacebookShareCallback : FacebookCallback<Sharer.Result> {
    override fun onSuccess(result: Sharer.Result) {
    }

    override fun onCancel() {
    }

    override fun onError(error: FacebookException) {
    }
}
