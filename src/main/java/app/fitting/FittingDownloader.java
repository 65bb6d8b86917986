/*
 * Downloads fitting animation archives over the shared OkHttp client and unpacks them into the
 * app's internal files directory under fittings. downloadAnimation fetches one fitting's own
 * archive into fittings/<id>. downloadDefaultFittings fetches a shared default archive into
 * fittings and records its URL in MMKV, so the same URL is not fetched twice. Both methods return
 * at once: the request runs through enqueue, and its callback writes the body to fittings.zip
 * before ZipExtractor.unzip runs. Failures of the request, the write or the unzip are swallowed,
 * so callers get no signal of success.
 */
package app.fitting;

import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.entity.Fitting;

import app.tool.HttpClientHolder;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FittingDownloader {

    /**
     * Returns without a request when the fitting has no animate config or no source URL. Otherwise
     * the download is queued, and this method returns before any file is written.
     */
    public static void downloadAnimation(Fitting fitting) {
        if (fitting.getAnimateConfig() == null
                || fitting.getAnimateConfig().getSourceUrl() == null) {
            return;
        }
        OkHttpClient client = HttpClientHolder.getInstance().getHttpClient();
        File dir = new File(PathUtils.getInternalAppFilesPath() + "/fittings/" + fitting.getId() + "/");
        // The per-fitting directory must exist before the callback opens fittings.zip inside it,
        // because FileOutputStream does not create parent directories; the result of mkdirs is not
        // checked.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        Request request = new Request.Builder()
                .url(fitting.getAnimateConfig().getSourceUrl())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response ends the callback with nothing written, so an earlier archive
                // or extracted files are left as they are.
                if (!response.isSuccessful()) {
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    final File zipFile = new File(PathUtils.getInternalAppFilesPath() + "/fittings/"
                            + fitting.getId() + "//" + "fittings.zip");
                    fos = new FileOutputStream(zipFile);
                    int len;
                    // Copies the body 2048 bytes at a time; read returns -1 at end of stream. Only
                    // len bytes of buf are written each pass, since a read may fill less than the
                    // whole buffer.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    // The archive is unpacked into the same fittings/<id> directory it was saved
                    // in. Any exception from reading, writing or unzipping lands in the empty
                    // catch below.
                    if (zipFile.exists()) {
                        ZipExtractor.unzip(zipFile, PathUtils.getInternalAppFilesPath() + "/fittings/"
                                + fitting.getId());
                    }
                } catch (Exception e) {
                } finally {
                    // Both streams are closed whether or not the copy succeeded. Each close has
                    // its own try, so a failure closing one still lets the other close.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }

    public static void downloadDefaultFittings() {
        // The URL is the dress.cdn.url system property, or the built-in default when that property
        // is absent, followed by a fixed archive path. Changing either part gives a new URL and so
        // a new download.
        String now = System.getProperty("dress.cdn.url", "https://cdn.example/") + "dress/fitting/animate/202112221.zip";
        // Holds the URL stored after the last successful unpack; while nothing is stored yet the
        // check below cannot match, so the download goes ahead.
        String last = MMKV.defaultMMKV().decodeString("fittingsDownloadUrl");
        //已下载过当前版本则跳过
        if (now.equals(last)) {
            return;
        }
        OkHttpClient client = HttpClientHolder.getInstance().getHttpClient();
        // Creates the fittings directory before the callback writes fittings.zip into it.
        File dir = new File(PathUtils.getInternalAppFilesPath() + "/fittings");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        Request request = new Request.Builder()
                .url(now)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    final File zipFile = new File(PathUtils.getInternalAppFilesPath() + "/fittings/"
                            + "fittings.zip");
                    fos = new FileOutputStream(zipFile);
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    if (zipFile.exists()) {
                        ZipExtractor.unzip(zipFile, PathUtils.getInternalAppFilesPath() + "/fittings");
                        // The URL is stored only after unzip returns without throwing, so a failed
                        // or partial download is tried again on the next call.
                        MMKV.defaultMMKV().encode("fittingsDownloadUrl", now);
                    }
                } catch (Exception e) {
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }
}
