/*
 * Defines the CheckListPOS screen's view: the inherited list and loading calls plus two calls that
 * receive the region, chain and address selections, filterData when one changes and setupFilters
 * on each attach.
 */
package talvanor.kanonier_v2.ui.presenters;

import talvanor.kanonier_v2.model.dbmodel.CheckListPOS;
import talvanor.kanonier_v2.ui.presenters.common.RealmView;

public interface POSsFragmentView extends RealmView<CheckListPOS> {
    void filterData(String selectedRegion, String selectedChain, String selectedAddress);
    void setupFilters(String selectedRegion, String selectedChain, String selectedAddress);
}
