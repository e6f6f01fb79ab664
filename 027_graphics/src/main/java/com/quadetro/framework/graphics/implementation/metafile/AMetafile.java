/*
 * Funnels many drawTo overloads into a few abstract ones that subclasses implement, and finds an
 * inner bounding box by probing the metafile's shape. The public overloads wrap a Graphics2D in an
 * AGraphics2D, turn a keep-aspect boolean into an int scale flag, and default the guide-connection
 * flag to false, until the call reaches an abstract AGraphics overload. The protected drawTo saves
 * the graphics' color, stroke and transform, passes the work to AGraphics.drawMetafile through the
 * computeBounds, computeBrush and computeTransformation hooks, and then restores that state. The
 * inner bounding box walks outwards from a reference point in five directions until it leaves
 * getShape's outline, and the result is cached per request size.
 */
package com.quadetro.framework.graphics.implementation.metafile;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.publicinterface.IGraphics;
import com.quadetro.framework.graphics.publicinterface.metafiles.IMetafile;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;

public abstract class AMetafile
        implements
        IMetafile
{
    public static final String EMF_FILE_SUFFIX = ".emf";
    public static final String AMF_FILE_SUFFIX = ".amf";

    /**
     * Cache of the inner bounding box, together with the size it was requested for.
     */
    private Rectangle m_cachedInnerBoundingBox = null;
    /**
     * Only the call without a center fills this pair. The key is the requestSize object that call
     * received, and later calls compare against it with equals.
     */
    private Dimension m_cachedInnerBoundingBoxRequestDimension = null;

    /**
     * Passes null for both the replacement brush and pen and a rotation of zero, then goes through
     * the seven-argument Graphics2D overload below.
     */
    public final void drawTo(final Graphics2D g,
                       final Rectangle r,
                       final boolean bKeepAspect,
                       final boolean bCentered)
    {
        this.drawTo(g,
                    r,
                    bKeepAspect,
                    bCentered,
                    null,
                    null,
                    0.0);
    }

    public final void drawTo(final Graphics2D g,
                             final Rectangle r,
                             final boolean bKeepAspect,
                             final boolean bCentered,
                             final AGraphicsBrush aBrushToReplaceAllBrushesWith,
                             final AGraphicsPen aPenToReplaceAllPensWith,
                             final double arrowRotationDegree)
    {
        // ag is declared as AGraphics, so the call below resolves to the abstract AGraphics
        // overload that takes an int, with true mapped to flag value 15 and false to 0.
        final AGraphics ag = new AGraphics2D(g, false);
        drawTo(ag,
               r,
               bKeepAspect ? 15 : 0,
               bCentered,
               aBrushToReplaceAllBrushesWith,
               aPenToReplaceAllPensWith,
               arrowRotationDegree);
    }

    public final void drawTo(final IGraphics g,
                             final Rectangle r,
                             final boolean bKeepAspect,
                             final boolean bCentered,
                             final AGraphicsBrush aBrushToReplaceAllBrushesWith,
                             final AGraphicsPen aPenToReplaceAllPensWith,
                             final double arrowRotationDegree)
    {
        drawTo(g, r, bKeepAspect, bCentered, aBrushToReplaceAllBrushesWith, aPenToReplaceAllPensWith, arrowRotationDegree, false);
    }

    public final void drawTo(final IGraphics g,
                             final Rectangle r,
                             final boolean bKeepAspect,
                             final boolean bCentered,
                             final AGraphicsBrush aBrushToReplaceAllBrushesWith,
                             final AGraphicsPen aPenToReplaceAllPensWith,
                             final double doShapeRotationDegree,
                             final boolean isGuideCnxMetafile)
    {
        // Same boolean-to-flag mapping as the Graphics2D path (true becomes 15, false 0), after
        // which the int overloads take over.
        drawTo(g, r, bKeepAspect ? 15 : 0, bCentered, aBrushToReplaceAllBrushesWith, aPenToReplaceAllPensWith, doShapeRotationDegree, isGuideCnxMetafile);
    }

    public void drawTo(final IGraphics g,
                       final Rectangle r,
                       final int scaleFlags,
                       final boolean bCentered,
                       final AGraphicsBrush aBrushToReplaceAllBrushesWith,
                       final AGraphicsPen aPenToReplaceAllPensWith,
                       final double arrowRotationDegree)
    {
        drawTo(g, r, scaleFlags, bCentered, aBrushToReplaceAllBrushesWith, aPenToReplaceAllPensWith, arrowRotationDegree, false);
    }

    public void drawTo(final IGraphics g,
                       final Rectangle r,
                       final int scaleFlags,
                       final boolean bCentered,
                       final AGraphicsBrush aBrushToReplaceAllBrushesWith,
                       final AGraphicsPen aPenToReplaceAllPensWith,
                       final double arrowRotationDegree,
                       final boolean isGuideCnxMetafile)
    {
        // The cast needs g to be an AGraphics at runtime, or it throws ClassCastException. It
        // selects the abstract eight-argument AGraphics overload.
        drawTo(((AGraphics)g), r, scaleFlags, bCentered, aBrushToReplaceAllBrushesWith, aPenToReplaceAllPensWith, arrowRotationDegree, isGuideCnxMetafile);
    }

    public abstract void drawTo(AGraphics g,
                                Rectangle r,
                                int scaleFlags,
                                boolean bCentered,
                                AGraphicsBrush aBrushToReplaceAllBrushesWith,
                                AGraphicsPen aPenToReplaceAllPensWith,
                                double arrowRotationAngle);

    public abstract void drawTo(final AGraphics g,
                                Rectangle r,
                                int keepAspectFlags,
                                boolean bCentered,
                                AGraphicsBrush aBrushToReplaceAllBrushesWith,
                                AGraphicsPen aPenToReplaceAllPensWith,
                                double doShapeRotationDegree,
                                boolean blip);

    public abstract void drawTo(final AGraphics g,
                                final int keepAspectFlags,
                                final boolean bCentered,
                                final AGraphicsBrush aBrushToReplaceAllBrushesWith,
                                final AGraphicsPen aPenToReplaceAllPensWith,
                                final AffineTransform transform, Rectangle aUserActualObjectViewSize, boolean isGuideCnxMetafile);

    abstract public Rectangle getBounds();

    /**
     * The flag is ignored, and the result is always the size of getBounds.
     */
    public Dimension getSize(final boolean b)
    {
        return getBounds().getSize();
    }

    /**
     * @param r Rectangle the shape should bound
     * @return the shape bounded by the given rectangle
     */
    abstract public Shape getShape(Rectangle r);

    /**
     * Builds the shape for a rectangle of the given size at the origin and flattens its path, so
     * curves come back as line segments within flatness of the true curve.
     */
    public PathIterator getOutline(final Dimension size,
                                   final double flatness)
    {
        return getShape(new Rectangle(size)).getPathIterator(null, flatness);
    }

    abstract public AGraphicsBrush getFirstBrush();

    abstract public AGraphicsPen getFirstPen();

    public boolean adaptScaledPortPointByRefPoint(Point aReferencePoint, double factorXToScale, double factorYToScale)
    {
        return false;
    }

    public void adaptScaledPoint(Point aPointToAdapt, Rectangle aReferenceRect)
    {
    }

    /**
     * A true result here makes getInnerBoundingBoxInDefaultSize skip its cache.
     */
    public boolean isSpecialPortHandling()
    {
        return false;
    }

    public abstract boolean isSymbolEffectAllowed();

    /**
     * Gets the box in unscaled metafile units through the cached method, then scales each value to
     * requestSize and truncates it to int. E.g. bounds 100x50 and request 200x100 give factors 2
     * and 2, so (10,5,80,40) becomes (20,10,160,80).
     */
    public Rectangle getInnerBoundingBox(final Dimension requestSize)
    {
        final double scaleFactorX = requestSize.getWidth() / getBounds().getWidth();
        final double scaleFactorY = requestSize.getHeight() / getBounds().getHeight();

        final Rectangle resultInSmallDrawing = getInnerBoundingBoxInDefaultSize(null, requestSize);
        final Rectangle resultInBigDrawing =
                new Rectangle(
                        (int)(resultInSmallDrawing.getX() * scaleFactorX),
                        (int)(resultInSmallDrawing.getY() * scaleFactorY),
                        (int)(resultInSmallDrawing.getWidth() * scaleFactorX),
                        (int)(resultInSmallDrawing.getHeight() * scaleFactorY));
        return resultInBigDrawing;
    }

    /**
     * Returns the bounding box of the content of this metafile in its original size.
     */
    public Rectangle getInnerBoundingBoxInDefaultSize(final Point center, final Dimension requestSize)
    {
        // The cache is used only when no center is given, special port handling is off and the
        // request size is equal; every other case recomputes.
        if ((center == null) && (m_cachedInnerBoundingBox != null))
        {
            if (isSpecialPortHandling() == false) // results with special port handling are not taken from the cache
            {
                if (m_cachedInnerBoundingBoxRequestDimension.equals(requestSize)) // only reuse for the same request dimension
                {
                    return m_cachedInnerBoundingBox;
                }
            }
        }

        final Rectangle bounds = getBounds();
        // The reference point is the center of the bounds moved to the origin, e.g. (50,25) for
        // 100x50 bounds. The callee then scales it to the request size.
        bounds.setLocation(0, 0);

        final Point refPoint;

        if (center == null)
        {
            refPoint = new Point((int)bounds.getCenterX(), (int)bounds.getCenterY());
        }
        else
        {
            refPoint = center;
        }

        // The request's aspect ratio sets how far the probes move along x per unit along y, e.g. 2
        // for 200x100.
        final Rectangle orgRect = getInnerBoundingBoxInDefaultSize((requestSize.getWidth() / requestSize.getHeight()), refPoint, requestSize);

        // The cache key has no center, so results for an explicit center are not stored.
        if (center == null)
        {
            m_cachedInnerBoundingBox = orgRect;
            m_cachedInnerBoundingBoxRequestDimension = requestSize;
        }

        return orgRect;
    }

    /**
     * Probes the shape outwards from the reference point and returns the inner rectangle found,
     * converted back to the unscaled metafile size.
     */
    public Rectangle getInnerBoundingBoxInDefaultSize(double doWidthIncHeightRatio, Point aRefPoint, final Dimension pSize)
    {
        double scaleFactorX = 1.0;
        double scaleFactorY = 1.0;

        Rectangle aImageRect = null;
        // Without a size, the metafile's own bounds are probed and both factors stay 1. With a
        // size, the shape is built at that size and aRefPoint is scaled into it in place, changing
        // the caller's Point. E.g. bounds 100x50, size 200x100 and ref (50,25) give (100,50).
        if (pSize == null)
        {
            aImageRect = getBounds();
        }
        else
        {
            aImageRect = new Rectangle(0, 0, pSize.width, pSize.height);
            scaleFactorX = pSize.getWidth() / getBounds().getWidth();
            scaleFactorY = pSize.getHeight() / getBounds().getHeight();
            if (aRefPoint != null)
            {
                aRefPoint.setLocation((double)aRefPoint.x * scaleFactorX, (double)aRefPoint.y * scaleFactorY);
            }
        }

        aImageRect.setLocation(0, 0);

        // A zero ratio is replaced by the image rectangle's width over height.
        if (doWidthIncHeightRatio == 0)
        {
            doWidthIncHeightRatio = aImageRect.getWidth() / aImageRect.getHeight();
        }

        final Point refPoint;

        if (aRefPoint == null)
        {
            refPoint = new Point((int)aImageRect.getCenterX(), (int)aImageRect.getCenterY());
        }
        else
        {
            refPoint = aRefPoint;
        }

        final Shape shape = getShape(aImageRect);

        // Each probe returns the first point outside the shape in its direction. Because x moves
        // ratio times as far as y, the diagonals follow the image's aspect.
        Point topRight = calcPoint(1.0, -1.0, doWidthIncHeightRatio, refPoint, shape);
        Point topLeft = calcPoint(-1.0, -1.0, doWidthIncHeightRatio, refPoint, shape);
        Point left = calcPoint(-1.0, 0.0, doWidthIncHeightRatio, refPoint, shape);
        Point bottomLeft = calcPoint(-1.0, 1.0, doWidthIncHeightRatio, refPoint, shape);
        Point bottomRight = calcPoint(1.0, 1.0, doWidthIncHeightRatio, refPoint, shape);

        // The left probe moves only along x, so its y is the reference y. Giving it the top-left y
        // makes it count as a top candidate in the max below.
        left.y = topLeft.y;

        // take the innermost coordinates of the probed points, kept a spacer away from the image border

        int spacer = 5;

        // E.g. a top-left y of 12 and a top-right y of 15 give a top of 15. With the spacer of 5
        // and an image height of 100, bottom can be at most 95.
        int top = Math.max(left.y, topRight.y);
        int bottom = Math.min(bottomLeft.y, bottomRight.y);
        int left2 = Math.max(Math.max(left.x, bottomLeft.x), topLeft.x);
        int right = Math.min(topRight.x, bottomRight.x);

        top = Math.max(top, aImageRect.y + spacer);
        bottom = Math.min(bottom, aImageRect.y + aImageRect.height - spacer);
        left2 = Math.max(left2, aImageRect.x + spacer);
        right = Math.min(right, aImageRect.x + aImageRect.width - spacer);

        // Dividing by the factors returns to metafile units. The +1 and -1 move the left and top
        // edges in by one unit while the right and bottom edges stay put. E.g. left2 40, top 20,
        // right 160 and bottom 80 at factors 2 give (21,11,59,29).
        return new Rectangle((int)( (double)left2 / scaleFactorX) + 1, (int)( (double)top / scaleFactorY) + 1, (int)( (double)(right - left2) / scaleFactorX) - 1,
                             (int)( (double)(bottom - top) / scaleFactorY) - 1);
    }

    /**
     * Walks from the reference point in the given direction until the point leaves the shape.
     */
    private Point calcPoint(final double directionOnXAxis, final double directionOnYAxis,
                            final double doWidthIncHeightRatio,
                            final Point refPoint,
                            final Shape shape)
    {
        double quadrantOfYAxis = 1.0;

        // step counts units along y, and x moves doWidthIncHeightRatio times as far, rounded up
        // with ceil. E.g. ratio 2, direction (1,-1), reference (50,50) and step 11 give (72,39).
        int step = 1;
        double xAxisStep = doWidthIncHeightRatio;
        double yAxisStep = 1.0;

        Point point = new Point(refPoint);

        // first big steps:
        while (shape.contains(point))
        {
            // The coarse loop starts by testing the reference point itself. If that point is
            // outside, the loop never runs and step stays 1.
            step += 10;
            point.setLocation(directionOnXAxis * Math.ceil(xAxisStep * step) + refPoint.x, directionOnYAxis * Math.ceil(yAxisStep * step) + refPoint.y);
        }
        // fine adaption loop:
        step = Math.max((step - 10), 1);
        // Backs up to the last coarse step that was inside (at least 1), then walks one step at a
        // time. E.g. if step 11 is inside and 21 is not, the loop tries 11, 12 and so on.
        point.setLocation(directionOnXAxis * Math.ceil(xAxisStep * step) + refPoint.x, directionOnYAxis * Math.ceil(yAxisStep * step) + refPoint.y);
        while (shape.contains(point))
        {
            // The point is set for the current step before step is incremented, so the loop ends
            // with point at the first step found outside the shape.
            point.setLocation(directionOnXAxis * Math.ceil(xAxisStep * step) + refPoint.x, directionOnYAxis * Math.ceil(yAxisStep * step) + refPoint.y);
            step++;
        }

        return point;
    }

    /**
     * Computes the inner box for the rectangle's size, then shifts it by the rectangle's origin.
     * E.g. (20,10,160,80) for a rectangle at (300,200) becomes (320,210,160,80).
     */
    public Rectangle getInnerBoundingRect(Rectangle aBoundingRect)
    {
        final AffineTransform transform = new AffineTransform();
        transform.setTransform(1, 0, 0, 1, (float)aBoundingRect.x, (float)aBoundingRect.y);

        final Rectangle aUserObjectViewSize = transform.createTransformedShape(getInnerBoundingBox(aBoundingRect.getSize())).getBounds();

        return aUserObjectViewSize;
    }

    /**
     * Tells, if this metafile can be displayed in graphics browser area.
     */
    public boolean isBrowseable()
    {
        return true;
    }

    protected void drawTo(
            final AGraphics g,
            final Rectangle r,
            final int scaleFlags,
            final boolean bCentered,
            final AGraphicsBrush aBrushToReplaceAllBrushesWith,
            final AGraphicsPen aPenToReplaceAllPensWith,
            final double doShapeRotationDegree,
            final boolean isGuideCnxMetafile,
            final boolean bResetColorToBlack)
    {
        // save some default variables
        final Color oCurrentTextColor = g.getColor();
        // Saved before drawing and restored after it, so whatever the metafile sets on g while
        // drawing doesn't reach the caller's later drawing.
        final Stroke aCurrentStroke = g.getStroke();
        final AffineTransform aCurrentTransform = g.getTransform();

        // do the work
        final Rectangle resultingBounds = computeBounds(r);

        // The scale passed at the end comes from the transform captured before drawing, not from
        // the newly computed transformation.
        g.drawMetafile(this,
                       resultingBounds,
                       scaleFlags,
                       bCentered,
                       computeBrush(resultingBounds, bCentered, aBrushToReplaceAllBrushesWith),
                       aPenToReplaceAllPensWith,
                       doShapeRotationDegree, isGuideCnxMetafile,
                       bResetColorToBlack,
                       computeTransformation(g, resultingBounds, doShapeRotationDegree), // handle the doShapeRotationDegree
                       aCurrentTransform.getScaleX(),
                       aCurrentTransform.getScaleY());

        // restore some default variables
        g.setTransform(aCurrentTransform);
        g.setStroke(aCurrentStroke);
        g.setColor(oCurrentTextColor);
    }

    protected Rectangle computeBounds(final Rectangle r)
    {
        return r;
    }

    abstract public AGraphicsBrush computeBrush(final Rectangle r, boolean bKeepAspect, AGraphicsBrush aBrushToReplaceAllBrushesWith);

    abstract protected AffineTransform computeTransformation(AGraphics g, Rectangle r, final double doShapeRotationDegree);

    public boolean hasTransparentImage(boolean ignoreBrushes)
    {
        return false;
    }
}
