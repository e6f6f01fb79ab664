/*
 * Name panel for model types that supplies the resource keys the inherited user type name panel
 * asks for. The original name label uses a fixed key, and the request key is chosen per dialog by
 * the page that creates the panel.
 */
package com.quadetro.aris.client.components.configuration.gui.modeltype.dialog.pages.panels;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeNameInfoPanel;
import com.quadetro.framework.gui.IHasReadOnlyState;

/**
 * Panel for model type -> short name
 * 
 *
 */
public class AModelTypeNameInfoPanel extends AUserTypeNameInfoPanel
{
    private String m_resourceID;

    /**
     * Constructor
     */
    public AModelTypeNameInfoPanel(AUserTypeInput modelTypeInput, String requestResourceId)
    {
        super(modelTypeInput);
        // The key is only stored for getRequestResourceID and is not checked, so a null key
        // reaches the superclass as null.
        m_resourceID = requestResourceId;
    }

    protected String getOriginalNameResourceID()
    {
        return "ID_MODELTYPE_DIALOG.ModelTypePage.OriginalName.DBI";
    }

    protected String getRequestResourceID()
    {
        return m_resourceID;
    }

    /*
     * @see com.quadetro.aris.client.components.configuration.gui.AUserTypeNameInfoPanel#getReadOnlyComponents()
     */
    public IHasReadOnlyState[] getReadOnlyComponents()
    {
        // Returns the inherited components unchanged.
        return super.getReadOnlyComponents();
    }
}
