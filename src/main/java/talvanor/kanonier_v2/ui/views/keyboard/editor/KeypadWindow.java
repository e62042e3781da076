package talvanor.kanonier_v2.ui.views.keyboard.editor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * A keypad shown in a popup at the bottom of the screen in place of the soft keyboard. It does
 * not take focus, and a touch outside it closes it. display() may be called again after
 * release().
 */
public class KeypadWindow {

    /**
     * onClick gets the target EditText and the key pressed; onEdit follows it with the key's label.
     */
    public interface OnKeypadClickListener {
        void onClick(View v, KeypadCode c);

        void onEdit(View v, String key);
    }

    private final EditText target;
    private final PopupWindow popup;

    public KeypadWindow(EditText target, View keypad) {
        this.target = target;
        popup = new PopupWindow(keypad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.LTGRAY));
    }

    public void display() {
        if (popup.isShowing() || target.getWindowToken() == null) return;
        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        popup.showAtLocation(target.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public void release() {
        if (popup.isShowing()) popup.dismiss();
    }
}
