/*
 * View model holding the selection list for MutilSelectPersonFragment. It does no paging, because
 * fetchPage returns null. The list is set only through pageData, either by the fragment's initData
 * or by filterDeputies. filterDeputies takes the deputies from a cache event, removes those whose
 * id equals filterId and publishes the rest as one page. Failures are only logged.
 */
package com.syneren.module.deputy.select;

import com.blankj.utilcode.util.LogUtils;
import com.syneren.asset.bean.Deputy;
import com.syneren.asset.bean.event.SelectedDeputyListCacheEvent;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class MutilSelectPersonViewModel extends BasePageListViewModel<Void, Deputy> {
    @Override
    public Observable<ApiResponse<PageDataResponse<Deputy>>> fetchPage(PageDataRequest<Void> request) {
        return null;
    }

    public void filterDeputies(SelectedDeputyListCacheEvent event, String filterId) {
        // Observable.fromCallable over a null deputyList errors, and that error goes to the message
        // consumer.
        Observable.fromCallable(() -> event.deputyList)
                .flatMap((Function<List<Deputy>, ObservableSource<List<Deputy>>>) m -> Observable.fromIterable(m)
                        .filter((Predicate<Deputy>) deputy -> !deputy.getDeputyID().equals(filterId))
                        .toList().toObservable())
                .subscribe(new Consumer<List<Deputy>>() {
            @Override
            public void accept(List<Deputy> deputies) throws Exception {
                List<Deputy> list = deputies;
                if (list == null) {
                    list = new ArrayList<>();
                }
                // The total equals the size, so the filtered list is published as a single page.
                pageData.setData(list, list.size());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On error, only the message is logged and pageData keeps its previous list.
                LogUtils.e(throwable.getMessage());
            }
        });
    }
}
