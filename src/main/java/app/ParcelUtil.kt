/*
 * Converts a Parcelable to raw Parcel bytes and back, recycling the pooled Parcel after each
 * conversion.
 */
package app

import android.os.Parcel
import android.os.Parcelable

object ParcelUtil {
    fun parcelToBytes(p: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        p.writeToParcel(parcel, 0)
        val data = parcel.marshall()
        parcel.recycle()
        return data
    }

    fun <T : Parcelable> fromBytes(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
        val p = bytesToParcel(bytes)
        val t = creator.createFromParcel(p)
        p.recycle()
        return t
    }

    private fun bytesToParcel(bytes: ByteArray): Parcel {
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // Unmarshalling leaves the read position at the end, so without rewinding to 0 the creator
        // would not read the written fields.
        parcel.setDataPosition(0)
        return parcel
    }
}
