/*
 * Streams the bytes behind a content URI into an OkHttp request body, using the media type the
 * caller gives.
 */
package talvanor.kanonier_v2.api

import android.content.ContentResolver
import android.net.Uri

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

class InputStreamRequestBody(
    private val contentType: MediaType,
    private val contentResolver: ContentResolver,
    private val uri: Uri
) : RequestBody() {

    override fun contentType(): MediaType = contentType

    override fun contentLength(): Long = -1 // length is unknown

    override fun writeTo(sink: BufferedSink) {
        // A fresh stream is opened on each call, so repeated writes work; if the resolver returns
        // null, the !! throws here.
        val stream = contentResolver.openInputStream(uri)!!
        stream.use { sink.writeAll(it.source()) }
    }
}
