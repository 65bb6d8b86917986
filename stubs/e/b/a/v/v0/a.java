// Stand-in for libGDX (com.badlogic.gdx.utils.viewport.ScreenViewport, obfuscated as
// e.b.a.v.v0.a): the real Android backend needs a GL context and native libraries, which
// Robolectric does not have.
package e.b.a.v.v0;

import e.b.a.s.i_2;

/**
 * ScreenViewport: one world unit per pixel, so the world is as large as the screen.
 */
public class a {
    public final i_2 camera;
    public int screenWidth;
    public int screenHeight;

    public a(i_2 camera) {
        this.camera = camera;
    }

    public i_2 getCamera() {
        return camera;
    }

    /**
     * Sets no GL viewport and has no units per pixel; libGDX's ScreenViewport also calls
     * glViewport through apply.
     */
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        camera.viewportWidth = screenWidth;
        camera.viewportHeight = screenHeight;
        if (centerCamera) {
            camera.positionX = screenWidth / 2f;
            camera.positionY = screenHeight / 2f;
        }
        camera.update();
    }
}
