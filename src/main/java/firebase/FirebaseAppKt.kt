package firebase

import firebase.a_2
import vb.e_2

/**
 * Re-evaluated on every read, so no value is held by this property.
 */
val a_2.app: e_2
    get() = e_2.l()
