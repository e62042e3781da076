/*
 * Shows one audit as two tabs, criteria and photos, and for auditors on audits that are not of the
 * independent type adds a comment box and a send button. onCreateView reads the audit through the
 * base fragment and builds a ViewPagerAdapter whose two child fragments get the audit id and a
 * read-only flag. It then either wires the save layout or hides it. Comment edits are committed to
 * Realm through uiRealm as they happen, while the send button patches the audit to the server
 * through AuditUploadManager. That upload's subscription lives in a CompositeDisposable that
 * onDestroyView clears. Injection in onCreate has to come before onCreateView, which reads
 * mUserService.
 */
package talvanor.kanonier_v2.ui.fragments.audit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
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
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.enums.AuditType;
import talvanor.kanonier_v2.model.serverModel.AuditPatch;
import talvanor.kanonier_v2.services.AuditUploadManager;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.fragments.report.Audit.AuditCriteriaFragment;
import talvanor.kanonier_v2.ui.utils.TabLayoutOnPageChangeListener;
import talvanor.kanonier_v2.ui.views.WrappingViewPager;
import talvanor.kanonier_v2.utils.DisplayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class AuditInfoFragment extends KanonierBaseFragment {

    /**
     * Loaded in onCreateView and then shared by the title, the adapter, the comment watcher and
     * the send button.
     */
    private Audit mAudit;
    @Inject
    UserService mUserService;
    @Inject
    AuditUploadManager mAuditUploadManager;
    /**
     * clear() rather than dispose() leaves the container usable, so a recreated view can add new
     * uploads to it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public AuditInfoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills mUserService, mAuditUploadManager and the base class's Realm service; it runs
        // before super so they are set before any view code.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Must run before the adapter is built, because the adapter's constructor reads
        // mAudit.getId().
        mAudit = getAudit();

        // Locale.ENGLISH fixes how %d renders the report id whatever the device locale. The rest
        // of the title is the contract title and the pos address.
        setTitle(String.format(Locale.ENGLISH, "Отчет №%d - Контракт: %s - %s", mAudit.getReport().getId(), mAudit.getReport().getContract().getTitle(), mAudit.getReport().getPos().getAddress()));

        View view = inflater.inflate(R.layout.audit_tabs_item, container, false);
        WrappingViewPager mViewPager = view.findViewById(R.id.audit_pager);
        TabLayout mTabLayout = view.findViewById(R.id.audit_tabs);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The child fragment manager ties the two tab fragments to this fragment's lifecycle, not
        // the activity's.
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // With two pages, a limit of 3 keeps both pages alive, so switching tabs does not rebuild
        // them.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
        // setupWithViewPager registers TabLayout's own page listener. Clearing all listeners and
        // adding TabLayoutOnPageChangeListener leaves the project's listener as the only one.
        mViewPager.clearOnPageChangeListeners();
        TabLayoutOnPageChangeListener onPageChangeListener = new TabLayoutOnPageChangeListener(mTabLayout, getContext(),
                mViewPager);
        mViewPager.addOnPageChangeListener(onPageChangeListener);

        // region audit layout
        LinearLayout auditLayout = view.findViewById(R.id.saveLayout);
        // For example, an auditor opening an independent audit gets the layout hidden, exactly
        // like a non-auditor.
        if (mUserService.isAuditor() && !mAudit.getType().equals(AuditType.independent.name())) {
            configureAuditLayout(auditLayout);
        } else {
            auditLayout.setVisibility(View.GONE);
        }
        // endregion

        return view;
    }



    //region configure audit layout
    private void configureAuditLayout(LinearLayout auditLayout) {

        final EditText commentText = auditLayout.findViewById(R.id.comment_text);
        AppCompatButton applyAndSendButton = auditLayout.findViewById(R.id.save_audit);

        // Without this check String.valueOf would put the text "null" into the field.
        if( mAudit.getComment() != null){
            commentText.setText(String.valueOf(mAudit.getComment()));
        }

        // Every edit of the comment is written straight to the audit in Realm
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The watcher is attached after setText above, so filling in the stored comment does
            // not trigger a write. Each later change opens and commits its own transaction.
            @Override
            public void afterTextChanged(Editable editable) {
                uiRealm.beginTransaction();
                mAudit.setComment(editable.toString());
                uiRealm.commitTransaction();
            }
        });

        // The button sends the comment (and the auditor values) to the server.
        applyAndSendButton.setOnClickListener(v -> mDisposables.add(mAuditUploadManager
                .patchAudit(new AuditPatch(mAudit, uiRealm))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> DisplayUtils.createToast(requireContext(), "Аудит успешно загружен!", 0),
                        e -> DisplayUtils.createToast(requireContext(), "Ошибка загрузки аудита:\n" + e.getMessage(), 0))));
    }

    @Override
    public void onDestroyView() {
        // Dropping pending uploads here keeps a late reply from reaching the toast callbacks,
        // where requireContext throws once the fragment is detached.
        mDisposables.clear();
        super.onDestroyView();
    }

    //endregion

    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Parallel lists: index i in fragments pairs with index i in fragmentsName, so entries
         * must be added to both in the same order.
         */
        List<Fragment> fragments = new ArrayList<>();
        List<String> fragmentsName = new ArrayList<>();


        private ViewPagerAdapter(FragmentManager manager) {
            // Only the visible tab is moved to RESUMED; the other page stays at most STARTED.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

            // One Bundle is shared by both tabs. Both receive the audit id and readOnly set to
            // true.
            Bundle args = new Bundle();
            args.putLong("auditId", mAudit.getId());
            args.putBoolean("readOnly", true);
            Fragment criteriaFragment = new AuditCriteriaFragment();
            criteriaFragment.setArguments(args);

            fragmentsName.add("Аудит");
            fragments.add(criteriaFragment);

            Fragment mediaFragment = new AuditMediaFragment();
            mediaFragment.setArguments(args);

            fragmentsName.add("Фото");
            fragments.add(mediaFragment);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances: position 0 is the criteria tab and position 1 is the
            // photos tab.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public List<Fragment> getFragments() {
            return fragments;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentsName.get(position);
        }
    }

}
