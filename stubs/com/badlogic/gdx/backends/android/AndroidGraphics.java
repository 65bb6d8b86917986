// Stand-in for libGDX's Android backend (com.badlogic.gdx.backends.android.AndroidGraphics): the
// real backend needs a GL context and native libraries, which Robolectric does not have.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.view.View;

import e.b.a.Graphics;

/**
 * Graphics over a plain View: its size is the screen size the game sees, and each frame is run on
 * the main thread when rendering is requested.
 */
public class AndroidGraphics implements Graphics {
    public final AndroidFragmentApplication app;
    public final View view;
    public int width;
    public int height;
    public float deltaTime;
    public long lastFrameTime = -1;
    public long frameId;

    public AndroidGraphics(AndroidFragmentApplication app, Context context) {
        this.app = app;
        // A plain View with no GL surface; its size comes from layout, where libGDX's backend
        // takes it from the GL surface's changes.
        this.view = new View(context) {
            @Override
            protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                super.onSizeChanged(w, h, oldw, oldh);
                width = w;
                height = h;
                app.onSurfaceChanged(w, h);
            }
        };
    }

    public View getView() {
        return view;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public float d() {
        return deltaTime;
    }

    void updateTime() {
        long now = System.nanoTime();
        deltaTime = lastFrameTime < 0 ? 0 : (now - lastFrameTime) / 1000000000.0f;
        lastFrameTime = now;
        frameId++;
    }
}
