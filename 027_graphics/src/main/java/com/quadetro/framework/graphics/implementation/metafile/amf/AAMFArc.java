/*
 * Models an arc element as a Java2D Arc2D and converts it to and from XML. The arc's frame is
 * rebuilt from a stored center, width and height. parse reads the namespaced highLevelArc
 * attributes, setting the center before the size and then the angles and the type.
 * saveToXmlElement writes the same attributes back, plus an SVG path in "d". AAMFArcEditor
 * reshapes the arc through getInternalArc, the package-private point and type setters, and
 * setWidth/setHeight. Stored angles are shifted by 90 degrees and negated relative to the
 * attributes, and the two conversions undo each other.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Rectangle2D;

public class AAMFArc extends AAMFShape
{

    /**
     * Center that setWidth and setHeight use to place the frame. translate and the angle setters
     * change only the frame and leave this point as it is.
     */
    private Point center = new Point(0,0);
    /**
     * Sizes last passed to setWidth/setHeight, or taken from the given arc's frame. setCenter
     * reuses them to rebuild the frame at the same size.
     */
    private double m_width = 0;
    private double m_height = 0;

    /**
     * Zero-sized full-circle pie until parse or a constructor sets its frame, angles and type or
     * replaces the object. After parse, a missing type attribute gives an open arc.
     */
    private Arc2D internalElement = new Arc2D.Double(0, 0, 0, 0, 0.0, 360.0, Arc2D.PIE);


    /**
     * Gibt den Arctype dieses Arcs zurück.
     * 0 = "open", 1 = "chord", 2 = "pie" (default: 2)
     */
    public int getArcType()
    {
        return internalElement.getArcType();
    }

    public int getStartAngle()
    {
        // The fractional part is truncated, so 45.9 gives 45.
        return (int) internalElement.getAngleStart();
    }

    /** Dreht den gesamten Arc um diesen Winkel in Grad. */
    public void rotateStartAndEnd(int angle)
    {
        // Only the start angle moves. The extent is kept, so the end angle shifts by the same
        // amount.
        internalElement.setAngleStart(internalElement.getAngleStart() + angle);
    }

    /**
     * Darf NUR vom Editor benutzt werden, NICHT im normalen Konstruktor
     */
    void setInternalGeneralPath(Arc2D arc)
    {
        // Replaces the reference without copying, so the caller's Arc2D becomes the live arc.
        this.internalElement = arc;
    }

    /**
     * Darf NUR vom Editor benutzt werden, NICHT im normalen Konstruktor
     */
    void setStartPoint( Point point)
    {
        // Keeps the end point fixed by adding to the old extent the distance the start moved back.
        // Example: start 30, extent 90 (end 120) and a point at 60 degrees give (30 - 60 + 90) %
        // 360 = 60, so the end stays at 120.
        double angleStart = internalElement.getAngleStart();
        double angleExt = internalElement.getAngleExtent();
        double spAngle = angleStart;

        // Arc2D turns the point into the angle it makes with the arc's center.
        internalElement.setAngleStart(point);

        double angleStart2 = internalElement.getAngleStart();

        // A negative old start is lifted into 0..360 before the difference is taken, so -30
        // becomes 330.
        if (spAngle < 0)
        {
            spAngle = 360.0 + spAngle;
        }

        internalElement.setAngleExtent(((spAngle - angleStart2) + angleExt) % 360.0);
    }


    /**
     * Darf NUR vom Editor benutzt werden, NICHT im normalen Konstruktor
     */
    void setEndPoint(Point point)
    {
        // Keeps the current start point and sets the extent so the arc ends at the angle of the
        // given point.
        internalElement.setAngles(internalElement.getStartPoint(), point);
    }

    /**
     * Gibt eine Kopie des internen Arc zurück. Kann aber über die
     * EditierServerObjekte, anstelle eines Getters verwendet werden.
     */
    Arc2D getInternalArc()
    {    	
        // Builds a new Arc2D.Double from the current values, so callers can change the copy
        // without touching this arc.
        return new Arc2D.Double(internalElement.getX(),internalElement.getY(),
                internalElement.getWidth(),internalElement.getHeight(),
                internalElement.getAngleStart(),internalElement.getAngleExtent(),
                internalElement.getArcType());
    }

    public AAMFArc()
    {
    }

    /**
     * Darf NUR vom Editor benutzt werden
     *
     */
    void setArcType(int arcType)
    {
        internalElement.setArcType(arcType);
    }

    @Override
    public String getSVGElementName()
    {
        return "path";
    }


    public AAMFArc( AXMLElement element)
    {
        this();
        parse( element);
    }

    public AAMFArc( AXMLElement element, int arcType) 
    {
        this( element);
        // The given type overrides the one parse read from the attribute.
        internalElement.setArcType(arcType);
    }

    public AAMFArc ( AAMFPaintServer paintServer, AAMFStrokeServer strokeServer, AffineTransform elementTransform)
    {
        super( paintServer, strokeServer, elementTransform);
    }

    public AAMFArc ( Arc2D arc, AAMFPaintServer paintServer, AAMFStrokeServer strokeServer, AffineTransform elementTransform)
    {
        super( paintServer, strokeServer, elementTransform);
        // The given arc is kept by reference, not copied. Width, height and center come from its
        // frame, and the center is truncated to whole pixels.
        this.internalElement = arc;
        this.m_height = internalElement.getFrame().getHeight();
        this.m_width = internalElement.getFrame().getWidth();
        this.center = new Point((int) internalElement.getFrame().getBounds2D().getCenterX(), (int) internalElement.getFrame().getBounds2D().getCenterY());
    }


    /**
     * Builds SVG path data: a pie starts at the center of the arc frame and draws a line to the start point,
     * the other types start at the start point.
     */
    private String getArcXMLPathDefinition()
    {
        StringBuffer path = new StringBuffer();

        // move to start point
        if (internalElement.getArcType() == Arc2D.PIE)
        {
            // A pie first moves to the frame center and draws a line out to the start point, so
            // the closing z returns to the center.
            path.append( "M").append( internalElement.getCenterX()).append( ",").append( internalElement.getCenterY()).append( " ");
            path.append( "L").append( internalElement.getStartPoint().getX()).append( ",").append( internalElement.getStartPoint().getY()).append( " ");
        }
        else
        {
            path.append( "M").append( internalElement.getStartPoint().getX()).append( ",").append( internalElement.getStartPoint().getY()).append( " ");
        }

        // Radii are half the frame size after truncating the size to int, so width 101 gives rx
        // 50.
        path.append( "A").append( ((int)internalElement.getWidth()/2)).append( ",").append( ((int)internalElement.getHeight()/2)).append( " ");
        // x-axis rotation 0; the large-arc flag is set only for extents above 180 degrees either
        // way, the sweep flag is 1 only for a negative extent.
        path.append("0 ");

        // LargeArcFlag
        if (Math.abs(internalElement.getAngleExtent()) <= 180)
            path.append("0,");
        else
            path.append("1,");

        // sweep flag
        path.append(internalElement.getAngleExtent() < 0 ? "1 " : "0 ");

        // end point
        path.append( internalElement.getEndPoint().getX()).append( ",").append( internalElement.getEndPoint().getY()).append( " ");
        // Chord and pie close the path back to its first point; open leaves it unclosed.
        if (internalElement.getArcType() != Arc2D.OPEN) path.append("z");

        return path.toString();
    }

    public void translate(int dx1, int dy1)
    {
        Rectangle2D r2d = internalElement.getFrame();
        // Only the frame moves and the deltas go through float. center, m_width and m_height keep
        // their values, so a later setCenter, setWidth or setHeight places the frame around the
        // stored center again.
        Rectangle2D.Double nr2d = new Rectangle2D.Double(r2d.getX() + (float) dx1,
                r2d.getY() + (float) dy1,
                r2d.getWidth(),
                r2d.getHeight());
        internalElement.setFrame(nr2d);
    }

    public void setCenter(int x, int y)
    {
        // Reapplies both stored sizes so the frame is rebuilt around the new point at the same
        // size.
        center.setLocation(x,y);
        this.setWidth(m_width);
        this.setHeight(m_height);
    }

    public Point getCenter()
    {
        // Returns the stored Point itself, not a copy.
        return center;
    }

    public double getWidth()
    {
        return m_width;
    }

    public double getHeight()
    {
        return m_height;
    }
    public void setWidth(double w)
    {
        this.m_width = w;
        // The frame corner is the center minus half the size on each axis. Center (100,50), width
        // 40 and height 20 give frame (80,40,40,20).
        double newXandY = getCenter().getX() - (float) getWidth()/2.0f;
        float newYandY = (float) getCenter().getY() - (float) getHeight()/2.0f;
        internalElement.setFrame(newXandY,newYandY,getWidth(),getHeight());
    }

    public void setHeight(double h)
    {
        this.m_height = h;
        // Same frame placement as setWidth, now with the new height.
        double newXandY = getCenter().getX() - (float) getWidth()/2.0f;
        float newYandY = (float) getCenter().getY() - (float) getHeight()/2.0f;
        internalElement.setFrame(newXandY,newYandY,getWidth(),getHeight());
    }


    @Override
    public void parse( AXMLElement element)
    {
        super.parse( element);

        String cxAtt = element.getAttributeNS( "http://www.ids-scheer.de/aris/amf/ns.htm", "highLevelArcCx");
        String cyAtt = element.getAttributeNS( "http://www.ids-scheer.de/aris/amf/ns.htm", "highLevelArcCy");
        String hAtt = element.getAttributeNS( "http://www.ids-scheer.de/aris/amf/ns.htm", "highLevelArcHeight");
        String wAtt = element.getAttributeNS( "http://www.ids-scheer.de/aris/amf/ns.htm", "highLevelArcWidth");
        String staAtt = element.getAttributeNS( "http://www.ids-scheer.de/aris/amf/ns.htm", "highLevelArcStartAngle");
        String angAtt = element.getAttributeNS( "http://www.ids-scheer.de/aris/amf/ns.htm", "highLevelArcAngleExtend");

        // The center must be set first, because setWidth and setHeight place the frame around the
        // stored center.
        setCenter( sToI( cxAtt), sToI( cyAtt));
        setWidth( sToI( wAtt));
        setHeight( sToI( hAtt));

        //serverarc() -=90 , clientarc 0 deg nach rechts

        int startAngle = sToI( staAtt)+90;
        // Attribute angles become Arc2D angles by adding 90 to the start and negating the extent.
        // Start 0 and extent 45 become start 90 and extent -45, and saveToXmlElement reverses
        // both.
        int angleExtend = sToI( angAtt) * (-1);

        internalElement.setAngleStart(startAngle);
        internalElement.setAngleExtent(angleExtend);

        // A missing or blank type gives open; an unrecognised value makes parseArcTypeString throw
        // IllegalArgumentException.
        int type = parseArcTypeString( element.getAttributeNS( "http://www.ids-scheer.de/aris/amf/ns.htm", "highLevelArcType"));
        internalElement.setArcType(type);
    }

    @Override
    public void saveToXmlElement()
    {
        super.saveToXmlElement();

        // The path data is rebuilt from the current arc on each save.
        getXmlElement().setAttribute("d", getArcXMLPathDefinition());
        // Center and sizes are read from the arc's frame, not from the stored center and size
        // fields, and truncated to int.
        getXmlElement().setAttributeNS( "http://www.ids-scheer.de/aris/amf/ns.htm", "highLevelArcCx", String.valueOf( (int) internalElement.getCenterX()));
        getXmlElement().setAttributeNS( "http://www.ids-scheer.de/aris/amf/ns.htm", "highLevelArcCy", String.valueOf( (int) internalElement.getCenterY()));
        getXmlElement().setAttributeNS( "http://www.ids-scheer.de/aris/amf/ns.htm", "highLevelArcHeight", String.valueOf( (int)internalElement.getHeight()));
        getXmlElement().setAttributeNS( "http://www.ids-scheer.de/aris/amf/ns.htm", "highLevelArcWidth", String.valueOf( (int)internalElement.getWidth()));
        // The cast binds before the 90 is subtracted, so a start of 90.7 writes 0.
        getXmlElement().setAttributeNS( "http://www.ids-scheer.de/aris/amf/ns.htm", "highLevelArcStartAngle", String.valueOf( (int)internalElement.getAngleStart()-90));
        getXmlElement().setAttributeNS( "http://www.ids-scheer.de/aris/amf/ns.htm", "highLevelArcAngleExtend", String.valueOf( (int)internalElement.getAngleExtent() * (-1)));
        getXmlElement().setAttributeNS( "http://www.ids-scheer.de/aris/amf/ns.htm", "highLevelArcType", getArcTypeString());

        getXmlElement().setAttributeNS( "http://www.ids-scheer.de/aris/amf/ns.htm", "highLevelShape", "arc");
    }

    private String getArcTypeString()
    {
        // Maps the Arc2D constants to the words that parseArcTypeString reads back.
        switch( internalElement.getArcType())
        {
        case Arc2D.OPEN:
            return "open";
        case Arc2D.CHORD:
            return "chord";
        case Arc2D.PIE:
            return "pie";
        }
        return "unknown";
    }

    private static int parseArcTypeString( String type)
    {
        // Null, empty or whitespace-only input gives OPEN. Matching ignores case but not
        // surrounding spaces, so " pie " throws.
        if( type == null || type.trim().length() <= 0)
            return Arc2D.OPEN;

        if ("open".equalsIgnoreCase( type))
            return Arc2D.OPEN;
        if ("chord".equalsIgnoreCase( type))
            return Arc2D.CHORD;
        if ("pie".equalsIgnoreCase( type))
            return Arc2D.PIE;

        throw new IllegalArgumentException( "unsuported ARC Type while parsing AAMFArc");
    }

    @Override
    protected Shape getInitialShape()
    {
        // Returns the internal arc itself rather than a copy.
        return internalElement;
    }

    @Override
    public Shape getOutline()
    {
        // only scaleable, filled shapes return their transformed outline; all others return null
        if( isScaleable() && getFillServer().isFilled())
            return getLocalElementTransformation().createTransformedShape( internalElement);
        else
            return null;
    }

    @Override
    public Rectangle getUnrotatedBoundingBox()
    {
    	// returns the bounding box of the arc, without rotation.
    	return internalElement.getBounds2D().getBounds();
    }
    
    @Override
    public Rectangle getBoundingBox()
    {
    	// returns the bounding box of the arc, considering the rotation, 
    	// since the local element transformation includes the rotation.
    	return getLocalElementTransformation().createTransformedShape(internalElement).getBounds();    	
    }
}
