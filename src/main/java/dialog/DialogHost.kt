/*
 * Service protocol for queuing dialog window entries, re-checking on page resume, and fanning
 * PbBeckonGirl payloads out to registered observers.
 */
package dialog

import com.dc.pb.proto.PbAudit
import recheck.WindowEntry
import service.Protocol

interface DialogHost : Protocol {
	fun addDialog(entry: WindowEntry?, activityClazzName: String = "")
	fun addObserver(observer: DialogObserver)
	fun removeObserver(observer: DialogObserver)
	fun onPageResumed()
	fun onBeckonGirl(data: PbAudit.PbBeckonGirl)
}
