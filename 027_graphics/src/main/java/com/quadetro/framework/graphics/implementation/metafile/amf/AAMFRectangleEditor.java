/*
 * Edits a rectangle element. Drawing and the shape come straight from the edited source, with the
 * shape taken under an identity transform. The setters cast the source to AAMFRectangle and
 * forward changes to the box, the radius and whether rounding is fixed.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * Editor for rectangle elements.
 */
public final class AAMFRectangleEditor extends AAMFObjectEditor {

	/**
	 * A constructor creating the rectangle editor.
	 * @param rectObject The rectangle to edit.
	 */
	public AAMFRectangleEditor (final AAMFRectangle rectObject) {
		super(rectObject);
	}

	public final void drawTo(final AGraphics g, final AffineTransform aat, final AGraphicsBrush defaultBrush,final AGraphicsPen defaultPen, final boolean metafilePreview)
	{
		m_source.drawTo(g, aat, defaultBrush, defaultPen, metafilePreview);
	}

	public Shape getShape() {
		return m_source.getFinalShape(new AffineTransform());
	}

	/**
	 * recalculateDependingPoints runs while the rectangle still holds its old box, and only then
	 * is the new box stored.
	 */
	public void setUnrotatedBoundingBox(final Rectangle rect) {
		recalculateDependingPoints(rect);
		((AAMFRectangle) m_source).setInternalRect(rect);
	}
	
	public void setRoundRadius(final int roundRadius) {
		((AAMFRectangle) m_source).setRoundRadius(roundRadius);
	}

	public void setRoundingFixed(final boolean fixed) {
		((AAMFRectangle) m_source).setRoundFixed(fixed);
	}

}
