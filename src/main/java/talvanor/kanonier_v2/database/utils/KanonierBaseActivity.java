/*
 * Base activity that logs pause, resume and destroy under the runtime subclass's simple name, and
 * gives a shorter toString than Object's.
 */
package talvanor.kanonier_v2.database.utils;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public abstract class KanonierBaseActivity extends AppCompatActivity {

    /**
     * Read from the runtime class of each instance, so every subclass logs under its own name
     * rather than this base class's.
     */
    public final String LOG_TAG = getClass().getSimpleName();

    public long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(LOG_TAG, "Destroy " + getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(LOG_TAG, "Pause " + getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(LOG_TAG, "Resume " + getClass().getSimpleName());
    }

    @NonNull
    @Override
    public String toString() {
        // Like Object.toString but with the simple class name, so a hash of 255 prints as the
        // class name followed by "@ff".
        return getClass().getSimpleName() + "@" + Integer.toHexString(super.hashCode());
    }

}
