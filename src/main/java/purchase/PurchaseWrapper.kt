/*
 * Holds a purchase's JSON info and signature, both empty by default.
 */
package purchase

data class PurchaseWrapper(
    val jsonInfo: String = "",
    val signature: String = ""
)
