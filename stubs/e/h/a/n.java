// Stand-in for the Spine runtime (com.esotericsoftware.spine.Skeleton, obfuscated as e.h.a.n): Spine
// draws through libGDX, whose Android backend cannot run under Robolectric.
package e.h.a;

/**
 * Skeleton: f(x, y) is setPosition, e() is getColor, o() is updateWorldTransform.
 */
public class n {
    public final o data;
    public final e.b.a.s.b color = new e.b.a.s.b(1, 1, 1, 1);
    public float x;
    public float y;

    public n(o data) {
        this.data = data;
    }

    public void f(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public e.b.a.s.b e() {
        return color;
    }

    /**
     * Computes no bone transforms here, unlike Spine's updateWorldTransform.
     */
    public void o() {
    }
}
