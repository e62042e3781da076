/*
 * Pages through per-project statistics, one ProjectStatsFragment for each project in the response
 * cached through getStatisticResponse(), with next and back buttons that step the pager.
 * onCreateView must assign the response and look up both buttons before it constructs
 * ViewPagerAdapter, because the adapter's field initializer streams the projects and its
 * constructor records pageCount and sets the first button visibility. A page-change listener then
 * uses pageCount to hide next on the last page and back on the first.
 */
package talvanor.kanonier_v2.ui.fragments.stats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mikepenz.iconics.view.IconicsButton;

import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.api.responses.StatisticsResponse;
import talvanor.kanonier_v2.database.utils.StatsKanonierFragment;
import talvanor.kanonier_v2.ui.views.WrappingViewPager;

public class StatsPagerFragment extends StatsKanonierFragment {

    private WrappingViewPager mPager;
    private StatisticsResponse mStatisticsResponse;
    private IconicsButton mNextButton;
    private IconicsButton mBackButton;

    /**
     * Number of pages, set by the adapter constructor and compared against positions on each page
     * change.
     */
    private int pageCount = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The date picker and refresh items act on the figures screen only.
        setHasOptionsMenu(false);
        LinearLayout fragmentView = (LinearLayout) inflater.inflate(R.layout.fragment_stats_pager, container, false);
        mPager = (WrappingViewPager) fragmentView.findViewById(R.id.projects_pager);
        mNextButton = fragmentView.findViewById(R.id.next);
        mBackButton = fragmentView.findViewById(R.id.back);
        mStatisticsResponse = getStatisticResponse();
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(adapter);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The last-page test comes first; with 3 pages, position 2 matches pageCount 3 and
                // hides next, position 0 hides back, and position 1 shows both.
                if (pageCount == position + 1) {
                    mNextButton.setVisibility(View.INVISIBLE);
                    mBackButton.setVisibility(View.VISIBLE);
                } else if (position == 0) {
                    mBackButton.setVisibility(View.INVISIBLE);
                    mNextButton.setVisibility(View.VISIBLE);
                } else {
                    mNextButton.setVisibility(View.VISIBLE);
                    mBackButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Steps one page with smooth scrolling; at each end the matching button is hidden, so taps
        // cannot go past the first or last page.
        mNextButton.setOnClickListener(v -> {
            mPager.setCurrentItem(mPager.getCurrentItem() + 1, true);
        });

        mBackButton.setOnClickListener(v -> {
            mPager.setCurrentItem(mPager.getCurrentItem() - 1, true);
        });
        return fragmentView;
    }


    /**
     * Keeps its pages in one list built when it is constructed; getItem returns the prebuilt
     * instance at each position.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        // One page per project in the cached statistics
        private List<Fragment> fragments = StreamSupport.stream(mStatisticsResponse.getProjects())
                .map(projectDeliverySummary -> {
                    Bundle bundle = new Bundle();
                    ProjectStatsFragment fragment = new ProjectStatsFragment();
                    // Each page receives its project id as a long under the key "project".
                    bundle.putLong("project", projectDeliverySummary.getProjectId());
                    fragment.setArguments(bundle);
                    return fragment;
                })
                .collect(Collectors.toList());


        private ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            // Runs when onCreateView constructs the adapter, before any page is selected: back
            // starts hidden on page 0, and next is hidden when there is just one page.
            pageCount = fragments.size();
            mBackButton.setVisibility(View.INVISIBLE);
            if (fragments.size() == 1) {
                mNextButton.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every page is a ProjectStatsFragment, so each title is that same class name.
            return fragments.get(position).getClass().getSimpleName();
        }
    }
}
