/*
 * Names the categories a media item can be filed under.
 */
package talvanor.kanonier_v2.model.enums;

public enum MediaCategory {
    Display, Review, Improvement, Standard, Audit, Check, Sign, Before, After, CustomService, CheckIn, CheckOut
}
