/*
 * Declares how tooltips on a pane are switched on or off, created, and given text for a given
 * mouse event.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.common.basedesigner.core.IDisposable;

import javax.swing.JToolTip;

public interface IToolTipController extends IDesignerPaneController, IDisposable {
    void enableToolTips(boolean enabled);

	JToolTip createToolTip();
	
	String getToolTipText(DesignerMouseEvent mouseEvent);
}
