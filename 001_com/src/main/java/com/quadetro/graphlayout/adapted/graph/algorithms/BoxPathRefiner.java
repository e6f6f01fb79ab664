/*
 * Reshapes the first and last regions of an edge's path of regions. When a region is narrower than
 * 30 and both the edge endpoint and the next region lie on the same side of it, refineStart
 * inserts a satellite region from the other side plus a copy of the first region, so the path
 * makes a detour. Otherwise it pins the first region's interval to the endpoint's y. refineEnd
 * runs the same logic on the reversed path, and contact types 1 and 3 skip refinement at that end.
 */
package com.quadetro.graphlayout.adapted.graph.algorithms;

import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.graph.primitives.PQNode;
import com.quadetro.graphlayout.adapted.math.Interval;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collections;
import java.util.LinkedList;

public class BoxPathRefiner {
    public static void refine(LinkedList<PQNode> path, Edge e, Point ctypes, Point src, Point tgt) {
        // refineStart reads path.get(1), so paths of fewer than two regions are left unchanged.
        if (path.size() < 2) {
            return;
        }

        if (ctypes.x != 1 && ctypes.x != 3) {
            // Only a self-loop passes loop=true. With a detour this leaves the first interval
            // free, and otherwise it pins both of the first two intervals.
            refineStart(path, e.source(), src.y, e.source() == e.target());
        }

        if (ctypes.y != 1 && ctypes.y != 3) {
            refineEnd(path, e.target(), tgt.y, false);
        }
    }

    private static void refineEnd(LinkedList<PQNode> path, Node target, int tgtY, boolean loop) {
        // Reversing puts the target's region at index 0 so the start logic applies unchanged; the
        // second reverse restores source-to-target order.
        Collections.reverse(path);
        refineStart(path, target, tgtY, loop);
        Collections.reverse(path);
    }

    private static void refineStart(LinkedList<PQNode> path, Node source, int srcY, boolean loop) {
        PQNode box0 = path.get(0);
        Node nbox0 = box0.getReference();
        Rectangle x0 = nbox0.geometry().getBoundingBox();

        // Regions at least 30 wide keep their intervals as they are.
        if (x0.width >= 30) {
            return;
        }

        Rectangle y = source.geometry().getBoundingBox();
        Rectangle x1 = path.get(1).getReference().geometry().getBoundingBox();

        int checkSourceR = x0.x - y.x; // < 0 -> source lies right of the first box
        int checkPathR = x0.x - x1.x; //checkPathR: diff of x of first box and x of second box

        // Example: x0.x=100, y.x=120, x1.x=130 gives (-20)*(-30)=600>0, so both lie to the right
        // and a left satellite is sought. If either difference is 0, the product is 0 and the
        // straight-line branch runs.
        if (checkSourceR * checkPathR > 0) { // source and second box lie on the same side of the first box
            if (checkSourceR < 0) { // take the leftside
                // A null result means there is no satellite to the left, and the path is left
                // untouched.
                Node newBox = searchleft(path.get(0).getReference());
                if (newBox != null) {
                    PQNode neu = new PQNode(newBox);

                    Rectangle leftRegionBox = newBox.geometry().getBoundingBox();
                    neu.setInterval(new Interval(leftRegionBox.y, leftRegionBox.y + leftRegionBox.height));

                    PQNode secondN = new PQNode(path.get(0).getReference());
                    // The re-entered copy of the first region takes the second region's interval,
                    // giving the order box0, side box, box0 again, old second box.
                    secondN.setInterval(path.get(1).getInterval());

                    path.add(1, neu);
                    path.add(2, secondN);

                    if (!loop) {
                        // fix the first box to the y of the endpoint
                        path.get(0).setInterval(new Interval(srcY));
                    }
                }
            } else {
                Node newBoxR = searchright(path.get(0).getReference());
                if (newBoxR != null) {
                    PQNode neu = new PQNode(newBoxR);

                    Rectangle rightRegionBox = newBoxR.geometry().getBoundingBox();
                    neu.setInterval(new Interval(rightRegionBox.y, rightRegionBox.y + rightRegionBox.height));

                    PQNode secondN = new PQNode(path.get(0).getReference());
                    secondN.setInterval(path.get(1).getInterval());

                    path.add(1, neu);
                    path.add(2, secondN);

                    if (!loop) {
                        // fix the first box to the y of the endpoint
                        path.get(0).setInterval(new Interval(srcY));
                    }
                }
            }
        } else { // get a neat line
            PQNode n0 = path.get(0);
            PQNode n1 = path.get(1);

            if (!loop) {
                n0.setInterval(new Interval(srcY));
            } else {
            	//make it a clean line by fixing both intervals to the same y
                n0.setInterval(new Interval(srcY));
                n1.setInterval(new Interval(srcY));
            }
        }
    }

    private static Node searchleft(Node a) {
        for (int i = 0; i < a.satelliteCount(); i++) {
            Node aux = a.getSatellite(i);

            // The first satellite in index order that lies left of a wins; searchright mirrors
            // this with a larger x.
            if (a.geometry().getBoundingBox().x > aux.geometry().getBoundingBox().x) {
                return aux;
            }
        }
        return null;
    }

    private static Node searchright(Node a) {
        for (int i = 0; i < a.satelliteCount(); i++) {
            Node aux = a.getSatellite(i);

            if (a.geometry().getBoundingBox().x < aux.geometry().getBoundingBox().x) {
                return aux;
            }
        }
        return null;
    }
}
