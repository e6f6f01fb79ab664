/*
 * Dialog page for choosing service capabilities, built on the inherited assign-item page with its
 * available and selected lists. The constructor fills the lists from the shared
 * ServiceCapabilityData. Activate reloads them from that data and deactivate writes the user's
 * selection back, so the data object keeps the choice across page switches.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel;

import com.quadetro.aris.client.components.basecomponents.soadesigner.AWSDLBPELResourceBundle;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.ASOABaseElementAssignItemPage;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceCapabilityData;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.framework.components.IClientComponent;

public class AServiceCapabilityPage extends ASOABaseElementAssignItemPage
{
    private final ServiceCapabilityData pageData;

    public AServiceCapabilityPage( IClientComponent clientComponent, ServiceCapabilityData pageData )
    {
        // The title comes from the WSDL/BPEL resource bundle for the current interface locale, and
        // the lists start from the available and the already-selected capabilities.
        super( clientComponent, AWSDLBPELResourceBundle.getBundle( clientComponent.getContainer().getLocaleController()
                .getInterfaceLocale() ).getString( "WSDLImport.SemanticDescriptionPage.DBI" ),
                pageData.getAvailableCapabilities(), pageData.getAlreadySelectedCapabilities() );
        this.pageData = pageData;
        
        // Gives the inherited lists and the add button test element IDs as names so they can be
        // found by name.
        availableItemList.setName(ABaseComponentsDialogElementID.AVAILABLE_OBJECTS_LIST_ID.toString());
        selectedItemList.setName(ABaseComponentsDialogElementID.SELECTED_OBJECTS_LIST_ID.toString());
        addItemButton.setName(ABaseComponentsDialogElementID.ADD_ITEM_BUTTON_ID.toString());
    }
    
    public void activate()
    {
        // Reads the selected capabilities that deactivate stores, so a selection made earlier
        // shows again when the user comes back to the page.
        setSelectedAndAlreadySelectedItems( pageData.getAvailableCapabilities(), pageData.getSelectedCapabilities() );
    }

    public void deactivate()
    {
        pageData.setSelectedCapabilities( getSelectedItems() );
    }
    
    public String getHelpId()
    {
        return AWSDLBPELResourceBundle.getBundle(getClientComponent().getContainer().getLocaleController().getInterfaceLocale()).getString("HID_WSDLImport_SemanticDescriptionPage_PAGE.HLP");
    }    
}
