// Stand-in for libGDX (com.badlogic.gdx.math.Matrix4; its obfuscated name is not used by the code):
// the real Android backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a.t;

/**
 * A 4 by 4 column-major matrix. y(Matrix4) is set(Matrix4).
 */
public class Matrix4 {
    public final float[] val = new float[16];

    public Matrix4() {
        val[0] = 1;
        val[5] = 1;
        val[10] = 1;
        val[15] = 1;
    }

    public Matrix4 y(Matrix4 matrix) {
        System.arraycopy(matrix.val, 0, val, 0, 16);
        return this;
    }

    public Matrix4 setToOrtho(float left, float right, float bottom, float top, float near, float far) {
        java.util.Arrays.fill(val, 0);
        val[0] = 2 / (right - left);
        val[5] = 2 / (top - bottom);
        val[10] = -2 / (far - near);
        val[12] = -(right + left) / (right - left);
        val[13] = -(top + bottom) / (top - bottom);
        val[14] = -(far + near) / (far - near);
        val[15] = 1;
        return this;
    }
}
