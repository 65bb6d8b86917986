// Stand-in for the Spine runtime (com.esotericsoftware.spine.AnimationState, obfuscated as e.h.a.b):
// Spine draws through libGDX, whose Android backend cannot run under Robolectric.
package e.h.a;

import java.util.ArrayList;
import java.util.List;

/**
 * AnimationState: k(track, name, loop) is setAnimation, update(float) advances every track's time,
 * b(Skeleton) is apply. Poses nothing.
 */
public class b {
    public static class TrackEntry {
        public final int trackIndex;
        public final a animation;
        public final boolean loop;
        public float trackTime;

        public TrackEntry(int trackIndex, a animation, boolean loop) {
            this.trackIndex = trackIndex;
            this.animation = animation;
            this.loop = loop;
        }
    }

    public final c data;
    public final List<TrackEntry> tracks = new ArrayList<>();

    /**
     * A null data is not rejected here; Spine's AnimationState throws IllegalArgumentException.
     */
    public b(c data) {
        this.data = data;
    }

    public TrackEntry k(int trackIndex, String animationName, boolean loop) {
        a animation = data.getSkeletonData().findAnimation(animationName);
        if (animation == null) {
            throw new IllegalArgumentException("Animation not found: " + animationName);
        }
        while (tracks.size() <= trackIndex) {
            tracks.add(null);
        }
        TrackEntry entry = new TrackEntry(trackIndex, animation, loop);
        tracks.set(trackIndex, entry);
        return entry;
    }

    /**
     * Adds delta as it is, with no time scale, mixing, queued entries or listener events as in
     * Spine's update.
     */
    public void update(float delta) {
        for (TrackEntry entry : tracks) {
            if (entry != null) {
                entry.trackTime += delta;
            }
        }
    }

    public boolean b(n skeleton) {
        for (TrackEntry entry : tracks) {
            if (entry != null) {
                return true;
            }
        }
        return false;
    }
}
