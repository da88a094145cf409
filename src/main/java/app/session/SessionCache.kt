/*
 * Holds insertion-ordered maps from nullable string keys to integer or string values, plus two
 * lists of nullable integers. All of them are private and start empty with each instance.
 */
package app.session

class SessionCache  {

    private var mIntEntries: MutableMap<String?, Int?>? = LinkedHashMap<String?, Int?>(16)
    private var mStringEntries: MutableMap<String?, String?>? = LinkedHashMap<String?, String?>(16)

    private val iList: MutableList<Int?> = ArrayList<Int?>()
    private val pList: MutableList<Int?> = ArrayList<Int?>()

    private val intMap: MutableMap<String?, Int?> =
        LinkedHashMap<String?, Int?>()
    private val countMap: MutableMap<String?, Int?> =
        LinkedHashMap<String?, Int?>()

}
