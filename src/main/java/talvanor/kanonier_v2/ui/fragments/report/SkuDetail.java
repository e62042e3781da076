/*
 * Lists a report's items. Unless the report is read-only for the current role, a tap opens an edit
 * dialog for one item. createEditDialog shows only the fields the item has, meaning the non-null
 * ones, plus a hotline spinner built from the report's hotlines. On save it parses every shown
 * field inside one Realm transaction and rolls all of it back if any number fails to parse.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.ReportItem;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.adapters.SkuDetailAdapter;
import talvanor.kanonier_v2.ui.utils.MoneyValueFilter;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.Utils;

public class SkuDetail extends KanonierBaseFragment {
    /**
     * Set in onCreateView and read by the click listener and the edit dialog.
     */
    private Report report;
    private ListView mSkuList;
    
    private SkuDetailAdapter mSkuListAdapter;

    @Inject
    UserService mUserService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that mUserService is set before the base class's
        // onCreate runs.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ScrollView view = (ScrollView) inflater.inflate(R.layout.fragment_sku_detail, container, false);
        report = getReport();

        mSkuList = view.findViewById(R.id.sku_list);
        mSkuList.setOnItemClickListener((parent, view1, position, id) -> {
            if (report.isReadOnly(mUserService.isAuditor())) {
                return;
            }

            createEditDialog(position);
        });

        RealmList<ReportItem> custom = report.getItems();

        // Backed directly by the report's RealmList, so the dialog edits the same objects the list
        // shows.
        mSkuListAdapter = new SkuDetailAdapter(getContext(), custom, null, null);
        mSkuList.setAdapter(mSkuListAdapter);
        mSkuList.setVisibility(View.VISIBLE);

        return view;
    }

    private void createEditDialog(int position) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        View dialogLayout = View.inflate(getContext(), R.layout.sku_detail_edit, null);
        // Taken from the adapter so that position maps to the entry the user tapped.
        ReportItem reportItem = mSkuListAdapter.getItem(position);
        RelativeLayout face = dialogLayout.findViewById(R.id.faceLayout);
        RelativeLayout price = dialogLayout.findViewById(R.id.priceLayout);
        RelativeLayout zone = dialogLayout.findViewById(R.id.zoneLayout);
        RelativeLayout ordered = dialogLayout.findViewById(R.id.orderedLayout);
        RelativeLayout warehouse = dialogLayout.findViewById(R.id.warehouseLayout);
        RelativeLayout aval = dialogLayout.findViewById(R.id.stockAvalLayout);
        EditText warehouseText = dialogLayout.findViewById(R.id.warehouse);
        EditText stockAval = dialogLayout.findViewById(R.id.stockAval);
        EditText orderedText = dialogLayout.findViewById(R.id.ordered);
        Spinner hotlineSpinner = dialogLayout.findViewById(R.id.hotline);
        EditText faceText = dialogLayout.findViewById(R.id.face);
        EditText zoneText = dialogLayout.findViewById(R.id.zone);
        EditText priceText = dialogLayout.findViewById(R.id.price);

        dialogBuilder.setTitle(String.valueOf(reportItem.getSku().getName()));
        // Each optional field follows one rule: a null value hides its row, and the save handler
        // skips it, so fields the item lacks stay null.
        if (reportItem.getFace() == null) {
            face.setVisibility(View.GONE);
        } else {
            faceText.setText(String.valueOf(reportItem.getFace()));
        }

        if (reportItem.getZone() == null) {
            zone.setVisibility(View.GONE);
        } else {
            zoneText.setText(String.valueOf(reportItem.getZone()));
        }

        if (reportItem.getPrice() == null) {
            price.setVisibility(View.GONE);
        } else {
            priceText.setText(String.valueOf(reportItem.getPrice()));
            // The money filter is attached only when the price row is shown.
            priceText.setFilters(new InputFilter[]{new MoneyValueFilter(2)});
        }

        if (reportItem.getStockAvaliability() == null) {
            aval.setVisibility(View.GONE);
        } else {
            stockAval.setText(String.valueOf(reportItem.getStockAvaliability()));
        }

        if (reportItem.getWarehouse() == null) {
            warehouse.setVisibility(View.GONE);
        } else {
            warehouseText.setText(String.valueOf(reportItem.getWarehouse()));
        }

        if (reportItem.getOrdered() == null) {
            ordered.setVisibility(View.GONE);
        } else {
            orderedText.setText(String.valueOf(reportItem.getOrdered()));
        }

        // Spinner choices are the report's hotline values followed by a final "0"; for example,
        // hotlines "5" and "10" give "5", "10", "0".
        List<String> listString = new ArrayList<>();
        if (report.getHotlines() != null) {
            StreamSupport.stream(report.getHotlines()).forEach( h -> listString.add(h.getVal()));
        }
        listString.add("0");
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, listString);
        hotlineSpinner.setAdapter(spinnerArrayAdapter);
        // Selects the entry equal to the item's hotline; with a null hotline or no match, the
        // spinner stays on its first entry. For the list above, a hotline of "10" selects position
        // 1.
        for (int i=0; i<listString.size(); i++) {
            if (reportItem.getHotline() == null)
                continue;
            if (reportItem.getHotline().equals(listString.get(i))) {
                hotlineSpinner.setSelection(i);
                break;
            }
        }

        // Closes the keyboard on every dismissal, whichever button ended the dialog.
        dialogBuilder.setOnDismissListener(d -> DisplayUtils.closeInput(mSkuList));

        dialogBuilder.setPositiveButton("Сохранить", (d, which) -> {
            // A tap that allowClick rejects returns without writing anything.
            if (!Utils.allowClick(mLastClickTime))
                return;

            mLastClickTime = SystemClock.elapsedRealtime();

            // All fields are written in one transaction, so a bad number leaves none of them
            // changed.
            uiRealm.beginTransaction();
            try {
                // Blank input is stored as zero; an empty face field becomes 0, and an empty price
                // becomes 0.0.
                if (reportItem.getFace() != null)
                    reportItem.setFace(Integer.parseInt((faceText.getText().toString().trim().equals(""))
                        ? "0" : faceText.getText().toString().trim()));

                // Zone is stored as the raw text, untrimmed and unparsed.
                if (reportItem.getZone() != null)
                    reportItem.setZone(zoneText.getText().toString());

                if (reportItem.getPrice() != null)
                    reportItem.setPrice(Double.parseDouble((priceText.getText().toString().trim().equals(""))
                        ? "0.00" : priceText.getText().toString().trim()));

                if (reportItem.getStockAvaliability() != null)
                    reportItem.setStockAvaliability(Integer.parseInt((stockAval.getText().toString().trim().equals(""))
                        ? "0" : stockAval.getText().toString().trim()));

                if (reportItem.getWarehouse() != null)
                    reportItem.setWarehouse(Integer.parseInt((warehouseText.getText().toString().trim().equals(""))
                        ? "0" : warehouseText.getText().toString().trim()));

                if (reportItem.getOrdered() != null)
                    reportItem.setOrdered(Integer.parseInt((orderedText.getText().toString().trim().equals(""))
                        ? "0" : orderedText.getText().toString().trim()));

                // Hotline is written on every save, even when the item had none, using the
                // spinner's selected text.
                reportItem.setHotline(String.valueOf(hotlineSpinner.getSelectedItem()));
                uiRealm.commitTransaction();
            } catch (NumberFormatException e) {
                uiRealm.cancelTransaction();
            }
        });
        dialogBuilder.setNegativeButton("Отмена", null);
        AlertDialog alertDialog = dialogBuilder.create();
        // Only the buttons close the dialog; back and outside taps are ignored.
        alertDialog.setCancelable(false);
        alertDialog.setView(dialogLayout);
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED);
    }
}
