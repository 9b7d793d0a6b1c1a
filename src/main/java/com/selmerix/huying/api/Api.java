/*
 * Wraps the app's server calls as one method per call. Each method writes its arguments into a
 * single RequestParams object owned by the instance, then passes that object, a relative path and
 * the inherited handler to Client.get or Client.post. The two-argument constructor seeds those
 * params with the token held by MainApplication. Most methods send only when that token was
 * present, which they test through checkLogin. parse reads a JSON reply and returns its data
 * field, or returns YQL geocoding replies whole, and throws ResponseException for anything else.
 * Because params lives as long as the instance, keys put by one call are still there when a later
 * call on the same instance sends.
 */
package com.selmerix.huying.api;

import android.text.TextUtils;

import com.selmerix.huying.MainApplication;
import com.selmerix.huying.utils.TimeZoneUtils;
import com.loopj.android.http.RequestParams;
import com.mslibs.api.BaseApi;
import com.mslibs.api.CallBack;
import com.mslibs.api.ResponseException;
import com.mslibs.utils.MD5;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All request state lives in params and hasToken, and both are set up per instance. A later put
 * under a key already in params replaces the earlier value. Keys a method does not touch keep
 * whatever an earlier call on the same instance left there.
 */
public class Api extends BaseApi {
    protected String TAG = "Api"; // 调试用

    // 是否已经登录
    boolean hasToken = false;

    /**
     * Every request method of this instance shares this object. It holds the constructor's token
     * plus every key added since, and it is handed whole to Client on each call. placefinder and
     * placesearch build their own RequestParams instead, so none of these keys reach the YQL
     * service.
     */
    private RequestParams params = new RequestParams();
    /**
     * Set only by the two-argument constructor, and read only there to fetch the token.
     */
    private MainApplication app;

    /**
     * Builds an instance with no token, so hasToken stays false and checkLogin returns true. Every
     * method guarded by !checkLogin() then returns without sending anything. Unguarded ones such
     * as signin, get_code, the category lists and the detail views still go out.
     */
    public Api() {
        super();
    }

    /**
     * ap must not be null, because getToken is called on it straight away. The token is read once
     * here and not re-read later, even if the application's token changes afterwards.
     */
    public Api(CallBack callBack, MainApplication ap) {
        super(callBack);
        app = ap;
        // 设置token
        String token = app.getToken();
        // TextUtils.isEmpty is true for both null and an empty string. Either case leaves hasToken
        // false and puts no token key into params.
        if (!TextUtils.isEmpty(token)) {
            hasToken = true;
            // Putting the token here means every later request from this instance carries it,
            // without each request method adding it again.
            params.put("token", token);
        }
    }

    /**
     * Returns true when no token was found, so it answers whether a login is still needed. Callers
     * write !checkLogin() to mean a token is present. Example: on an instance built with a token
     * this returns false, and update_pwd goes on to post.
     */
    public boolean checkLogin() {
        if (hasToken) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reads the reply's top-level keys in one pass: success and code as ints, message and data as
     * strings, plus whether a query key exists. On Android, org.json's getString turns a nested
     * object into its JSON text. Example: {"success":1,"data":{"id":5}} returns {"id":5}, and
     * {"success":0,"message":"bad"} throws ResponseException("bad").
     */
    @Override
    public String parse(String json) throws ResponseException, JSONException {
        // A reply that is not a JSON object makes this constructor throw JSONException, which
        // parse passes on to its caller.
        JSONObject jo = new JSONObject(json);
        Iterator<String> keys = jo.keys();
        boolean isValid = false;
        int success = 0;
        String message = "";
        String data = null;
        int code = 0;
        // Keys other than the five checked below are skipped. getInt throws JSONException if
        // success or code cannot be read as a number.
        while (keys.hasNext()) {
            String key = keys.next();
            if (key.equals("success")) success = jo.getInt(key);
            else if (key.equals("message")) message = jo.getString(key);
            else if (key.equals("data")) data = jo.getString(key);
            else if (key.equals("code")) code = jo.getInt(key);
            else if (key.equals("query")) isValid = true;
        }

        // 带query字段且无success的响应（YQL）直接返回原始json
        if (success == 0 && isValid) {
            // An explicit success of 0 counts here the same as a missing one. Example:
            // {"query":{"count":1}} ends with success 1 and data set to the full original json.
            // This is how replies to placefinder and placesearch get through.
            success = 1;
            data = json;
        }

        // Only a success of exactly 1 returns. Any other value, including no success key and no
        // query key, throws ResponseException with message, which stays empty when the reply had
        // no message. data is null if success was 1 but no data key arrived.
        if (success == 1) {
            return data;
        } else {
            throw new ResponseException(message);
        }
    }

    public void test(String s) {
    }

    public void test() {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(String error, int code) {

    }

    @Override
    public void start() {

    }

    @Override
    public void retry() {

    }

    //登陆
    public void signin(String name, String password) {
        // Sent without the login check, so it works on a tokenless instance. name and password are
        // posted along with whatever else params already holds.
        params.put("name", name);
        params.put("password", password);
        Client.post("auth/user_signin", params, handler);
    }

    //获取验证码
    public void get_code(String phone) {
        // This overload sends type 1 and puts no area key. The overload below sends type 0 plus
        // area, both to the same auth/get_code path.
        params.put("name", phone);
        params.put("type", 1);
        Client.get("auth/get_code", params, handler);
    }

    public void get_code(String phone, int area) {
        params.put("name", phone);
        params.put("area", area);
        params.put("type", 0);
        Client.get("auth/get_code", params, handler);
    }

    //注册
    public void signup(int type, String email,
                       String phone, String code, String password,
                       String againPwd, String name, String first, int area) {
        // type and area are turned into decimal text, and area goes under the country key.
        params.put("type", String.valueOf(type));
        params.put("email", email);
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", password);
        params.put("againpwd", againPwd);
        params.put("nice_name", name);
        params.put("country", String.valueOf(area));
        // 首字母
        params.put("first", first);
        Client.post("auth/user_signup", params, handler);
    }


    public void third_login(String nice_name, String type, String key) {
        params.put("nice_name", nice_name);
        params.put("type", type);
        params.put("key", key);
        // sign is the MD5 of a fixed prefix, then key, then a fixed suffix, joined in that order
        // and sent next to key itself. Changing either fixed part or the order changes every sign
        // produced.
        String salt = "SIGN_PREFIX_PLACEHOLDER";
        String str = salt + key + "SIGN_SUFFIX_PLACEHOLDER";
        String sign = MD5.MD5Encode(str);
        params.put("sign", sign);
        Client.get("auth/third_login", params, handler);
    }

    /**
     * 绑定推送接口
     *
     * @param user_id    推送user id
     * @param channel_id 推送channel id
     */
    public void bind_push(String user_id, String channel_id) {
        // Unguarded, so on a tokenless instance user_id and channel_id go out without any token
        // key.
        params.put("user_id", user_id);
        params.put("channel_id", channel_id);
        Client.get("user/bind_push", params, handler);

    }

    /**
     * 取消绑定推送
     *
     * @param channel_id token
     */
    public void unbind_push(String channel_id) {
        // channel_id is put under the token key. That replaces the constructor's token in params
        // for the rest of this instance's life. The request goes to the same user/bind_push path
        // that bind_push uses.
        params.put("token", channel_id);
        Client.get("user/bind_push", params, handler);
    }

    //重置密码
    public void reset_pwd(String phoneName, String code, String newPwd, String rePwd) {
        // Unguarded, so a user without a token can reset by name and code. newPwd and rePwd travel
        // as newpwd and againpwd.
        params.put("name", phoneName);
        params.put("code", code);
        params.put("newpwd", newPwd);
        params.put("againpwd", rePwd);
        Client.post("auth/reset_pwd", params, handler);
    }

    //修改密码
    public void update_pwd(String oldPwd, String newPwd, String reNewPwd) {
        // With no token, this returns without sending, so no request reaches Client and nothing is
        // passed to handler. Every method below written as if (!checkLogin()) follows the same
        // rule.
        if (!checkLogin()) {
            params.put("oldpwd", oldPwd);
            params.put("newpwd", newPwd);
            params.put("againpwd", reNewPwd);
            Client.post("user/update_pwd", params, handler);
        }
    }

    //验证绑定手机
    public void is_phone(int type) {
        if (!checkLogin()) {
            // String.valueOf turns the int into decimal text, for example 2 into "2", before it is
            // stored.
            params.put("type", String.valueOf(type));
            Client.get("user/is_phone", params, handler);
        }
    }

    //验证绑定邮箱
    public void is_email(int type) {
        if (!checkLogin()) {
            params.put("type", String.valueOf(type));
            Client.get("user/is_email", params, handler);
        }
    }

    //获取用户信息接口
    public void get_userInfo() {
        if (!checkLogin()) {
            // Sends only the keys already in params. On a fresh instance with a token, that is
            // just the token.
            Client.get("user/get_userInfo", params, handler);
        }
    }

    //修改头像
    public void updateAvatar(String avatars, int type, String images) {
        // Each of the two files is attached only when its path is non-empty, and both are labelled
        // image/jpeg.
        File file = null;
        if (!TextUtils.isEmpty(avatars)) {
            file = new File(avatars);
            try {
                // RequestParams.put throws FileNotFoundException when the file does not exist. The
                // exception is printed and the method carries on, so the post still goes out
                // without that file.
                params.put("avatar", file, "image/jpeg");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        File files = null;
        if (!TextUtils.isEmpty(images)) {
            files = new File(images);
            try {
                params.put("images", files, "image/jpeg");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        params.put("type", String.valueOf(type));


        // Posted without a login check, unlike update_info and update_pwd.
        Client.post("user/updateAvatar", params, handler);

    }

    /**
     * 修改个人信息
     */
    public void update_info(String niceName, String signName, String email, int sex, String phone, String birthday, String first,
                            String address, String fax, String description, double lat, double lng, String cate, String url,
                            String keyword, String code, int type) {
        if (!checkLogin()) {
            params.put("nice_name", niceName);
            params.put("sign_name", signName);
            params.put("email", email);
            params.put("sex", String.valueOf(sex));
            params.put("phone", phone);
            params.put("funs", birthday);
            params.put("address", address);
            params.put("first", first);
            params.put("fax", fax);
            params.put("intro", description);
            // lat and lng are doubles turned into text by String.valueOf. For example, 31.5
            // becomes "31.5", while 0.0001 becomes "1.0E-4" because Double.toString switches to
            // exponent form below 0.001.
            params.put("lat", String.valueOf(lat));
            params.put("lng", String.valueOf(lng));
            params.put("keyword", keyword);
            params.put("telephone", cate);
            params.put("url", url);
            params.put("code", code);
            params.put("type", String.valueOf(type));
            Client.get("user/update_info", params, handler);
        }
    }

    // ---------------------------求助接口
    // 我的传递-参与-附近 求助
    public void get_case_require_list(int page, int pageSize, String keyword,
                                      String lat, String lng, String address, String category_id, int scope,
                                      String user_type) {
        // Unguarded, so nearby lists load without a token. page and count set the paging, and
        // scope is sent as decimal text.
        params.put("page", String.valueOf(page));
        params.put("count", String.valueOf(pageSize));
        params.put("keyword", keyword);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("address", address);
        params.put("category_id", category_id);
        params.put("user_type", user_type);
        params.put("scope", String.valueOf(scope));
        Client.get("requirecase/get_case_require_list", params, handler);
    }

    /**
     * 求助分类列表
     */
    public void get_case_require_category() {
        // Takes no arguments; the request carries only what is already in params.
        Client.get("requirecase/get_case_require_category", params, handler);
    }

    // 求助id查看求助详情
    public void view_case_require(int case_id, String fragment) {
        params.put("id", String.valueOf(case_id));
        // fragment is stored under token. For this instance, params then sends that value in place
        // of the constructor's token on every later call.
        params.put("token", fragment);
        Client.get("requirecase/view_case_require", params, handler);
    }

    // 求助详情(传递中求助)
    public void view_case_require2(int case_id, String fragment, int id) {
        // Same path as view_case_require, distinguished only by the extra apply_id key.
        params.put("id", String.valueOf(case_id));
        params.put("token", fragment);
        params.put("apply_id", String.valueOf(id));
        Client.get("requirecase/view_case_require", params, handler);
    }

    /**
     * 申请求助
     *
     * @param case_id 求助id
     * @param desp    内容
     */
    public void require_apply_sub(int case_id, String desp) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("description", desp);
            Client.get("requirecase/view_case_require_apply_sub", params, handler);
        }
    }

    /**
     * 重新申请求助
     *
     * @param case_id 求助id
     * @param desp    重新申请原因
     * @param id      申请id
     */
    public void re_require_apply_sub(int case_id, String desp, int id) {
        // Differs from require_apply_sub by the apply_id key and by its path,
        // requirecase/require_apply_sub.
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("apply_id", String.valueOf(id));
            params.put("description", desp);
            Client.get("requirecase/require_apply_sub", params, handler);
        }
    }

    // 查看求助申请列表
    public void require_applier_list(int case_id, int page, int pageSize) {
        // Paged like the other list calls: page and count are sent as decimal text next to the
        // case id.
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("requirecase/get_case_require_applier_list", params, handler);
        }
    }

    // 我传递的求助活动列表
    public void getRequireLists(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("requirecase/getRequire", params, handler);
        }
    }

    // 求助活动同意或拒绝
    public void requireAssign(int case_id, int uid, int apply_id) {
        // requireAssign, verify and the three-argument deny send the same id, u_id and apply_id
        // keys. Only the path tells them apart.
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("u_id", String.valueOf(uid));
            params.put("apply_id", String.valueOf(apply_id));
            Client.get("requirecase/requireAssign", params, handler);
        }
    }

    // 传递者确认完成
    public void finishRequire(int case_id, int id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("apply_id", String.valueOf(id));
            Client.get("requirecase/finishRequire", params, handler);
        }
    }

    // 求助人确认完成
    public void verify(int case_id, int uid, int id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("u_id", String.valueOf(uid));
            params.put("apply_id", String.valueOf(id));
            Client.get("requirecase/verify", params, handler);
        }
    }

    // 求助人取消求助
    public void cancel(int case_id, int id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("apply_id", String.valueOf(id));
            Client.get("requirecase/cancel", params, handler);
        }
    }

    /**
     * 暂停求助
     */
    public void denyApply(int case_id) {
        // Sends only the case id besides the token.
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            Client.get("requirecase/denyApply", params, handler);
        }
    }

    // 求助拒绝某人列表
    public void deny(int case_id, int uid, int id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("u_id", String.valueOf(uid));
            params.put("apply_id", String.valueOf(id));
            Client.get("requirecase/deny", params, handler);
        }
    }

    /**
     * 激活活动
     *
     * @param case_id 活动id
     * @param type    类型
     */
    public void activate(int case_id, int type) {
        // Goes to the mycase path rather than a requirecase one; type is sent as decimal text.
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("type", String.valueOf(type));
            Client.get("mycase/activate", params, handler);
        }
    }

    /**
     * 求助者评价传递者
     */
    public void user_comment(int case_id, int user_id, String content, int s, int id) {
        // Sends the same five keys as comment below, including score as text. Only the path
        // differs: user_comment here, comment there.
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("score", String.valueOf(s));
            params.put("apply_id", String.valueOf(id));
            params.put("u_id", String.valueOf(user_id));
            params.put("content", content);
            Client.get("requirecase/user_comment", params, handler);
        }
    }

    //传递者评价求助者
    public void comment(int case_id, int u_id, String content, int s, int id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("u_id", String.valueOf(u_id));
            params.put("score", String.valueOf(s));
            params.put("content", content);
            params.put("apply_id", String.valueOf(id));
            Client.get("requirecase/comment", params, handler);
        }
    }

    /**
     * 是否评论
     */
    public void is_evaluate(String u_id, String id, String type) {
        // The three strings are sent exactly as given, to the mycase/is_comment path.
        if (!checkLogin()) {
            params.put("u_id", u_id);
            params.put("id", id);
            params.put("type", type);
            Client.get("mycase/is_comment", params, handler);
        }
    }

    /**
     * 发布求助
     */
    public void require_release(String name, String lon, String lat,
                                String address, int state, String addtime, String cast, int fabu,
                                String service, String imgPath1, String other, String imgPath2) {
        if (!checkLogin()) {
            params.put("title", name);
            params.put("lat", lon);
            params.put("lng", lat);
            params.put("address", address);
            params.put("isShow", String.valueOf(state));
            params.put("time", addtime);
            params.put("category_id", cast);
            params.put("isPush", String.valueOf(fabu));
            params.put("description", service);
            params.put("descImages", imgPath1);
            params.put("reward", other);
            params.put("rewardImages", imgPath2);
            // timeoffset is computed by TimeZoneUtils from the same addtime string that goes under
            // time, so both values come from one input.
            params.put("timeoffset", TimeZoneUtils.getTimeOffset(addtime));
            if (!checkLogin()) {
                Client.get("requirecase/view_case_require_release", params, handler);
            }
        }
    }

    //上传图片
    public void imageUp(String path) {
        File file = null;
        if (!checkLogin()) {
            if (!TextUtils.isEmpty(path)) {
                file = new File(path);
                try {
                    params.put("image", file, "image/jpeg");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Posted even when path is empty or the file is missing. In that case no image part is
            // sent.
            Client.post("image/imageUp", params, handler);
        }
    }

    // 上传服务图片
    public void imageIntroduction(String path) {
        // Builds the same request as imageUp: the image key, the image/jpeg type and the
        // image/imageUp path.
        File file = null;
        if (!checkLogin()) {
            if (!TextUtils.isEmpty(path)) {
                file = new File(path);
                try {
                    params.put("image", file, "image/jpeg");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            Client.post("image/imageUp", params, handler);
        }
    }

    /**
     * 修改求助
     */
    public void editRequire(int id, String name, String lon, String lat,
                            String address, int state, String addtime, String cast, int fabu,
                            String service, String imgPath1, String other, String imgPath2) {
        // Carries the same keys as require_release, including the derived timeoffset, plus id, and
        // goes to requirecase/editRequire.
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            params.put("title", name);
            params.put("lat", lon);
            params.put("lng", lat);
            params.put("address", address);
            params.put("isShow", String.valueOf(state));
            params.put("time", addtime);
            params.put("category_id", cast);
            params.put("isPush", String.valueOf(fabu));
            params.put("description", service);
            params.put("descImages", imgPath1);
            params.put("reward", other);
            params.put("rewardImages", imgPath2);
            params.put("timeoffset", TimeZoneUtils.getTimeOffset(addtime));
            if (!checkLogin()) {
                Client.get("requirecase/editRequire", params, handler);
            }
        }
    }

    /**
     * 重新提交求助
     */
    public void re_submit(int id, String name, String lon, String lat,
                          String address, int state, String addtime, String cast, int fabu,
                          String service, String imgPath1, String other, String imgPath2) {
        // Same keys as editRequire, sent to mycase/re_submit_r instead.
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            params.put("title", name);
            params.put("lat", lon);
            params.put("lng", lat);
            params.put("address", address);
            params.put("isShow", String.valueOf(state));
            params.put("time", addtime);
            params.put("category_id", cast);
            params.put("isPush", String.valueOf(fabu));
            params.put("description", service);
            params.put("descImages", imgPath1);
            params.put("reward", other);
            params.put("rewardImages", imgPath2);
            params.put("timeoffset", TimeZoneUtils.getTimeOffset(addtime));
            if (!checkLogin()) {
                Client.get("mycase/re_submit_r", params, handler);
            }
        }
    }


    //------------------------------------服务接口---------------------------------
    // 服务分类
    public void get_case_service_category() {
        Client.get("service/get_case_service_category", params, handler);
    }

    // 附近的服务里列表
    public void getServicelist(int page, int pageSize, String keyword, String lat
            , String lng, String address, String category_id, int scope, String user_type) {
        // Same keys as get_case_require_list, sent to the service list path; also sent without a
        // login check.
        params.put("page", String.valueOf(page));
        params.put("count", String.valueOf(pageSize));
        params.put("keyword", keyword);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("address", address);
        params.put("category_id", category_id);
        params.put("scope", String.valueOf(scope));
        params.put("user_type", user_type);
        Client.get("service/get_case_service_list", params, handler);
    }

    // 服务详情1
    public void view_case_service(int case_id, String fragment) {
        params.put("id", String.valueOf(case_id));
        params.put("token", fragment);
        Client.get("service/view_case_service", params, handler);
    }

    // 服务详情2
    public void view_case_service2(int case_id, String fragment, int id) {
        params.put("id", String.valueOf(case_id));
        params.put("token", fragment);
        params.put("apply_id", String.valueOf(id));
        Client.get("service/view_case_service", params, handler);
    }

    // 服务发布
    public void service_release(String title, String lat, String lng, String address,
                                int distance, int number, String category_id, String description,
                                String descImages, String reward, String rewardImages, int isShow,
                                int isPush) {
        if (!checkLogin()) {
            params.put("title", title);
            params.put("lat", lat);
            params.put("lng", lng);
            params.put("address", address);
            // distance is sent as decimal text under the key distanse. Unlike require_release and
            // event_release, no timeoffset is sent.
            params.put("distanse", String.valueOf(distance));
            params.put("number", String.valueOf(number));
            params.put("category_id", category_id);
            params.put("isShow", String.valueOf(isShow));
            params.put("isPush", String.valueOf(isPush));
            params.put("description", description);
            params.put("descImages", descImages);
            params.put("reward", reward);
            params.put("rewardImages", rewardImages);
            if (!checkLogin()) {
                Client.get("service/view_case_service_release", params, handler);
            }
        }
    }

    // 修改服务
    public void editServic(int id, String title, String lat, String lng, String address,
                           int distance, int number, String category_id, String description,
                           String descImages, String reward, String rewardImages, int isShow,
                           int isPush) {
        if (!checkLogin()) {
            // Same keys as service_release plus id, sent to service/editService.
            params.put("id", String.valueOf(id));
            params.put("title", title);
            params.put("lat", lat);
            params.put("lng", lng);
            params.put("address", address);
            params.put("distanse", String.valueOf(distance));
            params.put("number", String.valueOf(number));
            params.put("category_id", category_id);
            params.put("isShow", String.valueOf(isShow));
            params.put("isPush", String.valueOf(isPush));
            params.put("description", description);
            params.put("descImages", descImages);
            params.put("reward", reward);
            params.put("rewardImages", rewardImages);
            if (!checkLogin()) {
                Client.get("service/editService", params, handler);
            }
        }
    }

    // 申请服务
    public void service_apply_sub(int case_id, String title, String cate_name, String cate_number,
                                  double url, double intro) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("time", title);
            params.put("description", cate_name);
            params.put("address", cate_number);
            // timeoffset is derived from the same string sent under time. The two double arguments
            // are sent as text under lat and lng, formatted as Double.toString does.
            params.put("timeoffset", TimeZoneUtils.getTimeOffset(title));
            params.put("lat", String.valueOf(url));
            params.put("lng", String.valueOf(intro));
            Client.get("service/view_case_service_apply_sub", params, handler);
        }
    }

    //重新申请服务
    public void re_service_apply_sub(int case_id, String title, String cate_name, String cate_number,
                                     double url, double intro, int id) {
        // Same as service_apply_sub plus apply_id, sent to service/service_apply_sub instead of
        // the view_case path.
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("time", title);
            params.put("description", cate_name);
            params.put("address", cate_number);
            params.put("timeoffset", TimeZoneUtils.getTimeOffset(title));
            params.put("lat", String.valueOf(url));
            params.put("lng", String.valueOf(intro));
            params.put("apply_id", String.valueOf(id));
            Client.get("service/service_apply_sub", params, handler);
        }
    }

    // 发布者查看全部报名人
    public void service_applier_list(int case_id, int page, int pageSize) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("service/view_case_service_applier_list", params, handler);
        }
    }

    // 发布者可以同意申请人
    public void agreeService(int case_id, int uid, int id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("u_id", String.valueOf(uid));
            params.put("apply_id", String.valueOf(id));
            Client.get("service/agreeService", params, handler);
        }
    }

    //发布者拒绝申请人
    public void denyService(int case_id, int uid, int id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("u_id", String.valueOf(uid));
            params.put("apply_id", String.valueOf(id));
            Client.get("service/denyService", params, handler);
        }
    }

    // 报名人取消所报名的服务
    public void cancelService(int case_id, int id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("apply_id", String.valueOf(id));
            Client.get("service/cancel", params, handler);
        }
    }

    // 发布方停止报名
    public void stopService(int case_id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            Client.get("service/stopService", params, handler);
        }
    }

    // 发布方确认服务报名者完成服务
    public void finishService(int case_id, int uid, int id) {
        // finishService and checkService send the same three keys; only the path, service/finish
        // versus service/check, separates them.
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("u_id", String.valueOf(uid));
            params.put("apply_id", String.valueOf(id));
            Client.get("service/finish", params, handler);
        }
    }

    // 报名人确认自已完成服务
    public void checkService(int case_id, int uid, int id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("u_id", String.valueOf(uid));
            params.put("apply_id", String.valueOf(id));
            Client.get("service/check", params, handler);
        }
    }

    /**
     * 评论服务提供者
     */
    public void service_comment(int id, int u_id, String content, int s, int apply_id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            params.put("u_id", String.valueOf(u_id));
            params.put("score", String.valueOf(s));
            params.put("content", content);
            params.put("apply_id", String.valueOf(apply_id));
            Client.get("service/comment", params, handler);
        }
    }

    //评价服务报名者
    public void service_user_comment(int id, int uid, String content, int s, int apply_id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            params.put("score", String.valueOf(s));
            params.put("u_id", String.valueOf(uid));
            params.put("content", content);
            params.put("apply_id", String.valueOf(apply_id));
            Client.get("service/user_comment", params, handler);
        }
    }

    // ------------------------------活动接口---------------------------------------
    // 活动分类
    public void get_case_event_category() {
        Client.get("event/get_case_event_category", params, handler);
    }

    /**
     * 活动发布
     */
    public void event_release(String title, String lat, String lng, String address, int number,
                              String category_id, String starttime, String endtime, String description,
                              String descImages, String group_id, String rewardImages, String reward,
                              int isShow, int isPush) {
        if (!checkLogin()) {
            params.put("title", title);
            params.put("lat", lat);
            params.put("lng", lng);
            params.put("address", address);
            params.put("number", String.valueOf(number));
            params.put("category_id", category_id);
            params.put("starttime", starttime);
            params.put("endtime", endtime);
            params.put("description", description);
            params.put("isShow", String.valueOf(isShow));
            params.put("isPush", String.valueOf(isPush));
            params.put("rewardImages", rewardImages);
            params.put("reward", reward);
            params.put("group_id", group_id);
            params.put("descImages", descImages);
            // timeoffset is derived from starttime alone, and endtime is sent as given.
            params.put("timeoffset", TimeZoneUtils.getTimeOffset(starttime));
            Client.get("event/view_case_event_release", params, handler);
        }
    }

    // 修改活动
    public void editEvent(int id, String title, String lat, String lng, String address, int number,
                          String category_id, String starttime, String endtime, String description,
                          String descImages, String rewardImages, String reward, int isShow,
                          int isPush) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            params.put("title", title);
            params.put("lat", lat);
            params.put("lng", lng);
            params.put("address", address);
            params.put("number", String.valueOf(number));
            params.put("category_id", category_id);
            params.put("isShow", String.valueOf(isShow));
            params.put("isPush", String.valueOf(isPush));
            params.put("rewardImages", rewardImages);
            params.put("reward", reward);
            params.put("starttime", starttime);
            params.put("endtime", endtime);
            params.put("description", description);
            params.put("descImages", descImages);
            params.put("timeoffset", TimeZoneUtils.getTimeOffset(starttime));
            Client.get("event/editEvent", params, handler);
        }
    }

    // 重新提交活动
    public void re_submit_event(int id, String title, String lat, String lng, String address,
                                int number, String category_id, String starttime, String endtime,
                                String description, String descImages, String rewardImages, String reward,
                                int isShow, int isPush, String group_id) {
        // Same keys as editEvent plus group_id, sent to mycase/re_submit_e.
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            params.put("title", title);
            params.put("lat", lat);
            params.put("lng", lng);
            params.put("address", address);
            params.put("number", String.valueOf(number));
            params.put("category_id", category_id);
            params.put("isShow", String.valueOf(isShow));
            params.put("isPush", String.valueOf(isPush));
            params.put("rewardImages", rewardImages);
            params.put("reward", reward);
            params.put("starttime", starttime);
            params.put("endtime", endtime);
            params.put("description", description);
            params.put("descImages", descImages);
            params.put("group_id", group_id);
            params.put("timeoffset", TimeZoneUtils.getTimeOffset(starttime));
            Client.get("mycase/re_submit_e", params, handler);
        }
    }

    // 附近活动列表
    public void get_case_event_list(int page, int pageSize, String keyword, String lat,
                                    String lng, String address, String category_id, int scope, String user_type) {
        // Unguarded and paged like the request and service lists, with the same keys.
        params.put("page", String.valueOf(page));
        params.put("count", String.valueOf(pageSize));
        params.put("keyword", keyword);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("address", address);
        params.put("category_id", category_id);
        params.put("scope", String.valueOf(scope));
        params.put("user_type", user_type);
        Client.get("event/get_case_event_list", params, handler);
    }

    // 活动查看详情
    public void view_case_event(int case_id, String fragment) {
        params.put("id", String.valueOf(case_id));
        params.put("token", fragment);
        Client.get("event/view_case_event", params, handler);
    }

    /**
     * 活动申请
     */
    public void event_apply_sub(int case_id, String category_id) {
        // id is put before the login check. On a tokenless instance it stays in params even though
        // nothing is sent.
        params.put("id", String.valueOf(case_id));
        if (!checkLogin()) {
            params.put("description", category_id);
            Client.get("event/view_case_event_apply_sub", params, handler);
        }
    }

    //重新活动申请
    public void re_event_apply_sub(int case_id, String category_id) {
        params.put("id", String.valueOf(case_id));
        if (!checkLogin()) {
            params.put("description", category_id);
            Client.get("event/event_apply_sub", params, handler);
        }
    }

    //活动发起者同意报名人
    public void agreeEvent(int case_id, int uid) {
        // As in event_apply_sub, the keys are stored before the login check and remain in params
        // whether or not the request goes out.
        params.put("id", String.valueOf(case_id));
        params.put("u_id", String.valueOf(uid));
        if (!checkLogin()) {
            Client.get("event/agreeEvent", params, handler);
        }
    }

    // 根据活动id取消活动信息
    public void event_cancel(int case_id) {
        params.put("id", String.valueOf(case_id));
        if (!checkLogin()) {
            Client.get("event/cancel", params, handler);
        }
    }

    // 活动报名人列表
    public void event_applier_list(int case_id, int page, int pageSize) {
        params.put("id", String.valueOf(case_id));
        params.put("page", String.valueOf(page));
        params.put("count", String.valueOf(pageSize));
        if (!checkLogin()) {
            Client.get("event/view_case_event_applier_list", params, handler);
        }
    }

    //趋出活动用户接口
    public void denyEvent(int case_id, int uid) {
        params.put("id", String.valueOf(case_id));
        params.put("u_id", String.valueOf(uid));
        if (!checkLogin()) {
            Client.get("event/denyEvent", params, handler);
        }
    }

    /**
     * 查询通知数量 查询活动数量
     */
    public void join_doing_number() {
        if (!checkLogin()) {
            Client.get("mycase/join_doing_number", params, handler);
        }
    }

    public void doing_number() {
        if (!checkLogin()) {
            Client.get("mycase/doing_number", params, handler);
        }
    }

    //传递者评价活动发起者
    public void event_comment(int case_id, int uid, String content, int s) {
        // Unlike the requirecase and service comment methods, no apply_id is sent; score goes as
        // decimal text.
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("u_id", String.valueOf(uid));
            params.put("score", String.valueOf(s));
            params.put("content", content);
            Client.get("event/comment", params, handler);
        }
    }

    // 活动发起者评价传递者
    public void event_user_comment(int case_id, int uid, String content, int s) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            params.put("u_id", String.valueOf(uid));
            params.put("score", String.valueOf(s));
            params.put("content", content);
            Client.get("event/user_comment", params, handler);
        }
    }

    // 停止活动
    public void stopEvent(int case_id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(case_id));
            Client.get("event/stopEvent", params, handler);
        }
    }


    /**
     * 我的发布 我传递（传递中）
     */
    public void mycase_requireDoing(int page, int pageSize, String fragment, String lat) {
        // Paged with page and count, plus two location strings sent as given.
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            params.put("lng", fragment);
            params.put("lat", lat);
            Client.get("mycase/requireDoing", params, handler);

        }
    }

    //我的发布 我传递（已暂停）
    public void mycase_hasStoped(int page, int pageSize) {
        if (!checkLogin()) {
            // One of a family of paged mycase lists that differ only in path. Each sends page and
            // count as text; for example, page 2 with pageSize 20 sends page "2" and count "20".
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/hasStoped", params, handler);
        }
    }

    //我的发布 我传递（已评价）
    public void mycase_hasFinish(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/subHasFinished", params, handler);
        }
    }

    //我的发布 我传递（已超时）
    public void mycase_hasOverTime(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/hasOverTime", params, handler);
        }
    }

    //我的发布 我服务（传递中）
    public void mycase_serviceDoing(int page, int pageSize, String fragment, String lat) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            params.put("lng", fragment);
            params.put("lat", lat);
            Client.get("mycase/serviceDoing", params, handler);
        }
    }

    //我的发布 我活动（传递中）
    public void mycase_eventDoing(int page, int pageSize, String fragment, String lat) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            params.put("lng", fragment);
            params.put("lat", lat);
            Client.get("mycase/eventDoing", params, handler);
        }
    }

    //我的发布 我服务（已结束）
    public void mycase_hasFinished(int page, int pageSize) {
        // Uses the same path and keys as hasFinished further down. mycase_hasCanceled and
        // hasCanceled, and mycase_hasDenyed and hasDenyed, pair up the same way.
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/hasFinished", params, handler);
        }
    }

    //我的发布 我报名（已取消）
    public void mycase_hasCanceled(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/hasCanceled", params, handler);
        }
    }

    /**
     * 判断是否申请成功
     */
    public void get_case_id(int id, String userId, int case_id, String apply_id) {
        // The case_id int is sent under type. apply_id is already a String, so String.valueOf
        // resolves to its Object form, which turns a null into the four-letter text null rather
        // than omitting the key.
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            params.put("u_id", userId);
            params.put("type", String.valueOf(case_id));
            params.put("apply_id", String.valueOf(apply_id));
            Client.get("mycase/is_apply", params, handler);
        }
    }

    //我的（被拒绝）
    public void mycase_hasDenyed(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/hasDenyed", params, handler);
        }
    }

    //用户进行中的求助
    public void mycase_userRequireDoing(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/userRequireDoing", params, handler);
        }
    }

    //用户进行中的服务
    public void mycase_userServiceDoing(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/userServiceDoing", params, handler);
        }
    }

    //用户进行中的活动
    public void mycase_userEventDoing(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/userEventDoing", params, handler);
        }
    }

    // 获取注册是用户联系人
    public void getUserLists() {
        // Unguarded; sends only what params already holds.
        Client.get("contact/getUserLists", params, handler);
    }

    // 好友列表获取
    public void friendLists(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("friend/friendLists", params, handler);
        }
    }

    // 商家列表获取
    public void businessLists(int page, int pageSize, String fragment) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            params.put("keyword", fragment);
            Client.get("friend/businessLists", params, handler);
        }
    }

    // 获取二度好友列表
    public void businessLists2(int page, int pageSize, String fragment) {
        // Same keys as businessLists, sent to friend/mySecondFriendLists.
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            params.put("keyword", fragment);
            Client.get("friend/mySecondFriendLists", params, handler);
        }
    }

    // 搜索添加好友
    public void friendAdd(int id, String name) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            params.put("content", name);
            Client.get("friend/friendAdd", params, handler);
        }
    }

    //删除好友，与拒接好友通用。
    public void delFriend(int id, int type) {
        // The other user's id goes under u_id here, whereas friendAdd and the other friend calls
        // use id.
        if (!checkLogin()) {
            params.put("u_id", String.valueOf(id));
            params.put("type", String.valueOf(type));
            Client.get("friend/delFriend", params, handler);
        }
    }

    // 添加关注商家
    public void businessAdd(int id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            Client.get("friend/businessAdd", params, handler);
        }
    }

    // 添加二度好友
    public void add(int id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            Client.get("friend/add", params, handler);
        }
    }

    // 拒绝二度好友
    public void deny(int id) {
        // Overloads deny(int, int, int) by arity. This one-argument form goes to friend/deny, and
        // the three-argument form goes to requirecase/deny.
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            Client.get("friend/deny", params, handler);
        }
    }

    // 判断是否加为二度好友
    public void is_add(int id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            Client.get("friend/is_add", params, handler);
        }
    }

    // 取消商家关注
    public void businessCancel(int id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            Client.get("friend/businessCancel", params, handler);
        }
    }

    //是否加为好友
    public void is_add_friend(int id) {
        // Hits the same friend/is_submit path with the same id key as is_submit below.
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            Client.get("friend/is_submit", params, handler);
        }
    }

    public void emptyAdd() {
        if (!checkLogin()) {
            Client.get("friend/emptyAdd", params, handler);
        }
    }

    // 与好友聊天
    public void chat(int id, String name) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            params.put("content", name);
            Client.get("chat/add", params, handler);
        }
    }

    /**
     * Same keys and path, chat/add, as chat.
     */
    public void chatlist(int id, String name) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            params.put("content", name);
            Client.get("chat/add", params, handler);
        }
    }

    //留言板获取留言
    public void comment_history(int page, int pageSize, int id, String fragment) {
        if (!checkLogin()) {
            params.put("count", String.valueOf(page));
            params.put("page", String.valueOf(pageSize));
            params.put("id", String.valueOf(id));
            params.put("keyword", fragment);
            Client.get("user/comment_history", params, handler);
        }
    }

    public void is_submit(int id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            Client.get("friend/is_submit", params, handler);
        }
    }

    //是否互为好友
    public void is_submit2(String fid) {
        // fid is sent as given under id, to friend/is_friend_fans.
        if (!checkLogin()) {
            params.put("id", fid);
            Client.get("friend/is_friend_fans", params, handler);
        }
    }

    //搜索好友
    public void searchFriend(String name) {
        if (!checkLogin()) {
            // String.valueOf on a String argument turns null into the text null, so a null name is
            // still sent as a value.
            params.put("name", String.valueOf(name));
            Client.get("friend/searchFriend", params, handler);
        }
    }

    //搜索关注商家
    public void businessSearch(String name) {
        if (!checkLogin()) {
            params.put("keyword", name);
            Client.get("friend/businessSearch", params, handler);
        }
    }

    //我的好友列表
    public void myFriendLists() {
        if (!checkLogin()) {
            Client.get("friend/myFriendLists", params, handler);
        }
    }

    //好友列表详情
    public void myFriendListsinfo(ArrayList<String> str) {
        if (!checkLogin()) {
            String str3 = "";
            // Joins the ids with a comma after each one. For example, ["3", "7"] builds "3,7,".
            // str must not be null, or str.size() throws NullPointerException.
            for (int i = 0; i < str.size(); i++) {
                str3 += str.get(i) + ",";
            }
            // Drops the trailing comma, so "3,7," becomes "3,7". An empty list skips this step and
            // sends an empty value.
            if (!str3.equals("")) {
                str3 = (String) str3.subSequence(0, str3.length() - 1);
            }
            params.put("myFriendListsinfo", str3);
            Client.get("friend/userInfo", params, handler);
        }
    }

    //搜索好友
    public void searchFriends(int page, int pageSize, String name) {
        if (!checkLogin()) {
            params.put("count", String.valueOf(page));
            params.put("page", String.valueOf(pageSize));
            params.put("name", name);
            Client.get("friend/searchFriends", params, handler);
        }
    }

    //搜索二度好友
    public void searchFriendsOfUser(int page, int pageSize, String name) {
        if (!checkLogin()) {
            params.put("count", String.valueOf(page));
            params.put("page", String.valueOf(pageSize));
            params.put("name", name);
            Client.get("friend/searchFriendsOfUser", params, handler);
        }
    }

    /**
     * 消息列表
     */
    public void messageLists(int page, int pageSize, String fragment, String lat) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            params.put("lat", fragment);
            params.put("lng", lat);
            Client.get("user/messageLists", params, handler);
        }
    }

    // 我参与（传递中）
    public void get_case_doing(int page, int pageSize, String fragment, String lat) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            params.put("lat", fragment);
            params.put("lng", lat);
            Client.get("mycase/get_case_doing", params, handler);
        }
    }

    //我参与（处理中）
    public void get_wait_handle(int page, int pageSize) {
        // Starts the get_wait_*_case and get_join_*_case family. Each is paged the same way and
        // differs only in path.
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/get_wait_handle_case", params, handler);
        }
    }

    // 我参与（已完成）
    public void get_wait_done(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/get_wait_done_case", params, handler);
        }
    }

    // （对方同意）
    public void get_wait_accept(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/get_wait_accept_case", params, handler);
        }
    }

    public void get_wait_comment(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/get_wait_comment_case", params, handler);
        }
    }

    public void get_join_handle(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/get_join_handle_case", params, handler);
        }
    }

    public void get_join_done(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/get_join_done_case", params, handler);
        }
    }

    public void get_join_accept(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/get_join_accept_case", params, handler);
        }
    }

    public void get_join_comment(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/get_join_comment_case", params, handler);
        }
    }

    //我参与的（取消）
    public void get_cancel_case(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/get_cancel_case", params, handler);
        }
    }

    //我参与的（拒绝）
    public void get_deny(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/get_deny_case", params, handler);
        }
    }

    //求助活动查看（已经取消）
    public void hasCanceled(int page, int pageSize) {
        // Same request as mycase_hasCanceled above.
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/hasCanceled", params, handler);
        }
    }

    public void hasDenyed(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/hasDenyed", params, handler);
        }
    }


    public void hasFinished(int page, int pageSize) {
        if (!checkLogin()) {
            params.put("page", String.valueOf(page));
            params.put("count", String.valueOf(pageSize));
            Client.get("mycase/hasFinished", params, handler);
        }
    }


    // 获取新消息数量
    public void newMessage() {
        // newMessage, systemLists, newSystem and friendNum take no arguments; they send only what
        // params holds, when a token is present.
        if (!checkLogin()) {
            Client.get("user/newMessage", params, handler);
        }
    }

    //获取系统消息列表
    public void systemLists() {
        if (!checkLogin()) {
            Client.get("user/systemLists", params, handler);
        }
    }

    //获取系统消息数量
    public void newSystem() {
        if (!checkLogin()) {
            Client.get("user/newSystem", params, handler);
        }
    }

    /**
     * 查询好友数量
     */
    public void friendNum() {
        if (!checkLogin()) {
            Client.get("friend/friendNum", params, handler);
        }
    }

    /**
     * 删除推送消息
     */
    public void delFriendPush(int msg_id) {
        // msg_id is sent under id to user/delMessage.
        if (!checkLogin()) {
            params.put("id", String.valueOf(msg_id));
            Client.get("user/delMessage", params, handler);
        }
    }

    /**
     * 根据经纬度查询地址（YQL）
     */
    public void placefinder(double latitude, double longitude) {
        // Double concatenation uses Double.toString. For example, 31.2 and 121.5 give
        // "31.2,121.5", which is placed in double quotes inside the YQL text.
        String latlng = latitude + "," + longitude;
        String yql = "select * from geo.placefinder where text=\"" + latlng + "\" and gflags=\"R\"";
        // A fresh RequestParams is used, so neither the token nor other keys in params are sent to
        // the YQL service, and params is left unchanged.
        RequestParams param = new RequestParams();
        param.put("format", "json");
        param.put("q", yql);
        // The reply carries a query key, which parse returns whole as the result.
        Client.get2(Client.YQL_URL, param, handler);
    }

    /**
     * 根据地址查询位置（YQL）
     */
    public void placesearch(String pos) {
        // pos is inserted between double quotes in the query text exactly as given. This also uses
        // its own RequestParams, without the token.
        String url = "select * from geo.placefinder where text=\"" + pos + "\"";
        RequestParams param2 = new RequestParams();
        param2.put("format", "json");
        param2.put("q", url);
        Client.get2(Client.YQL_URL, param2, handler);
    }

    public static String getAvartar(int id) {
        // Makes no request; it only builds a URL. For example, id 42 gives Client.BASE_URL
        // followed by user/user_avatar?id=42.
        String url = Client.BASE_URL + "user/user_avatar?id=" + id;
        return url;
    }

    /**
     * 求助查看申请的
     *
     * @param id       申请id
     * @param userId   报名人id
     * @param apply_id 申请单里的id
     */
    public void get_applier_info(int id, int userId, int apply_id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            // The applicant's id goes under user_id here, whereas most other calls use u_id.
            params.put("user_id", String.valueOf(userId));
            params.put("apply_id", String.valueOf(apply_id));
            Client.get("requirecase/get_applier_info", params, handler);
        }

    }

    /**
     * 服务查看申请的
     *
     * @param id       申请id
     * @param userId   报名人id
     * @param apply_id 申请单里的id
     */
    public void get_applier_info_s(int id, int userId, int apply_id) {
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            params.put("user_id", String.valueOf(userId));
            params.put("apply_id", String.valueOf(apply_id));
            Client.get("service/get_applier_info", params, handler);
        }

    }

    /**
     * 活动查看申请的
     *
     * @param id       申请id
     * @param userId   报名人id
     */
    public void get_applier_info_e(int id, int userId) {
        // The event variant sends no apply_id, unlike the requirecase and service variants.
        if (!checkLogin()) {
            params.put("id", String.valueOf(id));
            params.put("user_id", String.valueOf(userId));
            Client.get("event/get_applier_info", params, handler);
        }

    }

}
