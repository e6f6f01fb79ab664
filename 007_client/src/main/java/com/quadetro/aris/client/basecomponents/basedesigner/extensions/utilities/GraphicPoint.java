/*
 * Pairs a 2D position with a GraphicPointType; the type is fixed at construction while the
 * position can be replaced, and equality and hashing use both.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.enumerations.GraphicPointType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;

import java.awt.geom.Point2D;

public final class GraphicPoint
{
	private Point2D m_point;
	private final GraphicPointType m_type;
	
	public GraphicPoint(Point2D p, GraphicPointType type)
	{
		ADebug.Assert(p!=null,"Parameter \"point\" darf nicht null sein!");
		ADebug.Assert(type!=null,"Parameter \"type\" darf nicht null sein!");

		setPoint(p);
		this.m_type = type;
	}
    
    public GraphicPoint(GraphicPoint point)
    {
        ADebug.Assert(point != null, "Parameter \"point\" darf nicht null sein!");
        this.setPoint(AGraphicsHelper.clonePointSecure(point.getPoint()));
        this.m_type = point.getType();
    }
    
    /**
     * Returns the stored object itself, so changing it changes this point and its hash code;
     * getPoint2D hands out a new Point2D.Double instead.
     */
    public final Point2D getPoint()
    {
        return m_point;
    }    
    
    public final Point2D getPoint2D()
    {
        return new Point2D.Double(m_point.getX(), m_point.getY());
    }
    
    public final void setPoint(Point2D point)
    {
        this.m_point = point;
    }
    
    public final GraphicPointType getType()
    {
        return m_type;
    }    
    
    public boolean equals(Object o)
    {
        if((o!=null)&&(o instanceof GraphicPoint))
        {
            if(this==o)
            {
                return true;
            }
            GraphicPoint pnt = (GraphicPoint)o;
            // Point2D.equals compares coordinates, so a Point and a Point2D.Double at the same
            // place count as equal.
            return m_point.equals(pnt.m_point) && m_type.equals(pnt.m_type);
        }
        return false;
    }        

    public int hashCode()
    {
        // Uses the same two fields as equals, so equal points get equal hash codes.
        return 31 * m_point.hashCode() + m_type.hashCode();
    }

    public String toString()
    {
        return "GraphicPoint{(" + m_point.getX() + "," + m_point.getY()+")"+","+m_type + "}";
    }
}
