/*
 * Audit list view contract; every method it has comes from RealmView typed to Audit.
 */
package talvanor.kanonier_v2.ui.presenters;

import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.ui.presenters.common.RealmView;

public interface AuditListFragmentView extends RealmView<Audit> {
}
