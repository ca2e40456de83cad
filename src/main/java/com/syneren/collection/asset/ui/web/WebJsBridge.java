/*
 * Exposes methods that JavaScript in a WebView can call through @JavascriptInterface, turning each
 * call into a native action. Most methods take a JSON string from the page, parse it into a bean
 * with GsonUtils, and pass the result to a helper, the event bus or a module provider. Actions
 * that open screens, dial, text or chat first drop empty payloads and calls that
 * ClickUtils.isFastClick flags, then skip the action when parsing yields null. Closing the page
 * and passing data back to native screens go through EventBusHelper posts, and the bridge keeps no
 * fields of its own.
 */
package com.syneren.collection.asset.ui.web;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.syneren.asset.bean.utils.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.syneren.asset.bean.Deputy;
import com.syneren.asset.bean.PhoneBean;
import com.syneren.asset.bean.TitleBean;
import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.asset.bean.event.EmptyEvent;
import com.syneren.asset.bean.event.SelectedDeputyListCacheEvent;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.helper.PhoneHelper;
import com.syneren.collection.asset.helper.DeputyHelper;
import com.syneren.collection.asset.helper.LogoutHelper;
import com.syneren.lib.router.provdier.IModuleResumptionProvider;

import app.router.FragmentFactory;
import app.ui.util.ClickUtils;
import app.router2.ModuleServices;

import java.util.List;

public class WebJsBridge {

    /**
     * Builds a Gson that reads JSON keys in upper camel case, so a field userID maps to the key
     * UserID, and writes nulls. Only SaveSelectedDeputy uses it, to parse the deputy list.
     */
    private Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE);
        builder.serializeNulls();
        return builder.create();
    }

    @JavascriptInterface
    public void FinishActivity(String extras) {
        EventBusHelper.finishWebViewEvent().post(EmptyEvent.create());
    }

    @JavascriptInterface
    public void setAppTitle(String extras){
        // An empty payload, or one that parses to null, posts nothing, so the current title stays.
        if(!TextUtils.isEmpty(extras)) {
            TitleBean bean = GsonUtils.fromJson(extras, TitleBean.class);
            if(bean != null) {
                EventBusHelper.setWebViewTitle().post(bean);
            }
        }
    }

    @JavascriptInterface
    public void sendSms(String extras){
        if(TextUtils.isEmpty(extras)) {
            return;
        }
        // Returns early when ClickUtils.isFastClick flags a quick repeat, so a double tap does not
        // open two SMS screens.
        if (ClickUtils.isFastClick()){
            return;
        }
        PhoneBean bean = GsonUtils.fromJson(extras, PhoneBean.class);
        if(bean != null) {
            // Only the tel field of the payload is used, and the message body is passed empty.
            PhoneHelper.sendSms(bean.tel, "");
        }
    }

    @JavascriptInterface
    public void telMobile(String extras){
        if(TextUtils.isEmpty(extras)) {
            return;
        }
        if (ClickUtils.isFastClick()){
            return;
        }
        PhoneBean bean = GsonUtils.fromJson(extras, PhoneBean.class);
        if(bean != null) {
            PhoneHelper.dial(bean.tel);
        }
    }

    @JavascriptInterface
    public void sendIM(String extras){
        if(TextUtils.isEmpty(extras)) {
            return;
        }
        if (ClickUtils.isFastClick()){
            return;
        }

        Deputy deputy = GsonUtils.fromJson(extras, Deputy.class);
        if(deputy != null) {
            // Uses the application context because the bridge holds no activity reference.
            DeputyHelper.openDeputyChat(Utils.getApp(), deputy);
        }
    }

    @JavascriptInterface
    public void saveContent(String extras){

        // Stores nothing here and only posts the same close event as FinishActivity.
        EventBusHelper.finishWebViewEvent().post(EmptyEvent.create());
    }

    @JavascriptInterface
    public void gotoOrzRank(){
        if (ClickUtils.isFastClick()){
            return;
        }

        // Both rank entries share this title and differ only in the function id passed to
        // FragmentFactory.
        FragmentFactory.openFunction(Utils.getApp(), new FunctionItem("活跃度排行榜", 1808));
    }

    @JavascriptInterface
    public void gotoDeputyRank(){
        if (ClickUtils.isFastClick()){
            return;
        }

        FragmentFactory.openFunction(Utils.getApp(), new FunctionItem("活跃度排行榜", 1809));
    }

    @JavascriptInterface
    public void gotoResumptionArchives(String extras){
        if(TextUtils.isEmpty(extras)) {
            return;
        }
        if (ClickUtils.isFastClick()){
            return;
        }

        Deputy deputy = GsonUtils.fromJson(extras, Deputy.class);
        if(deputy != null) {
            // The provider is looked up at call time, and only the deputy's userID and ownerID are
            // passed on.
            ModuleServices.getProvider(IModuleResumptionProvider.class)
                    .openResumeList(Utils.getApp(), deputy.userID, deputy.ownerID);
        }
    }

    @JavascriptInterface
    public void tokenInvalid(String msg){
        // There is no empty check, so whatever message the page sends goes straight to
        // LogoutHelper.
        LogoutHelper.logout(Utils.getApp(), msg);
    }

    @JavascriptInterface
    public void SaveSelectedDeputy(String extras){
        // The close event is posted before the list is parsed, so the close request goes out
        // whatever the parse yields.
        EventBusHelper.finishWebViewEvent().post(EmptyEvent.create());

        SelectedDeputyListCacheEvent event = new SelectedDeputyListCacheEvent();
        // Parses extras as a JSON array of Deputy with the upper-camel-case Gson, then delivers
        // the list to listeners inside the cache event.
        event.deputyList = GsonUtils.fromJson(createGson(),
                extras,
                new TypeToken<List<Deputy>>(){}.getType());
        EventBusHelper.selectedDeputyListCacheEvent().post(event);
    }
}
