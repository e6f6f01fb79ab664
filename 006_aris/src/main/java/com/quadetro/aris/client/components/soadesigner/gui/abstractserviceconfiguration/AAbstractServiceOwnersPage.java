/*
 * Lets the user choose an abstract service's owners from the available ones. activate loads both
 * lists from the page data into the base page, and deactivate writes the selected list back, so
 * the model changes only when the page is left.
 */
package com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration;

import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.ASOABaseElementAssignItemPage;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceOwnerPageData;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Class implementing the select abstract service owners page
 * 
 */
public class AAbstractServiceOwnersPage extends ASOABaseElementAssignItemPage
{

	private IResourceBundle m_bunlde;
	private AbstractServiceOwnerPageData m_pageData;

	public AAbstractServiceOwnersPage(IClientComponent component, AbstractServiceOwnerPageData modelAdapter)
	{
		// The base page starts with the model's lists; activate reloads them from the page data.
		super(component, SoaDesignerUtils.getBundle(component).getString("ABSTRACT_SERVICE_OWNER_PAGE.DBI"), modelAdapter.getAvailableOwners(),modelAdapter.getSelectedOwners());
		m_pageData = modelAdapter;
		m_bunlde = SoaDesignerUtils.getBundle(component);
	}

	public String getHelpId() {
		return m_bunlde.getString("HID_ABSTRACT_SERVICE_OWNER_PAGE.HLP");
	}

	@Override
	public void activate()
	{
	    // With no available owners the lists keep their content, but the base activation still
	    // runs.
	    if (m_pageData.getAvailableOwners() != null)
	    	this.setSelectedAndAlreadySelectedItems(m_pageData.getAvailableOwners(), m_pageData.getSelectedOwners());
		super.activate();
	}
	
	@Override
	public void deactivate()
	{
		// The objects are the model's own, passed unwrapped in activate, so the selection is
		// stored back as is.
		m_pageData.setSelectedOwners(this.getSelectedItems());
		super.deactivate();
	}
}
