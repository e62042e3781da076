/*
 * View holder whose setVisibility hides or shows its whole row.
 */
package talvanor.kanonier_v2.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerViewHolder extends RecyclerView.ViewHolder {
    public CustomRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Hiding sets GONE and shrinks the layout params to 0 by 0, and showing restores wrap-content
     * height and match-parent width. The params are cast to RecyclerView.LayoutParams, an item
     * without params is left unchanged, and setLayoutParams applies the new size.
     */
    public void setVisibility(boolean show) {
        View child = itemView;

        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        if (layoutParams != null) {
            if (show) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                child.setVisibility(View.VISIBLE);
            } else {
                child.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            child.setLayoutParams(layoutParams);
        }
    }
}
