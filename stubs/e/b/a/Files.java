// Stand-in for libGDX (com.badlogic.gdx.Files; its obfuscated name is not used by the code):
// the real Android backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a;

import e.b.a.r.a;

/**
 * Files: g(String) is local(path), a handle relative to the app's internal files directory.
 */
public interface Files {
    a g(String path);
}
