/*
 * Shows a table of a report's custom values, with one header column per distinct custom value name
 * across all report items and one list row per item, filled by CustomValuesAdapter. onCreateView
 * loads the report and collects the names and their count, and only then calls setup_fields, which
 * needs both to build the headers and the adapter. Tapping a row opens createEditDialog unless the
 * report is read-only for the current user. That dialog builds a label and an edit field for each
 * of the item's values, and on save writes the matching values back inside one uiRealm transaction
 * before refreshing the list.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import io.realm.RealmResults;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.CustomValues;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.ReportItem;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.adapters.CustomValuesAdapter;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.Utils;

public class CustomValuesFragment extends KanonierBaseFragment {

    private ListView mCvList;

    private RelativeLayout mHeaderLayout;

    private Report report;

    /**
     * Number of distinct custom value names; it fixes both the header array length and the loop
     * count in setup_fields.
     */
    private int customValSize;

    @Inject
    UserService mUserService;

    private CustomValuesAdapter mCvListAdapter;

    /**
     * Distinct custom value names in order of first appearance; index i is the text of header
     * column i, and the same list goes to the adapter as its columns.
     */
    private List<String> mSetOfCV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so every injected field, including the base
        // class's realm service, is set before the base class's own onCreate runs.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ScrollView rootView = (ScrollView) inflater.inflate(R.layout.fragment_custom_values,
                container, false);
        report = getReport();

        mCvList = rootView.findViewById(R.id.cv_list);

        mHeaderLayout = rootView.findViewById(R.id.header_layout_cv);

        // Flattens every item's custom values into one name list and drops repeats. Example: an
        // item with [Depth, Width] and an item with [Width, Height] give [Depth, Width, Height],
        // size 3. A report with no items gives an empty list and no headers.
        mSetOfCV = StreamSupport.stream(report.getItems())
                .flatMap(item -> StreamSupport.stream(item.getCustomValues()))
                .map(CustomValues::getName)
                .distinct()
                .collect(Collectors.toList());
        customValSize = mSetOfCV.size();
        setup_fields();

        return rootView;
    }

    private void setup_fields() {
        // A query over the report's item list; its results back the adapter rows.
        RealmResults<ReportItem> rrs = report.getItems().where().findAll();
        TextView[] headerTexts = new TextView[customValSize];
        for (int i = 0; i < customValSize; i++) {
            headerTexts[i] = new TextView(getContext());
            headerTexts[i].setGravity(Gravity.CENTER);
            // Fixed width of 505 pixels, because the int constructor takes pixels, so headers keep
            // one width on every screen density.
            RelativeLayout.LayoutParams headerPar = new RelativeLayout.LayoutParams(505,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Ids start at 1 because a RelativeLayout anchor of 0 reads as no rule, and header i-1
            // must be reachable by id as an anchor.
            headerTexts[i].setId(i + 1);
            // Chains headers left to right. The first header sits beside cv_name, and each later
            // one sits beside the previous one: id 1 next to cv_name, id 2 next to id 1, and so
            // on. All headers align to the same top.
            if (i - 1 >= 0) {
                headerPar.addRule(RelativeLayout.RIGHT_OF, headerTexts[i - 1].getId());
                headerPar.addRule(RelativeLayout.ALIGN_TOP, headerTexts[i - 1].getId());
            } else {
                headerPar.addRule(RelativeLayout.RIGHT_OF, R.id.cv_name);
                headerPar.addRule(RelativeLayout.ALIGN_TOP, R.id.cv_name);
            }
            headerTexts[i].setText(mSetOfCV.get(i));
            headerPar.setMargins(40, 0, 0, 0);
            mHeaderLayout.addView(headerTexts[i], headerPar);
        }

        // The adapter gets the item results and the ordered name list, so row cells line up with
        // the header columns built above.
        mCvListAdapter = new CustomValuesAdapter(getContext(), rrs, mSetOfCV);
        mCvList.setAdapter(mCvListAdapter);

        mCvList.setOnItemClickListener((parent, view, position, id) -> {
            // Debounces taps. The time is only recorded after a tap passes allowClick, so an
            // ignored tap does not extend the wait.
            if (!Utils.allowClick(mLastClickTime)) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // For a read-only report, rows can be tapped but no editor opens.
            if (report.isReadOnly(mUserService.isAuditor())) {
                return;
            }
            ReportItem cvList = report.getItems().get(position);
            createEditDialog(cvList, position);
        });
    }

    /**
     * Builds a dialog with a label and edit field for each custom value of reportItem. The label
     * at index j and the field at index j belong to the same value, and the save handler relies on
     * that pairing.
     */
    private void createEditDialog(ReportItem reportItem, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        View dialogLayout = View.inflate(getContext(), R.layout.cv_edit, null);
        LinearLayout editLayout = dialogLayout.findViewById(R.id.cvEdit);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.
                MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView[] customValLabels = new TextView[reportItem.getCustomValues().size()];
        EditText[] customValEditText = new EditText[reportItem.getCustomValues().size()];
        int j = 0;
        // Serves as the counter because a lambda cannot capture the reassigned j. After the loop,
        // ai holds the number of label and field pairs, which the save handler uses as its bound.
        AtomicInteger ai = new AtomicInteger(0);

        for (CustomValues customValue : reportItem.getCustomValues()) {
            j = ai.getAndIncrement();
            customValLabels[j] = new TextView(getContext());
            customValLabels[j].setGravity(Gravity.START);
            customValLabels[j].setTextColor(Color.BLACK);
            customValLabels[j].setText(customValue.getName());
            customValLabels[j].setLayoutParams(params);

            editLayout.addView(customValLabels[j], params);

            customValEditText[j] = new EditText(getContext());
            customValEditText[j].setLayoutParams(params);
            customValEditText[j].setSingleLine();
            customValEditText[j].setTextColor(Color.BLACK);
            customValEditText[j].setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            // Limits what the field accepts to digits and the characters . , - and _.
            customValEditText[j].setKeyListener(DigitsKeyListener.getInstance("0123456789.,-_"));
            customValEditText[j].setImeOptions(EditorInfo.IME_ACTION_NEXT | EditorInfo.IME_FLAG_NO_EXTRACT_UI);

            customValEditText[j].setText(customValue.getValue());
            editLayout.addView(customValEditText[j], params);
        }

        // Runs every edit in a single transaction, so the changes commit together. A name with no
        // matching value is skipped, and its field's text is dropped.
        builder.setPositiveButton("Сохранить", (dialog, which) -> {
            uiRealm.beginTransaction();
            for (int i = 0; i < ai.get(); i++) {
                int finalI = i;
                CustomValues val = StreamSupport.stream(reportItem.getCustomValues())
                        .filter(customValues -> customValues.getName().equals(customValLabels[finalI].getText()))
                        .findFirst()
                        .orElse(null);
                if (val != null) {
                    Log.d(LOG_TAG, String.format(Locale.ENGLISH,
                            "Change value of %s / %s to %s",
                            reportItem.getSku().getName(),
                            val.getName(),
                            customValEditText[i].getText()));
                    val.setValue(customValEditText[i].getText().toString());
                }
            }
            uiRealm.commitTransaction();

            // Redraws the rows from the now-changed realm objects.
            mCvListAdapter.notifyDataSetChanged();

        });

        builder.setNegativeButton("Отмена", null);
        builder.setOnDismissListener(dialog -> DisplayUtils.closeInput(mCvList));
        final AlertDialog dlg = builder.create();
        // The title comes from the adapter's item at the tapped position.
        dlg.setTitle(mCvListAdapter.getItem(position).getSku().getName());
        // Back and outside taps do not close the dialog, so it ends only through Save or Cancel,
        // both of which dismiss it and so trigger the keyboard close.
        dlg.setCancelable(false);
        dlg.setView(dialogLayout);
        dlg.show();

        // Buttons exist only after show(), so their colours must be set after it.
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        dlg.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED);
    }
}
