/*
 * Shows the checkpoints of one point of sale's check list and saves them as a history entry.
 * onCreateView reads the "posId", "fromAudit" and optional "title" arguments, loads the
 * CheckListPOS from uiRealm and lists its checkpoints with QuestionsAdapter. The save menu item
 * works in one Realm transaction. It records each assigned checkpoint's id and value in a new
 * CheckListsUpdateHistory marked Uploading and stamps the check list's renew date. After the
 * commit it queues the check list id with ChecklistUpdaterService and goes back.
 */
package talvanor.kanonier_v2.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;

import io.realm.RealmList;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.RealmUtils;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.CheckListPOS;
import talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory;
import talvanor.kanonier_v2.model.dbmodel.Checkpoint;
import talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap;
import talvanor.kanonier_v2.model.enums.SyncStatus;
import talvanor.kanonier_v2.services.ChecklistUpdaterService;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.ui.adapters.QuestionsAdapter;
import talvanor.kanonier_v2.ui.adapters.SimpleDividerItemDecoration;
import talvanor.kanonier_v2.ui.adapters.WrapContentLinearLayoutManager;
import talvanor.kanonier_v2.ui.views.FixedRecyclerView;

public class QuestionsFragment extends KanonierBaseFragment {
    private long posId;
    private boolean fromAudit;
    private FixedRecyclerView mQList;
    private CheckListPOS pos;
    @Inject
    DateService mDateService;
    @Inject
    ChecklistUpdaterService mChecklistUpdaterService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the injected services are set before the base
        // class's onCreate runs.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The title is optional; if there are no arguments or no "title" entry, the current title
        // stays.
        Optional.ofNullable(getArguments()).map(bundle -> bundle.getString("title")).
                ifPresent(this::setTitle);
        LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.fragment_question,
                container, false);

        getContext().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        fromAudit = getArguments().getBoolean("fromAudit", false);
        // Bundle.getLong returns 0 when "posId" is absent.
        posId = getArguments().getLong("posId");
        mQList = (FixedRecyclerView) rootView.findViewById(R.id.qlist);
        mQList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        // Kept in a field so the save action works on the same managed object whose checkpoints
        // the adapter shows.
        pos = RealmUtils.getCheckListByPos(uiRealm, posId);
        QuestionsAdapter adapter = new QuestionsAdapter(getContext(), pos.getChecklist().getCheckpoints());

        mQList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mQList.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_q_list, menu);

        menu.findItem(R.id.save_map).setIcon(
                new IconicsDrawable(getContext(), FontAwesome.Icon.faw_check).
                        actionBar().color(Color.GREEN));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save_map) {
            // Every object below is created inside this one transaction, and none of it is
            // committed until commitTransaction.
            uiRealm.beginTransaction();
            CheckListsUpdateHistory history = uiRealm.createObject(CheckListsUpdateHistory.class);

            // Only checkpoints whose getAssigned is true are recorded; for example, 5 checkpoints
            // with 3 assigned give 3 FakeValuesMap entries. Each entry is a new managed object
            // created in the open transaction.
            RealmList<FakeValuesMap> fakeValues = StreamSupport.stream(pos.getChecklist().getCheckpoints()).
                    filter(Checkpoint::getAssigned).
                    map(checkpoint -> {
                        FakeValuesMap fakeValuesMap = uiRealm.createObject(FakeValuesMap.class);
                        fakeValuesMap.setId(checkpoint.getId());
                        fakeValuesMap.setValue(checkpoint.getValue());
                        return fakeValuesMap;
                    }).
                    collect(Collectors.toCollection(RealmList::new));

            history.setValues(fakeValues);
            history.setId(System.currentTimeMillis());
            history.setDate(mDateService.getCurrentDateMills());
            history.setCheckListId(pos.getChecklist().getId());
            history.setPosId(pos.getId());
            // The sync status is stored as the enum constant's name string.
            history.setSyncStatus(SyncStatus.Uploading.name());

            pos.getChecklist().setRenewDate(mDateService.getCurrentDateMills());

            uiRealm.commitTransaction();

            // The task is queued only after the commit, so the history and renew date are already
            // stored when it is added.
            mChecklistUpdaterService.addTask(history.getCheckListId());

            onBackPressed();
            return true;
        }
        // Other menu items are left to other handlers.
        return false;
    }
}
