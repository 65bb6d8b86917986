// Stand-in for the Spine runtime (com.esotericsoftware.spine.AnimationStateData, obfuscated as
// e.h.a.c): Spine draws through libGDX, whose Android backend cannot run under Robolectric.
package e.h.a;

/**
 * AnimationStateData: the skeleton data whose animations an AnimationState plays.
 */
public class c {
    public final o skeletonData;
    public float defaultMix;

    public c(o skeletonData) {
        // Null is accepted here; Spine throws IllegalArgumentException.
        this.skeletonData = skeletonData;
    }

    public o getSkeletonData() {
        return skeletonData;
    }
}
