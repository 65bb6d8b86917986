/*
 * Sends authorization and image-share requests through a client obtained from d_2.a for the
 * current activity. getInstance must be called before either request, because it sets the static
 * client that both methods use; each call replaces that client.
 */
package app.share;

import android.app.Activity;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;

import app.boot.UserSession;

import e.e.a.a.c.b;
import e.e.a.a.c.d_2;

import java.util.ArrayList;

public class AwemeShareHelper {


    public static AwemeShareHelper instance;

    public static e.e.a.a.c.e.a client;

    /**
     * The instance is created once and reused; the client is made anew for the calling activity,
     * which gets the answer, so no finished activity is kept.
     */
    public static AwemeShareHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new AwemeShareHelper();
        }
        client = d_2.a(activity);
        return instance;
    }


    /**
     * The state is the current user's uid as a string, with scope user_info. The client is the one
     * from the latest getInstance call.
     */
    public void requestAuthorization() {
        Authorization.Request request = new Authorization.Request();
        request.scope = "user_info";
        request.state = String.valueOf(UserSession.getInstance().getUid());
        client.d(request);
    }

    public void shareImage(String path) {
        b shareRequest = new b();
        ArrayList<String> imagePath = new ArrayList<>();
        imagePath.add(path);
        ImageObject shareImageObject = new ImageObject();
        shareImageObject.mImagePaths = imagePath;
        MediaContent mediaContent = new MediaContent();
        mediaContent.mMediaObject = shareImageObject;
        shareRequest.b = mediaContent;
        // The request carries a single image path and is sent only when client.b() returns true;
        // otherwise it is dropped with no callback.
        if (client.b()) {
            client.c(shareRequest);
        }
    }

}
