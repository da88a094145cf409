package app.loader

import e2.m_2
import java.nio.ByteBuffer

class ByteBufferLoader : ModelLoader<ByteArray, ByteBuffer> {

    override fun load(model: ByteArray, options: m_2): ByteBuffer {
        // ByteBuffer.wrap shares the array, so later writes to model show through the buffer.
        return ByteBuffer.wrap(model)
    }
}
