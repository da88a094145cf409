/*
 * Tracks cache targets through weak references and answers fileClean channel calls with their
 * summed size or by cleaning them. register refreshes three cache directories and then installs
 * this object as the handler.
 */
package filecache

import amplify.AmplifyManager
import app.cache.ImageCacheDir
import app.cache.SvgaCacheDir
import app.storage.CacheTarget
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.FileClean.FileCleanOptType
import com.dc.pb.proto.local.FileClean.FileCleanReq
import router.UriHandler
import service.ServiceProvider
import java.lang.ref.WeakReference

object FileCleanHandler : UriHandler {

    private val partnerRefs = arrayListOf<WeakReference<CacheTarget>>()

    fun registerPartner(partner: CacheTarget) {
        val path = partner.path
        // Partners with an empty path are ignored, and a partner whose path matches a live one is
        // not added twice.
        if (path.isEmpty()) return
        val index = partnerRefs.indexOfFirst { it.get()?.path == path }
        if (index < 0) {
            partnerRefs.add(WeakReference(partner))
        }
    }

    /**
     * A collected referent counts as 0, so the sum covers only partners that are still alive.
     */
    fun getTotalCacheSize(): Long = partnerRefs.fold(0L) { acc, ref -> acc + (ref.get()?.size ?: 0) }

    fun cleanPartners() {
        val removePartners = arrayListOf<WeakReference<CacheTarget>>()
        partnerRefs.forEach {
            val p = it.get()
            if (p == null) {
                removePartners.add(it)
                return@forEach
            }
            p.clean()
        }
        // Dead references are removed after the loop rather than inside forEach, which avoids a
        // ConcurrentModificationException.
        partnerRefs.removeAll(removePartners)
    }

    override fun handleUri(method: MethodCall, result: MethodChannel.Result) {
        val req = runCatching {
            FileCleanReq.parseFrom(method.arguments as ByteArray)
        }.getOrNull() ?: return
        when (req.type) {
            FileCleanOptType.cacheSize -> result.success(getTotalCacheSize())
            FileCleanOptType.clean -> {
                cleanPartners()
                result.success(null)
            }

            else -> {
            }
        }
    }

    fun register() {
        // 注册前先清理下
        AmplifyManager.refresh()
        SvgaCacheDir.refresh()
        ImageCacheDir.refresh()
        ServiceProvider.getChannelService().addHandler(ChannelMethods.fileClean, this)
    }
}
