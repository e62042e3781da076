package talvanor.kanonier_v2.ui.views.keyboard.editor;

import android.widget.EditText;

/**
 * Makes the keypad window that edits one EditText.
 */
public interface KeypadBuilder {
    KeypadWindow build(EditText target, KeypadWindow.OnKeypadClickListener listener);
}
