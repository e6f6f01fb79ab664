/*
 * Dialog page for resetting attribute order, offering the base panel's preselected
 * current-selection choice plus model, object definition, connection definition and all types. The
 * page supplies only the title, help id, size and panel; the chosen AResetOrderNumTypes is read
 * back through getResetType, which reports whichever radio button the panel last saw selected.
 */
package com.quadetro.aris.client.components.configuration.gui.dialog;

import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.ButtonGroup;

public class AResetAttributeOrderNumPage extends ADefaultPage
{
    private AResetOrderNumBasePanel m_panel;
    private IResourceBundle m_bundle;
    
    public AResetAttributeOrderNumPage(IResourceBundle resourceBundle)
    {
        super(resourceBundle.getString("ID_FILTER_DIALOG.AttributeOrderReset.DialogTitle.DBT"));
        m_panel = new AResetAttributeOrderNumPanel(resourceBundle);
        m_bundle = resourceBundle;
    }
    
    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.BASE;
    }

    public APanel getGuiPanel()
    {
        return m_panel;
    }

    public String getHelpId()
    {
        return m_bundle.getString("HID_FILTER_DIALOG.AttributeOrderReset.HLP");
    }
    
    /**
     * Delegates to the panel; returns SELECTION unless the user picked another button, because the
     * base panel preselects that button during construction.
     */
    public AResetOrderNumTypes getResetType()
    {
        return m_panel.getResetType();
    }
    
    private static class AResetAttributeOrderNumPanel extends AResetOrderNumBasePanel
    {
        AResetAttributeOrderNumPanel(IResourceBundle bundle)
        {
            super(bundle, "ID_FILTER_DIALOG.AttributeOrderReset.Request.DBI");
        }
        
        /**
         * Invoked from the base constructor right after the SELECTION button is built, so these
         * four buttons follow it, in this order, within the same group; each also gets a test
         * element name.
         */
        protected void addAdditionalRadioButtons(ButtonGroup buttonGroup)
        {
            createRadioButton("ID_FILTER_DIALOG.AttributeOrderReset.ModelTypes.DBI",   AResetOrderNumTypes.MODELTYPES, buttonGroup, AConfigurationDialogElementID.RADIOBUTTON_MODEL_TYPES);
            createRadioButton("ID_FILTER_DIALOG.AttributeOrderReset.ObjDefTypes.DBI",  AResetOrderNumTypes.OBJDEFTYPES, buttonGroup, AConfigurationDialogElementID.RADIOBUTTON_OBJECT_TYPES);        
            createRadioButton("ID_FILTER_DIALOG.AttributeOrderReset.CxnDefTypes.DBI",  AResetOrderNumTypes.CXNDEFTYPES, buttonGroup, AConfigurationDialogElementID.RADIOBUTTON_CXN_TYPES);        
            createRadioButton("ID_FILTER_DIALOG.AttributeOrderReset.AllTypes.DBI",     AResetOrderNumTypes.ALLTYPES, buttonGroup, AConfigurationDialogElementID.RADIOBUTTON_ALL_TYPES);        
        }
    }
}
