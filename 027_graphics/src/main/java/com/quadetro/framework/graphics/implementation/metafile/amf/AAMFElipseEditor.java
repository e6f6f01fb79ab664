/*
 * Edits an AAMFElipse. When the ellipse is rotated, shape and bounding box come from a flattened
 * copy of its outline under the local element transformation; otherwise the base editor's results
 * are used. Resizing sets center, height and width in that order.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

public class AAMFElipseEditor extends AAMFObjectEditor
{
    public AAMFElipseEditor( AAMFElipse source)
    {
        super( source);
    }

    @Override
    public Shape getShape()
    {
        if( ! m_source.isRotated()) return super.getShape();

        GeneralPath path = new GeneralPath();
        // Flattening into segments within 1.0 of the curve turns the ellipse into a polygon before
        // it is transformed.
        path.append( m_source.getInitialShape().getPathIterator( null, 1.0), false);
        return m_source.getLocalElementTransformation().createTransformedShape( path);
    }

    @Override
    public Rectangle getBoundingBox()
    {
        if( ! m_source.isRotated()) return super.getBoundingBox();

        GeneralPath path = new GeneralPath();
        path.append( m_source.getInitialShape().getPathIterator( null, 1.0), false);
        return m_source.getLocalElementTransformation().createTransformedShape( path).getBounds2D().getBounds();
    
    }


    public void drawTo(AGraphics gr, AffineTransform rotationTransform, AGraphicsBrush brush, AGraphicsPen pen, boolean isSelected)
    {
        m_source.drawTo(gr, rotationTransform, brush, pen,  isSelected);
    }

	@Override
	public void setUnrotatedBoundingBox(Rectangle r)
	{
		// Sizes are truncated to int. The center is set first because the height and width setters
		// keep the existing center on their axis.
		recalculateDependingPoints( r);
        ((AAMFElipse) m_source).setCenter( (int) r.getCenterX(), (int) r.getCenterY());
		((AAMFElipse) m_source).setHeight( (int) r.getHeight());
		((AAMFElipse) m_source).setWidth( (int) r.getWidth());
	}
}
