/*
 * Dialog page for the symbol order reset, built like the attribute page but offering only two
 * choices: the base panel's preselected current selection and model types. It supplies the title,
 * help id and base page size, and hands the panel's last selected AResetOrderNumTypes to callers
 * through getResetType.
 */
package com.quadetro.aris.client.components.configuration.gui.dialog;

import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.ButtonGroup;

public class AResetSymbolOrderNumPage extends ADefaultPage
{
    private AResetOrderNumBasePanel m_panel;
    private IResourceBundle m_bundle;
    
    public AResetSymbolOrderNumPage(IResourceBundle resourceBundle)
    {
        super(resourceBundle.getString("ID_FILTER_DIALOG.SymbolOrderReset.DialogTitle.DBT"));
        m_panel = new AResetSymbolOrderNumPanel(resourceBundle);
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
        return m_bundle.getString("HID_FILTER_DIALOG.SymbolOrderReset.HLP");
    }
    
    public AResetOrderNumTypes getResetType()
    {
        // Returns SELECTION until the user picks the model types button.
        return m_panel.getResetType();
    }
    
    private static class AResetSymbolOrderNumPanel extends AResetOrderNumBasePanel
    {
        AResetSymbolOrderNumPanel(IResourceBundle bundle)
        {
            super(bundle, "ID_FILTER_DIALOG.SymbolOrderReset.Request.DBI");
        }
        
        /**
         * Adds only MODELTYPES to the group, so getResetType can return only SELECTION or
         * MODELTYPES.
         */
        protected void addAdditionalRadioButtons(ButtonGroup buttonGroup)
        {
            createRadioButton("ID_FILTER_DIALOG.SymbolOrderReset.ModelTypes.DBI",   AResetOrderNumTypes.MODELTYPES, buttonGroup, AConfigurationDialogElementID.RADIOBUTTON_MODEL_TYPES);
        }
    }
}
