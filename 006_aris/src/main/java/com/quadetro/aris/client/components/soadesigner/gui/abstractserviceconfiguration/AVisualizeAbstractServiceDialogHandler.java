/*
 * Supplies the handler for the abstract service visualization dialog, passing its name,
 * description and single page to the default action dialog handler. It also keeps the client
 * component and the visualization page data it was constructed with.
 */
package com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration;

import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * Dialog handler for the visualization of an abstract service.
 */
public class AVisualizeAbstractServiceDialogHandler extends ADefaultActionDialogHandler {
	private IClientComponent m_ClientComponent;
	private AbstractServiceVisualizationPageData m_pageData;

	public AVisualizeAbstractServiceDialogHandler(IClientComponent component, AbstractServiceVisualizationPageData pageData, String name,
			String description, IPage page) {
		// The name, description and page go straight to the default handler, which takes care of
		// their handling.
		super(name, description, page);
		m_ClientComponent = component;
		m_pageData = pageData;
	}
}
