/*
 * Wraps a DialogGate with a priority and an index so entries sort with higher priority first, then
 * lower index. equals and hashCode use all four fields, but compareTo ignores isShowing and
 * window, so two unequal entries can still compare as 0.
 */
package recheck

import dialog.DialogGate

class WindowEntry(
    private var index: Int = 0,
    private var isShowing: Boolean = false,
    var priority: Int,
    var window: DialogGate
) : Comparable<WindowEntry> {
    
    override fun compareTo(other: WindowEntry): Int {
        // 首先按优先级排序（数字越大优先级越高）
        return if (other.priority != priority) {
            // Example: for priorities 5 and 3, the 5 entry gets 3 - 5 = -2, which places it first.
            other.priority - priority
        } else {
            // 如果优先级相同，index越小越优先
            if (other.index != index) {
                index - other.index
            } else {
                0
            }
        }
    }

    // 重写equals和hashCode方法，确保基于内容的比较而不是引用比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowEntry) return false
        
        return index == other.index && 
               isShowing == other.isShowing && 
               priority == other.priority &&
               window == other.window
    }

    override fun hashCode(): Int {
        var result = index
        result = 31 * result + (if (isShowing) 1 else 0)
        result = 31 * result + priority
        result = 31 * result + window.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "priority:$priority index:$index"
    }
}
