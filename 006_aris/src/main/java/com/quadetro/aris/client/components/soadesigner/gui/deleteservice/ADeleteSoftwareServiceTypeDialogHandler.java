/*
 * Sets up the shared delete-service dialog handler for software services by pairing a localized
 * title and the ID "DELETE_SFTWARE_SERVICE_TYPE" with an ADeleteSoftwareServiceOptionsPage.
 */
package com.quadetro.aris.client.components.soadesigner.gui.deleteservice;

import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceOptions;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;

public class ADeleteSoftwareServiceTypeDialogHandler extends ADeleteServiceDialogHandler
{

	public ADeleteSoftwareServiceTypeDialogHandler(IClientComponent clientComponent, ADeleteServiceOptions pageData)
	{
		// The page shares pageData with the handler, and the page's deactivate fills that object
		// from its check boxes.
		super(clientComponent,
				pageData,
				SoaDesignerUtils.getBundle(clientComponent).
					getString("DELETE_SOFTWARE_SERVICE.DBT"), //$NON-NLS-1$
				"DELETE_SFTWARE_SERVICE_TYPE", new ADeleteSoftwareServiceOptionsPage(clientComponent.getContainer(), //$NON-NLS-1$
						pageData));
	}

}
