package transformation

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Blurs an image: it is scaled down by sampling, then each pixel becomes the mean of the square of
 * pixels within radius around it, once across and once down.
 */
class BlurTransformation(
    context: Context,
    private val radius: Float = 10f,
    private val sampling: Float = 1f,
) : Transformation {

    override val cacheKey: String = "${javaClass.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = maxOf(1, (input.width / sampling).toInt())
        val height = maxOf(1, (input.height / sampling).toInt())
        val scaled = Bitmap.createScaledBitmap(input, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        val r = radius.toInt().coerceAtLeast(1)
        val across = blur(pixels, width, height, r, 1, width)
        val down = blur(across, height, width, r, width, 1)
        return Bitmap.createBitmap(down, width, height, Bitmap.Config.ARGB_8888)
    }

    /** Box blur along lines of length [length]; [step] moves along a line, [lineStep] to the next. */
    private fun blur(src: IntArray, length: Int, lines: Int, r: Int, step: Int, lineStep: Int): IntArray {
        val out = IntArray(src.size)
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until length) {
                var a = 0; var red = 0; var green = 0; var blue = 0; var n = 0
                for (j in maxOf(0, i - r)..minOf(length - 1, i + r)) {
                    val c = src[base + j * step]
                    a += c ushr 24; red += (c shr 16) and 0xff; green += (c shr 8) and 0xff; blue += c and 0xff
                    n++
                }
                out[base + i * step] = ((a / n) shl 24) or ((red / n) shl 16) or ((green / n) shl 8) or (blue / n)
            }
        }
        return out
    }
}
