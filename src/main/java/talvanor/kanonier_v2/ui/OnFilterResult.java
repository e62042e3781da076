/*
 * Callback the target fragment implements to receive the filter dialog's choices; null lists with
 * useFilters false signal a reset.
 */
package talvanor.kanonier_v2.ui;

import java.util.List;

public interface OnFilterResult {
        void filterResult(List<Long> projects, List<Long> chains, List<Long> contracts, List<Long> investigators, List<Long> mercs,
                          String address, String routeNo, String limit, String dateBefore, String dateAfter, Integer reportStatus, boolean useFilters);
    }
