/*
 * Sets up the shared delete-service dialog handler for components by giving it a localized title,
 * the dialog ID "DELETE_COMPONENT" and an ADeleteComponentOptionsPage.
 */
package com.quadetro.aris.client.components.soadesigner.gui.deleteservice;

import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceOptions;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;

public class ADeleteComponentDialogHandler extends ADeleteServiceDialogHandler
{

	public ADeleteComponentDialogHandler(IClientComponent clientComponent, ADeleteServiceOptions pageData)
	{
		// The page gets the same pageData object as the handler, so choices the page writes back
		// on deactivate can be read through that object.
		super(clientComponent,
				pageData,
				SoaDesignerUtils.getBundle(clientComponent).
					getString("DELETE_TECHNICAL_SOFTWARE_SERVICE.DBT"),
				"DELETE_COMPONENT", new ADeleteComponentOptionsPage(clientComponent.getContainer(), pageData)); //$NON-NLS-1$
	}
}
