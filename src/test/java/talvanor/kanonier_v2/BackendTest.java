/*
 * Tests that call the stub backend through the app's own component objects, without any screen.
 * They cover login with a wrong and a right password, and the debug-server address that redirects
 * API calls and image links. They also check report-list filtering and paging through
 * DownloadTools, and a review that is posted and then read back. Each test logs in through
 * loginService before calling the API.
 */
package talvanor.kanonier_v2;

import org.junit.Test;

import io.realm.Realm;

import java.util.List;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.HttpException;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.Review;
import talvanor.kanonier_v2.model.dbmodel.Sync;
import talvanor.kanonier_v2.model.enums.ReviewStatus;
import talvanor.kanonier_v2.model.enums.Role;
import talvanor.kanonier_v2.model.serverModel.LoginResponse;
import talvanor.kanonier_v2.model.serverModel.ReportReview;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.ReportListFilter;
import talvanor.kanonier_v2.utils.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The stub backend through the app's own LoginService, ServerImpl and NetworkModule, with the debug-server setting on. */
public class BackendTest extends AppTestBase {

    private ServerImpl api() {
        return app.getAppComponent().serverImpl();
    }

    private LoginResponse login(String login, String password) {
        return app.getAppComponent().loginService().loginToServer(login, password).blockingFirst();
    }

    /**
     * Builds a fresh DownloadTools on each call and maps the returned reports to their ids,
     * keeping the order the server sent.
     */
    private List<Long> reports(ReportListFilter filter) {
        DownloadTools tools = new DownloadTools(api(), null, app.getAppComponent().dateService(), app.getAppComponent().okHttpClient(),
                app, app.getAppComponent().appPreferences(), null);
        return tools.getReportsListV2(filter).blockingFirst().stream().map(Report::getId).collect(Collectors.toList());
    }

    private static Request get(String url) {
        return new Request.Builder().url(url).build();
    }

    @Test
    public void loginRefusesAWrongPasswordAndAnswersTheUser() {
        // A wrong password surfaces as a Retrofit HttpException carrying status 401.
        assertEquals(401, assertThrows(HttpException.class, () -> login("ivanova", "sv2025")).code());
        LoginResponse response = login("ivanova", "sv2024");
        assertEquals("Иванова Анна", response.getEmployee().getName());
        assertEquals(Role.Supervisor, response.getRole());
    }

    @Test
    public void theDebugServerSettingRoutesApiCallsAndImages() throws Exception {
        login("petrov", "audit2024");
        AppPreferences preferences = app.getAppComponent().appPreferences();
        // Nothing listens on port 1, so the API call made through this address fails.
        preferences.setDebugServerUrl("http://127.0.0.1:1");
        assertThrows(RuntimeException.class, () -> api().getReport2(70L).blockingFirst());
        // URLs other than the API's (the update repository) keep the address they name
        try (Response file = app.getAppComponent().okHttpClient().newCall(get(server.baseUrl() + "/media/shelf-70.png")).execute()) {
            assertEquals(200, file.code());
        }
        // Pointing the setting back at the stub sends the same call to it again.
        preferences.setDebugServerUrl(server.baseUrl());
        assertEquals(Long.valueOf(70L), api().getReport2(70L).blockingFirst().getId());
        // A plain OkHttpClient is used, so the stub is reached only if the generated image URL
        // itself names it.
        try (Response image = new OkHttpClient().newCall(get(Utils.generateImageUrl("shelf-70.png", true))).execute()) {
            assertEquals("image/png", image.header("Content-Type"));
        }
    }

    @Test
    public void reportListsFollowTheQueryTheAppSends() {
        login("ivanova", "sv2024");
        ReportListFilter filter = new ReportListFilter();
        filter.setEmpl(List.of(3L));
        List<Long> all = reports(filter);
        // Report 70 comes first, 73 is included, and 71 is left out for this employee filter.
        assertTrue(all.indexOf(70L) == 0 && all.contains(73L) && !all.contains(71L));
        filter.setOffset(1);
        // Offset 1 returns the same list minus its first entry.
        assertEquals(all.subList(1, all.size()), reports(filter));
        filter.setOffset(all.size());
        // An offset equal to the list size is answered with 404, not an empty list.
        assertEquals(404, assertThrows(HttpException.class, () -> reports(filter)).code());
        filter.setOffset(0);
        // The review status is sent as the enum's ordinal, and only report 73 matches Revision.
        filter.setReviewStatus(ReviewStatus.Revision.ordinal());
        assertEquals(List.of(73L), reports(filter));
        ReportListFilter byChain = new ReportListFilter();
        byChain.setChain(List.of(31L));
        List<Long> inChain = reports(byChain);
        assertTrue(inChain.contains(71L) && !inChain.contains(70L) && !inChain.contains(73L));
    }

    @Test
    public void aPostedReviewShowsInLaterAnswers() {
        login("ivanova", "sv2024");
        // A separately named Realm keeps this review out of the default database.
        Realm realm = new RealmService(app, "backend-review").getUiRealm();
        realm.executeTransaction(r -> {
            Report report = r.copyToRealm(api().getReport2(73L).blockingFirst());
            Review review = r.createObject(Review.class);
            review.setReviewDate(System.currentTimeMillis());
            report.setReview(review);
            report.setReviewStatus(ReviewStatus.Fixed.name());
            report.setComment("Полка переснята");
            report.setSync(r.createObject(Sync.class));
        });
        // The review body and its media list are built from the report stored in that Realm.
        ReportReview sent = new ReportReview(realm.where(Report.class).findFirst(), realm);
        api().reviewReport(73L, sent, sent.getMediaList()).blockingFirst();

        Report later = api().getReport2(73L).blockingFirst();
        assertEquals("Fixed", later.getReviewStatus());
        assertEquals("Полка переснята", later.getLastReview().get().getComment());
        // A review posted by the supervisor login comes back with the "supervisor" cycle.
        assertEquals("supervisor", later.getLastReview().get().getCycle());
    }
}
