/*
 * Lets the user choose an abstract service's KPI instances from the available ones. activate loads
 * both lists from the page data into the base page, and deactivate writes the selected list back,
 * so the model changes only when the page is left.
 */
package com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration;

import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.ASOABaseElementAssignItemPage;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceKPIInstancesPageData;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Class implementing the select abstract service KPI instances page
 * 
 */
public class AAbstractServiceKPIInstancesPage extends ASOABaseElementAssignItemPage
{

	private IResourceBundle m_bunlde;
	private AbstractServiceKPIInstancesPageData m_pageData;

	public AAbstractServiceKPIInstancesPage(IClientComponent component, AbstractServiceKPIInstancesPageData modelAdapter)
	{
		// The base page starts with the model's lists; activate reloads them from the page data.
		super(component, SoaDesignerUtils.getBundle(component).getString("ABSTRACT_SERVICE_KPI_INSTANCE_PAGE.DBI"), modelAdapter.getAvailableKPIInstances(),modelAdapter.getSelectedKPIInstances());
		m_pageData = modelAdapter;
		m_bunlde = SoaDesignerUtils.getBundle(component);
	}

	public String getHelpId() {
		return m_bunlde.getString("HID_ABSTRACT_SERVICE_KPI_INSTANCE_PAGE.HLP");
	}

	@Override
	public void activate()
	{
	    // With no available instances the lists keep their content, but the base activation still
	    // runs.
	    if (m_pageData.getAvailableKPIInstances() != null)
	    	this.setSelectedAndAlreadySelectedItems(m_pageData.getAvailableKPIInstances(), m_pageData.getSelectedKPIInstances());
		super.activate();
	}
	
	@Override
	public void deactivate()
	{
		// The selected list holds the model's own objects, since activate passed them unwrapped,
		// so it is stored back as is.
		m_pageData.setSelectedKPIInstances(this.getSelectedItems());
		super.deactivate();
	}
}
