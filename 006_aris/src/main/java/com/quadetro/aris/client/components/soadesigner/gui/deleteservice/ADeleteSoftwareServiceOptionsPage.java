package com.quadetro.aris.client.components.soadesigner.gui.deleteservice;

import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceOptions;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.core.IClientContainer;

/**
 * Page {@link ADeleteServiceOptionsPage} specializes in Delete Dialog for Software Services.
 * Titles and helpIDs are specialized for this case.
 */
public class ADeleteSoftwareServiceOptionsPage extends ADeleteServiceTypeSoftwareServiceOptionsBasePage
{

	/**
	 * Options page of the delete software service dialog.
	 * 
	 * @param clientContainer {@link IClientContainer}
	 * @param pageData {@link ADeleteServiceOptions}
	 */
	public ADeleteSoftwareServiceOptionsPage(IClientContainer clientContainer, ADeleteServiceOptions pageData)
	{
		// Label and mnemonic for the referenced-objects box are set here, after the base has
		// created it without text.
		super(clientContainer, SoaDesignerUtils.getBundle(clientContainer).
			getString("DELETE_SERVICE_OPTIONS_PAGE.DBT"), pageData); //$NON-NLS-1$
		m_DeleteReferencedObjects.setText(getBundle().getString(
			"DELETE_SOFTWARE_SERVICE_OPTIONS_PAGE.DELETE_TECHNICAL_SOFTWARE_SERVICES.OBTN")); //$NON-NLS-1$
		m_DeleteReferencedObjects.setMnemonic(getBundle().getMnemonic(
			"DELETE_SOFTWARE_SERVICE_OPTIONS_PAGE.DELETE_TECHNICAL_SOFTWARE_SERVICES.OBTN")); //$NON-NLS-1$
	}

	/**
	 * Help ID is specific to the software service dialog.
	 */
	public String getHelpId()
	{
		return getBundle().getString("DELETE_SOFTWARE_SERVICE_OPTIONS_PAGE.HLP"); //$NON-NLS-1$
	}

}
