/*
 * Supplies the note screens with duty-circle posts, their image and video details, comments and
 * likes by calling the backend. Each method builds one request, usually a PageDataRequest carrying
 * offset, limit and a filter object, and sends it through a service from ApiProvider. The reply is
 * bound with RequestBinder; on success the backend beans are converted into the note model types
 * and handed to the Kotlin callback. On a request error the message is shown as a short toast and
 * the callback is not invoked, so callers must not wait on it. No state is kept between calls.
 */
package home.circle.data;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.asset.bean.BizIDRequest;
import com.syneren.asset.bean.deputyinfo.UserIdOwnerId;
import com.syneren.asset.bean.event.SimpleResumptionCircleItem;
import com.syneren.asset.bean.liveness.LivenessAM;
import com.syneren.asset.bean.liveness.LivenessRequest;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.home.bean.BizNoteDetail;
import com.syneren.module.home.bean.BizNoteListItem;
import com.syneren.module.home.bean.CommentListItem;
import com.syneren.module.home.bean.ResumptionCircleMediaType;
import com.syneren.module.home.bean.UpvoteUItem;
import com.syneren.module.home.bean.request.CommentListRequest;
import com.syneren.module.home.bean.request.ResumptionCircleInfoRequest;
import com.syneren.module.home.bean.request.SubmitCommentRequest;
import com.syneren.module.home.bean.request.TypeRequest;

import app.note.model.CommentChild;
import app.note.model.CommentParent;
import app.note.model.NoteBase;
import app.note.model.NoteImageInfo;
import app.note.model.NoteListItem;
import app.note.model.NoteVideoInfo;
import app.note.model.PageResult;
import app.note.model.User2;
import app.note.datasource.NoteDataSource;
import app.api.ApiService;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.model.response.ApiResponse;
import app.rx.bind.RequestBinder;
import app.drawable2.DutyCircleApi;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 履职圈的数据仓库
 *
 */
public class ResumptionCircleRepository implements NoteDataSource {

    /**
     * typeData becomes the page filter only when it is a TypeRequest; any other value leaves
     * param.data unset. Either way, typeData is still passed to change2NoteListItem along with the
     * rows.
     */
    @Override
    public void getNoteList(int offset, int limit, Object typeData, Function1<? super PageResult<NoteListItem>, Unit> callback) {
        PageDataRequest param = new PageDataRequest();
        param.offset = offset;
        param.limit = limit;
        if (typeData instanceof TypeRequest) {
            param.data = (TypeRequest) typeData;
        }

        Observable<ApiResponse<PageDataResponse<BizNoteListItem>>> call = ApiProvider.createService(DutyCircleApi.class).getPerformDutiesPageData(param);
        RequestBinder.bind(call, new SimpleCallback<PageDataResponse<BizNoteListItem>>() {
            @Override
            public void onSuccess(PageDataResponse<BizNoteListItem> data, String msg) {
                List<NoteListItem> noteListItems = BizNoteListItem.change2NoteListItem(data.rows, typeData);
                // The boolean given to PageResult is true only when the server reports currentPage
                // 1; for example, a reply with currentPage 2 gives false. The total is cast to
                // int.
                PageResult<NoteListItem> result = new PageResult<>(noteListItems, data.currentPage == 1, (int) data.total);
                callback.invoke(result);
            }

            @Override
            public void onError(ApiException error) {
                ToastUtils.showShort(error.getMessage());
            }
        });
    }

    /**
     * Fetches one image post by asking for a one-row page (offset 0, limit 1) of related posts,
     * filtered by feed type, the post id and ResumptionCircleMediaType.IMAGE.code.
     */
    @Override
    public void getImageNoteInfo(String id, Serializable typeData, Function1<? super NoteImageInfo, Unit> callback) {
        PageDataRequest param = new PageDataRequest();
        param.offset = 0;
        param.limit = 1;
        // Any other typeData, which the list sends unfiltered, is taken as the home feed.
        TypeRequest typeRequest = (typeData instanceof TypeRequest) ? (TypeRequest) typeData : TypeRequest.home();
        param.data = new ResumptionCircleInfoRequest(typeRequest.getType(), id, ResumptionCircleMediaType.IMAGE.code);
        RequestBinder.bind(ApiProvider.createService(DutyCircleApi.class).getPerformDutiesRelatedPageData(param), new SimpleCallback<PageDataResponse<BizNoteDetail>>() {
            @Override
            public void onSuccess(PageDataResponse<BizNoteDetail> data, String msg) {
                // When ObjectUtils.isEmpty(data.rows) holds, the callback is never invoked.
                if (ObjectUtils.isEmpty(data.rows))
                    return;
                // Only the first row is read and any further rows in the page are ignored. A null
                // row at position 0 also ends the call without invoking the callback.
                BizNoteDetail note = data.rows.get(0);
                if (note == null) return;
                // Content is replaced with an empty string whenever ObjectUtils.isEmpty(note.content) is true,
                // before the image info is built.
                if (ObjectUtils.isEmpty(note.content)) {
                    note.content = "";
                }
                callback.invoke(note.change2NoteInfoImage());
            }

            @Override
            public void onError(ApiException error) {
                ToastUtils.showShort(error.getMessage());
            }
        });
    }

    /**
     * Unlike the image lookup, offset and limit come from the caller, so video details are paged
     * and one result can hold several videos.
     */
    @Override
    public void getVideoNoteInfo(String id, Serializable typeData, int offset, int limit, Function1<? super PageResult<NoteVideoInfo>, Unit> callback) {
        PageDataRequest param = new PageDataRequest();
        param.offset = offset;
        param.limit = limit;
        // Any other typeData asks for the home feed here as well.
        TypeRequest typeRequest = (typeData instanceof TypeRequest) ? (TypeRequest) typeData : TypeRequest.home();
        param.data = new ResumptionCircleInfoRequest(typeRequest.getType(), id, ResumptionCircleMediaType.VIDEO.code);
        RequestBinder.bind(ApiProvider.createService(DutyCircleApi.class).getPerformDutiesRelatedPageData(param), new SimpleCallback<PageDataResponse<BizNoteDetail>>() {
            @Override
            public void onSuccess(PageDataResponse<BizNoteDetail> data, String msg) {
                // This flag is taken before the rows check, so an empty page reports it as well.
                boolean isMaxPage = data.currentPage == 1;
                if (ObjectUtils.isEmpty(data.rows)) {
                    // An empty page still invokes the callback, with an empty list and the
                    // reported total, whereas getImageNoteInfo returns silently in that case.
                    callback.invoke(new PageResult<>(new ArrayList<NoteVideoInfo>(), isMaxPage, (int) data.total));
                    return;
                }
                List<NoteVideoInfo> noteVideoInfos = BizNoteDetail.change2NoteInfoVideoList(data.rows);
                PageResult<NoteVideoInfo> result = new PageResult<>(noteVideoInfos, isMaxPage, (int) data.total);
                callback.invoke(result);
            }

            @Override
            public void onError(ApiException error) {
                ToastUtils.showShort(error.getMessage());
            }
        });
    }

    /**
     * Pages the comments of the post declareId. The request filter is a CommentListRequest built
     * from declareId, with its second argument left null.
     */
    @Override
    public void getNoteComment(String declareId, int type, int offset, int limit, Function1<? super PageResult<CommentParent>, Unit> callback) {
        PageDataRequest pageDataRequest = new PageDataRequest();
        pageDataRequest.offset = offset;
        pageDataRequest.limit = limit;
        pageDataRequest.data = new CommentListRequest(declareId, null);
        DutyCircleApi service = ApiProvider.createService(DutyCircleApi.class);
        Observable<ApiResponse<PageDataResponse<CommentListItem>>> commentPageData = service.getCommentPageData(pageDataRequest);

        RequestBinder.bind(commentPageData, new SimpleCallback<PageDataResponse<CommentListItem>>() {
            @Override
            public void onSuccess(PageDataResponse<CommentListItem> data, String msg) {
                // Each comment row becomes a CommentParent through change2NoteCommentList. The
                // page flag and total follow the same rule as in getNoteList.
                List<CommentParent> commentParentList = CommentListItem.change2NoteCommentList(data.rows);
                PageResult<CommentParent> pageResult = new PageResult<>(commentParentList, data.currentPage == 1, (int) data.total);
                callback.invoke(pageResult);
            }

            @Override
            public void onError(ApiException error) {
                ToastUtils.showShort(error.getMessage());
            }
        });
    }


    @Override
    public void addComment(String declareId, NoteBase declareInfo, CommentParent noteComment, CommentChild childComment, Function2<? super User2, ? super String, Unit> callback) {
        DutyCircleApi dutyCircleApi = ApiProvider.createService(DutyCircleApi.class);
        // A reply names the comment it answers as its parent, and the chain from the top-level
        // comment down to it as its parents.
        String parentID = childComment != null ? childComment.getId() : noteComment != null ? noteComment.getId() : null;
        // Example: replying to child "b" under top-level comment "a" gives parentID "b" and
        // parentIDs "a,b". Replying to "a" itself gives "a" for both. With neither comment given,
        // both are null.
        String parentIDs = childComment != null ? noteComment.getId() + "," + childComment.getId() : parentID;
        // declareInfo.getId() and declareId are both sent, in that order, ahead of the two parent
        // fields.
        SubmitCommentRequest request = new SubmitCommentRequest(declareInfo.getId(), declareId, parentID, parentIDs);
        Observable<ApiResponse<CommentListItem>> call = dutyCircleApi.savePerformDutiesComment(request);
        RequestBinder.bind(call, new SimpleCallback<CommentListItem>() {
            @Override
            public void onSuccess(CommentListItem data, String msg) {
                ToastUtils.showShort(msg);
                // The author id handed back is the JSON form of the reply's userID and ownerID
                // pair, not a plain user id. The callback then receives that user together with
                // the new comment's id.
                UserIdOwnerId userIdOwnerId = UserIdOwnerId.create(data.userID, data.ownerID);
                User2 user = new User2(userIdOwnerId.toJson(), data.userName, data.headerImg);
                callback.invoke(user, data.id);
            }

            @Override
            public void onError(ApiException error) {
                ToastUtils.showShort(error.getMessage());
            }
        });
    }

    @Override
    public void setNoteLike(String id, boolean isLike, Function1<Object, Unit> callback) {
        // The request flag is the negation of isLike: isLike true builds the request with false,
        // and isLike false builds it with true.
        LivenessRequest param = LivenessRequest.getResumptionCircleRequest(id, !isLike);
        Observable<ApiResponse<LivenessAM>> call = ApiProvider.createService(ApiService.class).addLiveness(param);
        RequestBinder.bind(call, new SimpleCallback<LivenessAM>() {
            @Override
            public void onSuccess(LivenessAM data, String msg) {
                // The callback receives only the reply's upvoteNames. An EventBus event holding
                // the post id and the full reply is then posted, so other subscribers can update
                // the same post's like state.
                callback.invoke(data.upvoteNames);
                EventBusHelper.changeResumptionCircleLike().post(new SimpleResumptionCircleItem(id, data));
            }

            @Override
            public void onError(ApiException error) {
                ToastUtils.showShort(error.getMessage());
            }
        });
    }

    /**
     * 获取点过赞的用户列表
     */
    @Override
    public void getNoteLikeList(String declareId, int offset, int limit, Function1<? super PageResult<User2>, Unit> callback) {
        PageDataRequest param = new PageDataRequest();
        param.offset = offset;
        param.limit = limit;
        // The filter is just the post id. Rows come back as UpvoteUItem and are converted to
        // User2, and the page is built with the same flag and total rules as getNoteList.
        param.data = new BizIDRequest(declareId);

        Observable<ApiResponse<PageDataResponse<UpvoteUItem>>> call = ApiProvider.createService(DutyCircleApi.class).getUpvotePage(param);
        RequestBinder.bind(call, new SimpleCallback<PageDataResponse<UpvoteUItem>>() {
            @Override
            public void onSuccess(PageDataResponse<UpvoteUItem> data, String msg) {
                List<User2> user2List = UpvoteUItem.change2User(data.rows);
                PageResult<User2> result = new PageResult<>(user2List, data.currentPage == 1, (int) data.total);
                callback.invoke(result);
            }

            @Override
            public void onError(ApiException error) {
                ToastUtils.showShort(error.getMessage());
            }
        });
    }

    @Override
    public void setCommentLike(String declareId, boolean isLike, Function0<Unit> callback) {
    }
}
