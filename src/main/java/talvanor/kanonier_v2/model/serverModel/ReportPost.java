/*
 * Base for the report bodies sent to the server. When built from a stored report, it gathers the
 * ids of media marked deleted, an etag-keyed map of request bodies for the files to upload,
 * detached Media copies describing the same uploads, and the report's sync id. Subclasses call
 * this constructor first and then add their own fields. Equality rests on the report id and the
 * server report that is set later.
 */
package talvanor.kanonier_v2.model.serverModel;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.api.gson.JsonIgnore;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.utils.NetworkUtils;

import okhttp3.RequestBody;

public class ReportPost {

    private final Long reportId;
    @JsonIgnore
    private Set<Long> mediaToDel;
    @JsonIgnore
    private Report serverReport;
    @JsonIgnore
    private long syncId;
    @JsonIgnore
    private Map<String, RequestBody> mediaList;
    private List<Media> mediaContent;

    /**
     * Package-private, so only classes in this package, mainly the subclasses, can build it. The
     * report's media list must be present for each of the three queries.
     */
    ReportPost(Report report) {
        this.reportId = report.getId();
        setMediaToDel(report);
        mediaList = getMultipartToUpload(report);
        mediaContent = getImagesToUpload(report);
        // The report must have a sync object, or getSync().getId() fails.
        syncId = report.getSync().getId();
    }

    public Long getReportId() {
        return reportId;
    }

    public Set<Long> getMediaToDel() {
        return mediaToDel;
    }

    /**
     * Gathers the ids of every media entry whose deleted flag is true into a set, so a repeated id
     * is kept once.
     */
    private void setMediaToDel(Report report) {
             mediaToDel = StreamSupport.stream(report.getMediaContent()
                    .where()
                    .equalTo("deleted", true)
                    .findAll())
                     .map(Media::getId)
                     .collect(Collectors.toSet());
    }

    /**
     * Picks media with a non-null, non-empty etag and maps each etag to a request body built from
     * the file URI through the app's content resolver. Collectors.toMap throws
     * IllegalStateException if two media share an etag.
     */
    private Map<String, RequestBody> getMultipartToUpload(Report reportToPost) {
        ContentResolver contentResolver = Kanonier.getInstance().getContentResolver();
        Map<String, RequestBody> map = StreamSupport.stream(
                reportToPost.getMediaContent()
                        .where()
                        .isNotNull("etag")
                        .isNotEmpty("etag")
                        .findAll())
                .collect(Collectors.toMap(
                        Media::getEtag,
                        it -> NetworkUtils.createRequestBody(contentResolver, Uri.parse(it.getFile())))
                );
        return map;
    }

    /**
     * Uses the same etag filter as getMultipartToUpload, so this list and that map cover the same
     * media. Each entry is a new Media holding only the copied fields, with no link back to the
     * stored object.
     */
    List<Media> getImagesToUpload(Report reportToPost) {
        return StreamSupport.stream(
                reportToPost.getMediaContent()
                        .where()
                        .isNotNull("etag")
                        .isNotEmpty("etag")
                        .findAll())
                .map(it -> {
                    Media media = new Media();
                    media.setId(it.getId());
                    media.setContentUploaded(it.getContentUploaded());
                    media.setCategory(it.getCategory());
                    media.setLocation(it.getLocation());
                    media.setMediaData(it.getMediaData());
                    media.setCreationDate(it.getCreationDate());
                    media.setFilename(it.getFilename());
                    media.setEtag(it.getEtag());
                    return media;
                })
                .collect(Collectors.toList());
    }

    public Map<String, RequestBody> getMediaList() {
        return mediaList;
    }

    public Report getServerReport() {
        return serverReport;
    }

    public void setServerReport(Report serverReport) {
        this.serverReport = serverReport;
    }

    public long getSyncId() {
        return syncId;
    }

    /**
     * Compares only reportId and serverReport, so two posts built from the same report match while
     * neither has a server report set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReportPost)) return false;

        ReportPost report_post = (ReportPost) o;

        if (reportId != null ? !reportId.equals(report_post.reportId) : report_post.reportId != null)
            return false;
        return serverReport != null ? serverReport.equals(report_post.serverReport) : report_post.serverReport == null;
    }

    @Override
    public int hashCode() {
        int result = reportId != null ? reportId.hashCode() : 0;
        result = 31 * result + (serverReport != null ? serverReport.hashCode() : 0);
        return result;
    }
}
