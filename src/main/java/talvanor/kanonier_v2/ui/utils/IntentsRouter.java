package talvanor.kanonier_v2.ui.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.modules.Interfaces.UserComponent;
import talvanor.kanonier_v2.services.ReportDownloadManager;

/**
 * Receives the app's own broadcasts (declared in the manifest): "cancelDownload", the "Отмена"
 * action of the report download notification, stops the running batch. It gets its report
 * download manager through UserComponent.inject (IntentsRouter_MembersInjector sets the field);
 * with nobody signed in there is no batch to stop.
 */
public class IntentsRouter extends BroadcastReceiver {
    @Inject
    ReportDownloadManager mReportDownloadManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        UserComponent userComponent = ((Kanonier) context.getApplicationContext()).getUserComponent();
        if (userComponent == null) return;
        userComponent.inject(this);
        if ("cancelDownload".equals(intent.getAction())) {
            mReportDownloadManager.triggerCancel();
        }
    }
}
