package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.common.variants.IVariantInfo;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * A dialog page with dialog panel for showing existing variants.
 */
public class AExistingVariantPage extends ADefaultPage
{
    private AExistingVariantPanel  m_panel;
    private IResourceBundle        m_Bundle;
    
    /**
     * <p>
     * Informal: Konstruktor
     *
     * @param bundle            the bundle
     * @param infoText          the page title
     * @param objTypeName       the object type name
     * @param variants          variants to show
     */
    public AExistingVariantPage(IResourceBundle bundle, String infoText, String objTypeName, IVariantInfo[] variants)
    {
        // infoText is used as the page title.
        super(infoText); 
        
        m_panel = new AExistingVariantPanel(bundle, objTypeName, variants); 
        m_Bundle = bundle;
    }

    public APanel getGuiPanel()
    {
        return m_panel; 
    }
    
    /**
     * Null when no row is selected.
     */
    public AExistingVariantPanel.AExistingVariantRowData getResult()
    {
        return m_panel.getResult(); 
    }
    
    public String getHelpId() {
        return m_Bundle.getString("HID_MERGE_VARIANT_EXISTING_PAGE.HLP");
    }
}
