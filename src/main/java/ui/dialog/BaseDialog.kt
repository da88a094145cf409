/*
 * Base class for data-bound dialogs that also act as a DialogGate and watch activity lifecycles
 * through ActivityTracker. onCreate registers the dialog as an observer, inflates the subclass
 * layout into mDatabind and only then calls initViews, so subclasses can use the binding from
 * initViews onward. Dismissing the dialog unregisters the observer and runs the action stored by
 * runWhenReady. The dialog also closes itself when an activity whose class name equals className
 * is destroyed.
 */
package ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ce.StyleRes
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import dialog.DialogGate

abstract class BaseDialog<DB : ViewDataBinding>(
    context: Context,
    private val className: String
) : Dialog(context, StyleRes.dialogStyle),
    DialogGate,
    ActivityTracker.ActivityObserver {

    // 使用 DataBindingUtil.inflate
    lateinit var mDatabind: DB

    // 布局ID由子类提供
    abstract fun layoutId(): Int

    /**
     * The action does not run now; it is kept and invoked only after the dialog is dismissed.
     */
    override fun runWhenReady(action: () -> Unit) {
        this.dismissCallback = action
    }

    /**
     * Checking readiness actually shows the dialog; the result is false only when show() threw.
     */
    override fun isReady(): Boolean {
        try {
            show()
            return true
        } catch (e: Exception) {
            return false
        }
    }

    open fun close() {
        dismiss()
    }

    open fun getDismissCallback(): (() -> Unit)? = dismissCallback

    /**
     * The window goes first, then the observer, then the callback, so the callback runs once the
     * dialog no longer reacts to lifecycle events.
     */
    override fun dismiss() {
        super.dismiss()
        ActivityTracker.removeObserver(this)
        getDismissCallback()?.invoke()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        // The match is by class name only, so a destroyed instance of the same activity class also
        // closes the dialog, and an empty className never matches.
        if (className == activity::class.java.name) {
            close()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        super.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
    }

    private var dismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.addObserver(this)

        // 使用 DataBindingUtil 进行 inflate
        val inflater = LayoutInflater.from(context)
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), null, false)
        setContentView(mDatabind.root)
        initViews()
    }

    abstract fun initViews()

    override fun onStop() {
        super.onStop()
        // Releases the binding each time the dialog stops.
        mDatabind.unbind()
    }
}
