/*
 * Shows one route's bearing record as a card. It loads a RouteBearingDTO from the fragment's Realm
 * by the "id" argument, then fills a table of bearing rows and a set of text fields from it, and
 * lets the user change the PDA answer. A PDA change is written to Realm together with a new
 * BearingsUpdateHistory entry in one transaction, and a detached copy of that entry is queued on
 * BearingUpdaterService. The TM and hotline fields open a dialog through BearingTools instead of
 * holding a list. Their text is refreshed from the record by updateSpinners, both when the view is
 * created and whenever a local "bearing-spinner-updated" broadcast arrives while the fragment is
 * resumed.
 */
package talvanor.kanonier_v2.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import java9.util.Optional;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.bearings.BearingUpdateTypes;
import talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory;
import talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO;
import talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString;
import talvanor.kanonier_v2.services.BearingUpdaterService;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.ui.adapters.BearingItemAdapter;
import talvanor.kanonier_v2.ui.utils.BearingTools;
import talvanor.kanonier_v2.utils.DateUtils;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.Utils;

import org.angmarch.views.NiceSpinner;

public class BearingItemFragment extends KanonierBaseFragment {
  private TableLayout mListOfBearings;
  /**
   * Managed by uiRealm, so the PDA listener changes it only inside a uiRealm transaction; every
   * text field is filled from it.
   */
  private RouteBearingDTO mRouteBearingDTO;
  /**
   * Index last shown by the PDA spinner (0 for null, 1 for true, 2 for false); onItemSelected
   * compares against it, so re-selecting the same item writes nothing.
   */
  private int oldPadValue;
  @Inject
  DateService mDateService;
  @Inject
  BearingTools mBearingTools;
  @Inject
  BearingUpdaterService mBearingUpdaterService;

  private NiceSpinner tmSpinner;
  private NiceSpinner hotlineSpinner;
  private TextView hotlineComment;
  private TextView tmComment;

  /**
   * Refreshes the TM and hotline texts from the record; it is registered only between onResume and
   * onPause.
   */
  private BroadcastReceiver mSpinnerReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      updateSpinners();
    }
  };

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so the injected fields, including the base fragment's
    // realm service, are already set when the base class's onCreate runs.
    Kanonier.getInstance().getUserComponent().inject(this);
    super.onCreate(savedInstanceState);
  }

  @NonNull
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // The "id" argument must match a stored RouteBearingDTO; otherwise findFirst returns null and
    // the header line below throws.
    mRouteBearingDTO = uiRealm.where(RouteBearingDTO.class).equalTo("id", getArguments().getLong("id")).findFirst();
    CardView cardView = (CardView) inflater.inflate(R.layout.fragment_bearing_item, container, false);
    ((TextView) cardView.findViewById(R.id.textView56)).setText(String.format(Locale.ENGLISH, "№ %s %s", mRouteBearingDTO.getRouteId(), mRouteBearingDTO.getEmployee().getName()));
    cardView.findViewById(R.id.imageView9).setOnClickListener(view -> onBackPressed());
    mListOfBearings = (TableLayout) cardView.findViewById(R.id.table);
    //Заполняем список подшипников
    loadBearings();
    IconicsDrawable arrow = new IconicsDrawable(getContext(), FontAwesome.Icon.faw_chevron_down).sizeDp(20).color(Color.GRAY);
    //Спиннер наличия КПК
    NiceSpinner niceSpinner = (NiceSpinner) cardView.findViewById(R.id.kpkSpin);
    List<String> dataset = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.yes_no_q)));
    niceSpinner.attachDataSource(dataset);
    niceSpinner.setCompoundDrawable(arrow);
    // Maps the nullable Boolean onto the three items: null to 0, true to 1, false to 2.
    // onItemSelected uses the reverse mapping.
    if (mRouteBearingDTO.getPda() == null) niceSpinner.setSelectedIndex(0);
    else if (mRouteBearingDTO.getPda()) niceSpinner.setSelectedIndex(1);
    else niceSpinner.setSelectedIndex(2);
    // Recorded before the listener is attached, so the selection just set counts as already saved.
    oldPadValue = niceSpinner.getSelectedIndex();
    niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        Boolean savePosition = null;
        if (oldPadValue != position) {
          // Position 0 matches neither branch and leaves savePosition null, so choosing it clears
          // the stored answer.
          if (position == 1) savePosition = true;
          if (position == 2) savePosition = false;
          oldPadValue = position;
          // The field change, the new history entry and its link to the record are all made within
          // this one uiRealm transaction.
          uiRealm.beginTransaction();
          mRouteBearingDTO.setPda(savePosition);
          BearingsUpdateHistory bearingsUpdateHistory = uiRealm.createObject(BearingsUpdateHistory.class);
          bearingsUpdateHistory.create(mRouteBearingDTO, mDateService.getCurrentDateMills(), BearingUpdateTypes.pda, uiRealm);
          mRouteBearingDTO.getBearingsHistory().add(bearingsUpdateHistory);
          // The commit comes before copyFromRealm, so the service receives an unmanaged copy
          // holding the committed values rather than the live Realm object.
          uiRealm.commitTransaction();
          //передать изменение в сервис обновления
          mBearingUpdaterService.addTask(uiRealm.copyFromRealm(bearingsUpdateHistory));
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });


//     спиннер Вышел из ТМ
    tmSpinner = (NiceSpinner) cardView.findViewById(R.id.tmSpinner);
    tmSpinner.setCompoundDrawable(arrow);
    // A click opens the shared dialog instead of a drop-down; false selects the TM variant and
    // true, below, the hotline one. The text shown is set only by updateSpinners.
    tmSpinner.setOnClickListener(view -> {
      mBearingTools.displayTmOrHotlineDialog(mRouteBearingDTO, false);
    });

//    спиннер ГОРЯЧАЯ ЛИНИЯ
    hotlineSpinner = (NiceSpinner) cardView.findViewById(R.id.hotlineSpinner);
    hotlineSpinner.setCompoundDrawable(arrow);
    hotlineSpinner.setOnClickListener(view -> {
      mBearingTools.displayTmOrHotlineDialog(mRouteBearingDTO, true);
    });

    tmComment = cardView.findViewById(R.id.textView45);
    hotlineComment = cardView.findViewById(R.id.textView48);

    // Must run after tmComment and hotlineComment are looked up, because updateSpinners writes to
    // both.
    updateSpinners();

    ((TextView) cardView.findViewById(R.id.textView14)).setText(DateUtils.dateConvertWithTimeNoSeconds(mRouteBearingDTO.getSyncDate()));
    TextView checkIn = (TextView) cardView.findViewById(R.id.textView15);
    checkIn.setText(String.format(Locale.ENGLISH, "%s", DateUtils.dateConvertWithTimeNoSeconds(mRouteBearingDTO.getCheckIn())));
    // Red when check-in is more than 30 minutes after shift start, as in the bearings list, e.g.
    // shift 09:00 and check-in 09:31; 09:30 keeps the default colour. Nothing is coloured without
    // a check-in.
    if (mRouteBearingDTO.getCheckIn() != null && DateUtils.minsBetweenTwoDates(DateUtils.getDateFtomTimeObject(mRouteBearingDTO.getShiftStart()), mRouteBearingDTO.getCheckIn()) > 30)
      checkIn.setTextColor(Color.RED);
    ((TextView) cardView.findViewById(R.id.textView16)).setText(String.format(Locale.ENGLISH, "%s", DateUtils.dateConvertWithTimeNoSeconds(mRouteBearingDTO.getCheckOut())));
    ((TextView) cardView.findViewById(R.id.textView23)).setText(String.format(Locale.ENGLISH, "%s", mRouteBearingDTO.getPosesList().size()));
    // Sums the workload values as whole minutes, e.g. "90" and "45" give 135, which is passed to
    // getHhMmfromMm. Each value must parse as an int, or parseInt throws NumberFormatException.
    int skkCountInMinutes = StreamSupport.stream(mRouteBearingDTO.getPosWorkloadList())
      .mapToInt(posWorkload -> Integer.parseInt(posWorkload.getValue()))
      .sum();
    ((TextView) cardView.findViewById(R.id.textView24)).setText(String.format(Locale.ENGLISH, "%s", Utils.getHhMmfromMm(skkCountInMinutes)));

    ((TextView) cardView.findViewById(R.id.textView27)).setText(String.format(Locale.ENGLISH, "%s", mRouteBearingDTO.getPlan()));
    ((TextView) cardView.findViewById(R.id.textView25)).setText(String.format(Locale.ENGLISH, "%s", mRouteBearingDTO.getLeft()));
    ((TextView) cardView.findViewById(R.id.textView22)).setText(String.format(Locale.ENGLISH, "%s", mRouteBearingDTO.getFact()));
    TextView nonWorkingDays = cardView.findViewById(R.id.textView36);
    StringBuilder stringBuilder = new StringBuilder("");
    //Не рабочие дни
    if (mRouteBearingDTO.getNotWorkingDays() != null && !mRouteBearingDTO.getNotWorkingDays().isEmpty()) {
      // Each day is converted and followed by a space, so the text ends with one space. A null or
      // empty list leaves the field empty.
      for (RealmString realmString : mRouteBearingDTO.getNotWorkingDays()) {
        stringBuilder.append(Utils.daysOfWeekConverter(getContext(), realmString.toString()));
        stringBuilder.append(" ");
      }
    }
    nonWorkingDays.setText(stringBuilder);

    //Смена
    TextView shift = cardView.findViewById(R.id.textView38);
    final StringBuffer shiftString = new StringBuffer("");
    // Start and end are joined by a space. With only an end time the text begins with that space,
    // and with neither time it is empty.
    if (mRouteBearingDTO.getShiftStart() != null) {
      shiftString.append(DateUtils.dateConvertOnlyTime(DateUtils.getDateFtomTimeObject(mRouteBearingDTO.getShiftStart()), false));
    }

    if (mRouteBearingDTO.getShiftEnd() != null) {
      shiftString.append(" ");
      shiftString.append(DateUtils.dateConvertOnlyTime(DateUtils.getDateFtomTimeObject(mRouteBearingDTO.getShiftEnd()), false));
    }
    shift.setText(shiftString);

    return cardView;
  }


  /**
   * Builds every row once, with no view to reuse, and appends it to the table; a second call would
   * add the rows again after the first set.
   */
  private void loadBearings() {
    BearingItemAdapter bearingItemAdapter = new BearingItemAdapter(mRouteBearingDTO);
    final int adapterCount = bearingItemAdapter.getCount();
    for (int i = 0; i < adapterCount; i++) {
      mListOfBearings.addView(bearingItemAdapter.getView(i, null, mListOfBearings));
    }
  }

  /**
   * Reads the current TM and hotline values from the record on each call. A null or empty comment
   * shows the fixed placeholder text instead.
   */
  private void updateSpinners() {
    tmSpinner.setText(DisplayUtils.getYesNoOrQtextFromBool(getContext(), mRouteBearingDTO.getCameOut()));
    hotlineSpinner.setText(DisplayUtils.getYesNoOrQtextFromBool(getContext(), mRouteBearingDTO.getHotline()));

    String comment = Optional.ofNullable(mRouteBearingDTO.getHotlineComment())
            .filter(s -> !TextUtils.isEmpty(s))
                    .orElse("Нет комментария");
    hotlineComment.setText(String.format(Locale.ENGLISH, "%s", comment));
    tmComment.setText(String.format(Locale.ENGLISH, "%s", Optional.ofNullable(mRouteBearingDTO.getCameOutComment())
            .filter(s -> !TextUtils.isEmpty(s))
                    .orElse("Нет комментария")));
  }

  @Override
  public void onPause() {
    super.onPause();
    // Paired with the registration in onResume, so broadcasts reach the views only while the
    // fragment is resumed.
    LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mSpinnerReceiver);

  }

  @Override
  public void onResume() {
    super.onResume();
    LocalBroadcastManager.getInstance(getContext()).registerReceiver(mSpinnerReceiver, new IntentFilter("bearing-spinner-updated"));
  }
}
