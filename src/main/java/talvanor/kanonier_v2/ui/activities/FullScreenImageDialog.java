/*
 * Shows a swipeable pager of the Media items held by the MediaContainer singleton in a full-screen
 * dialog, captioned with each item's location and a counter. onCreateView inflates the layout,
 * registers a page listener and calls loadImages. loadImages reads the list, builds the adapter
 * and moves to the page given in the arguments. The list field is shared by the listener and
 * loadImages, and it is assigned before the adapter and current item are set.
 */
package talvanor.kanonier_v2.ui.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import io.realm.RealmResults;

import java.util.Locale;

import javax.inject.Inject;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.ui.adapters.ImageAdapter;
import talvanor.kanonier_v2.ui.views.WrappingViewPager;
import talvanor.kanonier_v2.utils.MediaContainer;

import moxy.MvpAppCompatDialogFragment;

public class FullScreenImageDialog extends MvpAppCompatDialogFragment {
    private WrappingViewPager viewPager;
    private TextView photoName, photoNum;
    /**
     * Set in loadImages; the page listener reads it to label each selected page.
     */
    private RealmResults<Media> mediaList;

    @Inject
    RealmService mRealmService;

    public FullScreenImageDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog window exists by then; it stretches the window to
        // fill the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }



    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialogView = View.inflate(getContext(), R.layout.image_slider_activity, null);
        viewPager = dialogView.findViewById(R.id.view_pager);
        photoName = dialogView.findViewById(R.id.photoName);
        photoNum = dialogView.findViewById(R.id.photoNum);

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // E.g. selecting position 2 of 7 items shows the third item's location and the
                // counter "<photo> 3 / 7".
                photoName.setText(mediaList.get(position).getLocation());
                photoNum.setText(String.format(Locale.ENGLISH, "%s %d / %d", getString(R.string.photo), position+1, mediaList.size()));
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        loadImages();
        return dialogView;
    }

    private void loadImages() {
        mediaList = MediaContainer.getInstance().retrieve();
        // Arguments must be set, and the position must fall within the list, since get(position)
        // runs before the pager moves.
        int position = getArguments().getInt("position", 0);

        ImageAdapter mAdapter = new ImageAdapter(getContext(), mediaList);
        viewPager.setAdapter(mAdapter);
        photoName.setText(mediaList.get(position).getLocation());
        photoNum.setText(String.format(Locale.ENGLISH, "%s %d / %d", getString(R.string.photo), position+1, mediaList.size()));
        viewPager.setCurrentItem(position);
    }
}
