/*
 * Loads the ranking list in one request and splits the response: the full ResumptionCharts goes to
 * charts for the fragment's header, and its list becomes the page rows.
 */
package com.syneren.module.resumption.assessment;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.resumption.bean.ChartsListItem;
import com.syneren.module.resumption.bean.ResumptionCharts;

import api.client.ApiProvider;
import api.client.holder.Config;
import api.client.model.response.ApiResponse;
import app.res.drawable2.ResumptionApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ChartsWithResumptionViewModel extends BasePageListViewModel<Config, ChartsListItem> {

  /**
   * Posted once for each fetched page, before the rows are passed back to the base class.
   */
  MutableLiveData<ResumptionCharts> charts = new MutableLiveData<ResumptionCharts>();


  /**
   * The incoming req is not sent; each fetch calls getDeputyListJs with a new Config and converts
   * the response in flatMap.
   */
  @Override
  public Observable<ApiResponse<PageDataResponse<ChartsListItem>>> fetchPage(PageDataRequest<Config> req) {
    return ApiProvider.createService(ResumptionApi.class).getDeputyListJs(Config.create())
        .flatMap(new Function<ApiResponse<ResumptionCharts>, ObservableSource<ApiResponse<PageDataResponse<ChartsListItem>>>>() {
          @Override
          public ObservableSource<ApiResponse<PageDataResponse<ChartsListItem>>> apply(ApiResponse<ResumptionCharts> listA) throws Exception {
            return toPageResponse(listA);
          }
        });
  }

  /**
   * Builds an untyped ApiResponse with the original code and message and with data set to the
   * response's list, then runs it through mapToPageResponse so the base class gets the page shape
   * it expects.
   */
  private Observable<ApiResponse<PageDataResponse<ChartsListItem>>> toPageResponse(ApiResponse<ResumptionCharts> result) {
    charts.postValue(result.data);

    ResumptionCharts charts = result.data;
    ApiResponse res = new ApiResponse<>();
    res.code = result.code;
    res.message = result.message;
    res.data = charts.list;

    return mapToPageResponse(Observable.just(res));
  }
}
