// Stand-in for libGDX (com.badlogic.gdx.files.FileHandle, obfuscated as e.b.a.r.a): the real
// Android backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a.r;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * FileHandle over a java.io.File. c() is exists(), w(byte[], boolean) is writeBytes(bytes, append).
 */
public class a {
    public final File file;

    public a(File file) {
        this.file = file;
    }

    public File file() {
        return file;
    }

    public String path() {
        return file.getPath();
    }

    public boolean c() {
        return file.exists();
    }

    /**
     * Writes to any handle and throws a plain RuntimeException; libGDX's writeBytes refuses
     * classpath and internal handles and throws GdxRuntimeException.
     */
    public void w(byte[] bytes, boolean append) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream output = new FileOutputStream(file, append)) {
            output.write(bytes);
        } catch (IOException ex) {
            throw new RuntimeException("Error writing file: " + file, ex);
        }
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
