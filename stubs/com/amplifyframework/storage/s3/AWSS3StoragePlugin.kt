// Stand-in for the Amplify S3 storage plugin (not served): the bucket is a folder under the app's files dir, so transfers, lists and removals work on files there.
@file:OptIn(InternalAmplifyApi::class)

package com.amplifyframework.storage.s3

import android.content.Context
import com.amplifyframework.annotations.InternalAmplifyApi
import com.amplifyframework.core.Consumer
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.StorageItem
import com.amplifyframework.storage.StoragePath
import com.amplifyframework.storage.StoragePlugin
import com.amplifyframework.storage.StringStoragePath
import com.amplifyframework.storage.TransferState
import com.amplifyframework.storage.operation.StorageDownloadFileOperation
import com.amplifyframework.storage.operation.StorageGetUrlOperation
import com.amplifyframework.storage.operation.StorageListOperation
import com.amplifyframework.storage.operation.StorageRemoveOperation
import com.amplifyframework.storage.operation.StorageTransferOperation
import com.amplifyframework.storage.operation.StorageUploadFileOperation
import com.amplifyframework.storage.operation.StorageUploadInputStreamOperation
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.amplifyframework.storage.options.StorageGetUrlOptions
import com.amplifyframework.storage.options.StorageListOptions
import com.amplifyframework.storage.options.StoragePagedListOptions
import com.amplifyframework.storage.options.StorageRemoveOptions
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.amplifyframework.storage.options.StorageUploadInputStreamOptions
import com.amplifyframework.storage.result.StorageDownloadFileResult
import com.amplifyframework.storage.result.StorageGetUrlResult
import com.amplifyframework.storage.result.StorageListResult
import com.amplifyframework.storage.result.StorageRemoveResult
import com.amplifyframework.storage.result.StorageTransferProgress
import com.amplifyframework.storage.result.StorageTransferResult
import com.amplifyframework.storage.result.StorageUploadFileResult
import com.amplifyframework.storage.result.StorageUploadInputStreamResult
import com.amplifyframework.storage.s3.configuration.AWSS3StoragePluginConfiguration
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

private typealias TransferOperation = StorageTransferOperation<*, out StorageTransferResult>

/**
 * The escape hatch here is the bucket's folder as a File, unlike the real plugin, whose escape
 * hatch is its S3 client.
 */
class AWSS3StoragePlugin(
    private val configuration: AWSS3StoragePluginConfiguration = AWSS3StoragePluginConfiguration()
) : StoragePlugin<File>() {

    private lateinit var bucket: File
    private val executor = Executors.newCachedThreadPool()
    private val transfers = ConcurrentHashMap<String, TransferOperation>()

    override fun getPluginKey() = "awsS3StoragePlugin"

    /** The bucket named in the plugin's configuration becomes files/s3/<bucket>. */
    override fun configure(pluginConfiguration: JSONObject?, context: Context) {
        // Only the bucket name is read from the configuration, unlike the real plugin, which also
        // reads the region and fails to configure without it.
        val name = pluginConfiguration?.optString("bucket").orEmpty()
        if (name.isEmpty()) {
            throw StorageException("No bucket is configured for $pluginKey.", "Set storage.plugins.$pluginKey.bucket in amplifyconfiguration.json.")
        }
        bucket = File(context.filesDir, "s3/$name")
    }

    /** The folder that holds the bucket. */
    override fun getEscapeHatch(): File = bucket

    // A fixed "local" is reported, unlike the real plugin, which reports its library version.
    override fun getVersion() = "local"

    /** A key's path in the bucket: the access level's prefix, then the key. */
    private fun keyPath(key: String, level: StorageAccessLevel?, identityId: String?): String {
        val access = level ?: StorageAccessLevel.PUBLIC
        // Without a resolver, the identity segment comes only from the passed ID. A null ID gives
        // "private/photo.jpg", and a PUBLIC request with ID "abc" gives "public/abc/photo.jpg".
        // The real plugin's default prefixes put the signed-in user's ID under protected and
        // private when no target ID is given, and never put an ID under public.
        val resolver = configuration.awsS3PluginPrefixResolver
            ?: return access.name.lowercase() + "/" + (identityId?.let { "$it/" } ?: "") + key
        var prefix: String? = null
        var error: StorageException? = null
        // Only a resolver that answers at once is supported.
        resolver.resolvePrefix(access, identityId, { prefix = it }, { error = it })
        return (prefix ?: throw error ?: StorageException("The prefix resolver gave no prefix.", "Call onSuccess or onError.")) + key
    }

    // Paths other than string paths fail here, unlike the real plugin, which resolves
    // identity-based paths with the signed-in user's identity ID.
    private fun storagePath(path: StoragePath): String = (path as? StringStoragePath)?.resolvePath()
        ?: throw StorageException("Identity-based paths need a signed-in identity.", "Use a string path.")

    private fun stored(path: String): File {
        val file = File(bucket, path)
        if (!file.isFile) throw StorageException("No object at $path in the bucket.", "Check the key and the access level.")
        return file
    }

    /** One copy from a source stream into a target file. */
    private class Copy(val input: InputStream, val size: Long, val target: File)

    /** Runs a copy on a worker thread; pause holds it between chunks until resume or cancel. */
    private inner class Transfer(private val prepare: () -> Copy) {
        @Volatile var state: TransferState = TransferState.WAITING
        /** The object's path in the bucket, known once the copy starts. */
        var path = ""
        lateinit var progress: (StorageTransferProgress) -> Unit
        lateinit var done: () -> Unit
        lateinit var failed: (StorageException) -> Unit

        @Synchronized fun start() {
            if (state == TransferState.WAITING) {
                state = TransferState.IN_PROGRESS
                executor.execute(::run)
            }
        }

        @Synchronized fun pause() {
            if (state == TransferState.IN_PROGRESS) state = TransferState.PAUSED
        }

        @Synchronized fun resume() {
            if (state == TransferState.PAUSED) {
                state = TransferState.IN_PROGRESS
                (this as Object).notifyAll()
            }
        }

        @Synchronized fun cancel() {
            if (!TransferState.isInTerminalState(state)) {
                state = TransferState.CANCELED
                (this as Object).notifyAll()
            }
        }

        @Synchronized private fun running(): Boolean {
            while (state == TransferState.PAUSED) (this as Object).wait()
            return state == TransferState.IN_PROGRESS
        }

        private fun run() {
            try {
                val copy = prepare()
                path = copy.target.relativeTo(bucket).invariantSeparatorsPath
                val part = File(copy.target.path + ".part")
                copy.target.parentFile?.mkdirs()
                copy.input.use { input ->
                    FileOutputStream(part).use { out ->
                        val buffer = ByteArray(8192)
                        var current = 0L
                        while (running()) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            current += n
                            progress(StorageTransferProgress(current, maxOf(copy.size, current)))
                        }
                    }
                }
                synchronized(this) {
                    if (state != TransferState.IN_PROGRESS) {
                        part.delete()
                        return
                    }
                    if (!part.renameTo(copy.target)) throw IOException("Could not write ${copy.target.path}")
                    state = TransferState.COMPLETED
                }
                done()
            } catch (e: IOException) {
                fail(StorageException("The transfer failed: ${e.message}", e, "Check that the source is readable and the target writable."))
            } catch (e: StorageException) {
                fail(e)
            }
        }

        private fun fail(e: StorageException) {
            state = TransferState.FAILED
            failed(e)
        }
    }

    /** Wires a transfer to its operation's listeners, keeps it findable while it runs, and starts it. */
    private fun <O : TransferOperation> begin(
        transfer: Transfer,
        operation: O,
        progress: (StorageTransferProgress) -> Unit,
        done: () -> Unit,
        failed: (StorageException) -> Unit
    ): O {
        transfers[operation.transferId] = operation
        transfer.progress = progress
        transfer.done = { transfers.remove(operation.transferId); done() }
        transfer.failed = { transfers.remove(operation.transferId); failed(it) }
        operation.start()
        return operation
    }

    private inner class DownloadOperation(path: String, val transfer: Transfer, private val file: File,
        onProgress: Consumer<StorageTransferProgress>, onSuccess: Consumer<StorageDownloadFileResult>, onError: Consumer<StorageException>
    ) : StorageDownloadFileOperation<String>(path, UUID.randomUUID().toString(), onProgress, onSuccess, onError) {
        fun launch() = begin(transfer, this, { getOnProgress()?.accept(it) },
            { getOnSuccess()?.accept(StorageDownloadFileResult.fromFile(file)) }, { setError(it); getOnError()?.accept(it) })
        override fun start() = transfer.start()
        override fun pause() = transfer.pause()
        override fun resume() = transfer.resume()
        override fun cancel() = transfer.cancel()
        override fun getTransferState() = transfer.state
    }

    private inner class UploadFileOperation(path: String, val transfer: Transfer, private val key: String,
        onProgress: Consumer<StorageTransferProgress>, onSuccess: Consumer<StorageUploadFileResult>, onError: Consumer<StorageException>
    ) : StorageUploadFileOperation<String>(path, UUID.randomUUID().toString(), onProgress, onSuccess, onError) {
        fun launch() = begin(transfer, this, { getOnProgress()?.accept(it) },
            { getOnSuccess()?.accept(StorageUploadFileResult(transfer.path, key)) }, { setError(it); getOnError()?.accept(it) })
        override fun start() = transfer.start()
        override fun pause() = transfer.pause()
        override fun resume() = transfer.resume()
        override fun cancel() = transfer.cancel()
        override fun getTransferState() = transfer.state
    }

    private inner class UploadStreamOperation(path: String, val transfer: Transfer, private val key: String,
        onProgress: Consumer<StorageTransferProgress>, onSuccess: Consumer<StorageUploadInputStreamResult>, onError: Consumer<StorageException>
    ) : StorageUploadInputStreamOperation<String>(path, UUID.randomUUID().toString(), onProgress, onSuccess, onError) {
        fun launch() = begin(transfer, this, { getOnProgress()?.accept(it) },
            { getOnSuccess()?.accept(StorageUploadInputStreamResult(transfer.path, key)) }, { setError(it); getOnError()?.accept(it) })
        override fun start() = transfer.start()
        override fun pause() = transfer.pause()
        override fun resume() = transfer.resume()
        override fun cancel() = transfer.cancel()
        override fun getTransferState() = transfer.state
    }

    private fun background(onError: Consumer<StorageException>, block: () -> Unit) = Runnable {
        try {
            block()
        } catch (e: StorageException) {
            onError.accept(e)
        }
    }

    private inner class ListOperation(request: String, private val work: Runnable) : StorageListOperation<String>(request) {
        override fun start() = executor.execute(work)
    }

    private inner class RemoveOperation(request: String, private val work: Runnable) : StorageRemoveOperation<String>(request) {
        override fun start() = executor.execute(work)
    }

    private inner class UrlOperation(request: String, private val work: Runnable) : StorageGetUrlOperation<String>(request) {
        override fun start() = executor.execute(work)
    }

    private fun download(key: String, path: () -> String, local: File, onProgress: Consumer<StorageTransferProgress>,
        onSuccess: Consumer<StorageDownloadFileResult>, onError: Consumer<StorageException>
    ): StorageDownloadFileOperation<*> = DownloadOperation(key, Transfer {
        val source = stored(path())
        Copy(FileInputStream(source), source.length(), local)
    }, local, onProgress, onSuccess, onError).launch()

    private fun upload(key: String, path: () -> String, local: File, onProgress: Consumer<StorageTransferProgress>,
        onSuccess: Consumer<StorageUploadFileResult>, onError: Consumer<StorageException>
    ): StorageUploadFileOperation<*> = UploadFileOperation(key, Transfer {
        Copy(FileInputStream(local), local.length(), File(bucket, path()))
    }, key, onProgress, onSuccess, onError).launch()

    private fun upload(key: String, path: () -> String, input: InputStream, onProgress: Consumer<StorageTransferProgress>,
        onSuccess: Consumer<StorageUploadInputStreamResult>, onError: Consumer<StorageException>
    ): StorageUploadInputStreamOperation<*> = UploadStreamOperation(key, Transfer {
        Copy(input, input.available().toLong(), File(bucket, path()))
    }, key, onProgress, onSuccess, onError).launch()

    private fun url(key: String, path: () -> String, onSuccess: Consumer<StorageGetUrlResult>, onError: Consumer<StorageException>) =
        UrlOperation(key, background(onError) {
            // The result is a file: URL to the local copy with no expiry, so the options' expiry
            // is ignored, unlike the real plugin, which returns a presigned HTTPS URL that
            // expires.
            onSuccess.accept(StorageGetUrlResult.fromUrl(File(bucket, path()).toURI().toURL()))
        }).apply { start() }

    private fun remove(key: String, path: () -> String, onSuccess: Consumer<StorageRemoveResult>, onError: Consumer<StorageException>) =
        RemoveOperation(key, background(onError) {
            // As in S3, removing a missing object succeeds.
            val p = path()
            File(bucket, p).delete()
            onSuccess.accept(StorageRemoveResult(p, key))
        }).apply { start() }

    /**
     * Lists the objects whose path starts with [prefix], sorted by path. Keys drop [base], the
     * access level's prefix. With a page size, the next token is the last path of the page.
     */
    private fun list(base: () -> String, prefix: () -> String, pageSize: Int, nextToken: String?,
        onSuccess: Consumer<StorageListResult>, onError: Consumer<StorageException>
    ) = ListOperation(nextToken ?: "", background(onError) {
        val start = prefix()
        val all = bucket.walkTopDown()
            .filter { it.isFile && !it.name.endsWith(".part") }
            .map { it.relativeTo(bucket).invariantSeparatorsPath to it }
            .filter { (path, _) -> path.startsWith(start) && (nextToken == null || path > nextToken) }
            .sortedBy { it.first }
            .toList()
        val page = if (pageSize > 0) all.take(pageSize) else all
        val access = base()
        val items = page.map { (path, file) ->
            StorageItem(path, path.removePrefix(access), file.length(), Date(file.lastModified()), md5(file), null)
        }
        // The next token is the last path of the page, unlike the real plugin, which passes on the
        // S3 continuation token.
        onSuccess.accept(StorageListResult.fromItems(items, if (page.size < all.size) page.last().first else null))
    }).apply { start() }

    private fun md5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    override fun getUrl(key: String, onSuccess: Consumer<StorageGetUrlResult>, onError: Consumer<StorageException>) =
        getUrl(key, StorageGetUrlOptions.defaultInstance(), onSuccess, onError)

    override fun getUrl(path: StoragePath, onSuccess: Consumer<StorageGetUrlResult>, onError: Consumer<StorageException>) =
        getUrl(path, StorageGetUrlOptions.defaultInstance(), onSuccess, onError)

    override fun getUrl(key: String, options: StorageGetUrlOptions, onSuccess: Consumer<StorageGetUrlResult>,
        onError: Consumer<StorageException>
    ): StorageGetUrlOperation<*> = url(key, { keyPath(key, options.accessLevel, options.targetIdentityId) }, onSuccess, onError)

    override fun getUrl(path: StoragePath, options: StorageGetUrlOptions, onSuccess: Consumer<StorageGetUrlResult>,
        onError: Consumer<StorageException>
    ): StorageGetUrlOperation<*> = url(path.toString(), { storagePath(path) }, onSuccess, onError)

    override fun downloadFile(key: String, local: File, onSuccess: Consumer<StorageDownloadFileResult>, onError: Consumer<StorageException>) =
        downloadFile(key, local, StorageDownloadFileOptions.defaultInstance(), {}, onSuccess, onError)

    override fun downloadFile(path: StoragePath, local: File, onSuccess: Consumer<StorageDownloadFileResult>, onError: Consumer<StorageException>) =
        downloadFile(path, local, StorageDownloadFileOptions.defaultInstance(), {}, onSuccess, onError)

    override fun downloadFile(key: String, local: File, options: StorageDownloadFileOptions,
        onSuccess: Consumer<StorageDownloadFileResult>, onError: Consumer<StorageException>
    ) = downloadFile(key, local, options, {}, onSuccess, onError)

    override fun downloadFile(path: StoragePath, local: File, options: StorageDownloadFileOptions,
        onSuccess: Consumer<StorageDownloadFileResult>, onError: Consumer<StorageException>
    ) = downloadFile(path, local, options, {}, onSuccess, onError)

    override fun downloadFile(key: String, local: File, options: StorageDownloadFileOptions, onProgress: Consumer<StorageTransferProgress>,
        onSuccess: Consumer<StorageDownloadFileResult>, onError: Consumer<StorageException>
    ) = download(key, { keyPath(key, options.accessLevel, options.targetIdentityId) }, local, onProgress, onSuccess, onError)

    override fun downloadFile(path: StoragePath, local: File, options: StorageDownloadFileOptions, onProgress: Consumer<StorageTransferProgress>,
        onSuccess: Consumer<StorageDownloadFileResult>, onError: Consumer<StorageException>
    ) = download(path.toString(), { storagePath(path) }, local, onProgress, onSuccess, onError)

    override fun uploadFile(key: String, local: File, onSuccess: Consumer<StorageUploadFileResult>, onError: Consumer<StorageException>) =
        uploadFile(key, local, StorageUploadFileOptions.defaultInstance(), {}, onSuccess, onError)

    override fun uploadFile(path: StoragePath, local: File, onSuccess: Consumer<StorageUploadFileResult>, onError: Consumer<StorageException>) =
        uploadFile(path, local, StorageUploadFileOptions.defaultInstance(), {}, onSuccess, onError)

    override fun uploadFile(key: String, local: File, options: StorageUploadFileOptions,
        onSuccess: Consumer<StorageUploadFileResult>, onError: Consumer<StorageException>
    ) = uploadFile(key, local, options, {}, onSuccess, onError)

    override fun uploadFile(path: StoragePath, local: File, options: StorageUploadFileOptions,
        onSuccess: Consumer<StorageUploadFileResult>, onError: Consumer<StorageException>
    ) = uploadFile(path, local, options, {}, onSuccess, onError)

    override fun uploadFile(key: String, local: File, options: StorageUploadFileOptions, onProgress: Consumer<StorageTransferProgress>,
        onSuccess: Consumer<StorageUploadFileResult>, onError: Consumer<StorageException>
    ) = upload(key, { keyPath(key, options.accessLevel, options.targetIdentityId) }, local, onProgress, onSuccess, onError)

    override fun uploadFile(path: StoragePath, local: File, options: StorageUploadFileOptions, onProgress: Consumer<StorageTransferProgress>,
        onSuccess: Consumer<StorageUploadFileResult>, onError: Consumer<StorageException>
    ) = upload(path.toString(), { storagePath(path) }, local, onProgress, onSuccess, onError)

    override fun uploadInputStream(key: String, input: InputStream, onSuccess: Consumer<StorageUploadInputStreamResult>,
        onError: Consumer<StorageException>
    ) = uploadInputStream(key, input, StorageUploadInputStreamOptions.defaultInstance(), {}, onSuccess, onError)

    override fun uploadInputStream(path: StoragePath, input: InputStream, onSuccess: Consumer<StorageUploadInputStreamResult>,
        onError: Consumer<StorageException>
    ) = uploadInputStream(path, input, StorageUploadInputStreamOptions.defaultInstance(), {}, onSuccess, onError)

    override fun uploadInputStream(key: String, input: InputStream, options: StorageUploadInputStreamOptions,
        onSuccess: Consumer<StorageUploadInputStreamResult>, onError: Consumer<StorageException>
    ) = uploadInputStream(key, input, options, {}, onSuccess, onError)

    override fun uploadInputStream(path: StoragePath, input: InputStream, options: StorageUploadInputStreamOptions,
        onSuccess: Consumer<StorageUploadInputStreamResult>, onError: Consumer<StorageException>
    ) = uploadInputStream(path, input, options, {}, onSuccess, onError)

    override fun uploadInputStream(key: String, input: InputStream, options: StorageUploadInputStreamOptions,
        onProgress: Consumer<StorageTransferProgress>, onSuccess: Consumer<StorageUploadInputStreamResult>, onError: Consumer<StorageException>
    ) = upload(key, { keyPath(key, options.accessLevel, options.targetIdentityId) }, input, onProgress, onSuccess, onError)

    override fun uploadInputStream(path: StoragePath, input: InputStream, options: StorageUploadInputStreamOptions,
        onProgress: Consumer<StorageTransferProgress>, onSuccess: Consumer<StorageUploadInputStreamResult>, onError: Consumer<StorageException>
    ) = upload(path.toString(), { storagePath(path) }, input, onProgress, onSuccess, onError)

    /** Finds a transfer that is still running or paused. */
    override fun getTransfer(transferId: String, onSuccess: Consumer<StorageTransferOperation<*, out StorageTransferResult>>, onError: Consumer<StorageException>) {
        transfers[transferId]?.let { onSuccess.accept(it) }
            ?: onError.accept(StorageException("No running transfer has the id $transferId.", "Use the id of an unfinished transfer."))
    }

    override fun remove(key: String, onSuccess: Consumer<StorageRemoveResult>, onError: Consumer<StorageException>) =
        remove(key, StorageRemoveOptions.defaultInstance(), onSuccess, onError)

    override fun remove(path: StoragePath, onSuccess: Consumer<StorageRemoveResult>, onError: Consumer<StorageException>) =
        remove(path, StorageRemoveOptions.defaultInstance(), onSuccess, onError)

    override fun remove(key: String, options: StorageRemoveOptions, onSuccess: Consumer<StorageRemoveResult>,
        onError: Consumer<StorageException>
    ): StorageRemoveOperation<*> = remove(key, { keyPath(key, options.accessLevel, options.targetIdentityId) }, onSuccess, onError)

    override fun remove(path: StoragePath, options: StorageRemoveOptions, onSuccess: Consumer<StorageRemoveResult>,
        onError: Consumer<StorageException>
    ): StorageRemoveOperation<*> = remove(path.toString(), { storagePath(path) }, onSuccess, onError)

    override fun list(path: String, onSuccess: Consumer<StorageListResult>, onError: Consumer<StorageException>) =
        list(path, StorageListOptions.defaultInstance(), onSuccess, onError)

    override fun list(path: String, options: StorageListOptions, onSuccess: Consumer<StorageListResult>,
        onError: Consumer<StorageException>
    ): StorageListOperation<*> = list({ keyPath("", options.accessLevel, options.targetIdentityId) },
        { keyPath(path, options.accessLevel, options.targetIdentityId) }, 0, null, onSuccess, onError)

    override fun list(path: String, options: StoragePagedListOptions, onSuccess: Consumer<StorageListResult>,
        onError: Consumer<StorageException>
    ): StorageListOperation<*> = list({ keyPath("", options.accessLevel, options.targetIdentityId) },
        { keyPath(path, options.accessLevel, options.targetIdentityId) }, options.pageSize, options.nextToken, onSuccess, onError)

    override fun list(path: StoragePath, options: StoragePagedListOptions, onSuccess: Consumer<StorageListResult>,
        onError: Consumer<StorageException>
    ): StorageListOperation<*> = list({ "" }, { storagePath(path) }, options.pageSize, options.nextToken, onSuccess, onError)
}
