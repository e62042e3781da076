/*
 * Keeps a TabLayout in step with a WrappingViewPager and does some housekeeping when the page
 * changes. onPageScrollStateChanged records the current and previous scroll states. onPageScrolled
 * reads them to decide whether the tab text selection moves along with the indicator.
 * onPageSelected selects the matching tab, closes the soft keyboard for any focused view and
 * starts an action mode on the pager. The tab layout is held weakly, so each use checks it for
 * null; the activity and pager are held strongly.
 */
package talvanor.kanonier_v2.ui.utils;

import android.app.Activity;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

import talvanor.kanonier_v2.ui.views.WrappingViewPager;
import talvanor.kanonier_v2.utils.DisplayUtils;

/**
 * A {@link ViewPager.OnPageChangeListener} class which contains the
 * necessary calls back to the provided {@link TabLayout} so that the tab position is
 * kept in sync.
 * <p>
 * This class stores the provided TabLayout weakly.
 */
public class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private final WeakReference<TabLayout> mTabLayoutRef;

    private final Activity mContext;
    private final WrappingViewPager mPager;

    private int mPreviousScrollState;
    private int mScrollState;

    public TabLayoutOnPageChangeListener(TabLayout tabLayout, Activity context, WrappingViewPager pager) {
        mTabLayoutRef = new WeakReference<>(tabLayout);
        mContext = context;
        mPager = pager;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        // The old state moves into mPreviousScrollState so that onPageScrolled can tell a settle
        // that follows a drag from a settle with no drag before it.
        mPreviousScrollState = mScrollState;
        mScrollState = state;
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset,
                               final int positionOffsetPixels) {
        final TabLayout tabLayout = mTabLayoutRef.get();
        if (tabLayout != null) {
            // Only update the text selection while dragging, or when settling after
            // being dragged
            final boolean updateText = mScrollState == ViewPager.SCROLL_STATE_DRAGGING ||
                    mScrollState == ViewPager.SCROLL_STATE_SETTLING
                            && mPreviousScrollState == ViewPager.SCROLL_STATE_DRAGGING;
            // For example, the sequence IDLE then SETTLING leaves the previous state IDLE, so
            // updateText is false and only the indicator position moves.
            tabLayout.setScrollPosition(position, positionOffset, updateText);
        }
    }

    @Override
    public void onPageSelected(final int position) {
        final TabLayout tabLayout = mTabLayoutRef.get();
        if (tabLayout != null) {
            // Requires a tab for every page position, because getTabAt returns null for a position
            // the layout does not have.
            tabLayout.getTabAt(position).select();
        }

        View currentFocus = mContext.getCurrentFocus();
        if (currentFocus != null) {
            DisplayUtils.closeInput(currentFocus);
        }

        // onCreateActionMode returns false, which under the ActionMode contract aborts entering
        // the mode, so no contextual bar is shown.
        mPager.startActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }
}
