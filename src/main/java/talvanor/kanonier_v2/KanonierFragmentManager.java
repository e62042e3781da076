/*
 * Maps menu ids to fragments and swaps them into the activity's main container. getFragmentById
 * reuses a fragment the FragmentManager already holds under its class-name tag, or creates a new
 * one. switchFragment replaces the container's content and pushes a back-stack entry whose name
 * equals the tag. openReport checks the report through the Realm given at construction and opens
 * its detail screen under a tag that carries the report id, so each report gets its own entry.
 * Failed transactions are sent to Crashlytics instead of being thrown.
 */
package talvanor.kanonier_v2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import java9.util.Optional;

import talvanor.kanonier_v2.ui.fragments.AuditListFragment;
import talvanor.kanonier_v2.ui.fragments.BearingsFragment;
import talvanor.kanonier_v2.ui.fragments.CoursesFragment;
import talvanor.kanonier_v2.ui.fragments.EditImageFragment;
import talvanor.kanonier_v2.ui.fragments.FilterFragment;
import talvanor.kanonier_v2.ui.fragments.POSsFragment;
import talvanor.kanonier_v2.ui.fragments.PayrollsListFragment;
import talvanor.kanonier_v2.ui.fragments.ReportItemFragment;
import talvanor.kanonier_v2.ui.fragments.ReportsFragment;
import talvanor.kanonier_v2.ui.fragments.RoutesListFragment;
import talvanor.kanonier_v2.ui.fragments.map.GoogleMapNew;
import talvanor.kanonier_v2.ui.fragments.stats.StatsFragment;

public class KanonierFragmentManager {

   /**
    * Used only by openReport to look up reports; this class never closes it.
    */
   private Realm mUiRealm;
   private FragmentManager mFragmentManager;
   private static final String LOG_TAG = KanonierFragmentManager.class.getSimpleName();

   public KanonierFragmentManager(FragmentManager fragmentManager, Realm uiRealm) {
      mFragmentManager = fragmentManager;
      mUiRealm = uiRealm;
   }

   /**
    * Lookup tags are the bare simple class name, which is what switchFragment assigns when the
    * suffix is empty. A fragment added with a suffix is not found here. An id with no case returns
    * null.
    */
   public Fragment getFragmentById(int menuItemId) {

      Bundle bundle = new Bundle();
      Fragment fragment = null;

      switch (menuItemId) {
         case FragmentsConsts.FILTER_FRAGMENT:
            fragment = mFragmentManager.findFragmentByTag(FilterFragment.class.getSimpleName());
            if (fragment == null) {
               fragment = new FilterFragment();
            }
            break;
         case FragmentsConsts.REPORTS_FRAGMENT:
            fragment = mFragmentManager.findFragmentByTag(ReportsFragment.class.getSimpleName());
            if (fragment == null) {
               // Arguments are set only on a newly created ReportsFragment; a reused one keeps the
               // arguments it was first given.
               bundle.putBoolean("inDev", false);
               fragment = new ReportsFragment();
               fragment.setArguments(bundle);
            }
            break;

         case FragmentsConsts.AUDIT_FRAGMENT:
            fragment = mFragmentManager.findFragmentByTag(AuditListFragment.class.getSimpleName());
            if (fragment == null) {
               fragment = new AuditListFragment();
            }
            break;

         case FragmentsConsts.BEARING_FRAGMENT:
            fragment = mFragmentManager.findFragmentByTag(BearingsFragment.class.getSimpleName());
            if (fragment == null) {
               fragment = new BearingsFragment();
            }
            break;

         case FragmentsConsts.POS_FRAGMENT:
            fragment = mFragmentManager.findFragmentByTag(POSsFragment.class.getSimpleName());
            if (fragment == null) {
               fragment = new POSsFragment();
            }
            break;

         case FragmentsConsts.ROUTES_FRAGMENT:
            fragment = mFragmentManager.findFragmentByTag(RoutesListFragment.class.getSimpleName());
            if (fragment == null) {
               fragment = new RoutesListFragment();
            }
            break;

         case FragmentsConsts.PAYROLLS_FRAGMENT:
            fragment = mFragmentManager.findFragmentByTag(PayrollsListFragment.class.getSimpleName());
            if (fragment == null) {
               fragment = new PayrollsListFragment();
            }
            break;

         case FragmentsConsts.STATS_FRAGMENT:
            fragment = mFragmentManager.findFragmentByTag(StatsFragment.class.getSimpleName());
            if (fragment == null) {
               fragment = new StatsFragment();
            }
            break;

         case FragmentsConsts.GOOGLE_MAP_FRAGMENT:
            fragment = mFragmentManager.findFragmentByTag(GoogleMapNew.class.getSimpleName());
            if (fragment == null) {
               fragment = new GoogleMapNew();
            }
            break;

         case FragmentsConsts.COURSES_FRAGMENT:
            fragment = mFragmentManager.findFragmentByTag(CoursesFragment.class.getSimpleName());
            if (fragment == null) {
               fragment = new CoursesFragment();
            }
            break;

         case FragmentsConsts.EDIT_IMAGE_FRAGMENT:
            fragment = mFragmentManager.findFragmentByTag(EditImageFragment.class.getSimpleName());
            if (fragment == null) {
               fragment = new EditImageFragment();
            }
            break;

         default:
            fragment = null;
            break;
      }
      return fragment;
   }

   public void switchFragment(@NonNull Fragment fragment, String suffix) {
      // Worked example: a null or empty suffix gives "StatsFragment", and suffix "42" gives
      // "ReportItemFragment_42". The same string names the back-stack entry, so back-stack names
      // and findFragmentByTag stay in step.
      try {
         // The tag is the fragment class name, followed by "_" + suffix when a suffix is given
         mFragmentManager.beginTransaction()
                 .replace(R.id.container,
                         fragment,
                         fragment.getClass().getSimpleName() +
                                 (Optional.ofNullable(suffix)
                                         .filter(s -> s.length() > 0)
                                         .map(s -> "_" + s)
                                         .orElse(""))
                 ).addToBackStack(fragment.getClass().getSimpleName() +
                 (Optional.ofNullable(suffix)
                         .filter(s -> s.length() > 0)
                         .map(s -> "_" + s)
                         .orElse("")))
                 .commit();
      }
      catch (Exception e) {
         // Any failure, such as committing after the activity has saved its state, is reported and
         // swallowed, and the current screen stays in place.
         e.printStackTrace();
         FirebaseCrashlytics.getInstance().log("Fragment_change_fail");
         FirebaseCrashlytics.getInstance().recordException(e);
      }
   }

   public void switchFragment(@NonNull Fragment fragment) {
      // An empty suffix makes the tag the bare class name, which is the tag getFragmentById looks
      // up.
      switchFragment(fragment, "");
   }

   public void openReport(Long reportId) {
      // Does nothing when the Realm holds no report for this id.
      Optional
              .ofNullable(RealmUtils.getReport(mUiRealm, reportId))
              .ifPresent(report -> {
                 // Reuses the detail fragment already added for this same id, for example tag
                 // ReportItemFragment_42, so it keeps its state. Any other report gets a new
                 // fragment with the id stored under the key "report".
                 ReportItemFragment reportItemFragment = (ReportItemFragment) mFragmentManager.findFragmentByTag(ReportItemFragment.class.getSimpleName() + "_" + reportId);
                 if (reportItemFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("report", reportId);
                    reportItemFragment = new ReportItemFragment();
                    reportItemFragment.setArguments(bundle);
                 }
                 switchFragment(reportItemFragment, String.valueOf(reportId));
              });
   }

   /**
    * Resolves the menu id through getFragmentById and then switches to the result.
    */
   public void switchFragment(int itemId) {
      Fragment fragment = getFragmentById(itemId);
      switchFragment(fragment);
   }
}
