/*
 * A dialog page for resetting symbol order numbers. It offers only the current selection and model
 * types. Apart from its resource keys and the one extra button, it works like the attribute reset
 * page. A private panel built on the shared base panel records the chosen type, and the page
 * passes it on through getResetType.
 */
package com.quadetro.aris.client.components.configuration.gui.dialog;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.ButtonGroup;

public class AResetSymbolOrderNumPage extends ADefaultPage {

    /**
     * Seite zum Auswählen der zu aktualisierenden Modelltypen
     */
    public AResetSymbolOrderNumPage(IResourceBundle resBundle) {
        super(resBundle.getString("ID_FILTER_DIALOG.SymbolOrderReset.DialogTitle.DBT"));

        m_panel = new AResetSymbolOrderNumPanel(resBundle);
        m_bundle = resBundle;        
    }
    
    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.BASE;
    }
    
    @Override
    public APanel getGuiPanel() {
        return m_panel;
    }
    
    public String getHelpId() {
        return m_bundle.getString("HID_FILTER_DIALOG.SymbolOrderReset.HLP");
    }    

    /**
     * Liefert den ausgewählten Update-Typ
     */
    public AResetOrderNumTypes getResetType() {
        // Returns whatever the panel last recorded from a selection event. The page itself keeps
        // no copy of the choice.
        return m_panel.getResetType();
    }

    /**
     * Panel, das der Dialogseite hinzugefügt wird
     */
    private static class AResetSymbolOrderNumPanel extends AResetOrderNumBasePanel {

        AResetSymbolOrderNumPanel(IResourceBundle resBundle) {
            super(resBundle, "ID_FILTER_DIALOG.SymbolOrderReset.Request.DBI");
        }

        @Override
        protected void addAdditionalRadioButtons(ButtonGroup group) {
            // With the base's selection button, this gives the page exactly two choices in one
            // group.
            createRadioButton("ID_FILTER_DIALOG.SymbolOrderReset.ModelTypes.DBI", AResetOrderNumTypes.MODELTYPES, group);
        }
    }
    
    private AResetOrderNumBasePanel m_panel;
    private IResourceBundle m_bundle;
}
