/*
 * Shared base for audit, audit-criteria and report photos. It holds the id, the name, an optional
 * media category and a URI that is set after construction; each subclass supplies its own
 * parceling.
 */
package talvanor.kanonier_v2.model.map

import android.net.Uri
import android.os.Parcelable

import talvanor.kanonier_v2.model.enums.MediaCategory

abstract class Photo(
    val id: Long,
    open var name: String,
): Parcelable {

    var mediaCategory: MediaCategory? = null

    /**
     * Must be assigned before toString or parceling, since both read it.
     */
    lateinit var uri: Uri

    /**
     * Chosen by the runtime subclass; any other subclass throws NotImplementedError.
     */
    val photoType: PhotoType get() {
        return if (this.isAuditPhoto()) {
            PhotoType.Audit
        } else if (this.isAuditCriteriaPhoto()) {
            PhotoType.AuditCriteriaPhoto
        } else if (this.isReportPhoto()) {
            PhotoType.Report
        } else
            throw NotImplementedError()
    }

    private fun isAuditPhoto() = this is AuditPhoto
    private fun isAuditCriteriaPhoto() = this is AuditCriteriaPhoto
    private fun isReportPhoto() = this is ReportPhoto

    override fun toString(): String {
        return "Photo(id=$id, name='$name', uri=$uri, mediaCategory=$mediaCategory)"
    }
}
