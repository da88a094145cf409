/*
 * Carries one notification's avatar URL, nickname, uid, message and type, and implements
 * Parcelable by hand so it can travel as an Intent extra.
 */
package app.notification

import android.os.Parcel
import android.os.Parcelable

class NotificationModel(
    val avatarUrl: String = "",
    val nickname: String = "",
    val uid: Long = 0,
    val msg: String = "",
    val type: Int = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel field for field, so
        // adding a field means changing both.
        dest.writeString(avatarUrl)
        dest.writeString(nickname)
        dest.writeLong(uid)
        dest.writeString(msg)
        dest.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<NotificationModel> {
        override fun createFromParcel(parcel: Parcel): NotificationModel {
            // The !! reads hold because writeToParcel only ever writes the non-null String
            // properties.
            return NotificationModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NotificationModel?> {
            return arrayOfNulls(size)
        }
    }
}
