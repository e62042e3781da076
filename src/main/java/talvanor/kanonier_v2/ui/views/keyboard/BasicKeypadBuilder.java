/*
 * Builds the keypad in code and wraps it in a KeypadWindow for the target; a digit or backspace
 * press calls the listener's onClick with the KeypadCode, then onEdit with the key's label, so the
 * listener, not this class, changes the text.
 */
package talvanor.kanonier_v2.ui.views.keyboard;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import talvanor.kanonier_v2.ui.views.keyboard.editor.KeypadBuilder;
import talvanor.kanonier_v2.ui.views.keyboard.editor.KeypadCode;
import talvanor.kanonier_v2.ui.views.keyboard.editor.KeypadWindow;

/**
 * A numeric keypad: digits 1-9 in three rows, then backspace, 0 and a key that closes the keypad.
 */
public class BasicKeypadBuilder implements KeypadBuilder {

    private static final String BACKSPACE = "⌫";
    private static final String DONE = "✓";
    /**
     * Rows are added top to bottom in this order; every label other than BACKSPACE and DONE must
     * be a digit, or valueOf throws.
     */
    private static final String[][] ROWS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {BACKSPACE, "0", DONE}};

    @Override
    public KeypadWindow build(EditText target, KeypadWindow.OnKeypadClickListener listener) {
        Context context = target.getContext();
        LinearLayout keypad = new LinearLayout(context);
        keypad.setOrientation(LinearLayout.VERTICAL);
        // The window is made before the keys so the done key's click listener can capture it and
        // call release().
        KeypadWindow window = new KeypadWindow(target, keypad);

        for (String[] labels : ROWS) {
            LinearLayout row = new LinearLayout(context);
            for (String label : labels) {
                Button key = new Button(context);
                key.setText(label);
                if (DONE.equals(label)) {
                    key.setOnClickListener(v -> window.release());
                } else {
                    // Digit labels map by name, e.g. "7" becomes VK_7.
                    KeypadCode code = BACKSPACE.equals(label) ? KeypadCode.VK_BACKSPACE : KeypadCode.valueOf("VK_" + label);
                    key.setOnClickListener(v -> {
                        listener.onClick(target, code);
                        listener.onEdit(target, label);
                    });
                }
                // Width 0 with weight 1 splits each row into three equal keys.
                row.addView(key, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            keypad.addView(row);
        }
        return window;
    }
}
