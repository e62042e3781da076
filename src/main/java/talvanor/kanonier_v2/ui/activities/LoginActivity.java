package talvanor.kanonier_v2.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import java9.util.Optional;

import javax.inject.Inject;

import retrofit2.HttpException;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.database.utils.KanonierBaseActivity;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.AppUpdateService;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.LoginService;

/**
 * Launcher. Signs in through LoginService and opens KanonierActivity with the login as the "login"
 * extra. With "save" checked, later starts skip this screen: the auth key and login stay in
 * AppPreferences and the login response in the user's own preferences.
 */
public class LoginActivity extends KanonierBaseActivity {

    @Inject
    AppPreferences mAppPreferences;

    // Injecting DateService starts the server clock before the first screen needs it.
    @Inject
    DateService mDateService;

    @Inject
    ServerImpl mServerService;

    @Inject
    LoginService mLoginService;

    @Inject
    AppUpdateService mAppUpdateService;

    private EditText mLoginView;
    private EditText mPasswordView;
    private CheckBox mSaveCheckBox;
    private Button mSignInButton;
    private TextView mErrorView;
    private Disposable mLoginDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Kanonier) getApplicationContext()).getAppComponent().inject(this);

        // KanonierActivity.logout clears the flag, so only a kept session gets here.
        if (mAppPreferences.getSaveCheckboxKey() && !mAppPreferences.getLogin().isEmpty()) {
            openMainScreen(mAppPreferences.getLogin());
            return;
        }

        setContentView(R.layout.activity_login);
        mLoginView = findViewById(R.id.login_edit);
        mPasswordView = findViewById(R.id.password_edit);
        mSaveCheckBox = findViewById(R.id.save_checkbox);
        mSignInButton = findViewById(R.id.sign_in_button);
        mErrorView = findViewById(R.id.login_error);

        mLoginView.setText(mAppPreferences.getLogin());
        mSignInButton.setOnClickListener(v -> attemptLogin());
    }

    private void attemptLogin() {
        mLoginView.setError(null);
        mPasswordView.setError(null);
        mErrorView.setVisibility(View.GONE);

        String login = mLoginView.getText().toString().trim();
        String password = mPasswordView.getText().toString();
        if (login.isEmpty()) {
            mLoginView.setError(getString(R.string.login_error_empty_login));
            mLoginView.requestFocus();
            return;
        }
        if (password.isEmpty()) {
            mPasswordView.setError(getString(R.string.login_error_empty_password));
            mPasswordView.requestFocus();
            return;
        }

        mSignInButton.setEnabled(false);
        // The call runs on the io scheduler (Retrofit's adapter); the auth key is stored on
        // subscribe, before the request leaves.
        mLoginDisposable = mLoginService.loginToServer(login, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResponse -> {
                    mAppPreferences.setSaveCheckboxKey(mSaveCheckBox.isChecked());
                    openMainScreen(login);
                }, error -> {
                    mSignInButton.setEnabled(true);
                    mErrorView.setText(errorMessage(error));
                    mErrorView.setVisibility(View.VISIBLE);
                });
    }

    private String errorMessage(Throwable error) {
        if (error instanceof HttpException) {
            int code = ((HttpException) error).code();
            return code == 401 ? getString(R.string.login_error_unauthorized) : getString(R.string.login_error_server, code);
        }
        if (error instanceof IOException) {
            return getString(R.string.login_error_network);
        }
        return getString(R.string.login_error_failed);
    }

    private void openMainScreen(String login) {
        // As MainActivity does: a running main screen is brought to the front and resumed.
        Intent intent = new Intent(this, KanonierActivity.class);
        intent.putExtra("login", login);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        Optional.ofNullable(mLoginDisposable).filter(disposable -> !disposable.isDisposed())
                .ifPresent(Disposable::dispose);
        super.onDestroy();
    }
}
