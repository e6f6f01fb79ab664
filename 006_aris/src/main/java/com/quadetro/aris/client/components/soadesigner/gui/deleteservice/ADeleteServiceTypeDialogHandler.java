/*
 * Sets up the shared delete-service dialog handler for service types with a localized title, the
 * ID "DELETE_SERVICE_TYPE" and an ADeleteServiceTypeOptionsPage.
 */
package com.quadetro.aris.client.components.soadesigner.gui.deleteservice;

import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceOptions;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;

public class ADeleteServiceTypeDialogHandler extends ADeleteServiceDialogHandler
{

	public ADeleteServiceTypeDialogHandler(IClientComponent clientComponent, ADeleteServiceOptions pageData)
	{
		// The options page is built inside the super argument list, before this handler exists,
		// and it shares pageData with the handler.
		super(clientComponent,
				pageData,
				SoaDesignerUtils.getBundle(clientComponent).
					getString("DELETE_ABSTRACT_SERVICE.DBT"), //$NON-NLS-1$
				"DELETE_SERVICE_TYPE", new ADeleteServiceTypeOptionsPage(clientComponent.getContainer(), pageData)); //$NON-NLS-1$
	}

}
