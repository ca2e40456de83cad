/*
 * Names the LiveEventBus channels the app posts and observes on, each with its payload type. Each
 * accessor builds an EventRequest from a channel name string and a payload class, then returns
 * LiveEventBus.get for that pair. The string alone identifies the channel, so publishers and
 * subscribers must use the same accessor, and accessors that pass the same string share one
 * channel. EmptyEvent payloads carry no data and act as plain signals.
 */
package com.syneren.collection.asset.helper;

import androidx.annotation.Keep;

import com.syneren.asset.bean.TitleBean;
import com.syneren.asset.bean.event.ActiveListFilter;
import com.syneren.asset.bean.event.ActiveListItem;
import com.syneren.asset.bean.event.EmptyEvent;
import com.syneren.asset.bean.event.ProposalListFilter;
import com.syneren.asset.bean.event.ProposalListItem;
import com.syneren.asset.bean.event.SelectedDeputyListCacheEvent;
import com.syneren.asset.bean.event.SelectedDeputyListCacheSaveEvent;
import com.syneren.asset.bean.event.SimpleResumptionCircleItem;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

@Keep
public class EventBusHelper {
    /**
     * This channel and selectedDeputyListCacheSaveEvent are separate channels with distinct
     * payload classes.
     */
    public static Observable<SelectedDeputyListCacheEvent> selectedDeputyListCacheEvent() {
        return EventRequest.of("selectedDeputyListCacheEvent", SelectedDeputyListCacheEvent.class).observe();
    }

    public static Observable<SelectedDeputyListCacheSaveEvent> selectedDeputyListCacheSaveEvent() {
        return EventRequest.of("selectedDeputyListCacheSaveEvent", SelectedDeputyListCacheSaveEvent.class).observe();
    }

    public static Observable<Integer> imMessageCountChangeEvent() {
        return EventRequest.of("imMessageCountChangeEvent", Integer.class).observe();
    }

    public static Observable<EmptyEvent> permissionChangeEvent() {
        return EventRequest.of("permissionChangeEvent", EmptyEvent.class).observe();
    }

    public static Observable<EmptyEvent> jiangShuHomePageChangeEvent() {
        return EventRequest.of("jiangShuHomePageChangeEvent", EmptyEvent.class).observe();
    }

    public static Observable<EmptyEvent> todoCountNeedUpdateEvent() {
        return EventRequest.of("todoCountNeedUpdateEvent", EmptyEvent.class).observe();
    }

    public static Observable<Integer> todoCountChangeEvent() {
        return EventRequest.of("todoCountChangeEvent", Integer.class).observe();
    }

    public static Observable<String> firstDeputyChartsTitleEvent() {
        return EventRequest.of("firstNewsOrActiveTitleEvent", String.class).observe();
    }

    /**
     * Posted by AppConfigHelper.refreshAppConfig when a fetched config keeps the cached layout.
     */
    public static Observable<EmptyEvent> appConfigChangeEvent() {
        return EventRequest.of("appConfigChangeEvent", EmptyEvent.class).observe();
    }

    public static Observable<ProposalListItem> refreshProposalListEvent() {
        return EventRequest.of("refreshProposalListEvent", ProposalListItem.class).observe();
    }

    public static Observable<ProposalListFilter> proposalFilterChangeEvent() {
        return EventRequest.of("proposalFilterChangeEvent", ProposalListFilter.class).observe();
    }

    public static Observable<ActiveListFilter> activeFilterChangeEvent() {
        return EventRequest.of("activeFilterChangeEvent", ActiveListFilter.class).observe();
    }

    public static Observable<String> firstNewsOrActiveTitleEvent() {
        return EventRequest.of("firstNewsOrActiveTitleEvent", String.class).observe();
    }

    /**
     * Signal-only channel: subscribers learn that a post happened but receive no data.
     */
    public static Observable<EmptyEvent> finishWebViewEvent() {
        return EventRequest.of("finishWebViewEvent", EmptyEvent.class).observe();
    }

    public static Observable<ActiveListItem> refreshActiveFromListEvent() {
        return EventRequest.of("refreshActiveFromListEvent", ActiveListItem.class).observe();
    }

    public static Observable<String> deleteActiveFromListEvent() {
        return EventRequest.of("deleteActiveFromListEvent", String.class).observe();
    }

    public static Observable<String> addOrEditWorkNotesEvent() {
        return EventRequest.of("deleteWorkNotesFromListEvent", String.class).observe();
    }

    public static Observable<SimpleResumptionCircleItem> changeResumptionCircleLike() {
        return EventRequest.of("changeResumptionCircleLike", SimpleResumptionCircleItem.class).observe();
    }

    /**
     * Carries a TitleBean, a payload type distinct from the String title channels above.
     */
    public static Observable<TitleBean> setWebViewTitle() {
        return EventRequest.of("setWebViewTitle", TitleBean.class).observe();
    }

    /**
     * Plain holder for a channel name and payload class. It keeps no subscription, so each observe
     * call asks LiveEventBus anew.
     */
    public static class EventRequest<T> {

        public Class<T> type;
        public String name;

        public EventRequest(String name, Class<T> bean) {
            this.name = name;
            this.type = bean;
        }

        /**
         * Static factory that lets the payload type be inferred from the class argument.
         */
        public static <K> EventRequest<K> of(String name, Class<K> type) {
            return new EventRequest<K>(name, type);
        }

        /**
         * Returns the bus observable for this name and type, which both posting and observing go
         * through.
         */
        public Observable<T> observe() {
            return LiveEventBus.get(name, type);
        }
    }

}
