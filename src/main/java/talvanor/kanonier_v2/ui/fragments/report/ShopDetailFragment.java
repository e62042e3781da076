/*
 * Lists a report's custom values. Unless the report is read-only for the current role, a tap opens
 * a dialog that edits one value. onCreateView builds the list from a Realm query on the report's
 * custom values. createEditDialog reads the tapped item back from the same adapter, writes the new
 * value in a Realm transaction and refreshes the list.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import io.realm.RealmResults;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.CustomValues;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.adapters.ShopDetailAdapter;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.Utils;

public class ShopDetailFragment extends KanonierBaseFragment {

    private Report report;
    private ListView mShopList;

    /**
     * Shared by onCreateView and createEditDialog, so the dialog edits the same object that the
     * list shows.
     */
    private ShopDetailAdapter mShopListAdapter;

    @Inject
    UserService mUserService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that mUserService is ready before the base
        // class's onCreate.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.fragment_shop_detail, container, false);
        report = getReport();
        mShopList = view.findViewById(R.id.shop_list);
        mShopList.setOnItemClickListener((parent, view1, position, id) -> {
            // Taps that allowClick rejects, given mLastClickTime, are dropped. The timestamp is
            // updated before the read-only check, so a tap on a read-only report still starts a
            // new interval.
            if (!Utils.allowClick(mLastClickTime))
                return;

            mLastClickTime = SystemClock.elapsedRealtime();

            if (report.isReadOnly(mUserService.isAuditor())) {
                return;
            }

            createEditDialog(position);
        });

        // Querying the list with no conditions turns it into RealmResults of all its entries,
        // which is the type the adapter takes.
        RealmResults<CustomValues> customs = report.getCustomValues()
                .where()
                .findAll();

        mShopListAdapter = new ShopDetailAdapter(getContext(), customs);
        mShopList.setAdapter(mShopListAdapter);

        return view;
    }

    private void createEditDialog(int position) {
        final CustomValues customValues = mShopListAdapter.getItem(position);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        View dialogLayout = View.inflate(getContext(), R.layout.shop_detail_edit, null);

        TextView name = dialogLayout.findViewById(R.id.name);
        EditText value = dialogLayout.findViewById(R.id.value);

        name.setText(customValues.getName());
        value.setText(customValues.getValue());
        value.setImeOptions(EditorInfo.IME_ACTION_NEXT | EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        dialogBuilder.setPositiveButton("Сохранить", (d, which) -> {
            // executeTransaction opens, runs and commits the write, so the value is stored before
            // the adapter is told to redraw.
            uiRealm.executeTransaction(r -> {
                customValues.setValue(value.getText().toString());
            });
            mShopListAdapter.notifyDataSetChanged();
        });
        dialogBuilder.setNegativeButton("Отмена", null);
        // Closes the keyboard however the dialog ends.
        dialogBuilder.setOnDismissListener(d -> DisplayUtils.closeInput(mShopList));
        AlertDialog alertDialog = dialogBuilder.create();
        // Not cancelable, so back and outside taps cannot close it; only the two buttons do.
        alertDialog.setCancelable(false);
        alertDialog.setView(dialogLayout);
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED);
    }
}
