// Stand-in for libGDX (com.badlogic.gdx.scenes.scene2d.Stage, obfuscated as e.b.a.u.a.g_2): the
// real Android backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a.u.a;

import e.b.a.s.r.a;

/**
 * Stage: keeps its actors in order. W() is getViewport, S() is getActors, H(float) is act (every
 * actor acts), O() is draw (every actor draws through the batch).
 */
public class g_2 {
    public final e.b.a.v.v0.a viewport;
    public final a batch;
    public final e.b.a.v.a<b> actors = new e.b.a.v.a<>();

    public g_2(e.b.a.v.v0.a viewport, a batch) {
        this.viewport = viewport;
        this.batch = batch;
    }

    public e.b.a.v.v0.a W() {
        return viewport;
    }

    public e.b.a.v.a<b> S() {
        return actors;
    }

    public void H(float delta) {
        // Removing an actor during act makes this loop skip the next one; libGDX's Stage acts on a
        // snapshot of the children.
        for (b actor : actors) {
            actor.i(delta);
        }
    }

    public void O() {
        viewport.getCamera().update();
        batch.g().y(viewport.getCamera().f);
        batch.begin();
        for (b actor : actors) {
            actor.o(batch, 1f);
        }
        batch.end();
    }

    public void dispose() {
        actors.clear();
    }
}
