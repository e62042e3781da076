/*
 * Backs an AutoCompleteTextView with Realm query results, matching typed text as a substring of a
 * lowercased title field. The constructor binds the adapter to the view, and mResults holds the
 * currently shown subset, which is queried again from mRealmObjectList each time filtering
 * publishes. The query runs in publishResults; performFiltering only returns empty results.
 */
package talvanor.kanonier_v2;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;
import java.util.Locale;

public class FilterableRealmAdapter<T extends RealmObject> extends ArrayAdapter<T> implements Filterable {

    /**
     * The full set that every query starts from.
     */
    final RealmResults<T> mRealmObjectList;

    /**
     * The subset that getCount and getItem read; it starts as the full set.
     */
    List<T> mResults;

    final AutoCompleteTextView view;


    public FilterableRealmAdapter(Context context, RealmResults<T> realmObjectList, AutoCompleteTextView view) {
        super(context, R.layout.spinner_item);
        mRealmObjectList = realmObjectList;
        this.view = view;

        mResults = realmObjectList.where().findAll();

        this.view.setAdapter(this);
        this.view.setHint("");
        this.view.setEnabled(true);

        this.view.setText(view.getText());

        // Tapping the view opens the dropdown without any typing.
        this.view.setOnClickListener(v -> this.view.showDropDown());
    }


    public RealmResults<T> getRealmList() {
        return mRealmObjectList;
    }

    @Override
    public int getCount() {
        return mResults == null ? 0 : mResults.size();
    }

    @Override
    public T getItem(int position) {
        return mResults == null ? null : mResults.get(position);

    }

    /**
     * Returns the first object whose titleLowCase contains the typed text, lowercased with
     * Locale.ENGLISH, and null when the text is blank. The match is partial, so "mar" can return a
     * "summary" row. The untrimmed text is used in the query.
     */
    public T getSelectedItem() {
       if (view.getText().toString().trim().length() > 0) {
           return mRealmObjectList.where().contains("titleLowCase", view.getText().toString().toLowerCase(
                   Locale.ENGLISH)).findFirst();

       } else {
           return null;
       }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                return new FilterResults();
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {
                    // A null constraint resets to the full set. Any exception is logged and
                    // reported, and the previous results stay shown.
                    if (constraint != null) {
                        mResults = mRealmObjectList.where().contains("titleLowCase",
                                constraint.toString().toLowerCase(
                                        Locale.ENGLISH)).findAll();
                    } else {
                        mResults = mRealmObjectList.where().findAll();
                    }
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        };
    }
}
