/*
 * View that receives items as live Realm query results.
 */
package talvanor.kanonier_v2.ui.presenters.common;

import io.realm.RealmModel;
import io.realm.RealmResults;

public interface RealmView<T extends RealmModel> extends GenericView {

    void setItems(RealmResults<T> list);
}
