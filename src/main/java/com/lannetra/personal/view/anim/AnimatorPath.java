/*
 * Collects path points in call order: moveTo stores a plain point and thirdBesselCurveTo stores
 * the curve's end with its controls. PathEvaluator later reads consecutive pairs, taking the start
 * position from the earlier point and the curve shape from the later one.
 */
package com.lannetra.personal.view.anim;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A path to animate a view along: a start point and the curves that follow it. Its points are
 * the keyframes of an ObjectAnimator whose values PathEvaluator computes.
 */
public class AnimatorPath {

    private final List<PathPoint> points = new ArrayList<>();

    public void moveTo(float x, float y) {
        // A move has no controls, so they are zero; PathEvaluator ignores them for a move.
        points.add(new PathPoint(PathPoint.MOVE, x, y, 0, 0, 0, 0));
    }

    /**
     * A cubic Bezier curve from the last point through control points (c0X, c0Y) and (c1X, c1Y)
     * to (x, y).
     */
    public void thirdBesselCurveTo(float c0X, float c0Y, float c1X, float c1Y, float x, float y) {
        points.add(new PathPoint(PathPoint.CURVE, x, y, c0X, c0Y, c1X, c1Y));
    }

    public Collection<PathPoint> getPoints() {
        // The list itself, not a copy, so points added later appear in it.
        return points;
    }

    /**
     * One point of the path: where it ends and, for a curve, its two control points.
     */
    public static class PathPoint {
        /**
         * Operation codes; only CURVE changes how PathEvaluator interpolates.
         */
        public static final int MOVE = 0;
        public static final int CURVE = 1;

        public final int operation;
        public final float x;
        public final float y;
        public final float control0X;
        public final float control0Y;
        public final float control1X;
        public final float control1Y;

        public PathPoint(int operation, float x, float y, float control0X, float control0Y,
                         float control1X, float control1Y) {
            this.operation = operation;
            this.x = x;
            this.y = y;
            this.control0X = control0X;
            this.control0Y = control0Y;
            this.control1X = control1X;
            this.control1Y = control1Y;
        }
    }
}
