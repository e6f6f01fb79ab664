package com.quadetro.aris.client.components.soadesigner.gui.deleteservice;

import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceOptions;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.core.IClientContainer;

/**
 * Page {@link ADeleteServiceOptionsPage} specializes in Delete Dialog for Abstract Services.
 * Titles and helpIDs are specialized for this case.
 */
public class ADeleteServiceTypeOptionsPage extends ADeleteServiceTypeSoftwareServiceOptionsBasePage
{

	/**
	 * Options page of the delete service type dialog.
	 * 
	 * @param clientContainer {@link IClientContainer}
	 * @param pageData {@link ADeleteServiceOptions}
	 */
	public ADeleteServiceTypeOptionsPage(IClientContainer clientContainer, ADeleteServiceOptions pageData)
	{
		// The base constructor creates the referenced-objects check box without text, so label and
		// mnemonic are set only after super returns.
		super(clientContainer, SoaDesignerUtils.getBundle(clientContainer).
			getString("DELETE_SERVICE_OPTIONS_PAGE.DBT"), //$NON-NLS-1$
			pageData);
		m_DeleteReferencedObjects.setText(getBundle().
			getString("DELETE_ABSTRACT_SERVICE_OPTIONS_PAGE.DELETE_SOFTWARE_SERVICES.OBTN")); //$NON-NLS-1$
		m_DeleteReferencedObjects.setMnemonic(getBundle().
			getMnemonic("DELETE_ABSTRACT_SERVICE_OPTIONS_PAGE.DELETE_SOFTWARE_SERVICES.OBTN")); //$NON-NLS-1$
	}

	/**
	 * Help ID is specific to the abstract service dialog.
	 */
	public String getHelpId()
	{
		return getBundle().getString("DELETE_ABSTRACT_SERVICE_OPTIONS_PAGE.HLP"); //$NON-NLS-1$
	}

}
