/*
 * Realm filter option for a chain. title and titleLowCase are set one by one and nothing here
 * derives one from the other, so the caller must fill both; only id and title can be read.
 */
package talvanor.kanonier_v2.model.dbmodel.filters;

import io.realm.RealmObject;

public class FilterChain extends RealmObject {
    private Long id;
    private String title;
    private String titleLowCase;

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

    public void setTitleLowCase(String titleLowCase) {
        this.titleLowCase = titleLowCase;
    }
}
