/*
 * Holds a list of GraphicPoints, building every stored and every returned entry as a new object
 * through the GraphicPoint copy constructor rather than keeping the caller's objects.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities;

import java.awt.Point;
import java.awt.geom.Point2D;
import java.util.ArrayList;

public final class GraphicPointList
{
    private final ArrayList m_points = new ArrayList();
    
    public final GraphicPoint[] getPoints()
    {
        final int pointCount = m_points.size();
        GraphicPoint[] points = new GraphicPoint[pointCount];
        for(int i = 0;i<pointCount;i++)
        {
            points[i] = new GraphicPoint((GraphicPoint)m_points.get(i));
        }
        return points;
    }
    
    public final void setPoints(GraphicPoint[] points)
    {
        m_points.clear();
        // A null or empty array just leaves the list cleared.
        if((points != null)&&(points.length != 0))
        {
            m_points.ensureCapacity(points.length);
            for(int i = 0,n = points.length;i<n;i++)
            {
                m_points.add(new GraphicPoint(points[i]));
            }
        }
    }    

	public final Point[] toPointArray()
	{
		Point[] points = new Point[m_points.size()];
		int pointCount = m_points.size();
		for(int i = 0;i<pointCount;i++)
		{
			Point2D point = ((GraphicPoint)m_points.get(i)).getPoint();
			// The int casts truncate toward zero, so (2.7,-1.5) becomes (2,-1).
			points[i] = new Point((int)point.getX(),(int)point.getY());
		}
		return points;
	}    
}
