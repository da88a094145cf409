// Stand-in for the Amplify S3 storage plugin's configuration (the plugin itself is not served): holds the prefix resolver.
package com.amplifyframework.storage.s3.configuration

import com.amplifyframework.core.Consumer
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.StorageException

class AWSS3StoragePluginConfiguration(configure: Builder.() -> Unit = {}) {
    val awsS3PluginPrefixResolver: AWSS3PluginPrefixResolver? = Builder().apply(configure).awsS3PluginPrefixResolver

    class Builder {
        var awsS3PluginPrefixResolver: AWSS3PluginPrefixResolver? = null
    }
}

/** Gives the key prefix of an access level; the plugin puts it before every key. */
interface AWSS3PluginPrefixResolver {
    fun resolvePrefix(
        accessLevel: StorageAccessLevel,
        targetIdentityId: String?,
        onSuccess: Consumer<String>,
        onError: Consumer<StorageException>
    )
}
