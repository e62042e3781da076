/*
 * Realm-stored record with a numeric id, a name and a lower-case title; equality and hashing
 * depend on the id alone.
 */
package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

public class Areas extends RealmObject {

    private Long id;

    private String titleLowCase;

    private String name;

    public String getTitleLowCase() {
        return titleLowCase;
    }

    public void setTitleLowCase(String titleLowCase) {
        this.titleLowCase = titleLowCase;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Two Areas are equal when their ids are equal or both null, so records with the same id but
     * different names or titles compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Areas areas = (Areas) o;

        return id != null ? id.equals(areas.id) : areas.id == null;

    }

    /**
     * Matches equals by hashing only the id, with 0 for a null id.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
