package resources

import java.io.InputStream

/**
 * Class responsible for loading resources.
 */
class ResourceLoader {

    /**
     * Get an [InputStream] representing the content of a classpath resource,
     * falling back to the system class loader.
     *
     * @remark The caller is responsible for closing the stream.
     *
     * @param path the resource path.
     *
     * @return The stream, or null if the resource is not found.
     */
    fun getResourceStream(path: String): InputStream? =
            ResourceLoader::class.java.classLoader?.getResourceAsStream(path)
            ?: ClassLoader.getSystemResourceAsStream(path)
}
