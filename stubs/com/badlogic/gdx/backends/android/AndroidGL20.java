// Stand-in for libGDX's Android backend (com.badlogic.gdx.backends.android.AndroidGL20): the real
// backend needs a GL context and native libraries, which Robolectric does not have.
package com.badlogic.gdx.backends.android;

import e.b.a.s.GL20;

/**
 * Keeps the clear colour and the last clear mask; there is no GL context to draw into.
 */
public class AndroidGL20 implements GL20 {
    public final float[] clearColor = new float[4];
    public int lastClearMask;

    @Override
    public void F(float red, float green, float blue, float alpha) {
        clearColor[0] = red;
        clearColor[1] = green;
        clearColor[2] = blue;
        clearColor[3] = alpha;
    }

    @Override
    public void p(int mask) {
        lastClearMask = mask;
    }
}
