package com.quadetro.graphlayout;

import java.awt.Rectangle;

/**
 * Lays out a small graph (start -> a, start -> b, a -> end, b -> end) with the layout types given
 * as arguments (LayoutParamsFactory numbers, default 14 = hierarchical) and prints the node boxes
 * and edge routes that come back. For the lane layouts (23, 25, 26, 27) the graph has two vertical
 * lanes, x 0-300 (start, a) and 300-600 (b, end), and one horizontal lane.
 */
public class LayoutExample {

    static final String[] NAMES = { "start", "a", "b", "end" };
    static final int[][] BOXES = { { 50, 50, 80, 40 }, { 50, 200, 80, 40 }, { 350, 50, 120, 60 }, { 350, 200, 80, 40 } };
    static final int[][] EDGES = { { 0, 1 }, { 0, 2 }, { 1, 3 }, { 2, 3 } };

    public static SmallGraphConverter layout(int layoutType) {
        ILayoutParams params = LayoutParamsFactory.createLayoutParams(layoutType);
        params.setLayoutAlgoNr(layoutType);
        SmallGraphConverter converter = new SmallGraphConverter(1, NAMES, BOXES, EDGES);
        if (layoutType == LayoutParamsFactory.LAYOUT_VKD || layoutType == LayoutParamsFactory.LAYOUT_EPK_COLUMNS
                || layoutType == LayoutParamsFactory.LAYOUT_EPK_ROWS || layoutType == LayoutParamsFactory.LAYOUT_IN_OUT) {
            converter.vLanes = new int[][] { { 0, 300 }, { 300, 600 } };
            converter.hLanes = new int[][] { { 0, 1000 } };
        }
        new LayoutDriver().layout(converter, params);
        return converter;
    }

    public static void main(String[] args) {
        String[] types = args.length > 0 ? args : new String[] { "14" };
        for (String type : types) {
            System.out.println("layout " + type + ":");
            SmallGraphConverter result = layout(Integer.parseInt(type));
            for (int i = 0; i < NAMES.length; i++) {
                Rectangle r = result.nodeBounds[i];
                System.out.println("  " + NAMES[i] + " at (" + r.x + "," + r.y + ") size " + r.width + "x" + r.height);
            }
            if (result.vLanes != null)
                System.out.println("  vertical lanes " + java.util.Arrays.deepToString(result.vLanes)
                        + ", horizontal lanes " + java.util.Arrays.deepToString(result.hLanes));
            for (int i = 0; i < EDGES.length; i++) {
                System.out.println("  " + NAMES[EDGES[i][0]] + " -> " + NAMES[EDGES[i][1]] + ": "
                        + result.edgeRoutes.get(i).toString().replace("java.awt.Point", ""));
            }
        }
    }
}
