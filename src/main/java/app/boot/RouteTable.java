package app.boot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import com.draretix.prettygirls.dress.entity.RewardVideoSchema;
import com.draretix.prettygirls.dress.ui.activity.AddBlogActivity;
import com.draretix.prettygirls.dress.ui.activity.BlogDetailActivity;
import com.draretix.prettygirls.dress.ui.activity.ChapterActivity;
import com.draretix.prettygirls.dress.ui.activity.DressActivity;
import com.draretix.prettygirls.dress.ui.activity.EmailActivity;
import com.draretix.prettygirls.dress.ui.activity.FollowedActivity;
import com.draretix.prettygirls.dress.ui.activity.FollowingActivity;
import com.draretix.prettygirls.dress.ui.activity.GoodsActivity;
import com.draretix.prettygirls.dress.ui.activity.InteractiveActivity;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.activity.PaintingListActivity;
import com.draretix.prettygirls.dress.ui.activity.PresentRecordActivity;
import com.draretix.prettygirls.dress.ui.activity.SplashActivity;
import com.draretix.prettygirls.dress.ui.activity.StoreActivity;
import com.draretix.prettygirls.dress.ui.activity.UserActivity;
import com.draretix.prettygirls.dress.ui.activity.UserGiftActivity;
import com.draretix.prettygirls.dress.ui.activity.WardrobeActivity;
import com.draretix.prettygirls.dress.ui.activity.WebViewActivity;
import com.draretix.prettygirls.dress.ui.view.ShareDialog;

import com.blankj.utilcode.util.LogUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RouteTable {
    /**
     * In the shown code this is used only as the log tag for params whose type cannot be put into
     * an Intent.
     */
    public static final String scheme = "e";

    /**
     * Only ACTIVITY changes the built Intent; SERVICE and DIALOG routes come back with no extra
     * flags, and the caller decides how to show them.
     */
    public enum LaunchMode {
        ACTIVITY, SERVICE, DIALOG
    }

    /**
     * Returns null when either argument is null, when the link has no data, or when the scheme,
     * host or route does not match. Any extras the incoming intent carried are kept on the result.
     */
    public static Intent resolveDeepLink(Context targetContext, Intent intent) {
        Intent targetIntent = null;
        if (targetContext != null && intent != null) {
            Uri data = intent.getData();
            if (data == null) {
                return null;
            }

            if (!TextUtils.equals("ttd", data.getScheme())) {
                return null;
            }

            if (!TextUtils.equals("dress.com", data.getHost())) {
                return null;
            }

            String path = data.getPath();
            if (path != null) {
                path = path.trim();
            }

            String targetPage = data.getQueryParameter("targetPage");
            RouteTable.Route route = null;

            // The first entry wins, and each entry is tested on both path and pageKey, so table
            // order matters. For example, a link to /gift/record with targetPage=userGift opens
            // UserGiftActivity, because the earlier /user/gift entry shares that pageKey.
            for (RouteTable.Route e : routes) {
                if (TextUtils.equals(e.path, path.trim()) || TextUtils.equals(targetPage, e.pageKey)) {
                    route = e;
                    break;
                }
            }

            if (route == null) {
                return null;
            }
            // Each link gets its own copy of the route, so its query values stay out of the shared table.
            route = new RouteTable.Route(null, route.path, route.pageKey, route.targetClass, new HashMap<String, Object>(route.params), route.mode);

            // setPackage keeps the explicit intent bound to this app's own package.
            targetIntent = new Intent(targetContext, route.targetClass);
            targetIntent.setPackage(targetContext.getPackageName());
            if (intent.getExtras() != null) {
                targetIntent.putExtras(intent.getExtras());
            }
            // The whole Route copy is attached as a Serializable extra under Path. The extra from
            // is set to deepLink for the target screen to read.
            targetIntent.putExtra("Path", route);
            targetIntent.putExtra("from", "deepLink");
            targetIntent.setData(data);

            // Query values are merged over the route's defaults, so a key in the link replaces the
            // table value. For example, mainTab=3 on /tab/main replaces the Integer 1 with the
            // String "3".
            Set<String> keys = data.getQueryParameterNames();
            Iterator<String> it = keys.iterator();

            while (it.hasNext()) {
                String key = it.next();
                String value;

                // A key ending in Id is stored as a Long when its whole value parses. For example,
                // userId=42 becomes 42L, while userId=abc, or a number outside the long range,
                // stays the String as given.
                if (key.endsWith("Id")) {
                    value = data.getQueryParameter(key);
                    try {
                        long lv = Long.parseLong(value);
                        route.params.put(key, lv);
                    } catch (NumberFormatException ignored) {
                        route.params.put(key, value);
                    }
                } else {
                    value = data.getQueryParameter(key);
                    route.params.put(key, value);
                }
            }

            // String, Integer and Boolean are tested before Serializable because all three are
            // Serializable too. Only their own putExtra overloads let the target read them back
            // with getStringExtra, getIntExtra or getBooleanExtra. A Long from the step above
            // takes the Serializable branch, null values are skipped, and any other type is only
            // logged and dropped.
            if (route.params != null && route.params.size() != 0) {
                keys = route.params.keySet();
                it = keys.iterator();

                while (it.hasNext()) {
                    String key = it.next();
                    Object value = route.params.get(key);
                    if (value == null) {
                        continue;
                    }

                    if (value instanceof String) {
                        targetIntent.putExtra(key, (String) value);
                    } else if (value instanceof Integer) {
                        targetIntent.putExtra(key, (Integer) value);
                    } else if (value instanceof Boolean) {
                        targetIntent.putExtra(key, (Boolean) value);
                    } else if (value instanceof Serializable) {
                        targetIntent.putExtra(key, (Serializable) value);
                    } else if (value instanceof Parcelable) {
                        targetIntent.putExtra(key, (Parcelable) value);
                    } else {
                        LogUtils.dTag(scheme, " ignore key " + key + " value " + value);
                    }
                }
            }

            switch (route.mode) {
                case SERVICE:
                    break;
                case ACTIVITY:
                    // Starting an activity from a non-Activity context, such as the application,
                    // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                    if (!(targetContext instanceof Activity)) {
                        targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    break;
                case DIALOG:
                    break;
                default:
                    break;
            }

            return targetIntent;
        } else {
            return targetIntent;
        }
    }

    /**
     * Serves both as a table entry and as the payload put in the Path extra. The pageName argument
     * is accepted by the constructors but not stored.
     */
    public static class Route implements Serializable {
        private static final long serialVersionUID = -1083672555122357030L;
        public String path;
        public Class targetClass;
        public Map<String, Object> params;
        public LaunchMode mode;
        public String pageKey;

        /**
         * Defaults the mode to ACTIVITY, which every entry uses except the two DIALOG ones.
         */
        public Route(String pageName, String path, String pageKey, Class targetClass, Map<String, Object> params) {
            this(pageName, path, pageKey, targetClass, params, LaunchMode.ACTIVITY);
        }

        public Route(String pageName, String path, String pageKey, Class targetClass, Map<String, Object> params, LaunchMode mode) {
            this.path = path;
            this.pageKey = pageKey;
            this.targetClass = targetClass;
            this.params = params;
            this.mode = mode;
        }
    }

    /**
     * A fixed-size list from Arrays.asList: entries can be replaced but not added or removed. Its
     * order is the match order used by resolveDeepLink.
     */
    public static final List<Route> routes;

    static {
        // The maps are anonymous HashMap subclasses filled by instance initializers, and
        // resolveDeepLink copies them into plain HashMaps before use. Several paths share
        // MainActivity and differ only by the Integer mainTab, which becomes an int extra; for
        // example, /tab/store gives mainTab 2.
        Route[] routeArray = new Route[]{new Route("闪屏页", "/splash", "splash", SplashActivity.class, new HashMap<String, Object>() {
        }), new Route("主页", "/tab/main", "tabMain", MainActivity.class, new HashMap<String, Object>() {
            {
                this.put("mainTab", 1);
            }
        }), new Route("动态", "/tab/blog", "tabBlog", MainActivity.class, new HashMap<String, Object>() {
            {
                this.put("mainTab", 5);
            }
        }), new Route("消息", "/tab/message", "tabMessage", MainActivity.class, new HashMap<String, Object>() {
            {
                this.put("mainTab", 6);
            }
        }), new Route("商店", "/tab/store", "tabStore", MainActivity.class, new HashMap<String, Object>() {
            {
                this.put("mainTab", 2);
            }
        }), new Route("我的", "/tab/profile", "tabProfile", MainActivity.class, new HashMap<String, Object>() {
            {
                this.put("mainTab", 3);
            }
        }), new Route("网页", "/web", "web", WebViewActivity.class, new HashMap<String, Object>() {
        }), new Route("装扮", "/dress", "dress", DressActivity.class, new HashMap<String, Object>() {
        }), new Route("我的关注", "/following", "following", FollowingActivity.class, new HashMap<String, Object>() {
        }), new Route("我的粉丝", "/followed", "followed", FollowedActivity.class, new HashMap<String, Object>() {
        }), new Route("充值", "/recharge", "recharge", GoodsActivity.class, new HashMap<String, Object>() {
        }), new Route("衣橱", "/wardrobe", "wardrobe", WardrobeActivity.class, new HashMap<String, Object>() {
        }), new Route("个人信息", "/user", "user", UserActivity.class, new HashMap<String, Object>() {
        }), new Route("动态详情", "/blog/detail", "blogDetail", BlogDetailActivity.class, new HashMap<String, Object>() {
        }), new Route("发表动态", "/blog/new", "blogNew", AddBlogActivity.class, new HashMap<String, Object>() {
        }), new Route("互动消息", "/interactive", "interactive", InteractiveActivity.class, new HashMap<String, Object>() {
        }), new Route("系统邮件", "/email", "email", EmailActivity.class, new HashMap<String, Object>() {
        }), new Route("商城页", "/store", "store", StoreActivity.class, new HashMap<String, Object>() {
        }), new Route("分享弹窗", "/dialog/share", "share",
                ShareDialog.class, new HashMap<String, Object>() {
        }, LaunchMode.DIALOG), new Route("冒险日记", "/chapter", "chapter", ChapterActivity.class, new HashMap<String, Object>() {
        }), new Route("礼物墙", "/user/gift", "userGift", UserGiftActivity.class, new HashMap<String, Object>() {
        }), new Route("签收记录", "/gift/record", "userGift", PresentRecordActivity.class, new HashMap<String, Object>() {
        }), new Route("激励视频", "/ad/reward", "adReward",
                RewardVideoSchema.class, new HashMap<String, Object>() {
        }, LaunchMode.DIALOG), new Route("简笔画", "/painting", "painting", PaintingListActivity.class, new HashMap<String, Object>() {
        })};

        routes = Arrays.asList(routeArray);
    }
}
