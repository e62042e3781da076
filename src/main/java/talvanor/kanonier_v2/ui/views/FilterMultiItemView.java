package talvanor.kanonier_v2.ui.views;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import talvanor.kanonier_v2.KeyPairBoolData;

/**
 * Filter dialog row for choosing several items (projects, chains, employees). The list given to
 * setItems is kept, not copied, so the owner can refill it and the next dialog shows the new items.
 * After a choice the listener gets the selected items only.
 */
public class FilterMultiItemView extends FilterItemView {

    public interface OnItemsSelectedListener {
        void onItemsSelected(List<KeyPairBoolData> selected);
    }

    private List<KeyPairBoolData> items = new ArrayList<>();
    private OnItemsSelectedListener listener;

    public FilterMultiItemView(Context context, String title, String emptyText, int id) {
        super(context, title, emptyText, id);
    }

    public void setItems(List<KeyPairBoolData> items, OnItemsSelectedListener listener) {
        this.items = items;
        this.listener = listener;
        showSelected();
    }

    /**
     * Unselects every item and shows the empty text. The listener is not called.
     */
    public void reset() {
        for (KeyPairBoolData item : items) item.setSelected(false);
        showValue(null);
    }

    @Override
    void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setTitle(title);
        if (items.isEmpty()) {
            builder.setMessage("Список пуст.").setNegativeButton("Закрыть", null).show();
            return;
        }
        String[] names = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getName();
            checked[i] = items.get(i).isSelected();
        }
        builder.setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("OK", (dialog, which) -> {
                    List<KeyPairBoolData> selected = new ArrayList<>();
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setSelected(checked[i]);
                        if (checked[i]) selected.add(items.get(i));
                    }
                    showSelected();
                    if (listener != null) listener.onItemsSelected(selected);
                })
                .setNegativeButton("Отмена", null)
                .show();
    }

    private void showSelected() {
        List<String> names = new ArrayList<>();
        for (KeyPairBoolData item : items) if (item.isSelected()) names.add(item.getName());
        showValue(names.isEmpty() ? null : TextUtils.join(", ", names));
    }
}
