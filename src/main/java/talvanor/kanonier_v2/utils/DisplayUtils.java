package talvanor.kanonier_v2.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import io.reactivex.Observable;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import talvanor.kanonier_v2.R;

public class DisplayUtils {

    public static void createToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void createErrorToast(Context context) {
        createToast(context, "Ошибка получения данных!", Toast.LENGTH_SHORT);
    }

    /**
     * Emits true for the positive button and false for the negative one, then completes. The
     * neutral button (shown only when its text is not null) and cancelling complete without a
     * value. Must be subscribed on the main thread.
     */
    public static Observable<Boolean> dialog(Context context, String title, String message, String positive,
                                             String negative, String neutral, boolean cancelable) {
        return Observable.create(emitter -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setPositiveButton(positive, (d, which) -> {
                        emitter.onNext(true);
                        emitter.onComplete();
                    })
                    .setNegativeButton(negative, (d, which) -> {
                        emitter.onNext(false);
                        emitter.onComplete();
                    })
                    .setOnCancelListener(d -> emitter.onComplete());
            if (neutral != null) {
                builder.setNeutralButton(neutral, (d, which) -> emitter.onComplete());
            }
            AlertDialog alertDialog = builder.show();
            emitter.setCancellable(alertDialog::dismiss);
        });
    }

    /**
     * "?" for null, otherwise yes or no, from the yes_no_q array (unknown, yes, no).
     */
    public static String getYesNoOrQtextFromBool(Context context, Boolean value) {
        String[] texts = context.getResources().getStringArray(R.array.yes_no_q);
        return value == null ? texts[0] : value ? texts[1] : texts[2];
    }

    public static void closeInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A list footer holding a progress bar (R.id.loadingBar) and a "load more" button
     * (R.id.loadingMore).
     */
    public static View createLoadingFooter(Context context) {
        LinearLayout footer = new LinearLayout(context);
        footer.setOrientation(LinearLayout.VERTICAL);
        footer.setGravity(Gravity.CENTER_HORIZONTAL);
        // RecyclerView params: the footer holders (CustomRecyclerViewHolder.setVisibility) cast to them in
        // their first bind, before RecyclerView would have converted plain ones.
        footer.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        MaterialProgressBar loadingBar = new MaterialProgressBar(context);
        loadingBar.setId(R.id.loadingBar);
        loadingBar.setIndeterminate(true);
        footer.addView(loadingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        AppCompatButton loadMore = new AppCompatButton(context);
        loadMore.setId(R.id.loadingMore);
        loadMore.setText("Загрузить ещё");
        footer.addView(loadMore, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return footer;
    }

    public static void setBackground(Drawable drawable, View view) {
        view.setBackground(drawable);
    }

    /**
     * Sizes a ListView inside a scrolling parent so all its rows show.
     * Rows wrap at the list's width once it is laid out; before that they are measured unwrapped.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) return;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
