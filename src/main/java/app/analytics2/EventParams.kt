/*
 * Collects string event parameters into one Bundle, where each push overwrites an equal key.
 */
package app.analytics2

import android.os.Bundle

class EventParams {

    val params: Bundle = Bundle()

    fun push(key: String, value: String) {
        params.putString(key, value)
    }

}
