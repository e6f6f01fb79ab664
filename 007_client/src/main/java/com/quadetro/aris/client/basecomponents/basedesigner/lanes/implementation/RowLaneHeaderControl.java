/*
 * Specializes the lane header control for lanes of vertical orientation, supplying the two cursor
 * values the base class asks for when resizing lanes and hidden lanes.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;

/**
 * Implementation der row lane header control
 */
public class RowLaneHeaderControl extends LaneHeaderControl {

	public RowLaneHeaderControl(DesignerDocument designerDocument) {
		super(designerDocument, LaneOrientation.VERTICAL);
	}

	@Override
	protected int getResizeLaneCursor() {
		// Fixed value handed back to the base class; the hidden-lane variant below returns a
		// different one.
		return 16;
	}

	@Override
	protected int getResizeHiddenLaneCursor() {
		return 17;
	}

}
