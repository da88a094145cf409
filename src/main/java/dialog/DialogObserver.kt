/*
 * Receives PbBeckonGirl payloads that a DialogHost relays from onBeckonGirl.
 */
package dialog

import com.dc.pb.proto.PbAudit

interface DialogObserver {
	fun onBeckonGirl(data: PbAudit.PbBeckonGirl)
}
