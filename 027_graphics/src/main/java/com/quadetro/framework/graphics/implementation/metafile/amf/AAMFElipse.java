/*
 * Holds an SVG ellipse element as an Ellipse2D and reads and writes it through the cx, cy, rx and
 * ry attributes. Each setter changes one property and keeps the others. setCenter keeps the size,
 * setWidth keeps the horizontal center and the top edge, and setHeight keeps the left edge and the
 * vertical center. Because of this, center, height and width can be set one after another in that
 * order and still end up centered. AAMFElipseEditor resizes through the same setters.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class AAMFElipse extends AAMFShape
{
    private Ellipse2D m_ellipse = new Ellipse2D.Double( 0, 0, 0, 0);

    public AAMFElipse()
    {
    }

    public AAMFElipse( AXMLElement element)
    {
        this();
        parse( element);
    }

    public AAMFElipse( AAMFPaintServer paintServer, AAMFStrokeServer strokeServer, AffineTransform elementTransform)
    {
        super( paintServer, strokeServer, elementTransform);
    }

    public AAMFElipse( Ellipse2D ellipse, AAMFPaintServer paintServer, AAMFStrokeServer strokeServer, AffineTransform elementTransform)
    {
        this( paintServer, strokeServer, elementTransform);
        // Sizes are truncated to int. Setting the center on the empty frame, then height, then
        // width ends centered on the given point, because each setter keeps the other axis.
        setCenter( (int) ellipse.getCenterX(), (int) ellipse.getCenterY());
        setHeight( (int) ellipse.getHeight());
        setWidth( (int) ellipse.getWidth());
    }

    public AAMFElipse( int x, int y, int r1, int r2)
    {
        this();
        // The corner lies half of r1 and r2 away from the center, so r1 and r2 become the full
        // width and height: (10,10,6,4) gives frame (7,8,6,4).
        m_ellipse.setFrameFromCenter( x, y, x-r1/2.0, y-r2/2.0);
    }

    @Override
    public String getSVGElementName()
    {
        return "ellipse";
    }

    public void setCenter( int x, int y)
    {
        // The corner is half the current size away from the new center, so the size is kept. A
        // 20x10 ellipse moved to (50,50) gets frame (40,45,20,10).
        m_ellipse.setFrameFromCenter(x, y, x - m_ellipse.getWidth()/2, y-m_ellipse.getHeight()/2);
    }

    public void setWidth( double w)
    {
        
        Point2D showPoint = new Point2D.Double(m_ellipse.getCenterX() - w/2.0, m_ellipse.getMinY());
        m_ellipse.setFrame(showPoint.getX(), showPoint.getY(), w, m_ellipse.getHeight());
    }

    public void setHeight( double h)
    {
        Point2D showPoint = new Point2D.Double(m_ellipse.getMinX() , m_ellipse.getCenterY() - h/2.0);
        m_ellipse.setFrame(showPoint.getX(), showPoint.getY(), m_ellipse.getWidth(), h);
    }

    @Override
    protected Shape getInitialShape()
    {
        return m_ellipse;
    }

    @Override
    public Rectangle getBoundingBox()
    {
        // When rotated, the ellipse is flattened into segments no more than 1.0 from the curve,
        // then transformed and bounded.
        if( ! isRotated()) return super.getBoundingBox();

        GeneralPath path = new GeneralPath();
        path.append( (m_ellipse).getPathIterator( null ,1.0), false);
        return getLocalElementTransformation().createTransformedShape( path).getBounds2D().getBounds();
    }

    @Override
    public Shape getOutline()
    {
        // only scaleable, filled shapes return their transformed outline; all others return null
        if( isScaleable() && getFillServer().isFilled())
            return new Area( getLocalElementTransformation().createTransformedShape( m_ellipse));
        else
            return null;
    }
    
    @Override
    public Rectangle getUnrotatedBoundingBox()
    {
    	return m_ellipse.getBounds2D().getBounds();
    }

    @Override
    public void parse( AXMLElement element)
    {
        super.parse( element);

        String cxAtt = element.getAttribute("cx");
        String cyAtt = element.getAttribute("cy");
        String rxAtt = element.getAttribute("rx");
        String ryAtt = element.getAttribute("ry");

        setCenter( sToI(cxAtt), sToI(cyAtt));
        // Radii are doubled into full sizes. The center goes first because each size setter keeps
        // the center on its own axis.
        setHeight( sToI(ryAtt)*2);
        setWidth( sToI(rxAtt) * 2);
    }

    public Point getCenter()
    {
        return new Point( (int) m_ellipse.getCenterX(), (int) m_ellipse.getCenterY());
    }

    public double getWidth()
    {
        return m_ellipse.getWidth();
    }

    public double getHeight()
    {
        return m_ellipse.getHeight();
    }

    @Override
    public void saveToXmlElement()
    {
        super.saveToXmlElement();

        getXmlElement().setAttribute("cx", String.valueOf( (int) getCenter().getX()));
        getXmlElement().setAttribute("cy", String.valueOf( (int) getCenter().getY()));
        // The cast binds before the division, so width 7 writes rx 3 and reads back as width 6.
        getXmlElement().setAttribute("rx", String.valueOf( (int) getWidth() / 2));
        getXmlElement().setAttribute("ry", String.valueOf( (int) getHeight() / 2));
    }
}
