package com.quadetro.graphlayout.adapted.graph.algorithms;

import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataGeometry;
import com.quadetro.graphlayout.adapted.graph.primitives.PQNode;
import com.quadetro.graphlayout.adapted.math.Interval;

import java.awt.Point;
import java.util.LinkedList;

public class BoxPathToBends {
    /**
     * @param P path of regions the edge traverses in correct order
     */
    public static LinkedList<Point> pathToBends(LinkedList<PQNode> P, Point w, Point s, Point pt, Parameters parameters) {
        LinkedList<Point> B = new LinkedList<>();
        B.add(w); // add the starting point of the edge to bendPoints list

        if (P.size() == 1) {
            // is trivial path [v,v']
            handleTrivialPath(B, P.getFirst(), w, s, pt, parameters);
        } else {
            handleComplexPath(B, P, s, pt, parameters);
        }

        //update last point
        B.add(s);

        return B;
    }

    private static void handleTrivialPath(LinkedList<Point> bends, PQNode innernode, Point startpoint, Point endpoint, Point contactSpecs, Parameters parameters) {
        NodeDataGeometry nodegeometry = innernode.getReference().geometry();

        if ((contactSpecs.x == 1 || contactSpecs.x == 3) && (contactSpecs.y == 1 || contactSpecs.y == 3)) {

            // Equal x means a straight vertical edge, so no bends are needed.
            if (startpoint.x == endpoint.x) return;
            // src & tgt are on top or on bottom

            int coord = 0;
            if (contactSpecs.x == contactSpecs.y) {
                // north/north or south/south -> try to make edge straight
                coord = (contactSpecs.x == 1) ?
                        (nodegeometry.getBottom() - parameters.getMinVerticalDistance() / 2) :
                        (nodegeometry.getY() + parameters.getMinVerticalDistance() / 2);

            } else if (parameters.getBendpointAlignmentStrategy() == 1 || nodegeometry.getHeight() < parameters.getMinHorizontalDistance()) {
                // just add a centered bend at free interval
                coord = innernode.getInterval().getMiddle();

            } else {
                // translate edge as much as possible
                coord = (contactSpecs.x == 3) ?
                        (innernode.getInterval().getMax() - parameters.getMinVerticalDistance() / 2) :
                        (innernode.getInterval().getMin() + parameters.getMinVerticalDistance() / 2);
            }

            bends.add(new Point(startpoint.x, coord));
            bends.add(new Point(endpoint.x, coord));

        } else if ((contactSpecs.x == 4 || contactSpecs.x == 2) && (contactSpecs.y == 4 || contactSpecs.y == 2)) {

            // Equal y means a straight horizontal edge, so no bends are needed.
            if (startpoint.y == endpoint.y) return;
            // source & target are on left/right side

            int coord = 0;
            if (contactSpecs.x == contactSpecs.y) {
                // try to let the edge become straight
                coord = (contactSpecs.x == 2) ?
                        (nodegeometry.getX() + parameters.getMinHorizontalDistance() / 2) :
                        (nodegeometry.getRight() - parameters.getMinHorizontalDistance() / 2);

            } else if (parameters.getBendpointAlignmentStrategy() == 1 || nodegeometry.getWidth() < parameters.getMinVerticalDistance()) {
                // put just a centered bend at free interval
                coord = nodegeometry.getMiddleX();

            } else {
                // translate edge as much as possible
                coord = (contactSpecs.x == 2) ?
                        (nodegeometry.getRight() - parameters.getMinHorizontalDistance() / 2) :
                        (nodegeometry.getX() + parameters.getMinHorizontalDistance() / 2);
            }

            bends.add(new Point(coord, startpoint.y));
            bends.add(new Point(coord, endpoint.y));

        } else {
            // One contact is on a side and the other on top or bottom, so a single bend forms an
            // L.
            bends.add(
                    (contactSpecs.x == 4 || contactSpecs.x == 2) ?
                            new Point(endpoint.x, startpoint.y) :
                            new Point(startpoint.x, endpoint.y) );
        }

    }

    private static void handleComplexPath(LinkedList<Point> bends, LinkedList<PQNode> ogPath, Point sDown, Point contactSpecs, Parameters parameters) {
        if (ogPath.size() == 0) return;

        //merge consecutive regions whose intervals intersect
        PQNode elem = null;
        // FR is the caller's list itself. findLast polls from it, so the passed path is empty
        // afterwards.
        LinkedList<PQNode> FR = ogPath;
        PQNode m = ogPath.getFirst();

        while (FR.size() > 0) {

            elem = m;
            // Each call consumes a run of consecutive regions whose intervals overlap. It returns
            // the last one with the intersected interval.
            m = findLast(FR);

            // When the run ends in the region it started from, only a new x is set and the
            // previous y is kept.
            if (elem.getReference() == m.getReference()){

                NodeDataGeometry geoElem = elem.getReference().geometry();

                //fix x value of newly added bendpoint
                int xKr = determineXDirection(bends.getLast().x, geoElem.getX());

                // An empty FR means this run is the last one, so the bend is aimed at the endpoint
                // instead of the next region.
                int coordXKrToSet = FR.size() > 0 ?
                        determineXDirection(FR.getFirst().getReference().geometry().getX(), geoElem.getX()) :
                        determineXDirection(sDown.x, geoElem.getX());

                int xKrCoord = determineCoord(xKr,coordXKrToSet,geoElem.getX(), geoElem.getWidth(),4,2,parameters);

                bends.add(new Point(xKrCoord,bends.getLast().y));

            } else {

                int lastXCoord = bends.getLast().x;

                //check if node m was reached
                if (FR.size() == 0) {
                    final int leftside = 4;
                    //last region: connect straight to a left/right contact point
                    //if its y-coordinate lies in the free interval of m
                    if (((contactSpecs.y == leftside && lastXCoord < sDown.x) //from left in free gallery, to leftside contact point
                            ||
                            (contactSpecs.y == 2 && lastXCoord > sDown.x)) // from right in free gallery, to rightside contact point
                            &&
                            m.getInterval().contains(sDown.y)) //if the y-coordinate of the final point can be reached
                     {

                        // Adding a point with the same y as the last bend would create a
                        // duplicate.
                        if (sDown.y != bends.getLast().y) {
                            bends.add(new Point(lastXCoord, sDown.y));
                        }
                        return;
                    }
                }

                //determine the y value for the next bend inside m
                int coordYKrLb = determineYDirection(bends.getLast().y, m.getInterval().getMiddle());
                int coordYKrLbToSet = FR.size() > 0 ?
                        determineYDirection(FR.getFirst().getInterval().getMax(), m.getInterval().getMax()) :
                        determineYDirection(sDown.y, m.getInterval().getMiddle());

                int coordYKrLbCoord = determineCoord(coordYKrLb,coordYKrLbToSet, m.getInterval().getMin(), m.getInterval().getWidth(), 1, 3, parameters);

                //do not add the same bend twice
                if (!bends.getLast().equals(new Point(lastXCoord, coordYKrLbCoord))) {
                    bends.add(new Point(lastXCoord, coordYKrLbCoord));
                }

                NodeDataGeometry geoM = m.getReference().geometry();

                //fix x value of newly added bendpoint
                int xKr = determineXDirection(bends.getLast().x, geoM.getX());
                int xKrToSet = FR.size() > 0 ?
                        determineXDirection(FR.getFirst().getReference().geometry().getX(), geoM.getX()) :
                        determineXDirection(sDown.x, geoM.getX());
                int xKrCoord = determineCoord(xKr,xKrToSet,geoM.getX(), geoM.getWidth(), 4, 2, parameters);

                //last region with a top/bottom contact point:
                //use the x of the endpoint
                if (FR.size() == 0 && (contactSpecs.y == 1 || contactSpecs.y == 3)) {
                    // A top or bottom contact is entered vertically, so the bend must share the
                    // endpoint's x.
                    xKrCoord = sDown.x; //middle, do not use free space on the left/right
                }

                //do not add a bend on the endpoint itself
                if (!sDown.equals(new Point(xKrCoord,coordYKrLbCoord))) {
                    bends.add(new Point(xKrCoord,coordYKrLbCoord));
                }
            }

        }

        //produce the last bendpoint, if necessary
        if ((contactSpecs.y == 4 || contactSpecs.y == 2) && bends.getLast().y != sDown.y) {
            //add a point at the last x and the y of the endpoint
            bends.add(new Point(bends.getLast().x,sDown.y));
        }

    }

    private static int determineXDirection(int lastX, int currentX) {
        final int leftside = 4;
        final int rightside = 2;

        // Equal values count as left or top.
        return (lastX <= currentX) ? leftside : rightside;
    }

    private static int determineYDirection(int lastY, int currentY) {
        final int topside = 1;
        final int bottomside = 3;

        return (lastY <= currentY) ? topside : bottomside;
    }

    /**
     * Picks a coordinate inside [coordMin, coordMin + coordWidth]. Example: coordMin 100, width 60
     * and distance 20 give middle 130. Towards the start that is min(130, 110) = 110, towards the
     * end max(130, 150) = 150.
     */
    private static int determineCoord(int currentDir, int targetDir, int coordMin, int coordWidth, int outerToEnd, int outerToStart, Parameters parameters) {
        int middleCoord = coordMin + coordWidth / 2;

        if (currentDir == targetDir) {
            //we want to draw a line if possible
            //this means, we need to fix the coordinate twice
            if (currentDir == outerToEnd)
                return Math.min(middleCoord, coordMin + getCorrectDistance( currentDir == 4, parameters) / 2);
            else if (currentDir == outerToStart)
                return Math.max(middleCoord, coordMin + coordWidth - getCorrectDistance( currentDir == 2,parameters) / 2);
        }

        //check if free space can be used for beautifying
        if (parameters.getBendpointAlignmentStrategy() == 1) {
            return middleCoord;

        } else if ((currentDir == 4 && targetDir == 2) || (currentDir == 1 && targetDir == 3)) {
            //make coordinate furthest towards the end of the range
            return Math.max(middleCoord, coordMin + coordWidth - getCorrectDistance( currentDir == 4,parameters) / 2);

        } else if ((currentDir == 2 && targetDir == 4) || (currentDir == 3 && targetDir == 1)) {
            //make coordinate furthest towards the start of the range
            return Math.min(middleCoord, coordMin + getCorrectDistance( currentDir == 2,parameters) / 2);

        } else {
            //fallback solution
            return middleCoord;

        }
    }

    private static int getCorrectDistance(boolean goNodeVertical, Parameters parameters) {
        // Moving along x uses the horizontal distance, and moving along y uses the vertical one.
        return goNodeVertical ? parameters.getMinHorizontalDistance() : parameters.getMinVerticalDistance();
    }

    private static PQNode findLast(LinkedList<PQNode> FR) {
        // FR must be non-empty. The caller checks its size before each call.
        PQNode last = FR.poll();
        Interval i = last.getInterval();

        while (FR.size() > 0) {
            PQNode curr = FR.peek();

            // Intersecting narrows the interval to the part that every region of the run shares.
            if (i.intersects(curr.getInterval())) {
                i = i.intersect(curr.getInterval());
                last = FR.poll();
            } else {
                break;
            }
        }

        // Returning a new node leaves the polled nodes' intervals unchanged.
        PQNode neu = new PQNode(last.getReference());
        neu.setInterval(i);
        return neu;
    }
}
