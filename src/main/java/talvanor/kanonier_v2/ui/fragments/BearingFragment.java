/*
 * Shows every stored route bearing as a swipeable page and starts at the one whose id came in the
 * fragment arguments. onCreateView loads all RouteBearingDTO rows from uiRealm. The inner adapter
 * then builds one BearingItemFragment per row with its id as argument. It keeps the ids in a
 * parallel list so an id can be turned into a page index.
 */
package talvanor.kanonier_v2.ui.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO;
import talvanor.kanonier_v2.ui.views.WrappingViewPager;

public class BearingFragment  extends KanonierBaseFragment {

    private RealmResults<RouteBearingDTO> mRouteBearingDTOList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout fragment = (LinearLayout) inflater.inflate(R.layout.bearing_fragment, container, false);

        // Has to run before the adapter is created, because its constructor iterates this result.
        mRouteBearingDTOList = uiRealm.where(RouteBearingDTO.class).findAll();

        WrappingViewPager viewPager = fragment.findViewById(R.id.pagerContainer);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);

        // Needs an int "id" argument; indexOf gives -1 when no bearing has that id.
        Integer currentPage = adapter.getPageByBearingId(getArguments().getInt("id"));

        viewPager.setCurrentItem(currentPage);

        // With 10dp side padding and clipping turned off, the neighbouring pages show in the
        // padding on each side. The page margin of 10 is in raw pixels, unlike the padding.
        viewPager.setClipToPadding( false );
        viewPager.setOffscreenPageLimit( 2 );

        final int dpVal = (int) TypedValue.applyDimension
                ( TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics() );
        viewPager.setPadding(dpVal, 0, dpVal, 0 );
        viewPager.setPageMargin(10);

        return fragment;
    }


    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments  = new ArrayList<>();
        /**
         * Kept in the same order as fragments, so an id's index here is the page that shows it.
         * indexOf compares boxed ids with equals, so equal values match.
         */
        private List<Integer> ids = new ArrayList<>();

        private ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);

            for (RouteBearingDTO bearing: mRouteBearingDTOList) {
                ids.add(bearing.getId());
                Bundle bearing_bundle = new Bundle();
                bearing_bundle.putLong("id", bearing.getId());
                Fragment bearingItemFragment = new BearingItemFragment();
                bearingItemFragment.setArguments(bearing_bundle);
                fragments.add(bearingItemFragment);
            }
        }

        private Integer getPageByBearingId(Integer id) {
            return ids.indexOf(id);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
