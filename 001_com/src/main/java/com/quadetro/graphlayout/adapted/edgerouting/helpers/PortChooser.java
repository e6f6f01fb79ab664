package com.quadetro.graphlayout.adapted.edgerouting.helpers;

import com.quadetro.graphlayout.adapted.geometrictools.CoordinateCompare;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * <p>This class chooses the port sides of edges.
 * Sides are numbered 1 = north, 2 = east, 3 = south, 4 = west.</p>
 */

public class PortChooser {
    /**
     * Return two numbers, where the first one is the source port and the second one is the target port.
     * @param edge
     * @return the sides of the ports on the source and target nodes of the edge under study.
     *  Possible values are 1 (north), 2 (east), 3 (south) and 4 (west), stored as [source][target]
     */
    public static Point getPortSides(Edge edge, Parameters parameters) {
        // A source node lying on its container's boundary is forced to leave south in horizontal
        // layouts and west otherwise. The target side is kept.
        Point whichPorts = choosePortSides(edge, parameters);
        if (edge.source().geometry().isLiesOnBoundaryOfContainer()) {
            if (parameters.isHorizontalLayout()) {
                whichPorts.x = 3;
            } else {
                whichPorts.x = 4;
            }
        }
        return whichPorts;
    }

    /**
     * Precedence: the geometric flag, then primary edges, then a negative layout rule, then the
     * rule's band of 1000.
     */
    private static Point choosePortSides(Edge edge, Parameters parameters) {
        if(parameters.isChoosePortsGeometric()) {
            return geometryPortChooser(edge);
        }
        if (edge.method().isPrimary()) {
            if (parameters.isHorizontalLayout()) return new Point(2, 4);
            return new Point(3, 1);
        }
        int layoutRule = edge.method().getLayoutRule();
        if (layoutRule < 0) //general case
        {
            return geometryPortChooser(edge);
        }
        if (parameters.isHorizontalLayout()) {
			// Horizontal layouts shift the rule down one band and wrap it into 0..3999: 500
			// becomes 3500 and 1500 becomes 500. Rules still at 4000 or above fall through to
			// geometry.
			layoutRule -= 1000;
			if (layoutRule < 0) {
				layoutRule += 4000;
			}
        }
        if (layoutRule < 1000) {
            // The band's side pair applies when the source is primary; otherwise the pair is
            // swapped.
            if (edge.source().method().isPrimary()) {
                return new Point(1, 3);
            } else {
                return new Point(3, 1);
            }
        }
        if (layoutRule < 2000)
        {
            if (edge.source().method().isPrimary()) {
                return new Point(2, 4);
            } else {
                return new Point(4, 2);
            }
        }
        if (layoutRule < 3000)
        {
            if (edge.source().method().isPrimary()) {
                return new Point(3, 1);
            } else {
                return new Point(1, 3);
            }
        }
        if (layoutRule < 4000)
        {
            if (edge.source().method().isPrimary()) {
                return new Point(4, 2);
            } else {
                return new Point(2, 4);
            }
        }
        return geometryPortChooser(edge);
    }

    private static Point geometryPortChooser(Edge edge) {
        int xCoord = CoordinateCompare.relationX(edge.source(), edge.target());
        int yCoord = CoordinateCompare.relationY(edge.source(), edge.target());
        Point returnPoint;
        // relationY gives 1 or 3 for separated boxes and anything else counts as overlap;
        // relationX gives 4 or 2.
        if (yCoord == 1) // source is above target
        {
            returnPoint = handleYabove(edge, xCoord);
        } else if (yCoord == 3) // source is below target
        {
            returnPoint = handleYbelow(edge, xCoord);
        } else // they overlap on the Y axis
        {
            returnPoint = handleYoverlap(edge, xCoord);
        }
        return returnPoint;
    }

    private static Point handleYabove(Edge edge, int xCoord) {
        if (xCoord == 4)
        {
            return new Point(2, 4);
        } else if (xCoord == 2)
        {
            return new Point(4, 2);
        }
        return new Point(3, 1);
    }

    private static Point handleYbelow(Edge edge, int xCoord) {
        if (xCoord == 4)
        {
            return new Point(2, 4);
        } else if (xCoord == 2)
        {
            return new Point(4, 2);
        }
        return new Point(1, 3);
    }

    private static Point handleYoverlap(Edge edge, int xCoord) {
        if (xCoord == 4)
        {
            return new Point(2, 4);
        } else if (xCoord == 2)
        {
            return new Point(4, 2);
        } else // two nodes overlapping
        {
            // Side 0 lies outside 1..4 and means no side could be chosen.
            return new Point(0, 0);
        }
    }

    /**
    * @see getPortSides for reference on each values meaning..
    * @param side 1 (north), 2 (east), 3 (south) or 4 (west), the side we want to have the central port
    * @return Point where the port is centered
    */
   public static Point getCoordinatesOfCentralPort(Node node, int side) {
   	// Returns absolute coordinates, halving with integer division, e.g. width 45 gives +22. An
   	// unknown side returns the top-left corner.
   	Rectangle bb = node.geometry().getBoundingBox();
   	Point p = bb.getLocation();
   	switch (side) {
   	case 1:
   		p.setLocation(p.x + bb.width / 2, p.y);
   		break;
   	case 2:
   		p.setLocation(p.x + bb.width, p.y + bb.height / 2);
   		break;
   	case 3:
   		p.setLocation(p.x + bb.width / 2, p.y + bb.height);
   		break;
   	case 4:
   		p.setLocation(p.x, p.y + bb.height / 2);
   		break;
   	}
   	return p;
   }
}
