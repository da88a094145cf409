/*
 * Wraps raw image bytes in a ByteBuffer that shares the array instead of copying it.
 */
package app.loader

import coil.request.Options
import java.nio.ByteBuffer

class ByteBufferLoader : ModelLoader<ByteArray, ByteBuffer> {

    override fun load(model: ByteArray, options: Options): ByteBuffer {
        return ByteBuffer.wrap(model)
    }
}
