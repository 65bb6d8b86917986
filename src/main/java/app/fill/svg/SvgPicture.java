/*
 * Holds the result of SvgCache.parseSvg: two lists of path items, the palette of colors, and the
 * bounding rectangle of all paths. Setters store the references they are given, with no copying.
 */
package app.fill.svg;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import java.util.List;

public class SvgPicture {
    public  List<PathItem> fillPaths;
    public  List<PathItem> strokePaths;
    public  List<Integer> colors;
    public  RectF bounds;

    public List<Integer> getColors() {
        return colors;
    }

    public List<PathItem> getStrokePaths() {
        return strokePaths;
    }


    public RectF getBounds() {
        return bounds;
    }

    public List<PathItem> getFillPaths() {
        return fillPaths;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setStrokePaths(List<PathItem> strokePaths) {
        this.strokePaths = strokePaths;
    }

    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    public void setFillPaths(List<PathItem> fillPaths) {
        this.fillPaths = fillPaths;
    }


    /**
     * Pairs a parsed Path with a Region that SvgCache fills with the path's integer bounding
     * rectangle.
     */
    public static class PathItem{
        public Path path;
        public Region region;
    }
}
