/*
 * Shows a full-width dialog at the bottom of the screen that lists payment types, and submits a
 * payment through the pay service when a row is picked. onCreate inflates the binding and builds
 * the list, then registers the dialog with ActivityTracker. dismiss and cancel unregister it
 * again. show records the dialog under its activity, and when the tracker reports that activity
 * destroyed, its matching entries are dismissed and removed.
 */
package pay

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.drawable.withCornerRadii
import app.drawable.withSolidColor
import app.finance.PayType
import app.logging.AppLogger
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import res.LayoutRes
import res.StyleRes
import service.ServiceProvider
import viewbinding.ListBinding
import java.lang.ref.WeakReference

class PayDialog private constructor(
    private val activity: Activity,
    private val chargeProdId: String,
    private val thirdPartProductId: String,
    private val payTypes: ArrayList<PayType>,
    private val orderSource: String?,
) : Dialog(activity,StyleRes.PayDialogStyle) ,
        ActivityTracker.ActivityObserver {

    // Shown dialogs keyed by their activity; dismissed when that activity is destroyed
    private val dialogsByActivity = hashMapOf<WeakReference<Activity>, WeakReference<PayDialog>>()

    private lateinit var payTypeAdapter: PayTypeAdapter
    private lateinit var binding: ListBinding

    /**
     * Because the constructor is private, this is the only way to build the dialog; orderSource is
     * non-null here although the field allows null.
     */
    class PayDialogFactory {
        fun create(activity: Activity, chargeProdId: String, thirdPartProductId: String, payTypes: ArrayList<PayType>, orderSource: String): PayDialog {
            return PayDialog(activity, chargeProdId, thirdPartProductId, payTypes, orderSource)
        }

    }

    private fun initPayTypeList() {
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The row callback submits a payment with the item's type and then closes the dialog; a
        // null orderSource is sent as an empty string.
        payTypeAdapter = PayTypeAdapter(payTypes){
            val payService = ServiceProvider.instance.getPayService()
            payService.submitPay(thirdPartProductId,chargeProdId,it.type,orderSource ?: "",false)
            dismiss()
        }
        binding.recyclerView.adapter = payTypeAdapter
        // Keeps a single checked item: all flags are cleared, the tapped one is set, and every row
        // is rebound so the old selection redraws.
        payTypeAdapter.setOnItemClickListener{ _,_,position ->
            payTypes.forEach { item -> item.isChecked = false }
            payTypes[position].isChecked = true
            payTypeAdapter.notifyItemRangeChanged(0,payTypes.size)
        }
    }

    private fun setupViews(){
         binding.root.apply {
            val drawable = GradientDrawable()
            drawable.withCornerRadii(context,15,15)
            drawable.withSolidColor(context, "#FFFFFFFF")
            binding.root.background = drawable
        }
        initPayTypeList()
        binding.imageView.setOnClickListener { dismiss() }
    }

    // - MARK: ActivityObserver
    private fun removeEntriesForActivity(activity: Activity) {
        // removeIf drops entries whose activity was already collected. For entries whose activity
        // is the destroyed one, it dismisses the dialog if it still exists and drops the entry.
        // The run block exits through return@removeIf, so the false below is reached only for
        // entries that don't match.
        dialogsByActivity.entries.removeIf { entry ->
            val entryActivity = entry.key.get()

            if (entryActivity == null) return@removeIf true

            entryActivity == activity && run {
                val entryPopupDialog = entry.value.get()
                entryPopupDialog?.dismiss()
                return@removeIf true
            }
            false
        }
    }

    override fun cancel() {
        super.cancel()
        ActivityTracker.removeObserver(this)
    }

    /**
     * Unregistering here and in cancel stops the tracker from calling back into a closed dialog.
     */
    override fun dismiss() {
        super.dismiss()
        ActivityTracker.removeObserver(this)
    }


    /**
     * These callbacks only defer to the interface defaults; onActivityDestroyed is the only one
     * the dialog acts on.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        removeEntriesForActivity(activity = activity)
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


    // - MARK: View Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view: View
        // Inflated with no parent; setupViews reads binding, so it must come after this line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.dialog_pay_way, null, false)
        view = binding.root
        setContentView(view)
        setupViews()

        ActivityTracker.addObserver(this)
    }

    override fun onStart() {
        super.onStart()
        // Makes the window as wide as the screen and as tall as its content, and anchors it to the
        // bottom.
        window?.apply {
            val lp = attributes
            lp.width = context.resources.displayMetrics.widthPixels
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            attributes = lp
        }
    }


    // - MARK: Presentation
    override fun show() {
        // Nothing is shown for a destroyed or finishing activity; an exception from super.show is
        // logged and swallowed, and the dialog is then not recorded.
        if (!activity.isDestroyed && !activity.isFinishing) {
            try {
                super.show()
                // WeakReference compares by identity, so each show adds a new key; removal matches
                // entries by referent instead.
                dialogsByActivity[WeakReference(activity)] = WeakReference(this)
            } catch (e: Exception) {
                AppLogger.error(PayDialog::class.java.simpleName, "$e")
            }
        }
    }
}
