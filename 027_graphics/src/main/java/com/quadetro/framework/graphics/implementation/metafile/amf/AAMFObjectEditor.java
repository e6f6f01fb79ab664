package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * Base class of the editors of the metafile primitives. An editor wraps one AAMFObject (the
 * source) and changes its geometry, fill and stroke. Fill and stroke servers may be shared, so a
 * change always gives the source new servers.
 */
public abstract class AAMFObjectEditor implements IAAMFPrimitiveEditor
{
    /**
     * Dash arrays for the pen styles 1 (dash) and 2 (dot); style 0 is solid.
     */
    private static final float[] DASH_ARRAY = {10, 8};
    private static final float[] DOT_ARRAY = {2, 4};

    /**
     * the edited object
     */
    protected AAMFObject m_source;

    private int m_zOrder = 0;

    public AAMFObjectEditor(AAMFObject source)
    {
        m_source = source;
    }

    /**
     * Creates the editor that fits the given object, or <code>null</code> for an unknown type.
     */
    public static AAMFObjectEditor getEditorForAMFObject(AAMFObject primitive)
    {
        if (primitive instanceof AAMFRectangle) return new AAMFRectangleEditor((AAMFRectangle) primitive);
        if (primitive instanceof AAMFElipse) return new AAMFElipseEditor((AAMFElipse) primitive);
        if (primitive instanceof AAMFArc) return new AAMFArcEditor((AAMFArc) primitive);
        if (primitive instanceof AAMFPolygon) return new AAMFLineEditor((AAMFPolygon) primitive);
        if (primitive instanceof AAMFText) return new AAMFTextEditor((AAMFText) primitive);
        if (primitive instanceof AAMFImage) return new AAMFImageEditor((AAMFImage) primitive);
        return null;
    }

    /**
     * @return an editor of the same kind on a copy of the object, with the same z-order
     */
    public AAMFObjectEditor createCopy()
    {
        AAMFObjectEditor copy = getEditorForAMFObject(AAMFObject.createCopy(m_source));
        copy.m_zOrder = m_zOrder;
        return copy;
    }

    public AAMFObject getAMFObject()
    {
        return m_source;
    }

    public void setAMFObject(AAMFObject source)
    {
        m_source = source;
    }

    public Shape getShape()
    {
        return m_source.getFinalShape(new AffineTransform());
    }

    public Rectangle getBoundingBox()
    {
        return m_source.getBoundingBox();
    }

    /**
     * A rotated object keeps its angle, and its unrotated box is fitted so that the rotated box
     * becomes r.
     */
    public void setBoundingBox(Rectangle r)
    {
        if (m_source.isRotated()) {
            calculateBoundingBoxForRotatedElements(r);
        } else {
            setUnrotatedBoundingBox(r);
        }
    }

    /**
     * Sets the unrotated bounding box, scaling or moving the object into it.
     */
    protected abstract void setUnrotatedBoundingBox(Rectangle r);

    protected void calculateBoundingBoxForRotatedElements(Rectangle r)
    {
        int angle = m_source.getRotateAngle();
        AffineTransform at = AGraphicsHelper.getCorrectionTransformation(r, getBoundingBox());
        Rectangle unrotated = at.createTransformedShape(m_source.getUnrotatedBoundingBox()).getBounds();
        setUnrotatedBoundingBox(unrotated);
        m_source.setRotateAngleAroundCenter(angle);
    }

    /**
     * Moves the points that depend on the unrotated bounding box (the rotation point and a free
     * fixed point) with the box to the new box r. Called before the box changes.
     */
    protected void recalculateDependingPoints(Rectangle r)
    {
        Rectangle old = m_source.getUnrotatedBoundingBox();
        if (old == null || old.width == 0 || old.height == 0) {
            return;
        }
        AffineTransform at = AGraphicsHelper.getCorrectionTransformation(r, old);
        if (m_source.isRotated()) {
            Point p = new Point();
            at.transform(m_source.getRotatePoint(), p);
            m_source.setRotatePoint(p);
        }
        if (m_source.getFixedCorner() == AAMFObject.FIXED_CORNER_POINT_VALUE) {
            Point p = new Point();
            at.transform(m_source.getFixedPoint(), p);
            m_source.setNonScaleable(AAMFObject.FIXED_CORNER_POINT_VALUE, p);
        }
    }

    /**
     * Moves the object so that its bounding box starts at point.
     */
    public void setPosition(Point point)
    {
        Rectangle r = getBoundingBox();
        setBoundingBox(new Rectangle(point.x, point.y, r.width, r.height));
    }

    public int setZOrder(int iZOrder)
    {
        int old = m_zOrder;
        m_zOrder = iZOrder;
        return old;
    }

    public int getZOrder()
    {
        return m_zOrder;
    }

    public int getRotateAngle()
    {
        return m_source.getRotateAngle();
    }

    public void setRotateAngleAroundCenter(int angle)
    {
        m_source.setRotateAngleAroundCenter(angle);
    }

    public boolean isRotatable()
    {
        return true;
    }

    public boolean isColorChangeable()
    {
        return true;
    }

    public void setScaleable()
    {
        m_source.setScaleable();
    }

    public void setNonScaleable(int fixedCorner, Point p)
    {
        m_source.setNonScaleable(fixedCorner, p);
    }

    /**
     * <code>null</code> removes the fill.
     */
    public void setFillColor(Color newColor)
    {
        setFill(newColor == null ? null : AGraphicsBrush.createBrush(newColor), newColor != null);
    }

    public void setBrush(AGraphicsBrush brush)
    {
        setFill(brush, true);
    }

    private void setFill(AGraphicsBrush brush, boolean filled)
    {
        AAMFPaintServer fs = m_source.getFillServer();
        m_source.setFillServer(new AAMFPaintServer(brush, filled, fs.isReplacable(), fs.isSymbolEffectAllowed()));
    }

    public void setFillReplaceable(boolean replaceable)
    {
        AAMFPaintServer fs = m_source.getFillServer();
        m_source.setFillServer(new AAMFPaintServer(fs.getObjectBrush(), fs.isFilled(), replaceable, fs.isSymbolEffectAllowed()));
    }

    public void setSymbolEffectAllowed(boolean allowed)
    {
        AAMFPaintServer fs = m_source.getFillServer();
        m_source.setFillServer(new AAMFPaintServer(fs.getObjectBrush(), fs.isFilled(), fs.isReplacable(), allowed));
    }

    public void setStrokeColor(Color newColor)
    {
        AAMFStrokeServer ss = m_source.getStrokeServer();
        AGraphicsPen pen = ss.getObjectPen();
        setStroke(ss.isDrawn(), new AGraphicsPen(pen == null ? 0 : pen.getStyle(), pen == null ? 1 : pen.getWidth(), newColor),
                ss.getDashArray(), ss.isPenReplaceable());
    }

    /**
     * 0 is solid, 1 dashed and 2 dotted, the styles AMetafileHelper.calculateArisStrokeStyle reads
     * back from the dash array.
     */
    public void setStrokeStyle(int style)
    {
        AAMFStrokeServer ss = m_source.getStrokeServer();
        AGraphicsPen pen = ss.getObjectPen();
        float[] dashes = style == 1 ? DASH_ARRAY.clone() : style == 2 ? DOT_ARRAY.clone() : null;
        setStroke(ss.isDrawn(), new AGraphicsPen(style, pen == null ? 1 : pen.getWidth(), pen == null ? Color.black : pen.getColor()),
                dashes, ss.isPenReplaceable());
    }

    /**
     * A width of 0 removes the outline.
     */
    public void setStrokeWidth(int width)
    {
        AAMFStrokeServer ss = m_source.getStrokeServer();
        AGraphicsPen pen = ss.getObjectPen();
        if (width == 0) {
            setStroke(false, pen, ss.getDashArray(), ss.isPenReplaceable());
        } else {
            setStroke(true, new AGraphicsPen(pen == null ? 0 : pen.getStyle(), width, pen == null ? Color.black : pen.getColor()),
                    ss.getDashArray(), ss.isPenReplaceable());
        }
    }

    public void setStrokeReplaceable(boolean replaceable)
    {
        AAMFStrokeServer ss = m_source.getStrokeServer();
        setStroke(ss.isDrawn(), ss.getObjectPen(), ss.getDashArray(), replaceable);
    }

    private void setStroke(boolean drawn, AGraphicsPen pen, float[] dashes, boolean replaceable)
    {
        AAMFStrokeServer ss = m_source.getStrokeServer();
        m_source.setStrokeServer(new AAMFStrokeServer(drawn, pen, dashes, ss.getLineCap(), replaceable,
                ss.isPenWidthReplaceable(), ss.isGrayed()));
    }
}
