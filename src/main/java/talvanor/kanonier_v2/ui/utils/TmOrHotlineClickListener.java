/*
 * Dialog button listener that hands each click to _lambda$displayTmOrHotlineDialog$24$BearingTools
 * on the stored BearingTools. Along with the click it passes nine values captured at construction:
 * the edit text, a flag, the RouteBearingDTO, two radio buttons, a comment string, a Boolean and a
 * check box.
 */
package talvanor.kanonier_v2.ui.utils;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO;

public final class TmOrHotlineClickListener implements DialogInterface.OnClickListener {
    public final BearingTools tools;
    public final EditText text;
    public final boolean flag;
    public final RouteBearingDTO dto;
    public final RadioButton firstButton;
    public final RadioButton secondButton;
    public final String comment;
    /**
     * A boxed Boolean, so unlike flag it can hold null as well as true or false.
     */
    public final Boolean boolValue;
    public final CheckBox checkBox;
    public TmOrHotlineClickListener(BearingTools tools, EditText text, boolean flag, RouteBearingDTO dto, RadioButton firstButton, RadioButton secondButton, String comment, Boolean boolValue, CheckBox checkBox) {
        this.tools = tools;
        this.text = text;
        this.flag = flag;
        this.dto = dto;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.comment = comment;
        this.boolValue = boolValue;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // n is the which value Android passes, for example DialogInterface.BUTTON_POSITIVE for the
        // positive button; it is forwarded without any check.
        this.tools._lambda$displayTmOrHotlineDialog$24$BearingTools(this.text, this.flag, this.dto, this.firstButton, this.secondButton, this.comment, this.boolValue, this.checkBox, dialogInterface, n);
    }
}
