/*
 * Keeps one shared canvas in a static field that the create methods build lazily; getCanvas
 * returns null until one of them has run.
 */
package com.quadetro.graphlayout.classic.canvas;

public class CanvasManager {

	// TODO: CanvasManager -> singleton
    private static Canvas canvas = null;

    public static Canvas getCanvas() {
        return canvas;
    }

    public static synchronized Canvas createCanvas() {
        if (canvas == null) {
            canvas = new Canvas();
        }

        return canvas;
    }

    public static synchronized LaneCanvas createLaneCanvas() {
        // An existing plain Canvas is dropped and replaced.
        if (canvas == null || !(canvas instanceof LaneCanvas))
            canvas = new LaneCanvas();
        return (LaneCanvas) canvas;
    }
}
