/*
 * Realm filter option for an area, filled through setters only, with no getters. name and
 * titleLowCase are set separately, so the caller has to keep them in step.
 */
package talvanor.kanonier_v2.model.dbmodel.filters;

import io.realm.RealmObject;

/**
 * titleLowCase holds the lower-cased name.
 */
public class FilterAreas extends RealmObject {
    private Long id;
    private String name;
    private String titleLowCase;

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitleLowCase(String titleLowCase) {
        this.titleLowCase = titleLowCase;
    }
}
