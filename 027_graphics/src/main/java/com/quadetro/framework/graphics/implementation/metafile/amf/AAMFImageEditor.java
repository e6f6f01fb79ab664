/*
 * Editor for an image object that permits only moving and resizing: the colour, stroke,
 * fill-replace and rotation calls do nothing or return false, and drawing goes straight to the
 * source object.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

public class AAMFImageEditor
	extends AAMFObjectEditor
{
    public AAMFImageEditor( AAMFImage source )
    {
        super( source );
    }

    public void setStrokeColor( Color newColor )
    {
    }

    public final void drawTo( AGraphics graphics, AffineTransform globalTransformation, 
            AGraphicsBrush usableBrush, AGraphicsPen usablePen, boolean drawStroke ) 
    {
        m_source.drawTo( graphics, globalTransformation, usableBrush, usablePen, drawStroke );
    }

    public boolean isColorChangeable()
    {
        return false;
    }

    public void setFillReplaceable(boolean result) {
        
    }

    public boolean isRotatable() {
        
        return false;
    }

    public void setFillColor( Color newColor )
    {
    }

    public void setStrokeStyle( int oldStrokeStyle )
    {
    }

    public void setStrokeWidth( int oldStrokeWidth )
    {
    }
    
	public void setStrokeReplaceable(boolean selected) 
	{
		// not supported
	}

	/**
	 * Updates the dependent points first, then copies the rectangle, truncated to ints, into the
	 * image's position and size.
	 */
	public void setUnrotatedBoundingBox( Rectangle r ) 
	{
		recalculateDependingPoints(r);

		((AAMFImage)m_source).setX((int) r.getX());
		((AAMFImage)m_source).setY((int) r.getY());
		((AAMFImage)m_source).setWidth((int) r.getWidth());
		((AAMFImage)m_source).setHeight((int) r.getHeight());

	}
}
