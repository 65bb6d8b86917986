// Stand-in for qiniu-android-sdk 7.5.2's UploadManager (com.qiniu.android.storage.UploadManager,
// obfuscated as e.m.a.e.o): hands each call on to the real UploadManager, served on the class path.
package e.m.a.e;

import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

public class o {

    private final UploadManager manager;

    public o(b config) {
        manager = new UploadManager(config.configuration);
    }

    /** put: a form upload of data under key, authorised by token; handler gets the outcome. */
    public void put(byte[] data, String key, String token, UpCompletionHandler handler,
                    UploadOptions options) {
        manager.put(data, key, token, handler, options);
    }
}
