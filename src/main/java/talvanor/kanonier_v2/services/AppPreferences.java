/*
 * Wraps one DPreference store named "Kanonier_preferences" and exposes typed getters and setters
 * for stored settings. Covered settings are the login, the HTTP auth header, a checkbox flag,
 * debug-server settings, the update repository URL and two long values. Each getter returns a
 * fixed default while its key has never been written. `getAuthKey` also normalises the stored
 * value and writes it back.
 */
package talvanor.kanonier_v2.services;

import android.content.Context;
import android.util.Log;

import me.dozen.dpreference.DPreference;

public class AppPreferences {
    private static final String LOG_TAG = AppPreferences.class.getSimpleName();
    /**
     * The single store opened in the constructor; every getter and setter goes through `getPrefs`
     * to reach it.
     */
    private DPreference sPreferences;

    public AppPreferences(Context context) {
        Log.d(LOG_TAG, "Created");
        sPreferences = new DPreference(context, "Kanonier_preferences");
    }

    private DPreference getPrefs() {
        return sPreferences;
    }

    /**
     * Default for string keys, so callers get an empty string rather than null for an unset login
     * or auth key.
     */
    private final String EMPTY = "";
    private final String loginKey = "pref_login";
    private final String authKey = "pref_auth";
    private final String saveCheckboxKey = "pref_SaveCheckbox";
    private final String debugServer = "pref_debug_server";
    private final String debugServerUrl = "pref_debug_server_url";
    private final String updateRepoUrl = "pref_update_repo_url";
    private final String mskTimestamp = "mskTimestamp";
    private final String deltaMs = "deltaMs";

    public String getUsername() {
        // Reads the same key as `getLogin` and `setLogin`, so the username is whatever `setLogin`
        // last stored.
        return getPrefs().getPrefString(loginKey, EMPTY);
    }

    public Boolean getSaveCheckboxKey() {
        return getPrefs().getPrefBoolean(saveCheckboxKey, false);
    }

    public void setSaveCheckboxKey(Boolean value) {
        getPrefs().setPrefBoolean(saveCheckboxKey, value);
    }

    /**
     * Package-private; besides outside callers in this package, `getAuthKey` calls it to persist
     * the normalised header.
     */
    void setAuthKey(String value) {
        getPrefs().setPrefString(authKey, value);
    }

    public String getAuthKey() {
        String prefKey = getPrefs().getPrefString(authKey, EMPTY);
        // A stored "BASIC dXNlcg==" becomes "Basic dXNlcg==" and is saved back, so later reads
        // skip the rewrite. `replace` changes every occurrence of "BASIC" in the value, not just
        // the prefix.
        if (!prefKey.isEmpty() && prefKey.contains("BASIC")) {
            prefKey = prefKey.replace("BASIC", "Basic");
            setAuthKey(prefKey);
        }
        return prefKey;
    }

    public void setLogin(String value) {
        getPrefs().setPrefString(loginKey, value);
    }

    public String getLogin() {
        return getPrefs().getPrefString(loginKey, EMPTY);
    }

    public void setDebugServer(Boolean value){
        getPrefs().setPrefBoolean(debugServer, value);
    }

    public Boolean getDebugServer() {
        return getPrefs().getPrefBoolean(debugServer, false);
    }

    public void setDebugServerUrl(String value) {
        getPrefs().setPrefString(debugServerUrl, value);
    }

    public String getDebugServerUrl() {
        // This default applies only while no debug URL has been saved; `setDebugServerUrl`
        // overrides it permanently.
        return getPrefs().getPrefString(debugServerUrl, "https://192.168.1.101");
    }

    public void setUpdateRepoUrl(String value) {
        getPrefs().setPrefString(updateRepoUrl, value);
    }

    public String getUpdateRepoUrl() {
        // AppUpdateService appends file names directly to this value, so a stored URL needs its
        // trailing slash.
        return getPrefs().getPrefString(updateRepoUrl, "https://build.example/sv/");
    }

    public Long getMskTimestamp () {
        // Returns 0 until a value is set, so callers cannot tell "unset" from a stored zero.
        return getPrefs().getPrefLong(mskTimestamp, 0L);
    }

    public void setMskTimestamp(Long value) {
        getPrefs().setPrefLong(mskTimestamp, value);
    }

    public Long getDeltaMs() {
        // Same as the timestamp: 0 both when unset and when 0 was stored.
        return getPrefs().getPrefLong(deltaMs, 0L);
    }

    public void setDeltaMs(Long value){
        getPrefs().setPrefLong(deltaMs, value);
    }
}
