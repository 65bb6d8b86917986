// Stand-in for the Spine runtime (com.esotericsoftware.spine.SkeletonData, obfuscated as e.h.a.o):
// Spine draws through libGDX, whose Android backend cannot run under Robolectric.
package e.h.a;

/**
 * SkeletonData: what SkeletonJson read. i() is getAnimations.
 */
public class o {
    public String name;
    public float width;
    public float height;
    public final e.b.a.v.a<a> animations = new e.b.a.v.a<>();

    public e.b.a.v.a<a> i() {
        return animations;
    }

    /**
     * A null name gives null here; Spine's findAnimation throws IllegalArgumentException.
     */
    public a findAnimation(String animationName) {
        for (a animation : animations) {
            if (animation.b().equals(animationName)) {
                return animation;
            }
        }
        return null;
    }
}
