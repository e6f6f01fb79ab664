/*
 * Carries an edge presentation and the points that define its course, together with whether the
 * path should be recalculated. The two-argument constructor delegates with recalculation on. The
 * static toArray helper turns a collection of these parameters into a typed array.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.util.Collection;

public class EdgePointsParameter
        extends PresentationParameter
        implements IEdgePointsParameter
{
    private final Point[] m_edgePoints;
    private final boolean m_recalculatePath;

    public EdgePointsParameter( EdgePresentation p_presentation,
                                Point[]          p_edgePoints )
    {
        // Path recalculation defaults to true.
        this(p_presentation,p_edgePoints, true);
    }

    public EdgePointsParameter( EdgePresentation p_presentation,
                                Point[]          p_edgePoints, 
                                boolean p_recalculatePath)
    {
        super( p_presentation );
        // A null array or one holding a single point fails the assertion, while two or more points
        // pass.
        ADebug.Assert( p_edgePoints != null && 1 < p_edgePoints.length,
                       "Parameter \"edgePoints\" darf nicht leer sein und muss mindestens 2 Elemente besitzen!" );
        m_edgePoints = p_edgePoints;
        m_recalculatePath = p_recalculatePath;
    }

    final public EdgePresentation getEdgePresentation()
    {
        // The cast holds because the constructors accept only an EdgePresentation.
        return (EdgePresentation) getPresentation();
    }

    final public Point[] getPoints()
    {
        return m_edgePoints;
    }

    final public boolean recalculatePath() {
        return m_recalculatePath;
    }

    public static EdgePointsParameter[] toArray( Collection p_edgePointParameters )
    {
        // The collection is raw, so Collection.toArray with a typed array throws
        // ArrayStoreException if an element is not an EdgePointsParameter; an empty collection
        // yields an empty array.
        return (EdgePointsParameter[]) p_edgePointParameters.toArray( new EdgePointsParameter[p_edgePointParameters.size()] );
    }
}
