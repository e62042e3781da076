package talvanor.kanonier_v2.ui.utils;

import javax.inject.Inject;

import talvanor.kanonier_v2.services.ReportDownloadManager;

/**
 * Gets its report download manager through UserComponent.inject (IntentsRouter_MembersInjector
 * sets the field).
 */
public class IntentsRouter {
    @Inject
    ReportDownloadManager mReportDownloadManager;
}
