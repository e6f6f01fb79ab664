/*
 * Applies editor changes to an AAMFArc through the arc's package-private setters: rotation,
 * resizing, and moving the start and end handles. Rotation is kept as an absolute angle in this
 * editor and applied to the arc as a change of its start angle, which is why this editor reports
 * the unrotated bounding box. Handle points are passed in and out in transformed coordinates,
 * mapped through the arc's local element transformation. Index 0 is the start and index 1 is the
 * end.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class AAMFArcEditor extends AAMFObjectEditor implements IAAMFObjectPointProvider
{
    /**
     * Last absolute angle passed to setRotateAngleAroundCenter, starting at 0. The arc's start
     * angle carries the rotation itself.
     */
    private int m_rotationAngleForPropertyDialog = 0;
    
    
    /**
     * Applies only the difference from the previous angle. Going from 30 to 45 rotates the arc by
     * 15, so repeating the same value changes nothing.
     */
    @Override
    public void setRotateAngleAroundCenter(int angle)
    {
        ((AAMFArc) m_source).rotateStartAndEnd(angle - m_rotationAngleForPropertyDialog);
        m_rotationAngleForPropertyDialog = angle;
    }

    @Override
    public AAMFObjectEditor createCopy()
    {
        // The superclass copy is cast back to AAMFArcEditor. Carrying the angle over keeps later
        // rotations on the copy relative to the same base.
        AAMFObjectEditor e = super.createCopy();
        ((AAMFArcEditor) e).m_rotationAngleForPropertyDialog = m_rotationAngleForPropertyDialog;
        return e;
    }
    
    public AAMFArcEditor( AAMFArc source)
    {
        super( source);
    }
    
    @Override
    public Rectangle getBoundingBox()
    {
    	// the right bounding box is the unrotated bounding box,
    	// since the rotation information is used to move the start point of the arc.
    	return m_source.getUnrotatedBoundingBox();
    }

    
    @Override
    public Shape getShape()
    {
    	Shape s = super.getShape();
    	// Returns only the integer bounding rectangle of the base shape, not the arc outline.
    	return s.getBounds2D().getBounds();
    }

    @Override
    public int getRotateAngle()
    {
        return m_rotationAngleForPropertyDialog;
    }


    /**
     * Setzt die Größe des Arcs
     * @param r
     */
    @Override
    protected void setUnrotatedBoundingBox(Rectangle r)
    {
    	// Scales the frame so that the arc's drawn bounds, not its whole frame, match r, then
    	// shifts it so their centers match.
    	recalculateDependingPoints( r);
    	
    	// calculate the scale factors
    	boolean sameSize  = false;
    	// Arc2D bounds cover only the drawn part, plus the center for a pie.
    	Rectangle2D bv = getCopyOfInternalArc().getBounds2D();
    	Rectangle bounds = bv.getBounds();
    	
    	// The comparison uses integer rectangles, so a difference below one pixel leaves the size
    	// alone.
    	if( bounds.width == r.width && bounds.height == r.height) {
    		sameSize = true;
    	}
    	
    	// get the original shape's bounding box
    	Rectangle2D frame = getCopyOfInternalArc().getFrame();

    	// The ratio of drawn bounds to frame turns the wanted size into a frame size. A pie from 0
    	// to 90 degrees in a 100x100 frame has 50x50 bounds, a ratio of 0.5, so an r width of 80
    	// gives a frame width of 160.
    	if(!sameSize) {
	    	double ratioX = bv.getWidth() / frame.getWidth();
	    	double ratioY = bv.getHeight() / frame.getHeight();
	    	
    		((AAMFArc) m_source).setWidth( r.getWidth()/ratioX);
    		((AAMFArc) m_source).setHeight( r.getHeight()/ratioY);
    	}
    	
		// set the arc's center to the new bounding box center.
    	double centerXnew = r.getCenterX();    	
    	double centerYnew = r.getCenterY();
    	// setWidth and setHeight center the frame on the stored center, which need not match r.
    	// The shift is therefore measured on the resized arc and truncated to whole pixels.
    	double centerX = getCopyOfInternalArc().getBounds2D().getBounds().getCenterX();
    	double centerY = getCopyOfInternalArc().getBounds2D().getBounds().getCenterY();
    	
    	((AAMFArc) m_source).translate((int)(centerXnew - centerX),(int)(centerYnew- centerY));	
		
    }

    public void drawTo(AGraphics gr, AffineTransform rotationTransform, AGraphicsBrush brush, AGraphicsPen pen, boolean isSelected)
    {
        m_source.drawTo(gr, rotationTransform, brush, pen,  isSelected);
    }
    
    public void setArcType( int arcType)
    {
        ((AAMFArc) m_source).setArcType( arcType);
    }

    public Point[] getGraphicPoints()
    {
        // Works on a copy of the arc. Start and end are mapped through the local element
        // transformation and rounded.
        Arc2D arc = ((AAMFArc) m_source).getInternalArc();
        Point2D.Double s = new Point2D.Double( arc.getStartPoint().getX(), arc.getStartPoint().getY());
        Point2D.Double e = new Point2D.Double( arc.getEndPoint().getX(), arc.getEndPoint().getY());

        Point position1 = null;
        Point position2 = null;
        
        AffineTransform localElementTransform = getAMFObject().getLocalElementTransformation();
        Point2D[] points = new Point2D[] {s, e};
        
		Point[] result = new Point[points.length];
		
		for (int i = 0; i < points.length; i++ ){
			Point2D temp = localElementTransform.transform( points[i],  null);
			result[i] = new Point( (int) Math.round( temp.getX()), 
					(int) Math.round( temp.getY()));		
		}
		
		return result;
    }

    public Point[] setGraphicPoints( Point[] graphicPoints)
    {
        // The old handle positions are returned at the end and are compared with the new ones in
        // the same transformed space.
        Point[] oldPoints = getGraphicPoints();
        Point[] temp = new Point[graphicPoints.length];
        AffineTransform localElementTransform = m_source.getLocalElementTransformation();        
        Point oldStartPoint = oldPoints[0];
        Point oldEndPoint = oldPoints[1];
        Point startPoint = null;
        Point endPoint = null;
        
        // Needs at least two points. Each one is mapped back into arc coordinates and rounded, and
        // points after the second are converted but not used.
        for( int i = 0; i < graphicPoints.length; i++)
        {
        	//Umrechnen der uebergebenen Koordinaten auf den Server
        	Point p = new Point();
        	temp[i] = new Point( graphicPoints[i].x , graphicPoints[i].y);
        	if (localElementTransform.isIdentity()){
        		p = temp[i];
        	} else {
        		// If the inversion throws, the stack trace is printed and the point is used
        		// unmapped.
        		try{
        			Point2D trans =  localElementTransform.inverseTransform(temp[i], p);
        			p = new Point ( (int) Math.round(trans.getX()),(int) Math.round(trans.getY()));
        		} catch (Exception ex){
        			ex.printStackTrace();
        			p = new Point( (int) temp[i].getX(), (int) temp[i].getY());
        		}                	
        	}
        	
            Assertions.assertArgument( p != null, "no null points allowed!");
            if (i ==0){
            	startPoint = p;
            }else {
            	if(i==1) endPoint = p;
            }            
        }
        
        // The start is applied first, because setStartPoint keeps the old end fixed and
        // setEndPoint then measures from the new start. A handle that has not moved leaves the arc
        // unchanged.
        if( ! oldStartPoint.equals( temp[0]))
        {
             ((AAMFArc) m_source).setStartPoint( startPoint);
        }
        
        if( ! oldEndPoint.equals( temp[1]))
        {
            ((AAMFArc) m_source).setEndPoint( endPoint);
        }
        return oldPoints;
    }

    public Arc2D getCopyOfInternalArc()
    {
        return ((AAMFArc) m_source).getInternalArc();
    }
    
    
}
