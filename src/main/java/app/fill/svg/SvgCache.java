/*
 * Downloads a painting's JSON and SVG into the app's internal files folder under paintings/svg,
 * reads the cached JSON back, writes lists of path points as JSON, and turns a cached SVG into an
 * SvgPicture. cacheJson and cacheSvg queue OkHttp calls and report through cacheListener and
 * svgListener. parseSvg runs on TaskRunner and reports through parseListener. It reads the file
 * that cacheSvg wrote, so the download must finish first. Each listener is one field on the shared
 * instance, so the last setter wins for every caller, and the OkHttp callbacks run on OkHttp's own
 * threads, not the caller's.
 */
package app.fill.svg;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.core.graphics.PathParser;

import com.google.gson.Gson;
import com.draretix.prettygirls.dress.entity.Painting;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import app.tool.TaskRunner;
import app.tool.HttpClientHolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SvgCache {

    /**
     * Set lazily by getInstance. Because it is public, it can also be read or replaced directly.
     */
    public static volatile SvgCache instance;
    /**
     * One slot per kind of event. Each cache or parse call reads the slot when it reports, not
     * when it was started.
     */
    public SvgListener svgListener;
    public CacheListener cacheListener;
    public  ParseListener parseListener;
    /**
     * Every call takes the class lock. The inner block locks the same monitor again, which is
     * reentrant, and re-checks for null before creating the single instance.
     */
    public static SvgCache getInstance() {
        synchronized (SvgCache.class) {
            if (instance == null) {
                synchronized (SvgCache.class) {
                    if (instance == null) {
                        instance = new SvgCache();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Stores the file at the URL painting.getJson() as <files>/paintings/svg/<id>.json. An empty
     * URL returns without calling any listener. A file already present reports success at once,
     * with no network call.
     */
    public void cacheJson(Painting painting){
        if (StringUtils.isEmpty(painting.getJson())) return;
        OkHttpClient client = HttpClientHolder.getInstance().getHttpClient();
        File theFile = new File(PathUtils.getInternalAppFilesPath()
                + "/paintings/svg/"
                +painting.getId()+".json");
        if (theFile.exists()){
            if (cacheListener!=null) cacheListener.success();
            return;
        }
        File dir = new File(PathUtils.getInternalAppFilesPath() + "/paintings/svg");
        // FileOutputStream does not create missing parent folders, so the folder is made before
        // any download can write into it.
        if (!dir.exists()) dir.mkdirs();
        Request request = new Request.Builder()
                .url(painting.getJson())
                .build();
        // enqueue returns at once. The result arrives later through cacheListener on an OkHttp
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (cacheListener!=null) cacheListener.failure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status is closed without reading the body and reported as failure. No
                // file is created in that case.
                if (!response.isSuccessful()) {
                    response.close();
                    if (cacheListener!=null) cacheListener.failure();
                    return;
                }
                InputStream inputStream = null;
                byte[] buf = new byte[2048];
                int length;
                FileOutputStream fos = null;
                try {
                    // Copies the body in 2048-byte chunks until read returns -1.
                    inputStream = response.body().byteStream();
                    fos = new FileOutputStream(theFile);
                    while((length = inputStream.read(buf)) != -1) {
                        fos.write(buf, 0, length);
                    }
                    fos.flush();
                    if (theFile.exists()) {
                        if (cacheListener!=null) cacheListener.success();
                    }else{
                        if (cacheListener!=null) cacheListener.failure();
                    }
                } catch (Exception e) {
                    // Deletes the partial file. Otherwise the exists() check above would treat it
                    // as a finished cache on the next call.
                    theFile.delete();
                    if (cacheListener!=null) cacheListener.failure();

                } finally {
                    // Each stream is closed in its own try block, so a failed close cannot skip
                    // the other close. Close errors are ignored.
                    try {
                        if (inputStream != null) inputStream.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }
    /**
     * Same download flow as cacheJson, but for painting.getSvg(). The file is named by
     * painting.getCacheFileName() rather than the id, and events go to svgListener. parseSvg
     * builds the same name to find the file.
     */
    public void cacheSvg(Painting painting){
        if (StringUtils.isEmpty(painting.getSvg())) return;
        OkHttpClient client = HttpClientHolder.getInstance().getHttpClient();
        File theFile = new File(PathUtils.getInternalAppFilesPath()
                + "/paintings/svg/"
                + painting.getCacheFileName()+".svg");
        if (theFile.exists()){
            if (svgListener!=null) svgListener.success();
            return;
        }
        File dir = new File(PathUtils.getInternalAppFilesPath() + "/paintings/svg");
        if (!dir.exists()) dir.mkdirs();
        Request request = new Request.Builder()
                .url(painting.getSvg())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (svgListener!=null) svgListener.failure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    if (svgListener!=null) svgListener.failure();
                    return;
                }
                InputStream inputStream = null;
                byte[] buf = new byte[2048];
                int length;
                FileOutputStream fos = null;
                try {
                    inputStream = response.body().byteStream();
                    fos = new FileOutputStream(theFile);
                    while((length = inputStream.read(buf)) != -1) {
                        fos.write(buf, 0, length);
                    }
                    fos.flush();
                    if (theFile.exists()) {
                        if (svgListener!=null) svgListener.success();
                    }else{
                        if (svgListener!=null) svgListener.failure();
                    }
                } catch (Exception e) {
                    theFile.delete();
                    if (svgListener!=null) svgListener.failure();

                } finally {
                    try {
                        if (inputStream != null) inputStream.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Returns null when <id>.json is missing. Otherwise it reads 1024-byte chunks, decodes each
     * chunk with the platform default charset, and re-encodes the whole text. A read error is
     * swallowed, and the bytes gathered so far are returned, possibly an empty array.
     */
    public byte[] readJsonBytes(long id){
        File theFile = new File(PathUtils.getInternalAppFilesPath()
                + "/paintings/svg/"
                +id+".json");
        if (!theFile.exists()) return null;
        FileInputStream fileInputStream;
        StringBuilder builder = new StringBuilder();
        try {
           fileInputStream = new FileInputStream(theFile);
            int len = 1024;
            byte buf[] = new byte[len];
            int length = fileInputStream.read(buf);
            while (length>0) {
                builder.append(new String(buf, 0, length));
                length = fileInputStream.read(buf);
            }

            fileInputStream.close();

        } catch (Exception e) {
        }
        return builder.toString().getBytes();
    }

    /**
     * Same read as readJsonBytes, but returns the text itself. It gives null only when the file is
     * missing and the text read so far if reading fails.
     */
    public String readJsonText(long id){
        File theFile = new File(PathUtils.getInternalAppFilesPath()
                + "/paintings/svg/"
                +id+".json");
        if (!theFile.exists()) return null;
        FileInputStream fileInputStream;
        StringBuilder builder = new StringBuilder();
        try {
            fileInputStream = new FileInputStream(theFile);
            int len = 1024;
            byte buf[] = new byte[len];
            int length = fileInputStream.read(buf);
            while (length>0) {
                builder.append(new String(buf, 0, length));
                length = fileInputStream.read(buf);
            }

            fileInputStream.close();

        } catch (Exception e) {
        }
        return builder.toString();
    }

    /**
     * In the background, writes a JSON array holding each FigurePath's getPoints() to <id>.json.
     * This overwrites the file cacheJson uses, so readJsonText and readJsonBytes return this data
     * afterwards. For example, two paths give a top-level array of two elements.
     */
    public void saveJson(long id, List<FigurePath> points){
        TaskRunner.execute(new TaskRunner.DelayedTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                File theFile = new File(PathUtils.getInternalAppFilesPath()
                        + "/paintings/svg/"
                        +id+".json");
                Gson gson = new Gson();
                File dir = new File(PathUtils.getInternalAppFilesPath() + "/paintings/svg");
                if (!dir.exists()) dir.mkdirs();

                List<Object> ll = new ArrayList<>();
                for (FigurePath p : points) {
                    ll.add(p.getPoints());
                }
                FileOutputStream fos;
                try {
                    fos = new FileOutputStream(theFile);
                    // Encoded with the platform default charset. A write error is only printed,
                    // and the empty onFail and onSuccess mean no caller is told.
                    fos.write(gson.toJson(ll).getBytes());
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onFail(Throwable th) {

            }

            @Override
            public void onSuccess(Object pResult) {

            }
        });

    }

    /**
     * Matches rgb(r, g, b) with optional spaces around each number. It accepts whole decimal
     * numbers only, with no percentages or alpha.
     */
    private static final Pattern RGB_COLOR = Pattern.compile("rgb\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\)");

    /**
     * Color.parseColor, also taking the short #rgb form and rgb(r,g,b), which SVG styles use too.
     */
    private static int parseColor(String value){
        // Expands the three-digit short form by doubling each digit. For example, "#f0a" becomes
        // "#ff00aa".
        if (value.matches("#[0-9a-fA-F]{3}")){
            value = "#"+value.charAt(1)+value.charAt(1)+value.charAt(2)+value.charAt(2)+value.charAt(3)+value.charAt(3);
        }
        Matcher rgb = RGB_COLOR.matcher(value);
        // For example, "rgb(255, 0, 0)" gives Color.rgb(255,0,0).
        if (rgb.matches()){
            return Color.rgb(Integer.parseInt(rgb.group(1)),Integer.parseInt(rgb.group(2)),Integer.parseInt(rgb.group(3)));
        }
        // Any other text goes to Color.parseColor, which throws IllegalArgumentException for names
        // it does not know. parseSvg does not catch this, so it leaves doInBackground.
        return Color.parseColor(value);
    }

    /**
     * Loads the cached SVG and parses it with a DOM parser. Each path element becomes a PathItem
     * holding its Path and a rectangular Region. The method also gathers a color palette and the
     * union bounds of all paths, then passes the SvgPicture to parseListener.onParsed.
     */
    public void parseSvg(Painting painting){
        TaskRunner.execute(new TaskRunner.DelayedTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                File theFile = new File(PathUtils.getInternalAppFilesPath()
                        + "/paintings/svg/"
                        + painting.getCacheFileName()+".svg");
                // A missing file returns false without calling parseListener.
                if (!theFile.exists()) return false;
                StringBuilder builder = new StringBuilder();
                // Opened outside the try block, so an open error leaves doInBackground directly.
                // The finally block closes the stream on both the success and the failure path.
                FileInputStream fileInputStream = new FileInputStream(theFile);
                try {
                    int len = 1024;
                    byte buf[] = new byte[len];
                    int length = fileInputStream.read(buf);
                    while (length>0) {
                        builder.append(new String(buf, 0, length));
                        length = fileInputStream.read(buf);
                    }

                } catch (Exception e) {
                    if (parseListener!=null){
                        parseListener.failure();
                    }
                    return false;
                } finally {
                    fileInputStream.close();
                }
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                Document doc;
                Element root;
                try {
                    // Re-encodes the text as UTF-8 bytes for the XML parser.
                    ByteArrayInputStream input =  new ByteArrayInputStream(builder.toString().getBytes(StandardCharsets.UTF_8));
                    DocumentBuilder db = dbf.newDocumentBuilder();
                    doc = db.parse(input);
                    if (doc==null){
                        if (parseListener!=null){
                            parseListener.failure();
                        }
                        return false;
                    }
                    root = doc.getDocumentElement();

                } catch (SAXException | IOException | ParserConfigurationException e) {
                    e.printStackTrace();
                    if (parseListener!=null){
                        parseListener.failure();
                    }
                    return false;
                }
                List<SvgPicture.PathItem> paths = new ArrayList<>();
                List<SvgPicture.PathItem> fillPaths = new ArrayList<>();
                List<Integer> colors = new ArrayList<>();
                // The palette always starts with white at index 0. Colors found in the paths
                // follow in the order they first appear.
                colors.add(Color.rgb(255,255,255));
                // Finds path elements at any depth. Other shapes and any transforms are not read.
                NodeList pathNodes = root.getElementsByTagName("path");
                // -1 means not set yet. The first path's bounds set all four values, and later
                // paths widen them with min and max.
                float maxx = -1;
                float minx = -1;
                float maxy = -1;
                float miny = -1;
                RectF pathRect = new RectF();
                for (int i = 0; i < pathNodes.getLength(); i++) {
                    Element node = (Element) pathNodes.item(i);
                    String d = node.getAttribute("d");
                    String style = node.getAttribute("style");
                    boolean hasStroke = false;
                    boolean hasFill = false;
                    int color = -1;

                    // Reads only the inline style attribute. For example, "fill: #f00;
                    // stroke:none" splits on ';' and then on ':' with the spaces trimmed. Any
                    // entry that does not split into exactly two parts is skipped.
                    if (!StringUtils.isEmpty(style)){
                        String styles[] = style.split(";");
                        for (String s:styles){
                            String v[] = s.trim().split("\\s*:\\s*");
                            if (v.length==2){
                                if (v[0].equals("fill"))
                                {
                                    // A fill of "none" leaves hasFill false and color at -1.
                                    if (!v[1].equals("none")){
                                        color = parseColor(v[1]);
                                        hasFill = true;
                                    }
                                }
                            }
                            if (v.length==2){
                                if (v[0].equals("stroke"))
                                {
                                    // Only hasStroke is kept from a stroke entry. parseColor still
                                    // runs, so a stroke value it cannot parse throws.
                                    if (!v[1].equals("none")){
                                        int stroke = parseColor(v[1]);
                                        hasStroke = true;
                                    }
                                }
                            }

                        }
                    }
                    Path path  = null;
                    try {
                        // PathParser throws on path data it cannot parse. The error is caught so
                        // that the null check below reports it.
                        path = PathParser.createPathFromPathData(d);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                   // A single bad path fails the whole picture. Paths already processed are
                   // discarded.
                   if (path==null) {
                       if (parseListener!=null){
                           parseListener.failure();
                       }
                       return false;
                   }
                   // exact=true measures the curve points themselves, not just the control points.
                   path.computeBounds(pathRect,true);
                   if (minx==-1){
                       minx = pathRect.left;
                   }else{
                       minx = Math.min(minx,pathRect.left);
                   }
                    if (maxx==-1){
                        maxx = pathRect.right;
                    }else{
                        maxx = Math.max(maxx,pathRect.right);
                    }


                    if (miny==-1){
                        miny = pathRect.top;
                    }else{
                        miny = Math.min(miny,pathRect.top);
                    }
                    if (maxy==-1){
                        maxy = pathRect.bottom;
                    }else{
                        maxy = Math.max(maxy,pathRect.bottom);
                    }
                    // The region holds the path's bounding rectangle, not its shape, cut down to
                    // whole numbers. For example, left 10.7 becomes 10.
                    SvgPicture.PathItem mPath = new SvgPicture.PathItem();
                    mPath.path = path;
                    RectF rectF = new RectF();
                    path.computeBounds(rectF,true);
                    Region reg = new Region();
                    Region clipRegion = new Region(
                       (int) (rectF.left),
                            (int) (rectF.top),
                          (int) (
                                 rectF.right),
                            (int) (rectF.bottom));
                    reg.set(clipRegion);
                    mPath.region = reg;
                    // Each fill color is added only once. A path with neither fill nor stroke adds
                    // black once. For example, fills red, red, blue give [white, red, blue].
                    if (hasFill){
                        if (colors.indexOf(color)<0) colors.add(color);
                    }else if (!hasStroke){
                        int lineColor = Color.rgb(0,0,0);
                        int n = Color.rgb(0,0,0);
                        if (colors.indexOf(lineColor)<0) colors.add(lineColor);
                    }
                    // Paths with a stroke go into the list passed to setFillPaths. All others go
                    // into the list passed to setStrokePaths.
                    if (hasStroke){
                        fillPaths.add(mPath);
                    }else{
                        paths.add(mPath);
                    }
                }
                SvgPicture svgPicture = new SvgPicture();
                svgPicture.setStrokePaths(paths);
                svgPicture.setFillPaths(fillPaths);
                // With no path elements, the bounds stay at (-1, -1, -1, -1).
                svgPicture.setBounds(new RectF(minx, miny, maxx,maxy));
                svgPicture.setColors(colors);
                // Called on the background thread that TaskRunner uses, before doInBackground
                // returns true.
                if (parseListener!=null){
                    parseListener.onParsed(svgPicture);
                }
                return true;
            }

            // Reports failure when TaskRunner calls onFail with the Throwable from doInBackground.
            @Override
            public void onFail(Throwable th) {
                if (parseListener!=null){
                    parseListener.failure();
                }
            }

            @Override
            public void onSuccess(Object pResult) {

            }
        });


    }

    /**
     * Result of cacheJson. success is also called when the JSON file was already cached.
     */
    public interface CacheListener{
        void failure();
        void success();
    }
    /**
     * Result of cacheSvg. success is also called when the SVG file was already cached.
     */
    public interface SvgListener{
        void failure();
        void success();
    }
    /**
     * Result of parseSvg. failure is called for read, XML or path-data errors, and also from
     * onFail.
     */
    public interface ParseListener{
        void failure();
        void onParsed(SvgPicture svgPicture);
    }
    /**
     * Replaces the single shared slot. Downloads already queued report to the new listener.
     */
    public void setSvgListener(SvgListener svgListener) {
        this.svgListener = svgListener;
    }
    /**
     * Replaces the shared slot that cacheJson reads when it reports.
     */
    public void setCacheListener(CacheListener cacheListener){
        this.cacheListener = cacheListener;
    }
    /**
     * Replaces the shared slot that parseSvg reads, including for a parse already running.
     */
    public void setParseListener(ParseListener parseListener){
        this.parseListener = parseListener;
    }
}
