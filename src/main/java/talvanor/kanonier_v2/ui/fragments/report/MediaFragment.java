/*
 * Lists the media attached to a report or to an audit in a grid, opens a tapped item full screen,
 * takes new photos and deletes selected items through a long-press action mode. The isReport
 * argument picks the owner in onCreateView; loadMedia queries the owner's media, hands the results
 * to the adapter and stores them in MediaContainer, and setupControls wires taps, long presses and
 * the photo button from the owner's read-only and upload state. One MultiSelector is shared by the
 * adapter, the click handlers and the delete callback; its selection is saved in
 * onSaveInstanceState and restored, with the action mode restarted, in onActivityCreated.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import android.net.Uri;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.map.AuditPhoto;
import talvanor.kanonier_v2.model.map.Photo;
import talvanor.kanonier_v2.model.map.ReportPhoto;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.MediaService;
import talvanor.kanonier_v2.services.StorageService;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.activities.FullScreenImageDialog;
import talvanor.kanonier_v2.ui.adapters.GridAutofitLayoutManager;
import talvanor.kanonier_v2.ui.adapters.ItemClickSupport;
import talvanor.kanonier_v2.ui.adapters.MediaAdapter;
import talvanor.kanonier_v2.ui.views.FixedRecyclerView;
import talvanor.kanonier_v2.utils.MediaContainer;
import talvanor.kanonier_v2.utils.Utils;

public class MediaFragment extends KanonierBaseFragment {
    private Report report;
    private Audit audit;
    private FixedRecyclerView mMediaList;
    private FloatingActionButton mGetPhoto;
    private RealmResults<Media> mediaList;
    private MediaAdapter mMediaAdapter;
    /**
     * Must stay declared before mDeleteMode: field initializers run in textual order, and the
     * callback is built with this selector.
     */
    private MultiSelector mMultiSelector = new MultiSelector();
    /**
     * Set from the arguments; when true, audit stays null, which the audit == null branch in
     * setupControls relies on.
     */
    private Boolean isReport;

    @Inject
    UserService mUserService;

    @Inject
    LocationManager mLocationManager;

    @Inject
    FragmentManager mFragmentManager;

    @Inject
    MediaService mMediaService;

    @Inject
    StorageService mStorageService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the @Inject fields and the base fragment's
        // realm service are set before the base onCreate runs.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_media,
                container, false);

        // getBoolean returns false when the key is absent, so a missing flag means audit mode,
        // where report is taken from the audit.
        isReport = requireArguments().getBoolean("isReport");
        if (!isReport) {
            audit = getAudit();
            report = audit.getReport();
        } else {
            report = getReport();
        }

        mMediaList = rootView.findViewById(R.id.media_content);
        GridAutofitLayoutManager layoutManager = new GridAutofitLayoutManager(getContext());
        mMediaList.setLayoutManager(layoutManager);

        mGetPhoto = rootView.findViewById(R.id.get_photo);

        // Needs the owner chosen above, since the query reads either the report's media or the
        // audit's files.
        loadMedia();
        setupControls();

        return rootView;
    }

    private void loadMedia() {
        // Keeps records whose deleted flag is null or false and that have a file or mediaData; a
        // record flagged deleted, or with both file and mediaData null, is left out. Records
        // flagged deleted later no longer match this live query.
        mediaList = (isReport ? report.getMediaContent() : audit.getAttachedFiles()).where()
                .beginGroup().isNull("deleted").or().equalTo("deleted", false).endGroup()
                .beginGroup().isNotNull("file").or().isNotNull("mediaData").endGroup()
                .findAll();

        mMediaAdapter = new MediaAdapter(getContext(), mediaList, mMultiSelector);
        mMediaList.setAdapter(mMediaAdapter);
        // The same results go into the shared MediaContainer; the full-screen dialog is given only
        // a position in its arguments.
        MediaContainer.getInstance().save(mediaList);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under LOG_TAG, the same key onActivityCreated reads back.
        outState.putBundle(LOG_TAG, mMultiSelector.saveSelectionStates());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (mMultiSelector != null) {
            if (savedInstanceState != null) {
                mMultiSelector.restoreSelectionStates(savedInstanceState
                        .getBundle(LOG_TAG));
            }

            // After a restore with items still selected, the delete action mode is restarted;
            // setClearOnPrepare(false) keeps the restored selection from being cleared when the
            // mode is prepared.
            if (mMultiSelector.isSelectable()) {
                if (mDeleteMode != null) {
                    mDeleteMode.setClearOnPrepare(false);
                    (getContext()).startSupportActionMode(mDeleteMode);
                }
            }
        }
        super.onActivityCreated(savedInstanceState);
    }

    private void setupControls() {
        boolean isAuditor = mUserService.isAuditor();

        ItemClickSupport.addTo(mMediaList)
                .setOnItemClickListener((recyclerView, position, v) -> {
                    // While selection mode is on, tapSelection toggles the item and returns true,
                    // so a tap selects rather than opens.
                    if (mMultiSelector.tapSelection((SelectableHolder) recyclerView.getChildViewHolder(v))) {
                        return;
                    }
                    // Debounce: the click goes through only if allowClick accepts the last
                    // accepted click time, which is then updated.
                    if (!Utils.allowClick(mLastClickTime)) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    FullScreenImageDialog newFragment = new FullScreenImageDialog();
                    newFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenImageDialogStyle);
                    Bundle args = new Bundle();
                    args.putInt("position", position);
                    newFragment.setArguments(args);
                    newFragment.show(mFragmentManager, "image_viewer");
                });

       // Long-press deletion is blocked for read-only reports and for read-only audits.
       if (isReport ? !report.isReadOnly(isAuditor) : !audit.isReadOnly()) {
            ItemClickSupport.addTo(mMediaList)
                    .setOnItemLongClickListener((recyclerView, position, v) -> {
                        (getContext()).startSupportActionMode(mDeleteMode);
                        // Starts the action mode and selects the pressed item; returning true
                        // consumes the long press.
                        mMultiSelector.setSelected((SelectableHolder) recyclerView.getChildViewHolder(v), true);
                        return true;
                    });
        }

        // For a report that is not uploaded, the button is enabled only when the geo check is
        // skipped or the point-of-sale location check passed. Otherwise it keeps its layout
        // default, disabled.
        if (audit == null) {
            // An uploaded report always has the button disabled, whatever its geo state.
            if (report.getReportUploaded()) {
                enableControls(false);
            } else if (report.getSkipGeoCheck() || mLocationManager.getGeolocationStatusForPos(report.getPos().getId())) {
                enableControls(true);
            }
        } else {
            if (!audit.isReadOnly()) {
                enableControls(true);
            } else {
                enableControls(false);
            }
        }

        // For audits the listener is attached even when read-only; there the disabled button set
        // above blocks taps.
        if (!(isReport && report.isReadOnly(isAuditor))) {
            mGetPhoto.setOnClickListener(v -> {
                if (!Utils.allowClick(mLastClickTime)) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                takePhoto();
            });
        }
    }

    private void enableControls(Boolean enabled) {
        mGetPhoto.setEnabled(enabled);
    }

    /**
     * Action-mode callback that adds the delete menu and removes the selected media.
     */
    private ModalMultiSelectorCallback mDeleteMode = new ModalMultiSelectorCallback(mMultiSelector) {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            super.onCreateActionMode(actionMode, menu);
            getActivity().getMenuInflater().inflate(R.menu.report_media_menu, menu);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            if (menuItem.getItemId() == R.id.media_del) {
                // Items are collected before the transaction, so positions are read while the list
                // is unchanged; positions with no item are skipped.
                List<Media> delete = new ArrayList<>();
                for (Integer idx : mMultiSelector.getSelectedPositions()) {
                    Media m = mMediaAdapter.getItem(idx);
                    if (m != null) {
                        delete.add(m);
                    }
                }
                uiRealm.executeTransaction(r -> {
                    for (Media e : delete) {
                        if (e.getFile() != null) {
                            // The stored file is removed for every item that has one, whether its
                            // record is then flagged or deleted.
                            mStorageService.deleteFileByUri(Uri.parse(e.getFile()));
                        }
                        // Media with a filename is only flagged as deleted; the rest is removed from the database
                        if (e.getFilename() != null) {
                            e.setDeleted(true);
                        } else {
                            // Comes after getFile and getFilename are read, since a record cannot
                            // be read once deleted from the database.
                            e.deleteFromRealm();
                        }
                    }
                });
                // The selection is cleared before the mode ends, so a later action mode starts
                // empty.
                mMultiSelector.clearSelections();
                actionMode.finish();
                return true;
            }
            return false;
        }
    };

    private void takePhoto() {
        // The photo is tied to the owner's id and handed to the media service with the hosting
        // activity.
        Photo photo = isReport ? new ReportPhoto(report.getId(), "") : new AuditPhoto(audit.getId(), "");
        mMediaService.doPhoto(requireActivity(), photo);
    }
}
