/*
 * Each marker key is computed lazily, once, as an MD5 of a fixed name, and becomes "" if hashing
 * returns null.
 */
package chatmessage

import app.HashUtil

/**
 * 用于消息识别的常量键。
 */
object PbMessageKeys {
    private val memoryOnlyMsg: String by lazy { HashUtil.md5OfString("MemoryOnlyMsg") ?: "" }
    private val remotePbMsg: String by lazy { HashUtil.md5OfString("RemotePbMsg") ?: "" }
    val localPbMsg: String by lazy { HashUtil.md5OfString("localPbMsg") ?: "" }
}
