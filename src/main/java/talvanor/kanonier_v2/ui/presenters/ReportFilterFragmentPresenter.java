/*
 * Loads the report list page by page through DownloadTools and keeps the filter state used for
 * those requests. On first attach it builds a FilterDialogFragment marked as a report filter and
 * fetches the first page; later calls with isShowMore append the next page to the stored list.
 * getReportFilter returns the same object that is sent with every request, so changes to it apply
 * from the next load on. resetFilters replaces both the filter and the dialog.
 */
package talvanor.kanonier_v2.ui.presenters;

import android.os.Bundle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.services.ReportListFilter;
import talvanor.kanonier_v2.ui.FilterDialogFragment;
import talvanor.kanonier_v2.ui.presenters.common.GenericPresenter;
import talvanor.kanonier_v2.utils.NetworkUtils;

public class ReportFilterFragmentPresenter extends GenericPresenter<ReportFilterFragmentView> {
    @Inject DownloadTools mDownloadTools;

    private List<Report> mReportList;

    private FilterDialogFragment mFilterDialogFragment;
    private ReportListFilter mReportFilter = new ReportListFilter();

    private Boolean needFilter = false;

    public ReportFilterFragmentPresenter() {
        Kanonier.getInstance().getUserComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        init(getViewState());
    }

    @Override
    public void init(ReportFilterFragmentView view) {
        // The view argument is not used; view calls go through getViewState().
        createFilterObject();
        loadReportsFromServer(false);
    }

    private void createFilterObject() {
        mFilterDialogFragment = new FilterDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("reportFilter", true);
        mFilterDialogFragment.setArguments(bundle);
    }

    /**
     * Загрузка списка отчетов с сервера
     */
    public void loadReportsFromServer(boolean isShowMore) {
        ReportFilterFragmentView mView = getViewState();

        mView.startLoading(isShowMore);
        // A first page starts at offset 0 again (loadNextReports sets the offset of a next page).
        if (!isShowMore) mReportFilter.setOffset(0);
        mDownloadTools.getReportsListV2(mReportFilter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mReportList -> {
                    // For example, a second page of 20 added to a first page of 20 gives 40 items,
                    // and setItems receives true.
                    if (isShowMore) {
                        this.mReportList.addAll(mReportList);
                    } else {
                        this.mReportList = mReportList;
                    }
                    getViewState().setItems(this.mReportList, isShowMore);
                    mView.stopLoading(isShowMore);
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isShowMore) {
                        // On a later page, a not-found error is treated as the end of the list;
                        // other errors there only stop the loader. A first-page error shows
                        // errorLoading.
                        if (NetworkUtils.isNotFound(throwable)) {
                            mView.noMoreReports();
                        } else {
                            mView.stopLoading(true);
                        }
                    } else {
                        mView.errorLoading();
                    }
                });
    }

    public void displayFilters() {
        // The same dialog instance is handed over on each call until resetFilters builds a new
        // one.
        getViewState().displayFilters(mFilterDialogFragment);
    }

    public ReportListFilter getReportFilter() {
        return mReportFilter;
    }

    public void setNeedFilter(Boolean needFilter) {
        this.needFilter = needFilter;
    }

    public void resetFilters() {
        needFilter = false;
        createFilterObject();
        // The list is not reloaded here.
        mReportFilter = new ReportListFilter();
    }

    public Boolean isNeedFilter() {
        return needFilter;
    }
}
