/*
 * Realm record of a stock item with id, name, productGroup and plu; it has getters only, so this
 * class offers no way to change a stored item.
 */
package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

public class SKU extends RealmObject {
    private Long id;
    private String name;
    private String productGroup;
    private String plu;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public String getPlu() {
        return plu;
    }
}
