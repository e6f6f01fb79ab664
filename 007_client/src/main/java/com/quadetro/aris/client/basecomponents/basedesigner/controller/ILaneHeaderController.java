/*
 * Holds the per-orientation header controls and lane drawers and the per-corner controls of the
 * lane area, and provides lane header tooltips.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.CornerControl;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.basedesigner.enumerations.CornerKind;
import com.quadetro.aris.common.basedesigner.lanes.ILaneDrawer;

import java.awt.event.MouseEvent;

import javax.swing.JToolTip;

public interface ILaneHeaderController extends IDesignerLaneController, IDisposable {

	/**
	 * Header controls are stored by LaneOrientation, so each orientation has its own control.
	 */
	public LaneHeaderControl getHeaderControl(LaneOrientation orientation);
	public void setHeaderControl(LaneOrientation orientation, LaneHeaderControl headerControl);

	/**
	 * Corner controls are keyed by CornerKind.
	 */
	public CornerControl getCornerControl(CornerKind cornerKind);
	public void setCornerControl(CornerKind cornerKind, CornerControl cornerControl);

	public ILaneDrawer getLaneDrawer(LaneOrientation orientation);
	public void setLaneDrawer(LaneOrientation orientation, ILaneDrawer laneDrawer);

	/**
	 * The single boolean toggles lane header tooltips, and areToolTipsEnabled reads the result
	 * back.
	 */
	public void enableToolTips(boolean enableLaneHeaderTip);
	public boolean areToolTipsEnabled();

	/**
	 * Creates the tooltip component, while getToolTipText supplies its text from a raw AWT
	 * MouseEvent.
	 */
	public JToolTip createToolTip();
	public String getToolTipText(MouseEvent e);

}
// ILaneHeaderController
