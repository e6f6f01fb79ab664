/*
 * Tracker for substate regions under which a region can be neither moved nor resized by handle;
 * region bounds are computed by SubstateRegionHelper.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.tracker.UmlDesignerRectangleTracker;

import java.awt.Color;

public class SubstateRegionTracker extends UmlDesignerRectangleTracker {
	
	public SubstateRegionTracker (NodePresentation presentation, Color color) {
		super(presentation, color);
	}

	public boolean isResizeRegion (RectangleHitHandle handle) {
		// Delegates to isResizeHandle, which returns false for every handle, so this answer is
		// always false too.
		return this.isResizeHandle(handle);
	}

	public boolean isMoveRegion (RectangleHitHandle handle) {
		return false;
	}

	protected boolean isResizeHandle (HitHandle handle) {
		return false;
	}
}
