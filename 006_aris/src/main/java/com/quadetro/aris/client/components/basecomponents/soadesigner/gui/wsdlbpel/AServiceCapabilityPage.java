package com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel;

import com.quadetro.aris.client.components.basecomponents.soadesigner.AWSDLBPELResourceBundle;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.ASOABaseElementAssignItemPage;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceCapabilityData;
import com.quadetro.aris.client.framework.components.IClientComponent;

/**
 * GUI representation for capabilities assignment of a service.
 * 
 * 
 */
public class AServiceCapabilityPage extends ASOABaseElementAssignItemPage {

	private final ServiceCapabilityData pageData;

	/**
	 * @param clientComponent
	 *            client component owning the dialog based on this page
	 * @param pageData
	 *            page data containing information about page state
	 */
	public AServiceCapabilityPage(final IClientComponent clientComponent,
			final ServiceCapabilityData pageData) {
		// The list starts from the available capabilities and getAlreadySelectedCapabilities. The
		// title comes from the semantic description key.
		super(clientComponent, AWSDLBPELResourceBundle.getBundle(
				clientComponent.getContainer().getLocaleController()
						.getInterfaceLocale()).getString(
				"WSDLImport.SemanticDescriptionPage.DBI"),
				 // $JL-I18N$
				pageData.getAvailableCapabilities(), pageData
						.getAlreadySelectedCapabilities());
		this.pageData = pageData;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * After activating, assigned capabilities might be retrieved from the page
	 * data object if updated outside this page.
	 * </p>
	 */
	public void activate() {
		// On each activation the selection is taken from getSelectedCapabilities, not from the
		// already-selected set used in the constructor.
		setSelectedAndAlreadySelectedItems(pageData.getAvailableCapabilities(),
				pageData.getSelectedCapabilities());
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Before deactivating, currently selected capabilities will be stored into
	 * page data object.
	 * </p>
	 */
	public void deactivate() {
		// The current choice is stored here, so the next activate, and anything else sharing
		// pageData, sees it.
		pageData.setSelectedCapabilities(getSelectedItems());
	}

	/**
	 * {@inheritDoc}
	 */
	public String getHelpId() {
		return AWSDLBPELResourceBundle.getBundle(
				getClientComponent().getContainer().getLocaleController()
						.getInterfaceLocale()).getString(
				"HID_WSDLImport_SemanticDescriptionPage_PAGE.HLP"); // $JL-I18N$
	}

}
