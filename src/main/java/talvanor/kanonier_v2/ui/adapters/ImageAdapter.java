/*
 * Pages through a list of media in a ViewPager, one full-screen image view per page, with Glide
 * loading each item's file. instantiateItem inflates and attaches a page, and destroyItem detaches
 * it. isViewFromObject matches the two because the page view itself serves as the key object.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.List;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.ui.utils.ExtendedImageViewTouch;

public class ImageAdapter extends PagerAdapter {

    private final Context context;
    private final List<Media> images;

    public ImageAdapter(Context context, List<Media> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // The page count follows the list passed to the constructor.
        return images.size();
    }

    @Override
    public void notifyDataSetChanged() {
      super.notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.fulslcreen_image_layout, container, false);

        ExtendedImageViewTouch photoImageView = itemView.findViewById(R.id.imageView2);

        RequestBuilder<Drawable> builder = Glide.with(photoImageView.getContext()).load(images.get(position).getFile());

        // A gray download icon shows until Glide finishes loading the file.
        builder.placeholder(new IconicsDrawable(photoImageView.getContext()).icon(FontAwesome.Icon.faw_download).color(Color.GRAY)).into(photoImageView);

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of the inflated page layout to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
