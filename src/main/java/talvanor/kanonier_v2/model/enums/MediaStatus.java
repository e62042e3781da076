/*
 * Lists the media states, from having no media to being under review.
 */
package talvanor.kanonier_v2.model.enums;

public enum MediaStatus {
    NoMedia, ContentUploaded, ContentMissing, Review
}
