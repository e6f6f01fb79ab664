/*
 * Options page for the delete-component dialog that keeps the base page's safe-delete and diagram
 * check boxes and adds no referenced-objects check box, unlike the service type and software
 * service pages.
 */
package com.quadetro.aris.client.components.soadesigner.gui.deleteservice;

import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceOptions;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class ADeleteComponentOptionsPage extends ADeleteServiceOptionsPage
{

	/**
	 * Options page of the delete component dialog.
	 * 
	 * @param clientContainer {@link IClientContainer}
	 * @param pageData {@link ADeleteServiceOptions}
	 */
	public ADeleteComponentOptionsPage(IClientContainer clientContainer, ADeleteServiceOptions pageData)
	{
		super(clientContainer, SoaDesignerUtils.getBundle(clientContainer).
			getString("DELETE_SERVICE_OPTIONS_PAGE.DBT"), pageData); //$NON-NLS-1$
		// fillGap runs after the base constructor has added both group panels, just as the sibling
		// base page calls it after its own last add.
		m_Panel.fillGap();
	}

	public String getHelpId()
	{
		return getBundle().getString("DELETE_TECHNICAL_SOFTWARE_SERVICE_OPTIONS_PAGE.HLP"); //$NON-NLS-1$
	}
}
