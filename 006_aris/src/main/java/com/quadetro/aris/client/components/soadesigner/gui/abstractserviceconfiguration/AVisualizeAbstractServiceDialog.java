/*
 * Creates the action dialog for visualizing an abstract service, parented to the frame of the
 * client component's container, with its behaviour supplied by the given dialog handler. It also
 * keeps the visualization page data it receives.
 */
package com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration;

import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;

/**
 * Dialog for the visualization of an abstract service.
 */
public class AVisualizeAbstractServiceDialog extends AActionDialog {
	AbstractServiceVisualizationPageData m_pageData;

	public AVisualizeAbstractServiceDialog(IClientComponent component, IActionDialogHandler dialogHandler,
			AbstractServiceVisualizationPageData pageData) {
		// The parent frame is looked up once, at construction, through the component's container.
		super(component.getContainer().getParentFrame(), dialogHandler);

		m_pageData = pageData;
	}
}
