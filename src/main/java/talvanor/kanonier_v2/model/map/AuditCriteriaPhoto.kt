/*
 * Models a photo tied to one criterion of an audit and makes it Parcelable. The Parcel constructor
 * reads the first three fields, and the creator then reads the URI, so the read order matches the
 * write order: auditId, criteriaId, name, uri.
 */
package talvanor.kanonier_v2.model.map

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class AuditCriteriaPhoto(
    val auditId: Long,
    val criteriaId: Long,
    override var name: String
) : Photo(auditId, name) {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun toString(): String {
        return "AuditCriteriaPhoto(auditId=$auditId, criteriaId=$criteriaId, name='$name')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(auditId)
        parcel.writeLong(criteriaId)
        parcel.writeString(name)
        // The uri must be set beforehand, because reading the lateinit property while it is unset
        // throws.
        parcel.writeString(this.uri.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuditCriteriaPhoto> {
        override fun createFromParcel(parcel: Parcel): AuditCriteriaPhoto {
            val photo = AuditCriteriaPhoto(parcel)
            photo.uri = Uri.parse(parcel.readString())
            return photo
        }

        override fun newArray(size: Int): Array<AuditCriteriaPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
