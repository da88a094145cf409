/*
 * Sets up the Amplify framework with the Cognito auth and S3 storage plugins, then builds the
 * app's uploader and two downloaders. It also acts as a cache target whose directory is "aws"
 * under the app cache dir. The three transfer fields are lateinit, so they must not be read before
 * initialize has run and succeeded.
 */
package amplify

import android.content.Context
import app.download2.FileDownloadManager
import app.download2.FileUploader
import app.download2.HttpUploader
import app.logging.AppLogger
import app.storage.CacheTarget
import com.amplifyframework.AmplifyException
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import com.amplifyframework.storage.s3.configuration.AWSS3StoragePluginConfiguration
import filecache.FileCleanHandler
import java.io.File
import s3prefix.EmptyPrefixResolver
import app.transfer.Downloader
import app.transfer.Uploader

object AmplifyManager : CacheTarget {
   override val path: String
      get() = context.cacheDir.path + "/aws"
   override val context: Context
      get() = super.context
   override val size: Long
      get() = super.size
   lateinit var uploader: Uploader
   lateinit var downloader: Downloader
   lateinit var nonAWSDownloader: Downloader
   val instance get() = this
   override fun clean(): Boolean {
      return super.clean()
   }

   override fun computeSize(directory: File): Long {
      return super.computeSize(directory)
   }

   fun initialize(context: Context) {
      // Registration happens before the try block, so it stays in place even when Amplify setup
      // fails.
      FileCleanHandler.registerPartner(this)


      try {
         Amplify.addPlugin(AWSCognitoAuthPlugin())
         // Amplify expects its plugins to be added before configure is called.
         Amplify.addPlugin(
            AWSS3StoragePlugin(
               AWSS3StoragePluginConfiguration {
                  awsS3PluginPrefixResolver = EmptyPrefixResolver()
               }
            )
         )
         Amplify.configure(context)
         uploader = FileUploader(context)
         downloader = FileDownloadManager(context)
         nonAWSDownloader = HttpUploader()
         size
      } catch (e: AmplifyException) {
         AppLogger.error("MyAmplifyApp", "Could not initialize Amplify, " + e.localizedMessage)
      }
   }

   override fun refresh() {
      super.refresh()
   }
}
