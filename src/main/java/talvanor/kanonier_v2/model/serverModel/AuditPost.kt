/*
 * Turns an Audit into upload data when constructed: attached media with a non-empty etag are read
 * twice, once into copied Media records and once into a map from etag to a request body built from
 * each media's file Uri. Equality and hashing use only auditId and serverId, so two posts with the
 * same ids match whatever content they carry.
 */
package talvanor.kanonier_v2.model.serverModel

import android.net.Uri

import talvanor.kanonier_v2.Kanonier
import talvanor.kanonier_v2.extensions.existFIle
import talvanor.kanonier_v2.model.dbmodel.Audit
import talvanor.kanonier_v2.model.dbmodel.Media
import talvanor.kanonier_v2.utils.NetworkUtils

import okhttp3.RequestBody

open class AuditPost(audit: Audit, val auditId: Long, var serverId: Long?) {
    private var mediaContent: List<Media> = getImagesToUpload(audit)
    var multipart: Map<String, RequestBody> = getMultipartToUpload(audit)

    private fun getMultipartToUpload(audit: Audit): Map<String, RequestBody> {
        val contentResolver = Kanonier.getInstance().contentResolver

        return audit.attachedFiles.where()
            .isNotNull("etag")
            .isNotEmpty("etag")
            .findAll()
            .groupBy { it.etag }
            .mapValues<String, List<Media>, Uri> {
                // Only the first media per etag is used. A null file throws here, and Uris failing
                // existFIle are dropped in the next step.
                Uri.parse(it.value.first().file!!)
            }
            .filter { it.value.existFIle(contentResolver) }
            .mapValues { NetworkUtils.createRequestBody(contentResolver, it.value) }
    }

    private fun getImagesToUpload(audit: Audit): List<Media> =
        audit.attachedFiles.where()
            .isNotNull("etag")
            .isNotEmpty("etag")
            .findAll()
            .fold(mutableListOf<Media>()) { acc, m ->
                val t = Media()
                t.id = m.id
                t.contentUploaded = m.contentUploaded
                t.location = m.location
                t.creationDate = m.creationDate
                t.contentType = "image/jpeg"
                t.filename = m.filename
                t.etag = m.etag

                acc.add(t)
                acc
            }
            .toList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AuditPost

        if (serverId != other.serverId) return false
        if (auditId != other.auditId) return false

        return true
    }

    override fun hashCode(): Int {
        // serverId is a var that feeds the hash, so changing it while the post is a key in a
        // hashed set or map loses the entry. For example, a null serverId with auditId 5 gives
        // 31*0+5 = 5.
        var result = serverId?.hashCode() ?: 0
        result = 31 * result + auditId.hashCode()

        return result
    }
}
