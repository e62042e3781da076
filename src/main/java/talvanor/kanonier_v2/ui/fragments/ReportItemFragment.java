/*
 * Shows a single report, looked up by the long "report" argument, in a titled pager. Its first
 * page is always ReportFragment; improvement and audit pages are added when the report has them.
 * When neither is present, the tab strip is hidden. The first time a report without a Review is
 * opened, a Review is stored with the current time as its start. The report and tabs fields are
 * set in onCreateView before the adapter is created, because the adapter's constructor reads both.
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
import java.util.Locale;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.RealmUtils;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.Review;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.ui.fragments.report.AuditsListFragment;
import talvanor.kanonier_v2.ui.fragments.report.ImprovementsFragment;
import talvanor.kanonier_v2.ui.utils.TabLayoutOnPageChangeListener;
import talvanor.kanonier_v2.ui.views.WrappingViewPager;

public class ReportItemFragment extends KanonierBaseFragment {
    @Inject
    DateService mDateService;
    private Report report;
    private TabLayout tabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Expects the fragment's arguments to hold a long under "report"; uiRealm comes from the
        // base class.
        report = RealmUtils.getReport(uiRealm, getArguments().getLong("report"));
        // Locale.ENGLISH keeps the %d report number in ASCII digits whatever the device locale is.
        // The report must have a contract and a point of sale.
        setTitle(String.format(Locale.ENGLISH, "Отчет №%d - Контракт: %s - %s", report.getId(), report.getContract().getTitle(), report.getPos().getAddress()));
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.fragment_report_item, container, false);
        WrappingViewPager viewPager = view.findViewById(R.id.pager);
        // Must be assigned before the adapter is constructed, because the constructor may hide it.
        tabs = view.findViewById(R.id.tabs);
        // Fill gravity with fixed mode shares the width among at most three tabs, without
        // scrolling.
        tabs.setTabGravity(TabLayout.GRAVITY_FILL);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        viewPager.setOffscreenPageLimit(2);
        tabs.setupWithViewPager(viewPager);
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(tabs, getContext(), viewPager));


        // обработка первого просмотра: создать Review с текущим временем начала
        if (report.getReview() == null) {
            // Creating and changing managed objects requires an open write transaction. The Review
            // takes the report's id and the supervisor as reviewer. On later opens getReview is
            // non-null, so the first start time is kept.
            uiRealm.beginTransaction();
            Review review = uiRealm.createObject(Review.class);
            review.setStartTIme(mDateService.getCurrentDateMills());
            review.setId(report.getId());
            review.setReviewer(report.getSupervisor());
            report.setReview(review);
            uiRealm.commitTransaction();
        }
        return view;
    }

    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments = new ArrayList<>();
        private List<String> fragmentsName = new ArrayList<>();

        private ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            // The general page is always present, so the pager has between one and three pages.
            fragments.add(new ReportFragment());
            fragmentsName.add("Общее");
            // Stays true only when the report has neither improvements nor created audits.
            boolean doHide = true;
            if (!report.getImprovements().isEmpty()) {
                fragments.add(new ImprovementsFragment());
                fragmentsName.add("Улучшения");
                doHide = false;
            }
            if (!report.getCreatedAudits().isEmpty()) {
                fragments.add(new AuditsListFragment());
                fragmentsName.add("Аудит");
                doHide = false;
            }
            if (doHide) {
                // With only the general page left, the tab strip is hidden, and the pager shows
                // that one page.
                tabs.setVisibility(View.GONE);
            }
        }

        @Override
        public Fragment getItem(int i) {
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
