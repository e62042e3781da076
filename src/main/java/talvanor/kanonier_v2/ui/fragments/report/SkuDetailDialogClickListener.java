/*
 * Forwards a dialog button click to SkuDetail, along with the report item, six text fields and a
 * spinner that are captured when the listener is built. onClick passes them on unchanged, together
 * with the dialog and the clicked button index.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import talvanor.kanonier_v2.model.dbmodel.ReportItem;

public final class SkuDetailDialogClickListener implements DialogInterface.OnClickListener {
    public final SkuDetail detail;
    public final EditText first;
    public final EditText fourth;
    public final EditText fifth;
    public final EditText sixth;
    public final ReportItem item;
    public final EditText second;
    public final Spinner spinner;
    public final EditText third;

    /**
     * Argument order matters here. editText through editText6 become first through sixth, and
     * onClick passes them in that order, so swapping two arguments swaps the fields SkuDetail
     * receives.
     */
    public SkuDetailDialogClickListener(SkuDetail skuDetail, ReportItem reportItem, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, Spinner spinner2) {
        this.detail = skuDetail;
        this.item = reportItem;
        this.first = editText;
        this.second = editText2;
        this.third = editText3;
        this.fourth = editText4;
        this.fifth = editText5;
        this.sixth = editText6;
        this.spinner = spinner2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.detail._lambda$createEditDialog$3$SkuDetail(this.item, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.spinner, dialogInterface, i);
    }
}
