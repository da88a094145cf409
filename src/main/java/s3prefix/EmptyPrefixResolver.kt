/*
 * Gives the Amplify S3 plugin a prefix resolver that succeeds at once with an empty string for
 * every access level and identity, so onError is never called.
 */
package s3prefix

import com.amplifyframework.core.Consumer
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.s3.configuration.AWSS3PluginPrefixResolver

class EmptyPrefixResolver : AWSS3PluginPrefixResolver {
    override fun resolvePrefix(
        accessLevel: StorageAccessLevel,
        targetIdentityId: String?,
        onSuccess: Consumer<String>,
        onError: Consumer<StorageException>
    ) {
        onSuccess.accept("")
    }
}
