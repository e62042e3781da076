/*
 * Holds the logged-in user's login response, loaded from UserPreferences at construction, and
 * answers login and role questions from it.
 */
package talvanor.kanonier_v2.services;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import talvanor.kanonier_v2.model.enums.Role;
import talvanor.kanonier_v2.model.serverModel.LoginResponse;

public class UserService {

    private static final String LOG_TAG = UserService.class.getSimpleName();
    private UserPreferences mUserPreferences;
    private LoginResponse mUser;
    private RealmService mRealmService;

    public UserService(UserPreferences userPreferences, RealmService realmService) {
        Log.d(LOG_TAG, "Created");

        mUserPreferences = userPreferences;
        mRealmService = realmService;

        // A login response with an employee must already be stored, or this line or the next one
        // throws. The employee title also becomes the Crashlytics user id.
        mUser = userPreferences.getLoginResponse();

        FirebaseCrashlytics.getInstance().setUserId(mUser.getEmployee().getTitle());
    }

    public String getUserLogin() {
        return mUser.getEmployee().getTitle();
    }


    public void logoutUser() {

        // Only closes the Realm configuration; the stored preferences are left as they are.
        mRealmService.closeRealmConfiguration();
    }

    public boolean isSuprevisor() {
        // Both role checks call equals on the stored role, so a response without a role throws
        // here.
        return mUser.getRole().equals(Role.Supervisor);
    }

    public boolean isAuditor() {
        return mUser.getRole().equals(Role.Auditor);
    }

    public UserPreferences getUserPreferences() {
        return mUserPreferences;
    }
}
