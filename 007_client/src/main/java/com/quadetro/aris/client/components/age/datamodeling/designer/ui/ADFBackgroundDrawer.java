package com.quadetro.aris.client.components.age.datamodeling.designer.ui;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.common.basedesigner.background.implementation.DefaultBackgroundDrawer;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.publicinterface.ABrushType;

import java.awt.Color;
import java.awt.Image;
import java.awt.Rectangle;

/**
 * Class which draws the background of the Dataflow Modeller diagrams and fills them with a gradient
 * color
 */
public class ADFBackgroundDrawer extends DefaultBackgroundDrawer {

	private final DesignerDocument	m_designerDocument;

	/**
	 * Constructor
	 * 
	 * @param designerDocument
	 */
	public ADFBackgroundDrawer(DesignerDocument designerDocument) {
		m_designerDocument = designerDocument;
	}

	/**
	 * 
	 * draw method, fills the background with a gradient when no image is given.
	 * 
	 * @param background
	 * @param g
	 * @param image
	 * @param color
	 */
	@Override
	public void draw(boolean background, AGraphics g, Image image, Color color) {
		// The gradient only replaces a plain background; with an image, or when background is
		// false, the default drawer does the work.
		if (background && image == null) {
			Rectangle clipBounds = g.getClipBounds();

			// fall back to a large area when no clip bounds are set
			if (clipBounds == null) {
				// Covers everything from the origin up to 50000 in each direction; anything beyond
				// that stays unfilled.
				clipBounds = new Rectangle(0, 0, 50000, 50000);
			}

			// The gradient spans the visible rectangle, not the clip, so repainting part of the
			// view keeps the same shading. It runs diagonally from grey 248,248,248 at the top
			// left to white.
			g.setBrush(AGraphicsBrush.createGradientBrush(m_designerDocument.getDesignerPane().getLogVisibleRect(),
					AGraphicsBrush.createBrush(ABrushType.GRADIENT_DIAGONAL_TOP_LEFT, new Color(248, 248, 248), Color.white)));

			// Only the clip area is filled, even though the brush is laid out over the whole
			// visible rectangle.
			g.fill(clipBounds);
		} else {
			super.draw(background, g, image, color);
		}
	}

}
