/*
 * Opens the default Realm on construction and closes it in onDestroy; subclasses may use realm
 * until then.
 */
package talvanor.kanonier_v2.ui.presenters.common;

import io.realm.Realm;

import moxy.MvpPresenter;
import moxy.MvpView;

public abstract class GenericPresenter<T extends MvpView> extends MvpPresenter<T> {
	public Realm realm;

	protected GenericPresenter() {
		this.realm = Realm.getDefaultInstance();
	}

	public void onDestroy() {
		super.onDestroy();
		this.realm.close();
	}

	public abstract void init(T t);
}
