/*
 * Holds observable on/off states for call controls, with camera and speaker starting on and
 * microphone, video and sharing off.
 */
package app.selveren

import app.observable.BooleanObservable
import loading.LoadingViewModel

class CallSwitchStore : LoadingViewModel(){
    // 使用 BooleanObservable
    val micState = BooleanObservable(false)
    val cameraState = BooleanObservable(true)
    val speakerState = BooleanObservable(true)
    val videoState = BooleanObservable(false)
    val shareState = BooleanObservable(false)
}
