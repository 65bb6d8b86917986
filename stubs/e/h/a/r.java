// Stand-in for the Spine runtime (com.esotericsoftware.spine.SkeletonRenderer, obfuscated as
// e.h.a.r): Spine draws through libGDX, whose Android backend cannot run under Robolectric.
package e.h.a;

/**
 * SkeletonRenderer: e(boolean) is setPremultipliedAlpha, b(Batch, Skeleton) is draw, which puts
 * nothing on screen.
 */
public class r {
    public boolean premultipliedAlpha;

    public void e(boolean premultipliedAlpha) {
        this.premultipliedAlpha = premultipliedAlpha;
    }

    public void b(e.b.a.s.r.a batch, n skeleton) {
    }
}
