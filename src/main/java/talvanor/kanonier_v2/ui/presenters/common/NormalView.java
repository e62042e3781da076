/*
 * View that receives items as a plain List, with the offset-loading flag.
 */
package talvanor.kanonier_v2.ui.presenters.common;

import io.realm.RealmModel;

import java.util.List;

public interface NormalView<T extends RealmModel> extends GenericView {

    void setItems(List<T> list, boolean isOffsetLoading);

}
