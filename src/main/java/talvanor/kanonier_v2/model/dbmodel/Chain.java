/*
 * Realm-stored retail chain with an id, a title and a lower-case title; equality and hashing use
 * the id and the title together.
 */
package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

public class Chain extends RealmObject {

    private Long id;

    private String title;

    private String titleLowCase;


    public String getTitleLowCase() {
        return titleLowCase;
    }

    public void setTitleLowCase(String titleLowCase) {
        this.titleLowCase = titleLowCase;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Equal only when both the id and the title match, with null matching null; titleLowCase is
     * ignored, so the same id with different titles is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Chain chain = (Chain) o;

        if (id != null ? !id.equals(chain.id) : chain.id != null) return false;
        return title != null ? title.equals(chain.title) : chain.title == null;

    }

    /**
     * Combines the two hashes as 31 * hash(id) + hash(title), with 0 for nulls; for id 1L and a
     * null title that gives 31 * 1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }
}
