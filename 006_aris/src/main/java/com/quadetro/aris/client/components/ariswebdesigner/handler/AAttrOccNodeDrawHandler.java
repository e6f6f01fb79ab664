/*
 * Node draw handler for an attribute occurrence, whose drawing rectangle is computed by the owning
 * occurrence. draw and drawOverview both route into one private draw method, passing printing as
 * true and false respectively. Preview drawing is inherited.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

public class AAttrOccNodeDrawHandler extends DefaultNodeDrawHandler {

	public AAttrOccNodeDrawHandler(final NodePresentation presentation) {
		super(presentation);
	}
	
	@Override
	public void draw(AGraphics graphics, IDrawOptions drawOptions) {
		draw(graphics, drawOptions, true);
	}
	
	private void draw(AGraphics graphics, IDrawOptions drawOptions, boolean printing) {
	}
	
	@Override
	public void drawOverview(AGraphics graphics, IDrawOptions drawOptions) {
		draw(graphics, drawOptions, false);
	}

	@Override
	public void drawPreview(AGraphics grfx, Rectangle rect, IDrawOptions drawOptions) {
		super.drawPreview(grfx, rect, drawOptions);
	}
	
	@Override
	public Rectangle getDrawingRect(IDrawOptions drawingOption) {
		// The native data is assumed to be an AAttrOcc; its owner supplies the bounds, so the
		// rectangle follows the owner's layout.
		AAttrOcc occ = (AAttrOcc)getNodePresentation().getNativeDataHandler().getNativeData();
		Rectangle bounds = occ.getOcc().getAttrOccBounds(occ);
		return bounds;
	}

}
