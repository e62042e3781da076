/*
 * Models a photo that belongs to a report and makes it Parcelable; the reportId is passed on as
 * Photo's id. Fields are written as reportId, name, then the URI string, and reading mirrors that
 * order, with the URI restored in createFromParcel after the constructor's two reads.
 */
package talvanor.kanonier_v2.model.map

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class ReportPhoto(
    val reportId: Long,
    override var name: String
) : Photo(reportId, name) {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun toString(): String {
        return "ReportPhoto(reportId=$reportId, name='$name')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(reportId)
        parcel.writeString(name)
        parcel.writeString(this.uri.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportPhoto> {
        override fun createFromParcel(parcel: Parcel): ReportPhoto {
            val photo = ReportPhoto(parcel)
            // Reads the URI after the constructor's reads, at the same position where
            // writeToParcel wrote it.
            photo.uri = Uri.parse(parcel.readString())
            return photo
        }

        override fun newArray(size: Int): Array<ReportPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
