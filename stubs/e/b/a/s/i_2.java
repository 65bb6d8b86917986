// Stand-in for libGDX (com.badlogic.gdx.graphics.OrthographicCamera, obfuscated as e.b.a.s.i_2):
// the real Android backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a.s;

import e.b.a.h_2;
import e.b.a.t.Matrix4;

/**
 * OrthographicCamera: f is the combined projection-view matrix, c(boolean) is setToOrtho(yDown)
 * over the screen size.
 */
public class i_2 {
    public final Matrix4 f = new Matrix4();
    public float viewportWidth;
    public float viewportHeight;
    public float positionX;
    public float positionY;
    /**
     * near starts at 1 here; libGDX's OrthographicCamera constructor sets it to 0.
     */
    public float near = 1;
    public float far = 100;
    public boolean yDown;

    public void c(boolean yDown) {
        setToOrtho(yDown, h_2.b.getWidth(), h_2.b.getHeight());
    }

    public void setToOrtho(boolean yDown, float viewportWidth, float viewportHeight) {
        this.yDown = yDown;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        positionX = viewportWidth / 2;
        positionY = viewportHeight / 2;
        update();
    }

    public void update() {
        float halfWidth = viewportWidth / 2;
        float halfHeight = viewportHeight / 2;
        // A zero width or height leaves f unchanged here; libGDX's update has no such check.
        if (halfWidth == 0 || halfHeight == 0) {
            return;
        }
        if (yDown) {
            f.setToOrtho(positionX - halfWidth, positionX + halfWidth,
                    positionY + halfHeight, positionY - halfHeight, near, far);
        } else {
            f.setToOrtho(positionX - halfWidth, positionX + halfWidth,
                    positionY - halfHeight, positionY + halfHeight, near, far);
        }
    }
}
