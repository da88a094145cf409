/*
 * Queues WindowEntry items by priority and shows them one at a time while MainActivity is visible.
 * addDialog enqueues an entry and tries to show. The entry's gate callback clears the showing flag
 * and advances to the next entry. Observers are held weakly and are pruned while notifications are
 * sent.
 */
package dialog

import listener.AccountChangeListener
import com.dc.pb.proto.PbAudit
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import recheck.WindowEntry
import java.lang.ref.WeakReference
import java.util.concurrent.PriorityBlockingQueue

class DialogQueue : DialogHost, AccountChangeListener {
	private var activeTaskId = 0
	private var dialogShowing = false
	private val observers = ArrayList<WeakReference<DialogObserver>>()
	/**
	 * No comparator is given, so the head is the least entry by WindowEntry's natural ordering.
	 * The 15 is only the initial capacity.
	 */
	private val pendingDialogs: PriorityBlockingQueue<WindowEntry> = PriorityBlockingQueue(15)
	private fun notifyObservers(callback: (DialogObserver) -> Unit) {
		// Cleared references are removed after the loop, because removing them inside forEach
		// would throw ConcurrentModificationException.
		val deadRefs = mutableListOf<WeakReference<DialogObserver>>()
		observers.forEach { ref ->
			val observer = ref.get()
			if (observer == null) {
				deadRefs.add(ref)
			} else {
				callback.invoke(observer)
			}
		}
		observers.removeAll(deadRefs)
	}

	private fun pollDialog(): WindowEntry? {
		return pendingDialogs.poll()
	}
	fun setDialogShowing(state: Boolean) {
		dialogShowing = state
	}

	fun isDialogShowing(): Boolean {
		return dialogShowing
	}
	override fun addDialog(entry: WindowEntry?, activityClazzName: String) {
		if (entry == null) {
			return
		}
		// The action is registered before enqueueing. When the gate fires it, the flag clears and
		// the next entry is tried.
		entry.window.runWhenReady {
			setDialogShowing(false)
			showNextDialog()
		}
		pendingDialogs.put(entry)
		showNextDialog()
	}
	override fun addObserver(observer: DialogObserver) {
		observers.add(WeakReference(observer))
	}

	override fun onPageResumed() {
		showNextDialog()
	}

	override fun onBeckonGirl(data: PbAudit.PbBeckonGirl) {
		notifyObservers { observer ->
			observer.onBeckonGirl(data)
		}
	}
	override fun removeObserver(observer: DialogObserver) {
		// Matches by referent. Cleared references stay until notifyObservers prunes them.
		observers.removeAll { ref -> ref.get() == observer }
	}


	fun setActiveTaskId(taskId: Int) {
		activeTaskId = taskId
	}

	fun showNextDialog() {
		// Nothing happens unless MainActivity is visible; onPageResumed calls this again later.
		if (FoundationApplication.instance
				.activityObserver
				.isActivityVisible("com.dalvetro.funchat.client.main.MainActivity")
		) {
			if (!isDialogShowing()) {
				val entry = pollDialog()
				val window = entry?.window
				if (entry != null && window != null && window.isReady()) {
					val priority = entry.priority
					// activeTaskId holds the entry's priority value rather than a separate id.
					setActiveTaskId(priority)
					setDialogShowing(true)
				} else {
					// Also reached on an empty queue. A polled entry whose window isn't ready has
					// already left the queue and is not put back.
					setDialogShowing(false)
				}
			}
		}
	}
}
