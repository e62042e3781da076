/*
 * Declares the Dagger component for the user scope, built on top of AppComponent and filled by
 * UserModule. Each `inject` overload fills the `@Inject` fields and methods of one activity,
 * fragment, dialog, adapter, presenter or router instance. Those values come from UserModule
 * bindings plus whatever AppComponent exposes through its provision methods. A component instance
 * must exist before any of these classes can call `inject` on itself. Bindings scoped with
 * `@UserScope` are shared by every object injected from the same component instance.
 */
package talvanor.kanonier_v2.modules.Interfaces;

import dagger.Component;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.database.utils.StatsKanonierFragment;
import talvanor.kanonier_v2.modules.UserModule;
import talvanor.kanonier_v2.modules.scopes.UserScope;
import talvanor.kanonier_v2.ui.FilterDialogFragment;
import talvanor.kanonier_v2.ui.activities.FullScreenImageDialog;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.activities.URLHandlerActivity;
import talvanor.kanonier_v2.ui.adapters.BearingsListAdapter;
import talvanor.kanonier_v2.ui.adapters.ReportPreviewAdapter;
import talvanor.kanonier_v2.ui.fragments.AuditListFragment;
import talvanor.kanonier_v2.ui.fragments.BearingItemFragment;
import talvanor.kanonier_v2.ui.fragments.BearingsFragment;
import talvanor.kanonier_v2.ui.fragments.CoursesFragment;
import talvanor.kanonier_v2.ui.fragments.EditImageFragment;
import talvanor.kanonier_v2.ui.fragments.FilterFragment;
import talvanor.kanonier_v2.ui.fragments.PayrollsListFragment;
import talvanor.kanonier_v2.ui.fragments.QuestionsFragment;
import talvanor.kanonier_v2.ui.fragments.ReportFragment;
import talvanor.kanonier_v2.ui.fragments.ReportItemFragment;
import talvanor.kanonier_v2.ui.fragments.ReportsFragment;
import talvanor.kanonier_v2.ui.fragments.RoutesListFragment;
import talvanor.kanonier_v2.ui.fragments.SdoQuestionsFragment;
import talvanor.kanonier_v2.ui.fragments.audit.AuditInfoFragment;
import talvanor.kanonier_v2.ui.fragments.audit.AuditMediaFragment;
import talvanor.kanonier_v2.ui.fragments.map.GoogleMapNew;
import talvanor.kanonier_v2.ui.fragments.report.Audit.AuditCriteriaFragment;
import talvanor.kanonier_v2.ui.fragments.report.AuditFragment;
import talvanor.kanonier_v2.ui.fragments.report.AuditsListFragment;
import talvanor.kanonier_v2.ui.fragments.report.CheckFragment;
import talvanor.kanonier_v2.ui.fragments.report.CustomValuesFragment;
import talvanor.kanonier_v2.ui.fragments.report.ImprovementsFragment;
import talvanor.kanonier_v2.ui.fragments.report.MediaFragment;
import talvanor.kanonier_v2.ui.fragments.report.ReportDescription;
import talvanor.kanonier_v2.ui.fragments.report.ShopDetailFragment;
import talvanor.kanonier_v2.ui.fragments.report.SkuDetail;
import talvanor.kanonier_v2.ui.fragments.stats.StatsFragment;
import talvanor.kanonier_v2.ui.presenters.AuditListFragmentPresenter;
import talvanor.kanonier_v2.ui.presenters.BearingsFragmentPresenter;
import talvanor.kanonier_v2.ui.presenters.POSsFragmentPresenter;
import talvanor.kanonier_v2.ui.presenters.ReportFilterFragmentPresenter;
import talvanor.kanonier_v2.ui.presenters.RoutesListFragmentPresenter;
import talvanor.kanonier_v2.ui.utils.IntentsRouter;

@UserScope
@Component(dependencies = AppComponent.class, modules = {UserModule.class})
public interface UserComponent {

    // Dagger injects by the declared parameter type. An object of a subclass passed to this
    // overload gets only the `@Inject` members declared on KanonierBaseFragment and its
    // supertypes. Any class adding its own `@Inject` members needs its own overload here.
    void inject(KanonierBaseFragment kanonierBaseFragment);
    void inject(StatsKanonierFragment statsKanonierFragment);
    // Every overload shares the name `inject`, so Java picks the most specific parameter type at
    // the call site. A class with no overload here either fails to compile or falls back to a
    // supertype overload and keeps its own members unset.
    void inject(FilterDialogFragment filterDialogFragment);

    void inject(FullScreenImageDialog fullScreenImageDialog);

    void inject(KanonierActivity kanonierActivity);
    void inject(URLHandlerActivity URLHandlerActivity);

    //adapters
    void inject(BearingsListAdapter bearingsListAdapter);
    // Adapters and presenters get members injected the same way as fragments. Dagger does not
    // construct them; whoever creates the object must call the matching overload before its
    // injected members are read.
    void inject(ReportPreviewAdapter reportPreviewAdapter);

    //fragments
    void inject(AuditListFragment auditsFragment);
    // Parameter names here do not affect Dagger; only the parameter type selects which members are
    // injected.
    void inject(BearingItemFragment bearingItemFragment);
    void inject(BearingsFragment bearingsFragment);
    void inject(CoursesFragment coursesFragment);
    void inject(EditImageFragment editImageFragment);
    void inject(FilterFragment filterFragment);
    void inject(PayrollsListFragment statementsFragment);
    void inject(QuestionsFragment questionsFragment);
    void inject(ReportFragment reportFragment);
    void inject(ReportItemFragment reportItemFragment);
    void inject(ReportsFragment reportsFragment);
    void inject(RoutesListFragment routesListFragment);
    void inject(SdoQuestionsFragment sdoQuestionsFragment);

    //fragments <- audit
    void inject(AuditInfoFragment auditInfoFragment);
    // Audit fragments are listed apart from the report ones because their types live in a
    // different package. Each type still needs its own exact overload.
    void inject(AuditMediaFragment auditMediaFragment);

    //fragments <- maps
    void inject(GoogleMapNew googleMapFragment);

    //fragments <- report
    void inject(AuditCriteriaFragment auditCriteriaFragment);
    void inject(AuditFragment auditFragment);
    void inject(AuditsListFragment auditsListFragment);
    void inject(CheckFragment checkFragment);
    void inject(CustomValuesFragment customValuesFragment);
    void inject(ImprovementsFragment improvementsFragment);
    void inject(MediaFragment mediaFragment);
    void inject(ReportDescription reportDescription);
    void inject(ShopDetailFragment shopDetailFragment);
    // Report sub-screens each get their own entry. Dagger generates a separate members-injector
    // per listed type, so removing a line breaks injection only for that class.
    void inject(SkuDetail skuDetail);

    //fragments <- stats
    void inject(StatsFragment statsFragment);

    //presenters
    void inject(AuditListFragmentPresenter auditListFragmentPresenter);
    void inject(BearingsFragmentPresenter bearingsFragmentPresenter);
    void inject(POSsFragmentPresenter posFragmentPresenter);
    void inject(ReportFilterFragmentPresenter reportFilterFragmentPresenter);
    // Presenters receive the same user-scoped instances as the fragments injected from the same
    // component instance.
    void inject(RoutesListFragmentPresenter routesListFragmentPresenter);

    //utilsClasses
    void inject(IntentsRouter intentsRouter);
}
