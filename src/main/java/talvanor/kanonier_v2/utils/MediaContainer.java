package talvanor.kanonier_v2.utils;

import io.realm.RealmResults;

import talvanor.kanonier_v2.model.dbmodel.Media;

/**
 * Hands the media list a screen shows to the full-screen viewer it opens, which gets only a
 * position.
 */
public class MediaContainer {
    private static final MediaContainer INSTANCE = new MediaContainer();

    private RealmResults<Media> mMedia;

    public static MediaContainer getInstance() {
        return INSTANCE;
    }

    public void save(RealmResults<Media> media) {
        mMedia = media;
    }

    public RealmResults<Media> retrieve() {
        return mMedia;
    }
}
