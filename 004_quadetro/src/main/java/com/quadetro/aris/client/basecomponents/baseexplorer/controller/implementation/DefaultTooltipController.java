/*
 * Supplies tooltips for the explorer pane: it registers the pane with the shared tooltip manager
 * or unregisters it, builds plain tooltips bound to the pane, and reads the text from the node
 * under the mouse. A missing node or missing text gives the manager's null-tooltip value instead
 * of null.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ITooltipController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;

import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JToolTip;

public final class DefaultTooltipController implements ITooltipController {

	private String m_toolTipText = AToolTipManager.NULL_TOOLTIP;
	
	@Override
	public void enableToolTips(IExplorerControl control, boolean bEnable) {
		final JComponent pane = control.getPane();
		if (bEnable) {
			AToolTipManager.unregisterComponent(pane);
			// The pane is unregistered before it is registered again, so each enable starts from a
			// cleared registration.
			AToolTipManager.registerComponent(pane);
		} else {
			AToolTipManager.unregisterComponent(pane);
		}
	}

    @Override
	public JToolTip createToolTip(IExplorerControl control) {
		JToolTip tip = new JToolTip();
		tip.setComponent(control.getPane());
		return tip;
	}

	@Override
	public String getToolTipText(IExplorerControl control, MouseEvent event) {
		// Points that are not over any node fall through to the null-tooltip value below.
		AExplorerNode node = control.getNodeFor(event.getPoint());
		if(node != null){
			return validateToolTipText(node.getNodeHandler().getTooltipText());
		}
		return AToolTipManager.NULL_TOOLTIP;
	}

	private String validateToolTipText(String toolTipText) {
		// A null handler text is replaced by the null-tooltip value, so callers never get null
		// back.
		m_toolTipText = toolTipText != null ? toolTipText : AToolTipManager.NULL_TOOLTIP;
		return m_toolTipText;
	}

}
