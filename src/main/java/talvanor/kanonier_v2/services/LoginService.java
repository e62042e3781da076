/*
 * Logs a user in to the server and keeps the result. An auth key is built from the login and a
 * SHA-1 digest of the password and stored in preferences, the server login call is made, and the
 * response is kept in memory. The login name is stored only after a response arrives.
 */
package talvanor.kanonier_v2.services;

import android.util.Base64;

import io.reactivex.Observable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.model.serverModel.LoginResponse;

public class LoginService {

    private ServerImpl mServerService;
    private AppPreferences mAppPreferences;
    private LoginResponse mLoginResponse;

    public LoginService(final AppPreferences appPreferences, final ServerImpl serverService) {
        mAppPreferences = appPreferences;
        mServerService = serverService;
    }

    public LoginResponse getLoginResponse() {
        return mLoginResponse;
    }

    /**
     * doOnSubscribe stores the auth key before the login request is subscribed. On error the key
     * stays stored, but the login name and response are left unchanged.
     */
    public Observable<LoginResponse> loginToServer(final String login, final String password) {
        return mServerService
                .login()
                .doOnSubscribe(disposable -> updateUserLogin(login, password))
                .flatMap(loginResponse -> {
                    setLoginResponse(loginResponse);
                    mAppPreferences.setLogin(login);
                    return Observable.just(loginResponse);
                });
    }

    public void setLoginResponse(LoginResponse loginResponse) {
        mLoginResponse = loginResponse;
    }

    /**
     * A null result from getAuthStr is passed to preferences unchanged.
     */
    public void updateUserLogin(final String login, final String password) {
        mAppPreferences.setAuthKey(getAuthStr(login, password));
    }

    // Basic auth header with the password replaced by its Base64-encoded SHA-1 digest
    private String getAuthStr(final String login, final String password) {
        try {
            final MessageDigest msgDSha1 = MessageDigest.getInstance("SHA-1");
            // getBytes() uses the platform default charset, so the digest depends on that encoding
            // for non-ASCII passwords.
            final byte[] dataBytes = password.getBytes();
            final byte[] shaDigest = msgDSha1.digest(dataBytes);
            final String shaStr = Base64.encodeToString((login + ":" + Base64.encodeToString(shaDigest, Base64.NO_WRAP)).getBytes(), Base64.NO_WRAP);
            return "Basic " + shaStr;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the SHA-1 algorithm is unavailable.
        return null;
    }
}
