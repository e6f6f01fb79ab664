/*
 * Rectangle tracker for object lifelines that limits interaction to the upper and lower ends of
 * the rectangle.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.tracker.UmlDesignerRectangleTracker;

import java.awt.Color;

public class ObjectLifelineTracker extends UmlDesignerRectangleTracker {
	
	public ObjectLifelineTracker (NodePresentation presentation, Color color) {
		super(presentation, color);
	}

	protected boolean isResizeHandle (HitHandle handle) {
		// Only the bottom handle resizes, so a lifeline's length can be changed by handle only at
		// its lower edge.
		if (RectangleHitHandle.BOTTOM == handle)
			return true;

		return false;
	}

	protected boolean isHandleVisible (RectangleHitHandle handle) {
		// Top and bottom handles are both drawn; the top one is visible but, per isResizeHandle,
		// does not resize.
		if (
			RectangleHitHandle.BOTTOM != handle &&
			RectangleHitHandle.TOP != handle
		)
			return false;

		return true;
	}
}
