/*
 * Static geometry helpers for the polyline points of designer node presentations: they look up a
 * node's graphic handler, hit-test points against a square selection box, and remove or insert
 * polyline points. Removal finds its target through the tolerance box of getPointWithTolerance,
 * and insertion picks the nearest segment and snaps the new point onto it through getPointOnLine.
 * No state is kept between calls.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.core.ExtensionConstants;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.enumerations.GraphicPointType;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.IGraphicHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.IGraphicPointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;

public class GraphicHelper {

	private GraphicHelper()
	{
		// nothing to do
	}

/**
 * return the graphic handler of the specified node presentation.
 */

	public static IGraphicHandler getGraphicHandler(NodePresentation presentation)
	{
		// The handler is looked up under the fixed key "IGraphicHandler" and cast, so a handler of
		// another type under that key raises a ClassCastException.
		return (IGraphicHandler)presentation.getExtensionHandler("IGraphicHandler");	//$NON-NLS-1$
	}

    public static boolean areEqual(GraphicPoint[] srcPoints, GraphicPoint[] points) {
        return CollectionHelper.areEqual(srcPoints, points);
    }

    /**
     * Compares each parameter's document by reference with the first one's and stops at the first
     * mismatch; params[0] is read first, so the array needs at least one entry, and a single entry
     * yields true.
     */
    public static boolean allPresentationsAreInSameDocument(IGraphicPointsParameter[] params)
	{
		DesignerDocument document0 = getDocument(params[0]);
		for(int index=1;index<params.length;index++)
		{
			if(document0!=getDocument(params[index]))
				return false;
		}
		return true;
	}

	private static DesignerDocument getDocument(IGraphicPointsParameter param)
	{
		return param.getNodePresentation().getDesignerDocument();
	}

	
	public static Point2D getPointOnLine(Point2D p1, Point2D p2, Point2D p)
	{
	    // Walks from p1 towards p2 in steps of length one, rounding each sample to whole pixels,
	    // and keeps the sample nearest to p; for p1=(0,0), p2=(3,4) this gives diff=5,
	    // step=(0.6,0.8) and samples (0,0),(1,1),(1,2),(2,2),(2,3),(3,4).
	    double diff = p1.distance(p2);
	    // Equal end points give diff 0; the zero steps avoid a division by zero, and the loop then
	    // samples only the rounded p1.
	    double stepX = diff == 0 ? 0 : ((p2.getX() - p1.getX()) / diff);
	    double stepY = diff == 0 ? 0 : ((p2.getY() - p1.getY()) / diff);
	    
	    double minDist = Double.MAX_VALUE;
	    // p is only a fallback; the i=0 sample replaces it whenever its distance is finite.
	    Point2D pointOnLine = p;
	    Point2D nextToClickedPoint;
	    for(int i = 0; i <= diff; i++)
	    {
	        nextToClickedPoint = new Point((int)Math.round(p1.getX() + i * stepX), (int)Math.round(p1.getY() + i * stepY));
	        double dist = p.distance(nextToClickedPoint);
	        if (dist < minDist)
	        {
	            minDist = dist;
	            pointOnLine = nextToClickedPoint;
	        }
	    }
	    
	    return pointOnLine;	    
	}
	
	
	public static GraphicPoint[] removePoint(GraphicPoint[] points, GraphicPoint point)
	{
	    ArrayList newPoints = new ArrayList();
	    
	    // gibt es einen passenden Punkt?
	    // (idealweise nur einen)
	    GraphicPoint pointToRemove = null;
	    double minDist = Double.MAX_VALUE;
	    // A candidate's selection box must contain the given point, and among candidates the
	    // nearest wins; p2 carries p's coordinates with the given type, so it equals p only when
	    // the types match too.
	    for(int i=0;i<points.length;i++)
	    {
	        GraphicPoint p = points[i];
	        
	        Point2D q = getPointWithTolerance(new Point2D[]{p.getPoint()}, point.getPoint());
	        if (q != null)
	        {
	            // was ist näher dran?
	            double dist = q.distanceSq(point.getPoint());
	            if(dist < minDist)
	            {
	                GraphicPoint p2 = new GraphicPoint(q, point.getType());
	                if (p2.equals(p))
	                {
	                    pointToRemove = p;
	                    minDist = dist;
	                }
	            }	            
	        }
	    }
	    
	    // With no match the same array object is returned, not a copy.
	    if (pointToRemove == null)
	        // nichts gelöscht
	        return points;
	     
	    // alle Punkte übernehmen -- ausser dem, der rausfällt
	    for(int i=0;i<points.length;i++)
	    {
	        GraphicPoint p = points[i];
	        // Removal is by identity, so an equal but distinct duplicate of the removed point
	        // stays.
	        if (pointToRemove != p)
	            newPoints.add( p );
	    }	    
	    
	    return (GraphicPoint[])newPoints.toArray(new GraphicPoint[0]);
	}
	
	
	/**
	 * neuen Punkt einfügen an die Stelle, wo der neue Punkt auf einer 
	 * bestehenden Linie am nächsten liegt!
	 * @param points Punkte der bestehenden Linie
	 * @param point  Punkt der neu eingefügt werden soll
	 * @return neue Menge von Punkten -- mit Punkten
	 */
	public static Point[] insertPoint(Point[] points, Point point)
	{
		// Wraps each point as a LINE_POINT, inserts through the GraphicPoint overload and converts
		// back, truncating coordinates to int.
		GraphicPoint[] graphicPoints = new GraphicPoint[points.length];
		for(int i=0;i<points.length;i++)
		{
			Point p = points[i];
			graphicPoints[i] = new GraphicPoint(p, GraphicPointType.LINE_POINT);
		}
		
		graphicPoints = insertPoint(graphicPoints, new GraphicPoint(point, GraphicPointType.LINE_POINT));
		
		points = new Point[graphicPoints.length];
		for(int i=0;i<graphicPoints.length;i++)
		{
			Point2D gp = graphicPoints[i].getPoint();
			points[i] = new Point((int)gp.getX(),(int)gp.getY());
		}
		
		return points;
	}	
	public static GraphicPoint[] insertPoint(GraphicPoint[] points, GraphicPoint point)
	{
		// With no points there is no segment to snap to, so the given point becomes the only entry
		// unchanged.
		if(points.length==0)
			return new GraphicPoint[]{ point };

		int index = 0;
		double minDist = Double.MAX_VALUE;
		Line2D line = new Line2D.Double();
		
		// ptLineDistSq measures against the infinite line through both ends, not the bounded
		// segment; on ties the first segment wins because of the strict comparison.
		for(int i=0;i<points.length-1;i++)
		{
			line.setLine(points[i].getPoint(),points[i+1].getPoint());
			double dist = line.ptLineDistSq(point.getPoint());
			if(dist<minDist)
			{
				index = i; minDist = dist;
			}
		}
		
		// einen Punkt mehr in der Kollektion:

		GraphicPoint[] newPoints = new GraphicPoint[points.length+1];
		// Keeps points 0..index, puts the snapped point at index+1 and shifts the rest by one;
		// A,B,C with B-C nearest (index 1) gives A,B,new,C.
		for(int index2=0;index2<=index;index2++)
			newPoints[index2] = points[index2];

		// als Punkt nur denjenigen auf der Linie
		Point2D pointOnLine = GraphicHelper.getPointOnLine(points[index].getPoint(), points[index + 1].getPoint(), point.getPoint());
        // The new point keeps the caller's type but takes the snapped coordinates.
        newPoints[index+1] = new GraphicPoint(pointOnLine, point.getType());
		
		
		
		for(int index2=index+2;index2<newPoints.length;index2++)
			newPoints[index2] = points[index2-1];
		
		return newPoints;
	}

	/**
	 * Liefert aus einer gegebenen Menge von Punkten (points) den ersten,
	 * in dessen Selektionsrechteck (Kantenlänge 
	 * ExtensionConstants.SELECT_CXNBOX_SIZE) der gegebene Punkt (point) liegt.
	 * 
	 * @param points Menge von Punkten
	 * @param point der gegebene Bezugspunkt
	 * @return der gefundene Punkt oder null
	 */
	public static Point2D getPointWithTolerance(Point2D[] points, Point2D point)
	{
	    Rectangle selectRect = new Rectangle();
		// Returns the first match in array order, so with overlapping boxes an earlier point wins
		// even if a later one is closer.
		for(int i=0; i<points.length; i++)
		{
		    setSelectionRect(points[i], selectRect);
		    if (selectRect.contains(point))
		        return points[i];
		}
		return null;
	}

    public static GraphicPoint getPointWithTolerance(GraphicPoint[] points, Point2D point) {
        Rectangle selectRect = new Rectangle();
        for (int i = 0; i < points.length; i++) {
            setSelectionRect(points[i].getPoint(), selectRect);
            if (selectRect.contains(point))
                return points[i];
        }
        return null;

    }
	
	private static void setSelectionRect(Point2D pnt, Rectangle rect)
	{		
		// Centres a square of side SELECT_CXNBOX_SIZE on the point, truncating the corner to int;
		// Rectangle.contains counts the left and top edges but not the right and bottom ones.
		rect.setBounds( (int)(pnt.getX() - ExtensionConstants.SELECT_CXNBOX_SIZE/2), 
						(int)(pnt.getY() - ExtensionConstants.SELECT_CXNBOX_SIZE/2),
						ExtensionConstants.SELECT_CXNBOX_SIZE,
						ExtensionConstants.SELECT_CXNBOX_SIZE );
	}
}
