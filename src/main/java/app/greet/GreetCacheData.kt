/*
 * Holds three long ids and implements Parcelable by hand, so ParcelUtil can turn an instance into
 * bytes and back.
 */
package app.greet

import android.os.Parcel
import android.os.Parcelable

data class GreetCacheData(
    val wordId: Long,
    val voiceId: Long,
    val imageId: Long
) : Parcelable {

    /**
     * Reads in the exact order writeToParcel writes, wordId, voiceId, imageId; reordering either
     * side silently swaps values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(wordId)
        dest.writeLong(voiceId)
        dest.writeLong(imageId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GreetCacheData> {
        override fun createFromParcel(parcel: Parcel): GreetCacheData = GreetCacheData(parcel)

        override fun newArray(size: Int): Array<GreetCacheData?> = arrayOfNulls(size)
    }
}
