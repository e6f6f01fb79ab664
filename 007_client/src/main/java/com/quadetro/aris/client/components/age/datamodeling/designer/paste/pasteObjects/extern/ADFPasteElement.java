/*
 * Common root of the paste elements: subclasses must supply a preview shape and a preview drawing,
 * while placement is permitted everywhere and fitting into a lane is switched off.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.awt.Shape;

public abstract class ADFPasteElement implements IPasteObject {

	public abstract Shape getShape();

	public boolean isAllowed(DesignerDocument doc, Rectangle bounds, ToolBarItemPlaceAndConnectInfo info, Object precondition) {
		// No argument is read, so every document, bounds, info and precondition, null ones
		// included, is accepted.
		return true;
	}

	public boolean shouldFitInLane() {
		// With false here, pasted elements are not asked to fit into a lane.
		return false;
	}
	
	public abstract void drawPreview(AGraphics g, Rectangle bounds, DesignerDocument doc, ToolBarItemPlaceAndConnectInfo info);

}
