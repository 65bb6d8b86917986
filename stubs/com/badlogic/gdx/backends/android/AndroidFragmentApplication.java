// Stand-in for libGDX's Android backend (com.badlogic.gdx.backends.android.
// AndroidFragmentApplication): the real backend needs a GL context and native libraries, which
// Robolectric does not have. The game loop runs on the main looper instead of a GL thread.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import e.b.a.Application;
import e.b.a.d_2;
import e.b.a.h_2;

/**
 * A fragment that hosts a game; its host implements Callbacks. y(listener, config) is
 * initializeForView: it makes the view and creates the game; the view's size is passed on as
 * resize, and each requested frame runs the posted runnables and then render on the main thread.
 */
public class AndroidFragmentApplication extends Fragment implements Application {

    /**
     * Callbacks: what the hosting activity or fragment implements.
     */
    public interface Callbacks {
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<Runnable> runnables = new ArrayList<>();
    public AndroidGraphics graphics;
    public AndroidFiles files;
    public AndroidGL20 gl = new AndroidGL20();
    public d_2 listener;
    public Callbacks callbacks;
    public boolean created;
    public boolean paused;
    public boolean framePosted;

    public final Runnable frame = new Runnable() {
        @Override
        public void run() {
            framePosted = false;
            renderFrame();
        }
    };

    @Override
    public void onAttach(Context context) {
        if (context instanceof Callbacks) {
            callbacks = (Callbacks) context;
        } else if (getParentFragment() instanceof Callbacks) {
            callbacks = (Callbacks) getParentFragment();
        }
        super.onAttach(context);
        files = new AndroidFiles(context.getFilesDir());
        setGdxStatics();
    }

    /**
     * The game's create runs here at once on the calling thread, and config is ignored; libGDX's
     * backend creates the game on its GL thread once the surface exists.
     */
    public View y(d_2 listener, e.b.a.q.a.b config) {
        this.listener = listener;
        graphics = new AndroidGraphics(this, requireContext());
        if (files == null) {
            files = new AndroidFiles(requireContext().getFilesDir());
        }
        setGdxStatics();
        listener.create();
        created = true;
        synchronized (runnables) {
            if (!runnables.isEmpty()) {
                requestRendering();
            }
        }
        return graphics.getView();
    }

    public void setGdxStatics() {
        h_2.a = this;
        h_2.b = graphics;
        h_2.e = files;
        h_2.f = gl;
    }

    void onSurfaceChanged(int width, int height) {
        if (created) {
            listener.a(width, height);
            requestRendering();
        }
    }

    @Override
    public void g(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
        requestRendering();
    }

    /**
     * Frames come only when requested, one posted at a time; libGDX renders continuously unless
     * told otherwise.
     */
    public void requestRendering() {
        synchronized (runnables) {
            if (framePosted || !created) {
                return;
            }
            framePosted = true;
        }
        handler.post(frame);
    }

    public void renderFrame() {
        if (!created || paused) {
            return;
        }
        setGdxStatics();
        List<Runnable> pending;
        synchronized (runnables) {
            pending = new ArrayList<>(runnables);
            runnables.clear();
        }
        for (Runnable runnable : pending) {
            runnable.run();
        }
        graphics.updateTime();
        listener.render();
    }

    @Override
    public void onResume() {
        super.onResume();
        setGdxStatics();
        if (created && paused) {
            paused = false;
            listener.resume();
            requestRendering();
        }
    }

    /**
     * pause and resume reach the game on the main thread here, where libGDX calls them on its GL
     * thread.
     */
    @Override
    public void onPause() {
        if (created && !paused) {
            paused = true;
            listener.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (created) {
            created = false;
            handler.removeCallbacks(frame);
            listener.dispose();
        }
        super.onDestroy();
    }
}
