/*
 * Turns a checked-state change on a compound button into a single call on BearingTools. The call
 * forwards nine values captured from one dialog (three radio buttons, a flag, an edit text, the
 * AlertDialog, a CommentTextWatcher and a check box), followed by the button that changed and its
 * new state. Every field is final and set only in the constructor, so each instance stays tied to
 * the widgets it was built with.
 */
package talvanor.kanonier_v2.ui.utils;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

public final class TmOrHotlineCheckedListener26 implements CompoundButton.OnCheckedChangeListener {
    public final BearingTools tools;
    public final RadioButton firstButton;
    public final RadioButton secondButton;
    public final RadioButton thirdButton;
    public final boolean flag;
    public final EditText text;
    public final AlertDialog dialog;
    public final BearingTools.CommentTextWatcher watcher;
    public final CheckBox checkBox;
    public TmOrHotlineCheckedListener26(BearingTools tools, RadioButton firstButton, RadioButton secondButton, RadioButton thirdButton, boolean flag, EditText text, AlertDialog alertDialog, BearingTools.CommentTextWatcher watcher, CheckBox checkBox) {
        this.tools = tools;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.flag = flag;
        this.text = text;
        this.dialog = alertDialog;
        this.watcher = watcher;
        this.checkBox = checkBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        // The argument order must match the target method's parameters: the captured fields come
        // first, then the event's button and checked flag.
        this.tools._lambda$displayTmOrHotlineDialog$26$BearingTools(this.firstButton, this.secondButton, this.thirdButton, this.flag, this.text, this.dialog, this.watcher, this.checkBox, compoundButton, bl);
    }
}
