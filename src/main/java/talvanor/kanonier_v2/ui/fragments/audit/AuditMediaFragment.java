/*
 * Shows an audit's attached media as a grid. A tap opens a full-screen viewer; a long press enters
 * a delete mode where selected items lose their files and are flagged deleted in Realm.
 * onCreateView loads the audit and calls loadImages, which queries the media, saves them in
 * MediaContainer, sets up the adapter and calls setupControls to attach the click handlers and
 * photo button. One MultiSelector links the adapter's selection state, the tap handler and the
 * delete-mode callback. The photo button is hidden for supervisors, read-only audits and
 * independent audits, and photo capture is handed to MediaService.
 */
package talvanor.kanonier_v2.ui.fragments.audit;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bignerdranch.android.multiselector.ModalMultiSelectorCallback;
import com.bignerdranch.android.multiselector.MultiSelector;
import com.bignerdranch.android.multiselector.SelectableHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.RealmResults;

import java.io.File;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.enums.AuditType;
import talvanor.kanonier_v2.model.map.AuditPhoto;
import talvanor.kanonier_v2.services.MediaService;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.activities.FullScreenImageDialog;
import talvanor.kanonier_v2.ui.adapters.GridAutofitLayoutManager;
import talvanor.kanonier_v2.ui.adapters.ItemClickSupport;
import talvanor.kanonier_v2.ui.adapters.MediaAdapter;
import talvanor.kanonier_v2.ui.views.FixedRecyclerView;
import talvanor.kanonier_v2.utils.MediaContainer;
import talvanor.kanonier_v2.utils.Utils;

public class AuditMediaFragment extends KanonierBaseFragment {

    private Audit audit;
    private FixedRecyclerView mMediaList;
    private FloatingActionButton mGetPhoto;
    private RealmResults<Media> mediaList;
    private MediaAdapter mMediaAdapter;
    /**
     * Shared by the adapter, the click handlers and mDeleteMode, so the items picked after a long
     * press are the positions the delete loop walks.
     */
    private MultiSelector mMultiSelector = new MultiSelector();
    @Inject
    UserService mUserService;
    @Inject
    MediaService mMediaService;
    @Inject
    FragmentManager mFragmentManager;

    private ModalMultiSelectorCallback mDeleteMode = new ModalMultiSelectorCallback(mMultiSelector) {

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            // The super call lets the base callback set up the selector before the delete menu is
            // inflated.
            super.onCreateActionMode(actionMode, menu);
            getActivity().getMenuInflater().inflate(R.menu.report_media_menu, menu);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            // Only the delete item is handled here; returning false passes any other item on.
            if (menuItem.getItemId() != R.id.media_del) return false;

            // Remove the files of the selected media and mark them as deleted
            for (Integer i : mMultiSelector.getSelectedPositions()) {
                Media report = mMediaAdapter.getItem(i);

                File file = new File(report.getFile());
                if (file.exists())
                    file.delete();

                uiRealm.beginTransaction();
                report.setDeleted(true);
                uiRealm.commitTransaction();
            }

            // Selections are cleared before the mode ends, so stale positions do not carry into
            // the next delete.
            mMultiSelector.clearSelections();
            actionMode.finish();

            return true;
        }
    };


    public AuditMediaFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super so the services are set before any view code uses them.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.fragment_media, container, false);

        mMediaList = root.findViewById(R.id.media_content);
        mGetPhoto = root.findViewById(R.id.get_photo);

        // The audit must be set before loadImages reads its attached files.
        audit = getAudit();

        loadImages();

        return root;
    }


    private void loadImages() {
        // where().findAll() turns the audit's list into RealmResults, the type that both the
        // adapter and MediaContainer take.
        mediaList = audit.getAttachedFiles().where().findAll();
        mMediaAdapter = new MediaAdapter(getContext(), mediaList, mMultiSelector);

        // Saves the same results the grid shows, so the position passed to the viewer points at
        // the same item in the saved list.
        MediaContainer.getInstance().save(mediaList);

        GridAutofitLayoutManager autofitLayoutManager = new GridAutofitLayoutManager(getContext());
        mMediaList.setLayoutManager(autofitLayoutManager);

        mMediaList.setAdapter(mMediaAdapter);

        setupControls();

        // For example, a non-supervisor on an editable audit that is not independent sees the
        // button; any one of the three conditions hides it.
        if (mUserService.isSuprevisor() || audit.isReadOnly() || audit.getType().equals(AuditType.independent.name())) {
            mGetPhoto.hide();
        } else {
            mGetPhoto.show();
        }
    }

    private void setupControls() {
        // This is computed once, when the controls are set up. Unlike the photo button rule, it
        // does not check the audit type.
        boolean readOnly = audit.isReadOnly() || mUserService.isSuprevisor();

        ItemClickSupport.addTo(mMediaList)
                .setOnItemClickListener((recyclerView, position, v) -> {
                    // While items are selected, a tap toggles selection and is consumed. The
                    // viewer opens only when tapSelection returns false.
                    if (mMultiSelector.tapSelection((SelectableHolder) recyclerView.getChildViewHolder(v)))
                        return;

                    // Debounces rapid taps against mLastClickTime, which is updated only when a
                    // click is accepted.
                    if (!Utils.allowClick(mLastClickTime))
                        return;

                    mLastClickTime = SystemClock.elapsedRealtime();

                    FullScreenImageDialog fullScreenImageDialog = new FullScreenImageDialog();
                    fullScreenImageDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenImageDialogStyle);

                    Bundle bundle = new Bundle();
                    // The viewer receives only the grid position of the tapped item.
                    bundle.putInt("position", position);

                    fullScreenImageDialog.setArguments(bundle);
                    fullScreenImageDialog.show(mFragmentManager, "image_viewer");
                });

        ItemClickSupport.addTo(mMediaList)
                .setOnItemLongClickListener((recyclerView, position, v) -> {
                    // Read-only users still have the long press consumed, but nothing is selected.
                    if (readOnly)
                        return true;

                    // Delete mode starts first, then the pressed item becomes the first selection.
                    getContext().startSupportActionMode(mDeleteMode);
                    mMultiSelector.setSelected((SelectableHolder) recyclerView.getChildViewHolder(v), true);
                    return true;
                });

        mGetPhoto.setOnClickListener(view -> takePhoto());
    }

    private void takePhoto() {
        // AuditPhoto carries the audit id and an empty string. requireActivity throws if the
        // fragment is no longer attached.
        AuditPhoto photo = new AuditPhoto(audit.getId(), "");
        mMediaService.doPhoto(requireActivity(), photo);
    }

}
