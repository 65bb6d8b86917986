// Stand-in for libGDX's Android backend (com.badlogic.gdx.backends.android.AndroidFiles): the real
// backend needs a GL context and native libraries, which Robolectric does not have.
package com.badlogic.gdx.backends.android;

import java.io.File;

import e.b.a.Files;
import e.b.a.r.a;

/**
 * Local files live in the app's internal files directory, as on Android.
 */
public class AndroidFiles implements Files {
    public final File localRoot;

    public AndroidFiles(File localRoot) {
        this.localRoot = localRoot;
    }

    @Override
    public a g(String path) {
        return new a(new File(localRoot, path));
    }
}
