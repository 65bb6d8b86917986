/*
 * Extends e.b.a.u.a.b with a public fitting reference and an int layer, which is exposed through a
 * getter and setter.
 */
package app.fitting;

import com.draretix.prettygirls.dress.entity.Fitting;

public class FittingActor extends e.b.a.u.a.b {

    public int layer;

    public Fitting fitting;

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

}
