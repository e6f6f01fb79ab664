/*
 * Supplies the tooltips of the designer pane, enabled per TooltipKind.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.basedesigner.enumerations.TooltipKind;

import java.awt.Point;

import javax.swing.JToolTip;

public interface IToolTipController extends IDesignerPaneController, IDisposable {

	/**
	 * Each TooltipKind is switched separately.
	 */
	public void enableToolTips(TooltipKind kind, boolean enabled);

	public JToolTip createToolTip();
	public String getToolTipText(DesignerMouseEvent e);
	/**
	 * Takes the designer mouse event, so both the text and the position are worked out from the
	 * pointer.
	 */
	public Point getToolTipLocation(DesignerMouseEvent e);

}
// IToolTipController
