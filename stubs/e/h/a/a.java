// Stand-in for the Spine runtime (com.esotericsoftware.spine.Animation, obfuscated as e.h.a.a):
// Spine draws through libGDX, whose Android backend cannot run under Robolectric.
package e.h.a;

/**
 * Animation: b() is getName.
 */
public class a {
    public final String name;
    public final float duration;

    public a(String name, float duration) {
        this.name = name;
        this.duration = duration;
    }

    public String b() {
        return name;
    }

    public float getDuration() {
        return duration;
    }
}
