/*
 * Names the four content kinds a lesson page can hold.
 */
package talvanor.kanonier_v2.model.enums;

public enum LessonPageType {
    TEXT, PICTURE, VIDEO, PDF
}
