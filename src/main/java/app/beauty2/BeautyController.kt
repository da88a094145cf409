/*
 * Contract shared by beauty backends; mirror, filter and shape calls default to no-ops for
 * implementers that ignore them.
 */
package app.beauty2

import com.dc.pb.proto.local.Beauty

interface BeautyController {

    fun setMirror(mirror: Boolean) {}

    fun setup(enabled: Boolean = false, beautyLevel: Int = 4)

    fun setFilter(filter: Beauty.BeautyFilter) {}

    fun setSkin(skin: Beauty.BeautySkin)

    fun setEnabled(enabled: Boolean)

    fun setShape(shape: Beauty.BeautyShape) {}

    fun stop()
}
