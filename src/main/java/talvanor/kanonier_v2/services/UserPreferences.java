/*
 * Stores per-user settings in a DPreference file named after the lowercased login. It keeps the
 * time of the last update for routes, bearings, audits, positions and the map, an email flag, and
 * the login and statistics responses as JSON. The login response getter first copies the login
 * service's current response into storage.
 */
package talvanor.kanonier_v2.services;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Locale;

import talvanor.kanonier_v2.api.responses.StatisticsResponse;
import talvanor.kanonier_v2.model.serverModel.LoginResponse;

import me.dozen.dpreference.DPreference;

public class UserPreferences {

    private static final String LOG_TAG = UserPreferences.class.getSimpleName();

    /**
     * The key strings are the names already saved on disk, including the spelling of
     * bearignsUpdated. Renaming a key leaves the values saved under the old name unread.
     */
    private final String EMPTY = "";
    private final String emailExist = "pref_email_exist";
    private final String loginJson = "loginJson";
    private final String statisticJson = "statisticJson";
    private final String bearingsUpdated = "bearignsUpdated";
    private final String routesUpdated = "routesUpdated";
    private final String posUpdated = "posUpdated";
    private final String auditUpdated = "auditUpdated";
    private final String mapUpdated = "mapUpdated";

    private DPreference sPreferences;
    private LoginService mLoginService;

    private Gson gson;


    public UserPreferences(Application app, LoginService loginService, Gson gson, String userLogin) {

        Log.d(LOG_TAG, "Setup UserPreferences for user: " + userLogin);

        this.gson = gson;
        mLoginService = loginService;
        // Locale.ENGLISH keeps the file name the same under every device locale. Logins that
        // differ only in letter case share one file.
        sPreferences = new DPreference(app, String.format(Locale.ENGLISH, "Preferences_%s", userLogin.toLowerCase(Locale.ENGLISH)));

    }


    private DPreference getPrefs() {
        return sPreferences;
    }

    public void setEmailExist(Boolean value) {
        getPrefs().setPrefBoolean(emailExist, value);
    }

    public Boolean getEmailExist() {
        return getPrefs().getPrefBoolean(emailExist, false);
    }

    public Long getLastRouteUpdate() {
        // Each last-update getter returns 0 when nothing has been saved under its key.
        return getPrefs().getPrefLong(routesUpdated, 0);
    }

    public void setLastRouteUpdate(Long value) {
        getPrefs().setPrefLong(routesUpdated, value);
    }

    public void setLastBearingsUpdate(Long value) {
        getPrefs().setPrefLong(bearingsUpdated, value);
    }

    public Long getLastBearingUpdate() {
        return getPrefs().getPrefLong(bearingsUpdated, 0);
    }

    public void setLastAuditsUpdate(Long value) {
        getPrefs().setPrefLong(auditUpdated, value);
    }

    public Long getLastAuditsUpdate() {
        return getPrefs().getPrefLong(auditUpdated, 0);
    }

    public void setLastPosUpdate(Long value) {
        getPrefs().setPrefLong(posUpdated, value);
    }

    public Long getLastPosUpdated() {
        return getPrefs().getPrefLong(posUpdated, 0);
    }

    public void setLastMapUpdate(Long value) {
        getPrefs().setPrefLong(mapUpdated, value);
    }

    public Long getLastMapUpdated() {
        return getPrefs().getPrefLong(mapUpdated, 0);
    }

    public LoginResponse getLoginResponse() {

        // When the login service holds a response, it is stored first, so the stored copy is
        // refreshed and then read back. Without one, the last stored value is returned.
        if(mLoginService.getLoginResponse() != null) {
            setLoginResponse(mLoginService.getLoginResponse());
        }

        String json = getPrefs().getPrefString(loginJson, EMPTY);
        // Reading uses the injected Gson while setLoginResponse writes with a new default Gson, so
        // both must agree on the LoginResponse format.
        return gson.fromJson(json, LoginResponse.class);
    }

    public void setLoginResponse(LoginResponse response) {
        String json = new Gson().toJson(response);
        getPrefs().setPrefString(loginJson, json);
    }

    public StatisticsResponse getStatisticResponse() {
        // Reads back what setStatisticsResponse stored. Before anything is stored, the EMPTY
        // default is what gets parsed.
        String json = getPrefs().getPrefString(statisticJson, EMPTY);
        return   new Gson().fromJson(json, StatisticsResponse.class);
    }

    /**
     * Stored as JSON under statisticJson and read back with the same plain Gson, which, unlike the
     * app's, reads the period back.
     */
    public void setStatisticsResponse(StatisticsResponse response) {
        String json = new Gson().toJson(response);
        getPrefs().setPrefString(statisticJson, json);
    }
}
