/*
 * Renders designer objects onto an AGraphics target and provides shape geometry helpers. draw
 * picks a renderer by testing the object's interfaces in a fixed order. It draws polygons and
 * ovals here and passes the other kinds to the sibling drawer classes, and applyTemplate routes
 * unions, object occurrences and connection occurrences the same way. The oval and polygon paths
 * each have one overload that reads position, size, pen, brush and flags from the object and
 * another that takes those values directly; both swap in a grayed brush and black pen when the
 * target is black and white. The remaining helpers build the oval shape, compute bounding boxes
 * and rescale polygon points.
 */
package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOval;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerPolygon;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.common.graphics.IGraphicsConstants;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhBrush;
import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.framework.graphics.publicinterface.IGraphicsBrush;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.RoundRectangle2D;

public class AArisObjectDrawer implements IGraphicsConstants
{
    private AArisObjectDrawer()
    {
    }

    /**
     * The tests run top to bottom and the first match wins, so an object implementing several of
     * these interfaces is drawn by the earliest branch. A type that matches none only raises a
     * debug assertion, and nothing is drawn.
     */
    public static void draw( IDesignerHasUnion arisObject, AGraphics destination )
    {
        if( arisObject instanceof IDesignerCOMOcc )
        {
        	ACOMOccDrawer.drawCOMOcc( (IDesignerCOMOcc) arisObject, destination );
        }
        else if( arisObject instanceof IDesignerPolygon )
        {
            drawPolygon( (IDesignerPolygon) arisObject, destination );
        }
        else if( arisObject instanceof IDesignerOval )
        {
            drawOval( (IDesignerOval) arisObject, destination );
        }
        else if( arisObject instanceof IDesignerUnion )
        {
            AUnionDrawer.drawUnion( (IDesignerUnion) arisObject, destination );
        }
        else if( arisObject instanceof IDesignerTextOcc )
        {
            ATextOccDrawer.drawTexOcc( (IDesignerTextOcc) arisObject, destination );
        }
        else if( arisObject instanceof IDesignerObjOcc )
        {
            AObjOccDrawer.drawObjOcc( (IDesignerObjOcc) arisObject, destination );
        }
        else if( arisObject instanceof IDesignerCxnOcc )
        {
            ACxnOccDrawer.drawCxnOcc( (IDesignerCxnOcc) arisObject, destination );
        }
        else
        {
            ADebug.Assert( false, "Unknown aris object: " + arisObject );
        }
    }

    /**
     * Types other than unions, object occurrences and connection occurrences fall through every
     * branch and are ignored without any notice.
     */
    public static void applyTemplate( IDesignerHasUnion occ, IDesignerTemplate template, boolean updateMode )
    {
        if( occ instanceof IDesignerUnion )
        {
            AUnionDrawer.applyTemplate( (IDesignerUnion) occ, template, updateMode );
        }
        else if( occ instanceof IDesignerObjOcc )
        {
            AObjOccDrawer.applyTemplate( (IDesignerObjOcc) occ, template, updateMode );
        }
        else if( occ instanceof IDesignerCxnOcc )
        {
            ACxnOccDrawer.applyTemplate( (IDesignerCxnOcc) occ, template, updateMode );
        }
    }

    public static void drawOval( IDesignerOval oval, AGraphics destination )
    {
        int x = oval.getPositionX();
        int y = oval.getPositionY();
        int width = oval.getSizeX();
        int height = oval.getSizeY();

        AGraphicsBrush brush = oval.getBrush();
        AGraphicsPen pen = oval.getPen();

        drawOval( destination, new Rectangle( x, y, width, height ), oval.isEllipse(), oval.getRoundness(), brush, pen, oval.isShaded(), oval.hasSymbolEffect() );
    }

    /**
     * In black-and-white mode the brush and pen are replaced before any drawing, so the shade, the
     * fill and the outline all use the grayed brush and black pen.
     */
    public static void drawOval( AGraphics destination, Rectangle bounds, boolean isEllipse, int roundness, AGraphicsBrush brush, AGraphicsPen pen, boolean shaded, boolean hasSymbolEffect )
    {
        // definitions 
        AGraphicsBrush drawBrush = brush;
        Shape shape = getShape( bounds, isEllipse, roundness );

        // otimization for black-white-drawing
        if( destination.isBlackAndWhite() )
        {
            drawBrush = AEnhBrush.GRAYED_BRUSH;
            pen = pen.getAsBlack();
        }

        // draw shade under object
        if( shaded )
        {
            // With symbol effects on, the pen is passed to the shade only for a non-opaque brush;
            // an opaque brush gets null instead.
            if( AConstants.isSymbolEffectActivated() )
            {
                destination.drawShade( shape, true, drawBrush.isOpaque() ? null : pen );
            }
            else
            {
                destination.drawShade( shape );
            }
        }

        // draw object
        if( AConstants.isSymbolEffectActivated() && ( hasSymbolEffect ) && ( drawBrush.isOpaque() ) )
        {
            destination.fillWithSymbolEffect( shape, drawBrush, pen );
        }
        else
        {
            destination.setBrush( drawBrush );
            destination.fill( shape );
            destination.setPen( pen );
            destination.draw( shape );
        }
    }

    public static Shape getShape( IDesignerOval oval )
    {
        int x = oval.getPositionX();
        int y = oval.getPositionY();
        int width = oval.getSizeX();
        int height = oval.getSizeY();

        return getShape( new Rectangle( x, y, width, height ), oval.isEllipse(), oval.getRoundness() );
    }

    /**
     * Roundness is read as a percent of the bounds, and integer division truncates. For example,
     * roundness 20 on a 150 x 80 box gives arcs of 30 x 16, and roundness 0 yields a plain
     * rectangle.
     */
    public static Shape getShape( Rectangle bounds, boolean isEllipse, int roundness )
    {
        if( isEllipse )
        {
            return new Ellipse2D.Double( bounds.x, bounds.y, bounds.width, bounds.height );
        }
        else
        {
            int arcWidth = roundness * bounds.width / 100;
            int arcHeight = roundness * bounds.height / 100;
            return new RoundRectangle2D.Double( bounds.x, bounds.y, bounds.width, bounds.height, arcWidth, arcHeight );
        }
    }

    /**
     * A shaded oval grows by 15 in width and height to cover the shade offset, while x and y stay
     * unchanged.
     */
    public static Rectangle getBoundingBox( IDesignerOval oval, boolean includeShade )
    {
        Rectangle result = new Rectangle( oval.getPositionX(), oval.getPositionY(), oval.getSizeX(), oval.getSizeY() );

        if( includeShade && oval.isShaded() )
        {
            result.width += 15;
            result.height += 15;
        }

        return result;
    }

    public static void drawPolygon( IDesignerPolygon polygon, AGraphics destination )
    {
        AGraphicsBrush brush = polygon.getBrush();
        AGraphicsPen pen = polygon.getPen();
        Point[] points = polygon.getPoints();
        boolean filled = polygon.isFilled();

        drawPolygon( destination, brush, pen, points, filled, polygon.hasSymbolEffect() );
    }

    /**
     * The brush is set before branching but only used when the polygon is filled. An unfilled
     * polygon is drawn as an open polyline, so its last point is not joined back to the first.
     */
    public static void drawPolygon( AGraphics destination, AGraphicsBrush brush, AGraphicsPen pen, Point[] points, boolean filled, boolean hasSymbolEffect )
    {
        // definitions
        AGraphicsBrush drawBrush = brush;
        
        // optimization for black-white-drawing
        if( destination.isBlackAndWhite() )
        {
            drawBrush = AEnhBrush.GRAYED_BRUSH;
            pen = pen.getAsBlack();
        }

        destination.setBrush( drawBrush );
        java.awt.Polygon awtPolygon = AGraphicsHelper.toPolygon( points );
        if( filled )
        {
            if( AConstants.isSymbolEffectActivated() && ( hasSymbolEffect ) && ( drawBrush.isOpaque() ) )
            {
                destination.fillWithSymbolEffect( awtPolygon, drawBrush, pen );
            }
            else
            {
                destination.fill( awtPolygon );
                destination.setPen( pen );
                destination.draw( awtPolygon );
            }
        }
        else
        {
            destination.setPen( pen );
            // npoints is passed because a java.awt.Polygon's coordinate arrays can be longer than
            // its point count.
            destination.drawPolyline( awtPolygon.xpoints, awtPolygon.ypoints, awtPolygon.npoints );
        }
    }

    /**
     * Scales every point about the old top-left corner, then shifts it by how far that corner
     * moved, truncating each term to int. For example, old bounds (10,10,100,50) and new bounds
     * (20,30,200,100) give scale 2 on both axes and offsets 10 and 20, so point (60,35) becomes
     * (2*50+10+10, 2*25+10+20) = (120,80).
     */
    public static void setBoundingBox( IDesignerPolygon polygon, Rectangle bounds )
    {
        Rectangle oldBounds = polygon.getBoundingBox();

        int oldX = oldBounds.x;
        int oldY = oldBounds.y;

        double dx = bounds.x - oldBounds.x;
        double dy = bounds.y - oldBounds.y;

        double scalex = (double) bounds.width / oldBounds.width;
        double scaley = (double) bounds.height / oldBounds.height;

        // Works on copies so the Point objects returned by getPoints are not changed; only
        // setPoints hands over the new positions.
        Point[] pointArray = copy( polygon.getPoints() );

        // scaling and moving
        for( int i = 0; i < pointArray.length; i++ )
        {
            pointArray[i].x = (int) ( scalex * ( pointArray[i].x - oldX ) ) + oldX + (int) dx;
            pointArray[i].y = (int) ( scaley * ( pointArray[i].y - oldY ) ) + oldY + (int) dy;
        }

        polygon.setPoints( pointArray );
    }

    private static Point[] copy( Point[] original )
    {
        Point[] result = new Point[original.length];

        for( int i = 0; i < result.length; i++ )
        {
            result[i] = new Point( original[i] );
        }

        return result;
    }

    /**
     * When the brush type equals the value toArisColor gives for RGB 192,192,192, the brush is
     * rebuilt as transparent and keeps both of its colors. Any other brush is converted unchanged.
     */
    public static AGraphicsBrush fixBrushBrokenByToolset( ABrush brush )
    {
        if( brush.getBrushType() == AGraphicsBrush.toArisColor( new Color( 192, 192, 192 ) ) )
        {
            brush = new ABrush( ABrushType.TRANSPARENT.getOrdinal(), brush.getColor(), brush.getColor2() );
        }

        return AGraphicsConvertor.ABrush2AGraphicsBrush( brush );
    }

    /**
     * True only for a connection occurrence whose isVisible returns false; every other object
     * yields false.
     */
    static boolean isInvisibleCxn( IDesignerHasUnion object )
    {
        return ( ( object instanceof IDesignerCxnOcc ) && ( !( (IDesignerCxnOcc) object ).isVisible() ) );
    }

  /**
   * Gives the same result as getBoundingBox(oval, true): the 15-unit shade margin is added
   * whenever the oval is shaded.
   */
  public static Rectangle getBoundingBox(IDesignerOval oval)
  {
    Rectangle rect = new Rectangle(oval.getPositionX(), oval.getPositionY(), oval.getSizeX(), oval.getSizeY());

    if (oval.isShaded()) {
      rect.width += 15;
      rect.height += 15;
    }
    return rect;
  }

}
