/*
 * Parameter contract for giving an edge presentation a new sequence of points, with a flag for
 * recalculating its path.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.parameter;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;

import java.awt.Point;

public interface IEdgePointsParameter
        extends ILocationParameter
{
    EdgePresentation getEdgePresentation();
    Point[]          getPoints();
    boolean          recalculatePath();
}
