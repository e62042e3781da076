/*
 * Shows Media records from a live Realm collection in a RecyclerView, each row with a thumbnail,
 * location, formatted creation date and category label. The base adapter is built with auto-update
 * on, so changes to the collection refresh the rows. Every holder is a SwappingHolder tied to the
 * shared MultiSelector, so rows can take part in multi-selection.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.android.multiselector.MultiSelector;
import com.bignerdranch.android.multiselector.SwappingHolder;
import com.bumptech.glide.Glide;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Locale;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.enums.MediaCategory;
import talvanor.kanonier_v2.utils.DateUtils;
import talvanor.kanonier_v2.utils.Utils;

public class MediaAdapter extends RealmRecyclerViewAdapter<Media, RecyclerView.ViewHolder> {

    private final Context context;
    private MultiSelector multiSelector;
    /**
     * Same collection that is passed to the base adapter; getItem and onBindViewHolder index into
     * it directly.
     */
    private final OrderedRealmCollection<Media> mediaData;

    public MediaAdapter(Context context, OrderedRealmCollection<Media> data, MultiSelector multiSelector) {
        // Passing true turns on auto-update, so the adapter listens to the Realm collection and
        // notifies the list when it changes.
        super(data, true);
        this.multiSelector = multiSelector;
        this.context = context;
        mediaData = data;
    }

    @Override
    public Media getItem(int index) {
        return mediaData.get(index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.media_custom_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Media media = mediaData.get(position);
        MediaHolder img = ((MediaHolder) holder);
        // Glide loads the media file into the thumbnail and shows a gray download icon until the
        // image arrives.
        Glide.with(img.photo.getContext()).load(media.getFile())
                .placeholder(new IconicsDrawable(img.photo.getContext())
                        .icon(FontAwesome.Icon.faw_download).color(Color.GRAY))
                .into(img.photo);

        img.text.setText(media.getLocation());
        img.createDate.setText(String.format(Locale.ENGLISH,
                "Дата: %s", DateUtils.dateConvertWithTimeNoSeconds(media.getCreationDate())));
        // Review-category rows get blue text, while any other category or a null category gets
        // black. Both text views are set on every bind because recycled holders keep the previous
        // row's colour.
        if (media.getCategory() != null) {
            if (media.getCategory().equals(MediaCategory.Review.name())) {
                img.text.setTextColor(Color.BLUE);
                img.createDate.setTextColor(Color.BLUE);
            } else {
                img.text.setTextColor(Color.BLACK);
                img.createDate.setTextColor(Color.BLACK);
            }
        } else {
            img.text.setTextColor(Color.BLACK);
            img.createDate.setTextColor(Color.BLACK);
        }
        // The category label comes from Utils.mediaTypeConverter, which is called even when the
        // category is null.
        img.type.setText(String.format(Locale.ENGLISH,
                "Тип: %s", Utils.mediaTypeConverter(context, media.getCategory())));
    }

    /**
     * Finds its four views once at creation; the SwappingHolder base wires the row to the
     * adapter's MultiSelector, which is read from the outer instance.
     */
    private class MediaHolder extends SwappingHolder {
        private ImageView photo;
        private TextView text;
        private TextView type;
        private TextView createDate;

        MediaHolder(View itemView) {
            super(itemView, MediaAdapter.this.multiSelector);
            photo = itemView.findViewById(R.id.photo_id);
            text = itemView.findViewById(R.id.photo_location);
            type = itemView.findViewById(R.id.photo_type);
            createDate = itemView.findViewById(R.id.date);
        }
    }
}
