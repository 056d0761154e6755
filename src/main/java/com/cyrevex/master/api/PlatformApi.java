/*
 * Wraps each platform server operation in one static call that builds a request path and
 * parameters, hands them to ApiClient, and leaves the parsed reply to the caller's
 * JsonResponseHandler, whose type names the expected response model. Most calls that send a body
 * collect it as a Map through ParamsBuilder.addExtra and getExtras and go out through postJson or
 * putJson. Reads collect loopj RequestParams through addParam and getParams and go out through
 * get. Every method that takes an offset also sends a limit of 10, so paging is driven by the
 * caller changing offset. No state is kept between calls, and no method returns a value; results
 * arrive only through the handler.
 */
package com.cyrevex.master.api;

import com.loopj.android.http.RequestParams;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.circle.AgentBean;
import com.cyrevex.master.model.circle.ChatBean;
import com.cyrevex.master.model.circle.ChatGroup;
import com.cyrevex.master.model.circle.ChatGroupUser;
import com.cyrevex.master.model.circle.ChatLogData;
import com.cyrevex.master.model.circle.CircleFriendBean;
import com.cyrevex.master.model.circle.CircleGroupBean;
import com.cyrevex.master.model.circle.GroupChatData;
import com.cyrevex.master.model.circle.SendChatRequest;
import com.cyrevex.master.model.circle.SourceAgentBean;
import com.cyrevex.master.model.circle.UnReadChatBean;
import com.cyrevex.master.model.found.ArticleData;
import com.cyrevex.master.model.found.NotificationData;
import com.cyrevex.master.model.found.UnReadNotifyNumBean;
import com.cyrevex.master.model.good.CategoryResponse;
import com.cyrevex.master.model.good.HisStoreData;
import com.cyrevex.master.model.good.ItemData;
import com.cyrevex.master.model.good.StoreStats;
import com.cyrevex.master.model.index.DaySaleByoffset;
import com.cyrevex.master.model.index.DayTeamCommission;
import com.cyrevex.master.model.index.MyTeamStat;
import com.cyrevex.master.model.index.NativeHomeBean;
import com.cyrevex.master.model.login.BaseResponse;
import com.cyrevex.master.model.login.LoginData;
import com.cyrevex.master.model.order.AllSaleOrderData;
import com.cyrevex.master.model.order.OrderDetail;
import com.cyrevex.master.model.order.ShippingCompanyBean;
import com.cyrevex.master.model.pay.WxapppayBean;
import com.cyrevex.master.model.personal.MyStats;
import com.cyrevex.master.model.user.UploadImageResponse;
import com.cyrevex.master.model.user.User;
import com.cyrevex.master.model.wallet.BankCardBean;
import com.cyrevex.master.model.wallet.CheckBankCardResponse;
import com.cyrevex.master.model.wallet.PaymentBook;
import com.cyrevex.master.model.wallet.PaymentBookData;
import com.cyrevex.master.model.wallet.PocketStatsData;
import com.cyrevex.master.model.wallet.WithdrawData;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * There are no fields and every method is static, so how requests are sent and on which thread the
 * handler runs are decided by ApiClient and the handler, not here.
 */
public class PlatformApi {

    /**
     * The credentials travel in a JSON body rather than the query string, and the handler is typed
     * to read a SuperRequest that wraps LoginData.
     */
    public static void loginByPassword(String cellphone, String password, JsonResponseHandler<SuperRequest<LoginData>> handler){
        Map<String, Object>     requestParams = ParamsBuilder.create()
                .addExtra("cellphone", cellphone)
                .addExtra("password", password)
                .getExtras();
        ApiClient.postJson("/platform/auth", requestParams, handler);
    }

    /**
     * Only the cellphone is posted, and the reply is read as a plain BaseResponse with no payload
     * type.
     */
    public static void sendPhoneCode(String cellphone, JsonResponseHandler<BaseResponse> handler){
        Map<String, Object>     requestParams = ParamsBuilder.create()
                .addExtra("cellphone", cellphone)
                .getExtras();
        ApiClient.postJson("/platform/phoneCode/v2", requestParams, handler);
    }

    /**
     * The caller supplies the whole JSON body as a raw Map, so the field names the server expects
     * are fixed by the caller, not here. The reply carries LoginData, as in loginByPassword.
     */
    public static void register(Map requestParams, JsonResponseHandler<SuperRequest<LoginData>> handler){
        ApiClient.postJson("/platform/account/register", requestParams, handler);
    }

    /**
     * Unlike register, this uses PUT, again with a body the caller builds.
     */
    public static void resetPassword(Map requestParams, JsonResponseHandler<BaseResponse> handler){
        ApiClient.putJson("/platform/account/resetPassword", requestParams, handler);
    }

    /**
     * becomeMaster sends the same inviteCode key, but with PUT and to a different path.
     */
    public static void validateInviteCode(String inviteCode, JsonResponseHandler<BaseResponse> handler){
        Map<String, Object>     requestParams = ParamsBuilder.create()
                .addExtra("inviteCode",  inviteCode)
                .getExtras();
        ApiClient.postJson("/platform/inviteCodeAgent/validate", requestParams, handler);
    }

    /**
     * The signature request takes no inputs, so null is passed for the parameters.
     */
    public static void getWxPaySignature(JsonResponseHandler<SuperRequest<WxapppayBean>> handler){
        ApiClient.get("/platform/wxapppay/signature2", null, handler);
    }

    /**
     * The payment is identified only by outTradeNo, sent as a query parameter on the paystatus2
     * route that pairs with signature2 above.
     */
    public static void queryPayStatus(String outTradeNo, JsonResponseHandler<BaseResponse> handler){
        RequestParams     requestParams = ParamsBuilder.create()
                .addParam("outTradeNo", outTradeNo)
                .getParams();
        ApiClient.get("/platform/wxapppay/paystatus2", requestParams, handler);
    }

    public static void getMyGroups(JsonResponseHandler<SuperRequest<CircleGroupBean>> handler){
        ApiClient.get("/platform/group/myGroup", null, handler);
    }

    public static void getGroupMessageCount(JsonResponseHandler<SuperRequest<UnReadChatBean>> handler){
        ApiClient.get("/platform/chat/groupMsgNum", null, handler);
    }

    /**
     * apiUrl is used as the whole request path rather than as an ID appended to a fixed prefix,
     * so callers must pass a full endpoint path.
     */
    public static void fetchCircleFriends(String apiUrl, JsonResponseHandler<SuperRequest<List<CircleFriendBean>>> handler){

        ApiClient.get(apiUrl, null, handler);
    }

    /**
     * As with fetchCircleFriends, apiUrl is the full path. Offset and a fixed limit of 10 are
     * added as query parameters.
     */
    public static void getAgents(String apiUrl, int offset, JsonResponseHandler<SuperRequest<AgentBean>> handler){

        RequestParams     requestParams = ParamsBuilder.create()
                .addParam("offset", offset)
                .addParam("limit", 10)
                .getParams();
        ApiClient.get(apiUrl, requestParams, handler);
    }

    /**
     * apiUrl is again the complete path, and the call sends no query parameters.
     */
    public static void fetchSourceAgents(String apiUrl, JsonResponseHandler<SuperRequest<SourceAgentBean>> handler){
        ApiClient.get(apiUrl, null, handler);
    }

    /**
     * Five fields of SendChatRequest are copied into the JSON body. sendChatRequest must be
     * non-null because a getter is called on it for each field. Each value, null included, is
     * passed to addExtra as returned.
     */
    public static void sendChat(SendChatRequest sendChatRequest, JsonResponseHandler<BaseResponse> handler){
        Map<String, Object>     params = ParamsBuilder.create()
               .addExtra("sendId", sendChatRequest.getSendId())
               .addExtra("receivers", sendChatRequest.getReceivers())
               .addExtra("msgType", sendChatRequest.getMsgType())
               .addExtra("msgContent", sendChatRequest.getMsgContent())
               .addExtra("extContent", sendChatRequest.getExtContent())
               .getExtras();

        ApiClient.postJson("/platform/chat", params, handler);
    }

    /**
     * chatId is joined straight into the path, so a null id becomes the literal segment "null", as
     * in /platform/chat/null.
     */
    public static void getChat(String chatId, JsonResponseHandler<SuperRequest<ChatBean>> handler){
        ApiClient.get("/platform/chat/"+chatId, null, handler);
    }

    /**
     * Messages with one other user are selected by toUser. This GET and the POST in sendChat share
     * the /platform/chat path and differ only by HTTP method.
     */
    public static void getChatLog(int offset, String receiver, JsonResponseHandler<SuperRequest<ChatLogData>> handler){
        RequestParams params = ParamsBuilder.create()
                .addParam("offset", offset)
                .addParam("limit", 10)
                .addParam("toUser", receiver)
                .getParams();
        ApiClient.get("/platform/chat", params, handler);
    }

    /**
     * The chat id in the path is the only input, and putJson is called with a null Map as the
     * body.
     */
    public static void updateChatStatus(String chatId, JsonResponseHandler<BaseResponse> handler){
        Map<String, Object> params = null;
        ApiClient.putJson("/platform/chat/status/"+chatId, params, handler);
    }

    public static void getUnreadNotifyCount(JsonResponseHandler<SuperRequest<UnReadNotifyNumBean>> handler){
        ApiClient.get("/platform/notification/status", null, handler);
    }

    /**
     * The same numeric type is the filter here and the argument to markNotificationsRead, so
     * listing and marking read refer to the same category by that number.
     */
    public static void searchNotifications(int offset, int type, JsonResponseHandler<SuperRequest<NotificationData>> handler){

        RequestParams params = ParamsBuilder.create()
                .addParam("offset", offset)
                .addParam("type", type)
                .addParam("limit", 10)
                .getParams();

        ApiClient.get("/platform/notification/search", params, handler);
    }

    /**
     * articleType is fixed to the five values "1" through "5" on every call. How the array is
     * written into the query string is decided by RequestParams.
     */
    public static void searchArticles(int offset, JsonResponseHandler<SuperRequest<ArticleData>> handler){

        RequestParams params = ParamsBuilder.create()
                .addParam("offset", offset)
                .addParam("limit", 10)
                .addParam("articleType", new String[]{"1", "2", "3", "4", "5"})
                .getParams();

        ApiClient.get("/platform/article/search", params, handler);
    }

    /**
     * The type is sent as an Integer in a POST body rather than as a query parameter, unlike
     * searchNotifications.
     */
    public static void markNotificationsRead(int type, JsonResponseHandler<BaseResponse> handler){
        Map<String, Object> params = ParamsBuilder.create()
                .addExtra("type", type)
                .getExtras();
        ApiClient.postJson("/platform/notification/readTime", params, handler);
    }

    public static void getNativeHome(JsonResponseHandler<SuperRequest<NativeHomeBean>> handler){

        ApiClient.get("/platform/home/native", null, handler);
    }

    /**
     * Like the other paged reads, only offset varies; for example, the caller passes 0 for the
     * first request and a larger offset for later ones.
     */
    public static void getMyTeamStats(int offset, JsonResponseHandler<SuperRequest<MyTeamStat>> handler){

        RequestParams params = ParamsBuilder.create()
                .addParam("offset", offset)
                .addParam("limit", 10)
                .getParams();

        ApiClient.get("/platform/myTeam", params, handler);
    }

    public static void getProfile(JsonResponseHandler<SuperRequest<User>> handler){
        ApiClient.get("/platform/profile", null, handler);
    }

    public static void getMyStats(JsonResponseHandler<SuperRequest<MyStats>> handler){
        ApiClient.get("/platform/myStats", null, handler);
    }

    /**
     * Nothing is checked locally, so empty or identical passwords are still sent in the PUT body.
     */
    public static void updatePassword(String password, String newPassword, JsonResponseHandler<BaseResponse> handler){
        Map<String, Object> params = ParamsBuilder.create()
                .addExtra("password", password)
                .addExtra("newPassword", newPassword)
                .getExtras();
        ApiClient.putJson("/platform/account/updatePassword", params, handler);
    }

    /**
     * The handler comes before the status filter in the parameter list, unlike most methods here.
     * A null saleOrderStatus leaves the filter out; both branches call the same endpoint with
     * whatever the builder holds.
     */
    public static void searchMySaleOrders(int offset, JsonResponseHandler<SuperRequest<AllSaleOrderData>> handler, String saleOrderStatus){

        // The builder is kept in a variable instead of being chained straight to getParams, so the
        // optional status can be added before the params are taken.
        ParamsBuilder     builder = ParamsBuilder.create();
        builder.addParam("offset", offset)
                .addParam("limit", 10);

        if (saleOrderStatus != null) {
            builder.addParam("saleOrderStatus", saleOrderStatus);
            ApiClient.get("/platform/saleOrder/search/myAllSaleOrder", builder.getParams(), handler);
        } else {
            ApiClient.get("/platform/saleOrder/search/myAllSaleOrder", builder.getParams(), handler);
        }
    }

    /**
     * The numeric id goes into the path with no parameters. getSaleOrderDetail uses the same path
     * with GET.
     */
    public static void deleteSaleOrder(int saleOrderId, JsonResponseHandler<BaseResponse> handler){
        ApiClient.delete("/platform/saleOrder/"+saleOrderId, null, handler);
    }

    public static void getShippingCompanies(JsonResponseHandler<SuperRequest<List<ShippingCompanyBean>>> handler){
        ApiClient.get("/platform/shippingCompany/findAll", null, handler);
    }


    public static void getSaleOrderDetail(int saleOrderId, JsonResponseHandler<SuperRequest<OrderDetail>> handler){

        ApiClient.get("/platform/saleOrder/"+saleOrderId, null, handler);
    }

    /**
     * Company and tracking number go in the body while the order id goes in the path; for example,
     * order 42 is posted to /platform/saleOrder/42/shipping/v2.
     */
    public static void shipSaleOrder(int saleOrderId, String shippingCompany, String shippingNo, JsonResponseHandler<BaseResponse> handler){

        Map<String, Object>     params = ParamsBuilder.create()
                .addExtra("shippingCompany", shippingCompany)
                .addExtra("shippingNo", shippingNo)
                .getExtras();

        ApiClient.postJson("/platform/saleOrder/"+saleOrderId+"/shipping/v2", params, handler);
    }

    /**
     * The keyword is sent under the short key wd, alongside the usual offset and limit.
     */
    public static void searchSaleOrdersByKeyword(int offset, String keyword, JsonResponseHandler<SuperRequest<AllSaleOrderData>> handler){

        RequestParams params = ParamsBuilder.create()
                .addParam("offset", offset)
                .addParam("wd", keyword)
                .addParam("limit", 10)
                .getParams();
        ApiClient.get("/platform/saleOrder/search/keywords", params, handler);
    }

    /**
     * Unlike most reads, the handler is typed with CategoryResponse directly rather than a
     * SuperRequest wrapper.
     */
    public static void getCategories(JsonResponseHandler<CategoryResponse> handler){
        ApiClient.get("/platform/category/search", null, handler);
    }

    /**
     * The comparison with "全部" is exact and case sensitive. A null categoryName is not equal to
     * it, so null is still handed to addParam.
     */
    public static void searchProducts(int offset, String categoryName, JsonResponseHandler<SuperRequest<ItemData>> handler){

        ParamsBuilder     builder = ParamsBuilder.create();
        builder.addParam("offset", offset)
                .addParam("limit", 10);

        // "全部" (all) means no category filter
        if(!"全部".equals(categoryName))
            builder.addParam("categoryName", categoryName);
        ApiClient.get("/platform/product/search", builder.getParams(), handler);
    }

    /**
     * sourceUserId is a primitive long, so a value is always sent for it. The three ids are boxed
     * as Long values in the Map.
     */
    public static void addProductAgent(long userId, long productId, long sourceUserId, JsonResponseHandler<BaseResponse> handler){
        Map<String, Object>     params = ParamsBuilder.create()
                .addExtra("userId", userId)
                .addExtra("productId", productId)
                .addExtra("sourceUserId", sourceUserId)
                .getExtras();

        ApiClient.postJson("/platform/productAgent", params, handler);
    }

    /**
     * Removal is a POST to a delete sub-path carrying only productId, not an HTTP DELETE. No
     * userId is sent, unlike addProductAgent.
     */
    public static void removeProductAgent(long productId, JsonResponseHandler<BaseResponse> handler){
        Map<String, Object>     params = ParamsBuilder.create()
                .addExtra("productId", productId)
                .getExtras();

        ApiClient.postJson("/platform/productAgent/delete", params, handler);
    }

    /**
     * This uses the same endpoint as searchProducts but filters by productName instead of
     * categoryName. Neither method sends both filters together.
     */
    public static void searchProductsByName(int offset, String productName, JsonResponseHandler<SuperRequest<ItemData>> handler){
        RequestParams     params = ParamsBuilder.create()
                .addParam("offset", offset)
                .addParam("limit", 10)
                .addParam("productName", productName)
                .getParams();

        ApiClient.get("/platform/product/search", params, handler);
    }

    /**
     * The user id is a String here, unlike the long ids elsewhere, and is sent under the key
     * targetUserId.
     */
    public static void getOtherShopProducts(String userId, int offset, JsonResponseHandler<SuperRequest<HisStoreData>> handler){
        RequestParams     params = ParamsBuilder.create()
                .addParam("targetUserId", userId)
                .addParam("offset", offset)
                .addParam("limit", 10)
                .getParams();

        ApiClient.get("/platform/product/otherShop", params, handler);
    }

    /**
     * This and getMyPublishedProducts differ only in endpoint, splitting the user's own products
     * into agented and published lists.
     */
    public static void getMyAgentProducts(int offset, JsonResponseHandler<SuperRequest<ItemData>> handler){
        RequestParams     params = ParamsBuilder.create()
                .addParam("offset", offset)
                .addParam("limit", 10)
                .getParams();

        ApiClient.get("/platform/product/search/myOwnAgentProduct", params, handler);
    }

    public static void getMyPublishedProducts(int offset, JsonResponseHandler<SuperRequest<ItemData>> handler){
        RequestParams     params = ParamsBuilder.create()
                .addParam("offset", offset)
                .addParam("limit", 10)
                .getParams();

        ApiClient.get("/platform/product/search/myOwnPublishedProduct", params, handler);
    }

    public static void getStoreStats(JsonResponseHandler<SuperRequest<StoreStats>> handler){
        ApiClient.get("/platform/myStats/stats", null, handler);
    }

    /**
     * The profile fields come entirely from the caller's Map, posted as JSON.
     */
    public static void updateProfile(Map params, JsonResponseHandler<BaseResponse> handler) {
        ApiClient.postJson("/platform/profile/myInfo", params, handler);
    }

    /**
     * Multipart upload under the field "fileName". If adding the file throws, for example because
     * the file is missing, nothing is sent and the handler gets the failure.
     */
    public static void uploadImage(File file, JsonResponseHandler<UploadImageResponse> handler) {

        // A plain RequestParams is used instead of ParamsBuilder because the file is added through
        // put, which declares a checked exception in the loopj library when the file cannot be
        // found.
        RequestParams params = new RequestParams();
        try {
            params.put("fileName", file);

        } catch (Exception e) {
            e.printStackTrace();
            // A status of 0 with null headers and body marks a local failure. The finish message
            // follows so the handler's completion step still runs, and return then skips the post.
            handler.sendFailureMessage(0, null, null, e);
            handler.sendFinishMessage();
            return;
        }

        // This calls post, not postJson, so the body is the multipart form built by RequestParams
        // rather than a JSON map.
        ApiClient.post("/platform/image", params, handler);
    }

    /**
     * The certification fields are built by the caller; this method only chooses the path.
     */
    public static void submitCertification(Map params, JsonResponseHandler<BaseResponse> handler){
        ApiClient.postJson("/platform/profile/certification", params, handler);
    }

    public static void getPocketStats(JsonResponseHandler<SuperRequest<PocketStatsData>> handler){
        ApiClient.get("/platform/myPocketStats", null, handler);
    }

    /**
     * The withdrawal body is entirely the caller's Map; the amount and any pay password are not
     * examined here.
     */
    public static void submitWithdrawal(Map params, JsonResponseHandler<BaseResponse> handler){
        ApiClient.postJson("/platform/myPocketStats/withdraw", params, handler);
    }

    public static void getBankCards(JsonResponseHandler<SuperRequest<List<BankCardBean>>> handler){
        ApiClient.get("/platform/userBankCard/myBankCards", null, handler);
    }

    /**
     * The v2 search path pairs with the v2 single-record path in getPaymentBook.
     */
    public static void searchPaymentBooks(int offset, JsonResponseHandler<SuperRequest<PaymentBookData>> handler){
        RequestParams     params = ParamsBuilder.create()
                .addParam("offset", offset)
                .addParam("limit", 10)
                .getParams();

        ApiClient.get("/platform/paymentBook/search/v2", params, handler);
    }

    /**
     * The id is a String joined into the path, so a null id becomes the literal segment "null".
     */
    public static void getPaymentBook(String id, JsonResponseHandler<SuperRequest<PaymentBook>> handler){
        ApiClient.get("/platform/paymentBook/v2/"+id, null, handler);
    }

    /**
     * The withdrawal list is a separate paymentBook search path, paged the same way as
     * searchPaymentBooks.
     */
    public static void searchWithdrawals(int offset, JsonResponseHandler<SuperRequest<WithdrawData>> handler){
        RequestParams     params = ParamsBuilder.create()
                .addParam("offset", offset)
                .addParam("limit", 10)
                .getParams();

        ApiClient.get("/platform/paymentBook/search/withdraw", params, handler);
    }

    public static void addBankCard(Map params, JsonResponseHandler<BaseResponse> handler){
        ApiClient.postJson("/platform/userBankCard", params, handler);
    }

    /**
     * The card id goes in the path while params carries the body. The reply is read as
     * CheckBankCardResponse instead of BaseResponse.
     */
    public static void checkBankCard(long bankCardId, Map params, JsonResponseHandler<CheckBankCardResponse> handler){
        ApiClient.postJson("/platform/userBankCard/"+bankCardId+"/check", params, handler);
    }

    /**
     * The pay-password calls are split by HTTP method: reset and change use PUT, while check and
     * set use POST.
     */
    public static void resetPayPassword(Map params, JsonResponseHandler<BaseResponse> handler){
        ApiClient.putJson("/platform/user/payPassword/reset", params, handler);
    }

    public static void checkPayPassword(String payPassword, JsonResponseHandler<BaseResponse> handler){
        Map<String, Object>     params = ParamsBuilder.create()
                .addExtra("payPassword", payPassword)
                .getExtras();
        ApiClient.postJson("/platform/user/payPassword/check", params, handler);
    }

    public static void changePayPassword(String oldPayPassword, String newPayPassword, JsonResponseHandler<BaseResponse> handler){
        Map<String, Object>     params = ParamsBuilder.create()
                .addExtra("oldPayPassword", oldPayPassword)
                .addExtra("newPayPassword", newPayPassword)
                .getExtras();
        ApiClient.putJson("/platform/user/payPassword/change", params, handler);
    }

    public static void setPayPassword(Map params, JsonResponseHandler<BaseResponse> handler){
        ApiClient.postJson("/platform/user/payPassword", params, handler);
    }

    /**
     * Passes a Map with the card id and pay password to ApiClient.delete, instead of putting an id
     * in the path as deleteSaleOrder does.
     */
    public static void deleteBankCard(long userBankCardId, String payPassword, JsonResponseHandler<BaseResponse> handler){
        Map<String, Object> params = ParamsBuilder.create()
                .addExtra("userBankCardId", userBankCardId)
                .addExtra("payPassword", payPassword)
                .getExtras();

        ApiClient.delete("/platform/userBankCard", params, handler);
    }

    /**
     * This uses the same inviteCode key as validateInviteCode, but sends it with PUT to the master
     * sub-path.
     */
    public static void becomeMaster(String inviteCode, JsonResponseHandler<BaseResponse> handler){

        Map<String, Object>     params = ParamsBuilder.create()
                .addExtra("inviteCode", inviteCode)
                .getExtras();

        ApiClient.putJson("/platform/inviteCodeAgent/master", params, handler);
    }

    public static void getChatGroups(JsonResponseHandler<SuperRequest<List<ChatGroup>>> handler){
        ApiClient.get("/platform/chatgroup", null, handler);
    }

    /**
     * groupId is joined between two fixed segments; for example, group 7 becomes
     * /platform/chatgroup/7/users.
     */
    public static void getChatGroupUsers(String groupId, JsonResponseHandler<SuperRequest<List<ChatGroupUser>>> handler){

        ApiClient.get("/platform/chatgroup/" + groupId+"/users", null, handler);

    }

    /**
     * The group is named by imGroupId in the body, while getGroupMessages puts its groupId in the
     * path.
     */
    public static void sendGroupMessage(String imGroupId, String content, JsonResponseHandler<BaseResponse> handler){

        Map<String, Object>     params = ParamsBuilder.create()
                .addExtra("imGroupId", imGroupId)
                .addExtra("content", content)
                .getExtras();

        ApiClient.postJson("/platform/chatgroup/message", params, handler);
    }

    /**
     * limit is added before offset here, but the pair of values sent matches the other paged
     * calls.
     */
    public static void searchDayOrderAmounts(int offset, JsonResponseHandler<SuperRequest<DaySaleByoffset>> handler){

        RequestParams     params = ParamsBuilder.create()
                .addParam("limit", 10)
                .addParam("offset", offset)
                .getParams();
        ApiClient.get("/platform/user/search/dayOrderAmount", params, handler);
    }

    /**
     * This is paged like searchDayOrderAmounts but reads team summaries from its own path.
     */
    public static void searchDayTeamSummary(int offset, JsonResponseHandler<SuperRequest<DayTeamCommission>> handler){

        RequestParams params = ParamsBuilder.create()
                .addParam("limit", 10)
                .addParam("offset", offset)
                .getParams();
        ApiClient.get("/platform/user/search/dayTeamOrderSummary", params, handler);
    }

    /**
     * The group id goes in the path and paging goes in the query, so both must be supplied for
     * each page.
     */
    public static void getGroupMessages(String groupId, int offset, JsonResponseHandler<SuperRequest<GroupChatData>> handler) {
        RequestParams     params = ParamsBuilder.create()
                .addParam("limit", 10)
                .addParam("offset", offset)
                .getParams();
        ApiClient.get("/platform/chatgroup/" + groupId + "/message", params, handler);
    }
}
