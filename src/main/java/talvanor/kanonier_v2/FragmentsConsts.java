/*
 * Maps integer screen ids to tag strings, each being the simple class name of the matching
 * fragment. The ids are not contiguous, because 3, 9 and 11 are not defined. getTagById turns an
 * id into the tag, so a fragment can be looked up by the same string it was registered under.
 */
package talvanor.kanonier_v2;

import talvanor.kanonier_v2.ui.fragments.AuditListFragment;
import talvanor.kanonier_v2.ui.fragments.BearingsFragment;
import talvanor.kanonier_v2.ui.fragments.CoursesFragment;
import talvanor.kanonier_v2.ui.fragments.EditImageFragment;
import talvanor.kanonier_v2.ui.fragments.FilterFragment;
import talvanor.kanonier_v2.ui.fragments.POSsFragment;
import talvanor.kanonier_v2.ui.fragments.PayrollsListFragment;
import talvanor.kanonier_v2.ui.fragments.ReportsFragment;
import talvanor.kanonier_v2.ui.fragments.RoutesListFragment;
import talvanor.kanonier_v2.ui.fragments.map.GoogleMapNew;
import talvanor.kanonier_v2.ui.fragments.stats.StatsFragment;

public class FragmentsConsts {

    public static final int FILTER_FRAGMENT = 1;

    public static final int REPORTS_FRAGMENT = 2;

    public static final int AUDIT_FRAGMENT = 4;

    public static final int BEARING_FRAGMENT = 5;

    public static final int POS_FRAGMENT = 6;

    public static final int ROUTES_FRAGMENT = 7;

    public static final int PAYROLLS_FRAGMENT = 8;

    public static final int STATS_FRAGMENT = 10;

    public static final int GOOGLE_MAP_FRAGMENT = 12;

    public static final int COURSES_FRAGMENT = 13;

    public static final int EDIT_IMAGE_FRAGMENT = 14;


    /**
     * Returns null for any id without a case here, including the gaps 3, 9 and 11. A caller that
     * passes an unknown id therefore gets no tag and must handle null.
     */
    public static String getTagById(int id) {
        switch (id) {
            case FILTER_FRAGMENT:
                return FilterFragment.class.getSimpleName();
            case REPORTS_FRAGMENT:
                return ReportsFragment.class.getSimpleName();
            case AUDIT_FRAGMENT:
                return AuditListFragment.class.getSimpleName();
            case BEARING_FRAGMENT:
                return BearingsFragment.class.getSimpleName();
            case POS_FRAGMENT:
                return POSsFragment.class.getSimpleName();
            case ROUTES_FRAGMENT:
                return RoutesListFragment.class.getSimpleName();
            case PAYROLLS_FRAGMENT:
                return PayrollsListFragment.class.getSimpleName();
            case STATS_FRAGMENT:
                return StatsFragment.class.getSimpleName();
            case GOOGLE_MAP_FRAGMENT:
                return GoogleMapNew.class.getSimpleName();
            case COURSES_FRAGMENT:
                return CoursesFragment.class.getSimpleName();
            case EDIT_IMAGE_FRAGMENT:
                return EditImageFragment.class.getSimpleName();
            default:
                return null;
        }
    }

}
