package app.fitting;

import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Unpacks zip entries into a target folder and skips any entry whose path would land outside that
 * folder.
 */
public class ZipExtractor {

    /**
     * Returns at once for a null zip or an empty target; existing files are overwritten.
     */
    public static void unzip(File zipFile, String targetDir) throws ZipException, IOException {
        if (zipFile == null || StringUtils.isEmpty(targetDir)) {
            return;
        }
        File dir = new File(targetDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        ZipFile zip = new ZipFile(zipFile);
        Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                ZipEntry entry = entries.nextElement();
                // Directory entries are skipped; parent folders are made when each file is
                // written.
                if (entry.isDirectory()) {
                    continue;
                }
                String name = entry.getName();
                name = targetDir + File.separator + name;
                name = new String(name.getBytes(), "utf-8");
                File zipItem = new File(name);
                // Entry names containing ".." or absolute paths resolve outside the target and are
                // skipped.
                if (!isInside(dir, zipItem)) {
                    continue;
                }
                in = zip.getInputStream(entry);
                if (!zipItem.exists()) {
                    File pFile = zipItem.getParentFile();
                    if (!pFile.exists()) {
                        pFile.mkdirs();
                    }
                    zipItem.createNewFile();
                }
                out = new FileOutputStream(zipItem);
                int len;
                byte[] buf = new byte[200 * 1024];
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) try {
                        in.close();
                    } catch (Exception ex) { }
                    if (out != null) out.close();
                } catch (Exception ex) { }
            }
        }
    }

    /**
     * A separator is added to the base so that a sibling such as "dir2" is not taken as lying
     * inside "dir".
     */
    private static boolean isInside(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

}
