/*
 * An EditText that drops its focus when the back key is released before the input method handles
 * the key.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextBackEvent extends AppCompatEditText {

    public EditTextBackEvent(Context context) {
        super(context);
    }

    public EditTextBackEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextBackEvent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Focus is cleared only on ACTION_UP, so one press and release clears it once. The event
        // is then handed to dispatchKeyEvent and its result returned.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(event.getAction() == KeyEvent.ACTION_UP) {
                this.clearFocus();
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
