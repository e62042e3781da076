/*
 * Forwards a checked-state change on a compound button to
 * _lambda$displayTmOrHotlineDialog$27$BearingTools on the stored BearingTools. It passes ten
 * captured values (three radio buttons, a flag, an edit text, a check box, a RouteBearingDTO, a
 * CommentTextWatcher and the AlertDialog), then the button and its new checked state. Every field
 * is final and assigned once in the constructor, so the listener always acts on the dialog and
 * record it was built for.
 */
package talvanor.kanonier_v2.ui.utils;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO;

public final class TmOrHotlineCheckedListener27 implements CompoundButton.OnCheckedChangeListener {
    public final BearingTools tools;
    public final RadioButton firstButton;
    public final RadioButton secondButton;
    public final RadioButton thirdButton;
    public final boolean flag;
    public final EditText text;
    public final CheckBox checkBox;
    public final RouteBearingDTO dto;
    public final BearingTools.CommentTextWatcher watcher;
    public final AlertDialog dialog;

    public TmOrHotlineCheckedListener27(BearingTools tools, RadioButton firstButton, RadioButton secondButton, RadioButton thirdButton, boolean flag, EditText text, CheckBox checkBox, RouteBearingDTO dto, BearingTools.CommentTextWatcher watcher, AlertDialog alertDialog) {
        this.tools = tools;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.flag = flag;
        this.text = text;
        this.checkBox = checkBox;
        this.dto = dto;
        this.watcher = watcher;
        this.dialog = alertDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        // The order differs from the listener ending in 26: here the check box and RouteBearingDTO
        // come between the text and the watcher, and the dialog comes last, just before the event
        // arguments.
        this.tools._lambda$displayTmOrHotlineDialog$27$BearingTools(this.firstButton, this.secondButton, this.thirdButton, this.flag, this.text, this.checkBox, this.dto, this.watcher, this.dialog, compoundButton, bl);
    }
}
