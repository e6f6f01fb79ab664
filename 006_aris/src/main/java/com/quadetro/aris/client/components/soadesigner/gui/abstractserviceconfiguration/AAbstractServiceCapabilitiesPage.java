/*
 * Wizard page for assigning capabilities to an abstract service, built on the generic assign-item
 * page. The page data supplies the available and already selected capabilities when the page is
 * built and each time it becomes active. On leaving, the page writes the current selection back
 * into the same page-data object, so later pages and the wizard see the user's choice.
 */
package com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration;

import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.ASOABaseElementAssignItemPage;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceCapabilityPageData;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.utils.resource.IResourceBundle;

public class AAbstractServiceCapabilitiesPage extends ASOABaseElementAssignItemPage {
	
	private IResourceBundle m_bunlde;

	private AbstractServiceCapabilityPageData m_pageData;
	
	public AAbstractServiceCapabilitiesPage(IClientComponent clientComponent, AbstractServiceCapabilityPageData pageData) {
		// The title comes from the bundle, and the initial lists come from the page data.
		super(clientComponent, SoaDesignerUtils.getBundle(clientComponent)
				.getString("ABSTRACT_SERVICE_CAPABILITY_PAGE.DBI"), 
				pageData.getAvailableCapabilities(), pageData.getSelectedCapabilities());
		
		m_pageData = pageData;
		m_bunlde = SoaDesignerUtils.getBundle(clientComponent);
	}
	
    public String getHelpId() {
        return m_bunlde.getString("HID_ABSTRACT_SERVICE_CAPABILITY_PAGE.HLP");
    }
	
	@Override
    public void activate() {
		// The lists are refreshed only when available capabilities exist; otherwise the items set
		// earlier stay in place.
		if (m_pageData.getAvailableCapabilities() != null ) {
			setSelectedAndAlreadySelectedItems(m_pageData.getAvailableCapabilities()
        		, m_pageData.getSelectedCapabilities());
		}
        super.activate();
    }
	
	@Override
    public void deactivate() {
        // Stores the selection before the base deactivation runs, so the page data holds the
        // latest choice whichever way the user leaves the page.
        m_pageData.setSelectedCapabilities(getSelectedItems());
        super.deactivate();
    }

}
