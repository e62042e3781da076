/*
 * Builds a report's detail view as a tab strip over a pager. The pages are chosen once, when the
 * adapter is built, from the report that getReport() returns. The adapter keeps two parallel
 * lists, page fragments and their titles. These must stay aligned index for index, because getItem
 * and getPageTitle read the same position. Injection in onCreate has to happen first, since the
 * adapter's constructor reads mUserService and mDateService while onCreateView runs.
 */
package talvanor.kanonier_v2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.fragments.report.CheckFragment;
import talvanor.kanonier_v2.ui.fragments.report.CustomValuesFragment;
import talvanor.kanonier_v2.ui.fragments.report.MapFragment;
import talvanor.kanonier_v2.ui.fragments.report.MediaFragment;
import talvanor.kanonier_v2.ui.fragments.report.ReportDescription;
import talvanor.kanonier_v2.ui.fragments.report.ShopDetailFragment;
import talvanor.kanonier_v2.ui.fragments.report.SkuDetail;
import talvanor.kanonier_v2.ui.utils.TabLayoutOnPageChangeListener;
import talvanor.kanonier_v2.ui.views.WrappingViewPager;

public class ReportFragment extends KanonierBaseFragment {
    @Inject
    DateService mDateService;
    @Inject
    UserService mUserService;

    public ReportFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the realm service and both service fields are
        // already set when the base class's onCreate and the later onCreateView read them.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false; the fragment machinery attaches the returned view to
        // the container itself.
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.report_tabs_item, container, false);
        final WrappingViewPager viewPager = (WrappingViewPager) view.findViewById(R.id.second_pager);
        TabLayout mTabLayout = (TabLayout) view.findViewById(R.id.second_tabs);
        // Using the child fragment manager makes the page fragments nested children of this
        // fragment, so they follow its lifecycle.
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        // Keeps up to two pages on each side of the current one alive. With seven tabs and page 3
        // showing, pages 1 to 5 stay created.
        viewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(viewPager);
        // Removes the page listener that setupWithViewPager registered. Page changes then reach
        // the tabs only through the custom listener added next.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(mTabLayout, getContext(), viewPager));
        return view;
    }

    /**
     * Builds its page list once in the constructor and never changes it, so getCount stays fixed
     * for the adapter's life.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();
        private List<String> fragmentsName = new ArrayList<>();

        ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            // This bundle is passed only to MediaFragment, flagging that it is shown inside a
            // report.
            Bundle isReport = new Bundle();
            isReport.putBoolean("isReport", true);
            Report report = getReport();
            fragments.add(new ReportDescription()); // "Общее"
            fragmentsName.add("Общее");
            // The data page appears only when the report has at least one item.
            if (!(report.getItems().isEmpty())) {
                fragments.add(new SkuDetail()); // "Данные"
                fragmentsName.add("Данные");
            }
            // The emptiness check comes first so that get(0) never runs on an empty list. Only the
            // first item's custom values decide whether this page appears.
            if (!(report.getItems().isEmpty()) && !(report.getItems().get(0).getCustomValues().isEmpty())) {
                fragments.add(new CustomValuesFragment());  // "Доп. Данные"
                fragmentsName.add("Доп. Данные");
            }
            if (!(report.getCustomValues().isEmpty())) {
                fragments.add(new ShopDetailFragment()); // "Доп. Данные ТТ"
                fragmentsName.add("Доп. Данные ТТ");
            }
            // The media and map pages are added unconditionally. The pager therefore has at least
            // three pages (general, photo, map) and at most seven.
            MediaFragment mediaFragment = new MediaFragment();
            mediaFragment.setArguments(isReport);
            fragments.add(mediaFragment); // "Фото"

            fragmentsName.add("Фото");
            fragments.add(new MapFragment()); // "Карта"
            fragmentsName.add("Карта");

            // The check page is added only when the report is not read-only for the current user's
            // auditor status at the current time.
            if (!report.isReadOnly(mUserService.isAuditor(), mDateService.getCurrentDateMills())) {
                fragments.add(new CheckFragment()); // "Проверка"
                fragmentsName.add("Проверка");
            }
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the same instance each time; the position indexes the list filled in the
            // constructor.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentsName.get(position);
        }
    }
}
