package talvanor.kanonier_v2.ui.utils;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.realm.Realm;
import io.realm.RealmList;

import java.lang.ref.WeakReference;
import java.util.List;

import java9.util.Objects;
import java9.util.stream.Collectors;
import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.bearings.BearingUpdateTypes;
import talvanor.kanonier_v2.model.dbmodel.bearings.Bearings;
import talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory;
import talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO;
import talvanor.kanonier_v2.model.enums.GeolocationType;
import talvanor.kanonier_v2.services.BearingUpdaterService;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;

/**
 * Reads a route's bearings (check-ins and check-outs with their geolocation) and shows the "came
 * out of TM" / hotline dialog of a route bearing, whose answer is stored and queued for the server.
 */
public class BearingTools {

    private final BearingUpdaterService mBearingUpdaterService;
    private final DateService mDateService;
    private final WeakReference<KanonierActivity> mActivity;

    public BearingTools(BearingUpdaterService bearingUpdaterService, DateService dateService, WeakReference<KanonierActivity> activity) {
        mBearingUpdaterService = bearingUpdaterService;
        mDateService = dateService;
        mActivity = activity;
    }

    /**
     * Time of the employee's earliest check-in, or null without one.
     */
    public Long getFirstCheckIn(RealmList<Bearings> bearings, Employee employee) {
        return bearingsOf(bearings, null, employee, GeolocationType.checkIn)
                .map(this::getTimeOfBearing).min(Long::compare).orElse(null);
    }

    /**
     * Time of the employee's latest check-out, or null without one.
     */
    public Long getLastCheckOut(RealmList<Bearings> bearings, Employee employee) {
        return bearingsOf(bearings, null, employee, GeolocationType.checkOut)
                .map(this::getTimeOfBearing).max(Long::compare).orElse(null);
    }

    /**
     * The employee's first check-in (first true) or last check-out (first false) at the point of
     * sale; in-range ones win over the others. Null when there is none.
     */
    public Bearings getBestBearing(RealmList<Bearings> bearings, Long posId, Employee employee, boolean first) {
        List<Bearings> all = bearingsOf(bearings, posId, employee, first ? GeolocationType.checkIn : GeolocationType.checkOut)
                .collect(Collectors.toList());
        List<Bearings> inRange = StreamSupport.stream(all).filter(b -> Boolean.TRUE.equals(b.getInRange()))
                .collect(Collectors.toList());
        Stream<Bearings> candidates = StreamSupport.stream(inRange.isEmpty() ? all : inRange);
        return (first ? candidates.min(this::compareTime) : candidates.max(this::compareTime)).orElse(null);
    }

    /**
     * The bearing's geolocation time; null for no bearing.
     */
    public Long getTimeOfBearing(Bearings bearing) {
        return bearing == null ? null : bearing.getGeolocation().getDate();
    }

    /**
     * Whether any of the employee's bearings of that type at the point of sale was in range.
     */
    public Boolean inRange(RealmList<Bearings> bearings, Long posId, Employee employee, GeolocationType type) {
        return bearingsOf(bearings, posId, employee, type).anyMatch(b -> Boolean.TRUE.equals(b.getInRange()));
    }

    private int compareTime(Bearings a, Bearings b) {
        return Long.compare(getTimeOfBearing(a), getTimeOfBearing(b));
    }

    /**
     * The employee's dated bearings of one type, at one point of sale or (posId null) at any.
     */
    private Stream<Bearings> bearingsOf(RealmList<Bearings> bearings, Long posId, Employee employee, GeolocationType type) {
        return StreamSupport.stream(bearings).filter(b -> b.getGeolocation() != null
                && b.getGeolocation().getDate() != null
                && type.name().equals(b.getGeolocation().getType())
                && b.getEmployee() != null && Objects.equals(b.getEmployee().getId(), employee.getId())
                && (posId == null || (b.getPos() != null && posId.equals(b.getPos().getId()))));
    }

    /**
     * Asks whether the route's employee came out on the route (hotline false) or whether there was
     * a hotline call (hotline true): yes, no or unknown, with a comment, which "yes" requires, and
     * for the route whether it was a replacement. A changed answer is written to the DTO with a
     * BearingsUpdateHistory row, queued on BearingUpdaterService, and announced with the local
     * broadcast "bearing-spinner-updated".
     */
    public void displayTmOrHotlineDialog(RouteBearingDTO dto, boolean hotline) {
        KanonierActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) return;

        View view = View.inflate(activity, R.layout.view_tm_hotline_dialog, null);
        RadioButton yes = view.findViewById(R.id.tmHotlineYes);
        RadioButton no = view.findViewById(R.id.tmHotlineNo);
        RadioButton unknown = view.findViewById(R.id.tmHotlineUnknown);
        CheckBox replacement = view.findViewById(R.id.tmHotlineReplacement);
        EditText comment = view.findViewById(R.id.tmHotlineComment);

        Boolean oldValue = hotline ? dto.getHotline() : dto.getCameOut();
        String oldComment = hotline ? dto.getHotlineComment() : dto.getCameOutComment();
        boolean oldReplacement = Boolean.TRUE.equals(dto.getReplacement());

        (oldValue == null ? unknown : oldValue ? yes : no).setChecked(true);
        comment.setText(oldComment);
        replacement.setVisibility(hotline ? View.GONE : View.VISIBLE);
        replacement.setChecked(oldReplacement);

        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
                .setTitle(hotline ? "Горячая линия" : "Вышел из ТМ")
                .setView(view)
                .setPositiveButton("Сохранить", (d, which) -> {
                    Boolean value = yes.isChecked() ? Boolean.TRUE : no.isChecked() ? Boolean.FALSE : null;
                    String text = comment.getText().toString().trim();
                    if (Objects.equals(value, oldValue) && text.equals(oldComment.trim())
                            && (hotline || replacement.isChecked() == oldReplacement))
                        return;
                    save(activity, dto, hotline, value, text.isEmpty() ? null : text, replacement.isChecked());
                })
                .setNegativeButton("Отмена", null)
                .create();

        CommentTextWatcher watcher = new CommentTextWatcher(dialog, yes);
        comment.addTextChangedListener(watcher);
        yes.setOnCheckedChangeListener((button, checked) -> watcher.afterTextChanged(comment.getText()));
        dialog.setOnShowListener(d -> watcher.afterTextChanged(comment.getText()));
        dialog.show();
    }

    private void save(KanonierActivity activity, RouteBearingDTO dto, boolean hotline, Boolean value, String comment, boolean replacement) {
        // On the UI thread this is the same Realm the caller's DTO belongs to.
        Realm realm = Realm.getDefaultInstance();
        try {
            BearingsUpdateHistory[] history = new BearingsUpdateHistory[1];
            realm.executeTransaction(r -> {
                if (hotline) {
                    dto.setHotline(value);
                    dto.setHotlineComment(comment);
                } else {
                    dto.setCameOut(value);
                    dto.setCameOutComment(comment);
                    dto.setReplacement(replacement);
                }
                history[0] = r.createObject(BearingsUpdateHistory.class);
                history[0].create(dto, mDateService.getCurrentDateMills(),
                        hotline ? BearingUpdateTypes.hotline : BearingUpdateTypes.cameout, r);
                dto.getBearingsHistory().add(history[0]);
            });
            mBearingUpdaterService.addTask(realm.copyFromRealm(history[0]));
        } finally {
            realm.close();
        }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("bearing-spinner-updated"));
    }

    /**
     * Enables the dialog's save button only when "yes" is not chosen or the comment is not blank.
     */
    public static class CommentTextWatcher implements TextWatcher {
        private final AlertDialog dialog;
        private final RadioButton yes;

        CommentTextWatcher(AlertDialog dialog, RadioButton yes) {
            this.dialog = dialog;
            this.yes = yes;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null)
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setEnabled(!yes.isChecked() || s.toString().trim().length() > 0);
        }
    }
}
