/*
 * Declares the HTTP requests the app makes to its backend, as a Retrofit service interface
 * covering sign-in and tokens, profiles, timeline posts and comments, gifts, orders, draws,
 * follows, outfit fittings and drawings, story chapters, the shop, tasks, mail, messages and
 * settings. Retrofit builds the implementation at run time. Each method only describes a request,
 * and the returned Call sends it when the caller executes or enqueues it. Every method declares
 * JSON Content-Type and Accept headers and wraps its answer in DataResult, typed with a payload
 * where one is declared. Paged lists pass an int cursorId query and come back in PageResult or in
 * a dedicated page type.
 */
package app.viewmodel;

import com.draretix.prettygirls.dress.entity.ActiveMsg;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.BlogComment;
import com.draretix.prettygirls.dress.entity.BlogGroup;
import com.draretix.prettygirls.dress.entity.BlogPraise;
import com.draretix.prettygirls.dress.entity.BuyRecord;
import com.draretix.prettygirls.dress.entity.ChallengeResult;
import com.draretix.prettygirls.dress.entity.Chapter;
import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.DressGroup;
import com.draretix.prettygirls.dress.entity.DressSuit;
import com.draretix.prettygirls.dress.entity.Email;
import com.draretix.prettygirls.dress.entity.Feedback;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.Gift;
import com.draretix.prettygirls.dress.entity.MessageGroup;
import com.draretix.prettygirls.dress.entity.Movable;
import com.draretix.prettygirls.dress.entity.OrderDetail;
import com.draretix.prettygirls.dress.entity.OrderDetailPage;
import com.draretix.prettygirls.dress.entity.Painting;
import com.draretix.prettygirls.dress.entity.PaintingWork;
import com.draretix.prettygirls.dress.entity.Present;
import com.draretix.prettygirls.dress.entity.PresentGroup;
import com.draretix.prettygirls.dress.entity.PresentRecord;
import com.draretix.prettygirls.dress.entity.Production;
import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.ShareDetail;
import com.draretix.prettygirls.dress.entity.SignInDay;
import com.draretix.prettygirls.dress.entity.StoreGroup;
import com.draretix.prettygirls.dress.entity.StorePage;
import com.draretix.prettygirls.dress.entity.TicketPrice;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.UserConfig;
import com.draretix.prettygirls.dress.entity.WxOrder;
import com.draretix.prettygirls.dress.entity.request.DeviceInfo;
import com.draretix.prettygirls.dress.entity.request.Login;
import com.draretix.prettygirls.dress.entity.request.QiNiuToken;
import com.draretix.prettygirls.dress.entity.request.RequestIDCard;
import com.draretix.prettygirls.dress.entity.request.RequestPresent;
import com.draretix.prettygirls.dress.entity.response.BlogDressInfoResponse;
import com.draretix.prettygirls.dress.entity.response.BlogPraiseResponse;
import com.draretix.prettygirls.dress.entity.response.BuyDetailResponse;
import com.draretix.prettygirls.dress.entity.response.BuyResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.DressResponse;
import com.draretix.prettygirls.dress.entity.response.GoodsResponse;
import com.draretix.prettygirls.dress.entity.response.InviteResponse;
import com.draretix.prettygirls.dress.entity.response.LuckyResponse;
import com.draretix.prettygirls.dress.entity.response.LuckyWheelResponse;
import com.draretix.prettygirls.dress.entity.response.MessageResult;
import com.draretix.prettygirls.dress.entity.response.MyDressFittingsResponse;
import com.draretix.prettygirls.dress.entity.response.NewUserGiftResponse;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.entity.response.PresentRankResponse;
import com.draretix.prettygirls.dress.entity.response.QiNiuTokenResponse;
import com.draretix.prettygirls.dress.entity.response.ReceivePraiseResponse;
import com.draretix.prettygirls.dress.entity.response.TaskResponse;
import com.draretix.prettygirls.dress.entity.response.UserConfigResponse;
import com.draretix.prettygirls.dress.entity.response.UserResponse;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * None of the paths starts with a slash, so Retrofit resolves each one relative to the base URL
 * the instance was built with. That base URL must end in a slash, or its last segment is replaced.
 * A Call returned by any method can be executed only once, so resending the same request (for
 * example on a retry) needs clone().
 */
public interface DressApi {

    /**
     * The body is a raw HashMap, so the interface fixes no field names. The caller's entries are
     * serialized by whatever converter the Retrofit instance holds. The reply is a raw DataResult
     * with no declared payload type, as with the other raw DataResult methods below.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("nftcode/api/sendSmsCode")
    Call<DataResult> sendSmsCode(@Body HashMap map);

    /**
     * Retrofit URL-encodes the code before placing it in {code}, so a '/' inside it becomes %2F
     * rather than a new segment. The trailing slash after the placeholder is sent as written. The
     * Login object travels as the JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dressuser/v1/token/bind/{code}/")
    Call<DataResult<UserResponse>> login(@Path("code") String code, @Body Login login);

    @GET("dressuser/v1/token/logout")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<UserResponse>> logout();

    @GET("dressuser/v1/token/logoff")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<UserResponse>> refreshSession();

    /**
     * Its payload type is UserResponse, the same as login and createToken, so code that reads one
     * of these replies can read all three.
     */
    @GET("dressuser/v1/token/refresh")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<UserResponse>> updateToken();

    /**
     * Unlike login, there is no code in the path. The only input is the DeviceInfo body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dressuser/v1/token/newer")
    Call<DataResult<UserResponse>> createToken(@Body DeviceInfo deviceInfo);

    /**
     * The path ends in the fixed segment my, while getUserById fills the same position with a
     * numeric id. Both return a User payload.
     */
    @GET("dressuser/v1/user/get/my")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<User>> getUserInfo();

    /**
     * A PUT whose JSON body holds just the entries the caller put in the map, so changing one
     * profile field does not require building a whole User.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT("dressuser/v1/user/")
    Call<DataResult<User>> updateProfile(@Body HashMap body);

    /**
     * The long is written in decimal, so getUserById(42) requests dressuser/v1/user/get/42.
     */
    @GET("dressuser/v1/user/get/{id}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<User>> getUserById(@Path("id") long id);

    /**
     * The invite code is a String in the path and is URL-encoded like the login code.
     */
    @GET("dressuser/v1/inviteCode/acceptInvite/{code}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<InviteResponse>> bindInviteCode(@Path("code") String code);

    @GET("dressactivity/v1/sign_in/sign")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<Gift>>> getGifts();

    /**
     * Takes no arguments. The payload is a list of SignInDay, one element per entry the server
     * returns.
     */
    @GET("dressactivity/v1/sign_in/list")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<SignInDay>>> getSignInDays();

    @GET("dressactivity/v1/new_user_gift/list")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<NewUserGiftResponse>> getNewUserGift();

    @GET("dressactivity/v1/entry/main")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<Movable>>> getMovables();

    @GET("dressuser/dto/avatar/list")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<String>>> getAvatarList();

    /**
     * The reply's payload is also a Blog, parsed from the server's answer rather than being the
     * object that was sent.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dresstimeline/dto/blog/")
    Call<DataResult<Blog>> saveBlog(@Body Blog blog);

    /**
     * blogUid fills the first segment and blogId the second, so getBlog(7, 301) requests
     * dresstimeline/dto/blog/7/301. getDressInfo(long, long) takes the same pair in the same
     * order.
     */
    @GET("dresstimeline/dto/blog/{blogUid}/{blogId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<Blog>> getBlog(@Path("blogUid") long blogUid, @Path("blogId") long blogId);

    /**
     * Needs only the post id, unlike getBlog, which also takes the author's uid.
     */
    @DELETE("dresstimeline/dto/blog/{id}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> deleteBlog(@Path("id") long id);

    /**
     * cursorId is a primitive int, so it is always appended, even when it is 0: getAuthorBlogs(7,
     * 0) requests dresstimeline/dto/blog/cursor/7?cursorId=0. Nothing in this interface keeps the
     * cursor between pages; callers carry it from one request to the next.
     */
    @GET("dresstimeline/dto/blog/cursor/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<Blog>>>> getAuthorBlogs(@Path("uid") long uid, @Query("cursorId") int cursorId);

    @GET("dresstimeline/dto/praise/cursor/userSend/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<Blog>>>> getTagBlogs(@Path("uid") long uid, @Query("cursorId") int cursorId);

    @GET("dresstimeline/dto/praise/cursor/userRceive/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<ReceivePraiseResponse>>>> getReceivedPraises(@Path("uid") long uid, @Query("cursorId") int cursorId);

    /**
     * Pages the praises of one post by blogId, using the same cursorId paging as the per-user
     * lists above.
     */
    @GET("dresstimeline/dto/praise/cursor/blogReceive/{blogId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<BlogPraiseResponse>>>> getPraises(@Path("blogId") long blogId, @Query("cursorId") int cursorId);

    /**
     * groupType goes in the path, not the query, so getBlogs(2, 0) requests
     * dresstimeline/dto/blog/group/cursorBlogFeed/2?cursorId=0.
     */
    @GET("dresstimeline/dto/blog/group/cursorBlogFeed/{groupType}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<Blog>>>> getBlogs(@Path("groupType") int groupType, @Query("cursorId") int cursorId);

    @GET("dresstimeline/api/collect/cursor/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<Blog>>>> getFriendBlogs(@Path("uid") long uid, @Query("cursorId") int cursorId);

    /**
     * The payload is a List of Reward, so one collection can return several rewards.
     */
    @GET("dresstimeline/dto/rankReward/collect/{userRewardId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<Reward>>> collectRankReward(@Path("userRewardId") long userRewardId);

    /**
     * The BlogPraise object is the JSON body, and the reply's payload is a BlogPraise too.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dresstimeline/dto/praise/")
    Call<DataResult<BlogPraise>> praiseBlog(@Body BlogPraise blog);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dresstimeline/dto/comment/")
    Call<DataResult<BlogComment>> addComment(@Body BlogPraise blog);

    @GET("dresstimeline/dto/comment/cursorBlogComment/{blogId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<BlogComment>>>> getComments(@Path("blogId") long blogId, @Query("cursorId") int cursorId);

    @DELETE("dresstimeline/dto/comment/{blogId}/{commentId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> deleteComment(@Path("blogId") long blogId, @Path("commentId") long comId);

    /**
     * The trailing slash is part of the requested path.
     */
    @GET("dresstimeline/dto/blog/group/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<BlogGroup>>> getBlogGroups();

    /**
     * Overloads the parameterless getDressInfo() further down. Retrofit reads each overload's own
     * annotations, so this one calls the timeline route and returns BlogDressInfoResponse, while
     * the other calls the fitting route and returns DressResponse.
     */
    @GET("dresstimeline/dto/blog/dressInfo/{blogUid}/{blogId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<BlogDressInfoResponse>> getDressInfo(@Path("blogUid") long blogUid, @Path("blogId") long blogId);

    /**
     * Like sendSmsCode, it sends a caller-built map as the body and gets back an untyped
     * DataResult.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dresstimeline/api/collect/")
    Call<DataResult> addBlogCollect(@Body HashMap param);

    /**
     * Both parameters are queries and are appended in declaration order, so getActiveMsgs(1, 0)
     * requests dresstimeline/dto/interactiveMessage/cursor?actionType=1&cursorId=0.
     */
    @GET("dresstimeline/dto/interactiveMessage/cursor")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<ActiveMsg>>>> getActiveMsgs(@Query("actionType") int actionType, @Query("cursorId") int cursorId);

    @GET("dresstimeline/dto/comment/praiseComment")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<String>>> getPraiseCommentList();

    @GET("dressgift/api/gift/group")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<PresentGroup>>> getPresentGroups();

    /**
     * Sends a RequestPresent body, and the reply's payload is a Present, a different type from the
     * request.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dressgift/api/gift/send")
    Call<DataResult<Present>> sendPresent(@Body RequestPresent present);

    /**
     * The uid selects whose received gifts are listed. The payload is a plain List of Reward, with
     * no paging.
     */
    @GET("dressgift/api/gift/received/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<Reward>>> getReceivedGifts(@Path("uid") long uid);

    /**
     * Unlike getReceivedGifts, no uid is passed; only the cursor is sent.
     */
    @GET("dressgift/api/gift/received/detail")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<PresentRecord>>>> getPresentRecords(@Query("cursorId") int cursorId);

    /**
     * week and action are Strings placed in two path segments and URL-encoded, while uid goes out
     * as the targetUid query. For example, getPresentRank("a", "b", 5) requests
     * dressgift/api/gift/rank/a/b?targetUid=5.
     */
    @GET("dressgift/api/gift/rank/{week}/{action}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PresentRankResponse>> getPresentRank(@Path("week") String week, @Path("action") String action, @Query("targetUid") long uid);

    @GET("dressorder/dto/goods")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<GoodsResponse>> getGoods();

    /**
     * goodsId is the only input, and the reply's payload is a WxOrder.
     */
    @GET("dressorder/dto/wx/unify/{goodsId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<WxOrder>> createWxOrder(@Path("goodsId") long goodsId);

    /**
     * orderId is a String here, not a long like most ids in this interface, so it is URL-encoded
     * as text. getOrderDetailByNo also returns OrderDetail, but from a different route.
     */
    @GET("dressorder/dto/order/detail/{orderId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<OrderDetail>> getOrderDetail(@Path("orderId") String orderId);

    @GET("dressorder/dto/order/refund/{orderId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<OrderDetail>> getOrderDetailByNo(@Path("orderId") String orderId);

    @GET("dressorder/dto/payOrder/cursor")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<BuyRecord>>>> getBuyRecords(@Query("cursorId") int cursorId);

    /**
     * Returns OrderDetailPage, a dedicated page type, instead of the PageResult wrapper that
     * getBuyRecords and most other cursor calls use.
     */
    @GET("dressorder/dto/chargeOrder/cursor")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<OrderDetailPage>> getOrderDetailPage(@Query("cursorId") int cursorId);

    @GET("dressorder/dto/drawCard/{goodsId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> cancelOrder(@Path("goodsId") long goodsId);

    @GET("dressluckydraw/api/mediumDraw/info")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<LuckyResponse>> getLucky();

    @GET("dressluckydraw/api/mediumDraw/luckDraw")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<LuckyWheelResponse>> getLuckyWheel();

    /**
     * packId fills the path. The payload is a single Reward, not a list as in the collect calls.
     */
    @GET("dressluckydraw/api/mediumDraw/openPack/{packId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<Reward>> claimReward(@Path("packId") long packId);

    /**
     * targetId fills the first segment, and the int passed as type fills {targetType}, so
     * drawReward(12, 1) requests dressluckydraw/api/mediumDraw/doubleReward/12/1.
     */
    @GET("dressluckydraw/api/mediumDraw/doubleReward/{targetId}/{targetType}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<Reward>> drawReward(@Path("targetId") long targetId, @Path("targetType") int type);

    /**
     * No uid is passed; only the cursor is sent. getFollows has the same shape.
     */
    @GET("dresssocial/dto/userInfo/followed")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<Author>>>> getFans(@Query("cursorId") int cursorId);

    @GET("dresssocial/dto/userInfo/following")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<Author>>>> getFollows(@Query("cursorId") int cursorId);

    @GET("dresssocial/dto/following/{targetUid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<Author>> followAuthor(@Path("targetUid") long blogId);

    @GET("dresssocial/dto/following/cancel/{targetUid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<Author>> unfollowAuthor(@Path("targetUid") long blogId);

    @GET("dresssocial/dto/blacking/{targetUid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<Author>> blockAuthor(@Path("targetUid") long blogId);

    @GET("dresssocial/dto/blacking/cancel/{targetUid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<Author>> unblockAuthor(@Path("targetUid") long blogId);

    /**
     * The parameterless overload of getDressInfo. Java tells the two apart by their parameter
     * lists, and Retrofit sends each to its own route.
     */
    @GET("dressfitting/dto/main/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<DressResponse>> getDressInfo();

    /**
     * groupId fills {groupId}. The payload is the same List of Fitting returned by
     * getFittings(long), which is keyed by suit id instead.
     */
    @GET("dressfitting/dto/dressItems/group/{groupId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<Fitting>>> getFittingsByGoods(@Path("groupId") long groupId);

    @GET("dressfitting/dto/dressGroup/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<DressGroup>>> getDressGroups();

    /**
     * Overloads the parameterless getFittings() below. The argument count alone decides which
     * route is called.
     */
    @GET("dressfitting/dto/dressItems/suit/{suitId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<Fitting>>> getFittings(@Path("suitId") long id);

    @GET("dressfitting/dto/dress/random")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<Fitting>>> getFittingOptions();

    @GET("dressfitting/dto/dressItems/guide")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<Fitting>>> getFittings();

    @GET("dressfitting/dto/userDressTarget")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<MyDressFittingsResponse>>> getMyDressFittings();

    /**
     * A PUT with the Dress as body, sent to a path that keeps its trailing slash. The reply's
     * payload is again a Dress.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT("dressfitting/dto/save/")
    Call<DataResult<Dress>> saveDress(@Body Dress dress);

    /**
     * uid goes in the path and the cursor in the query, the same shape as getAuthorBlogs.
     */
    @GET("dressfitting/api/production/cursor/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<Production>>>> getProductions(@Path("uid") long uid, @Query("cursorId") int cursorId);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dressfitting/api/production/stickTop")
    Call<DataResult> submitProduction(@Body Production production);

    /**
     * cname is a String in the path and is URL-encoded, so characters such as spaces or '/' stay
     * inside one segment.
     */
    @GET("dressfitting/api/dressItem/{cname}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<Painting>>> getPaintings(@Path("cname") String cname);

    /**
     * The int type fills the path and the PaintingWork travels as the JSON body. getPaintingWorks
     * uses the same {type} segment for its list.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dressfitting/api/pencil/{type}")
    Call<DataResult<PaintingWork>> savePaintingWork(@Path("type") int type, @Body PaintingWork paintingWork);

    @DELETE("dressfitting/api/pencil/{id}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PaintingWork>> getPaintingWork(@Path("id") long id);

    /**
     * type is in the path and cursorId in the query, so getPaintingWorks(1, 0) requests
     * dressfitting/api/pencil/cursor/1?cursorId=0.
     */
    @GET("dressfitting/api/pencil/cursor/{type}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<PaintingWork>>>> getPaintingWorks(@Path("type") int type, @Query("cursorId") int cursorId);

    @GET("dressdiary/dto/chapters/{chapterId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<Chapter>> getChapter(@Path("chapterId") long chapterId);

    @GET("dressdiary/dto/ticket/ticket/price")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<TicketPrice>> getTicketPrice();

    /**
     * The body has the same type that getTicketPrice returns, so a price read there can be sent
     * back unchanged.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dressdiary/dto/ticket/ticket/buy")
    Call<DataResult> purchaseTicket(@Body TicketPrice ticketPrice);

    /**
     * A caller-built map is the body, but unlike the other map calls the reply has a typed
     * ChallengeResult payload.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dressdiary/dto/episodeChallenge")
    Call<DataResult<ChallengeResult>> submitChallenge(@Body HashMap param);

    @GET("dressdiary/dto/chapters")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<Chapter>>> getChapterList();

    /**
     * The trailing slash after {buyItemId} is part of the URL, as it is in buy.
     */
    @GET("dressfitting/buy/details/{buyItemId}/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<BuyDetailResponse>> getBuyDetail(@Path("buyItemId") long buyItemId);

    /**
     * The same {buyItemId}/ shape as getBuyDetail, so one id serves both calls. The payload here
     * is BuyResponse.
     */
    @GET("dressfitting/buy/paid/{buyItemId}/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<BuyResponse>> buy(@Path("buyItemId") long buyItemId);

    @GET("dressfitting/dto/shop/list")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<StoreGroup>>> getStoreGroups();

    /**
     * groupId goes in the path and the cursor in the query. The reply is a StorePage rather than a
     * PageResult.
     */
    @GET("dressfitting/dto/shop/cursor/items/{groupId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<StorePage>> getStorePage(@Path("groupId") long groupId, @Query("cursorId") int cursorId);

    @GET("dressfitting/dto/dressSuit/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<DressSuit>>> getDressSuits();

    /**
     * The int type fills the path and the Feedback object is the body. The reply has no declared
     * payload type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dressfeedback/dto/feedback/{type}")
    Call<DataResult> sendFeedback(@Path("type") int type, @Body Feedback feedback);

    @GET("dresstask/dto/groups")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<TaskResponse>>> getTasks();

    /**
     * The payload is a List of Reward, so one collection can return several rewards, as in
     * collectRankReward.
     */
    @GET("dresstask/dto/collect/{userTaskId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<Reward>>> collectTaskReward(@Path("userTaskId") long userTaskId);

    @GET("dressmail/dto/mail/list")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<Email>>> getEmails();

    /**
     * Fetches one mail by its long id through the read route, returning a single Email.
     */
    @GET("dressmail/dto/mail/read/{mailId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<Email>> getEmail(@Path("mailId") long mailId);

    @GET("dressmail/dto/mail/deleteRead")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> getEmailResult();

    /**
     * Returns a List of Reward for one mail id, the same payload shape as the other collect calls.
     */
    @GET("dressmail/dto/mail/collect/{mailId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<Reward>>> getEmailRewards(@Path("mailId") long mailId);

    @GET("dressmessage/dressMessage/list/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<MessageResult>>> getMessages();

    @GET("dressmessage/dto/userCountMessage/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<MessageGroup>>> getMessageGroups();

    /**
     * The String passed as type fills {groupName} and is URL-encoded, so a name containing '/' or
     * spaces still stays one segment.
     */
    @GET("dressmessage/dto/userCountMessage/read/{groupName}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> readMessage(@Path("groupName") String type);


    /**
     * The reply's payload is the nested type User.IDValid, not a full User.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dressjurisdiction/api/validate/submit")
    Call<DataResult<User.IDValid>> verifyIdCard(@Body RequestIDCard requestIDCard);

    /**
     * Sends a QiNiuToken request body and receives a different type, QiNiuTokenResponse.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dressmedia/dto/token/qiniu/")
    Call<DataResult<QiNiuTokenResponse>> getQiNiuToken(@Body QiNiuToken qiNiuToken);

    /**
     * Returns UserConfigResponse, while saveUserConfig sends a UserConfig, so a read result cannot
     * be passed to the save call without conversion.
     */
    @GET("dressuser/dto/config/get")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<UserConfigResponse>> getUserConfig();

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dressuser/dto/config/add")
    Call<DataResult> saveUserConfig(@Body UserConfig config);

    /**
     * A POST whose search fields are whatever entries the caller puts in the map. The payload is a
     * plain List of User, with no cursor paging.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dressuser/dto/userInfo/search/")
    Call<DataResult<List<User>>> searchUsers(@Body HashMap param);

    /**
     * The ShareDetail is both the JSON body and the reply's payload type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dressactivity/dto/share/")
    Call<DataResult<ShareDetail>> submitShare(@Body ShareDetail shareDetail);
}
