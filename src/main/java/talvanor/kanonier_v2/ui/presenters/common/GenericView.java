/*
 * Shared view calls for loading start, stop and failure, and for hiding or showing the interface.
 */
package talvanor.kanonier_v2.ui.presenters.common;

import io.realm.RealmModel;

import moxy.MvpView;

public interface GenericView<T extends RealmModel> extends MvpView {

    void startLoading(boolean isOffsetLoading);

    void stopLoading(boolean isOffsetLoading);

    void errorLoading();

    void hideUi();

    void showUi();
}
