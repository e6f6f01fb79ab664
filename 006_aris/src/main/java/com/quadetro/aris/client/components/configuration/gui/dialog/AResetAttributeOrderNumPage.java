/*
 * A dialog page that asks which items should have their attribute order numbers reset. The choices
 * are the current selection, model types, object definition types, connection definition types, or
 * all types. The page builds a private panel on the shared base panel and hands it the request
 * label key. The panel adds four extra radio buttons after the base's selection button. The page
 * answers getResetType by asking the panel, and reads its title and help id from the resource
 * bundle.
 */
package com.quadetro.aris.client.components.configuration.gui.dialog;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.ButtonGroup;

public class AResetAttributeOrderNumPage extends ADefaultPage {

    /**
     * Seite zum Auswählen der zu aktualisierenden Elemente
     */
    public AResetAttributeOrderNumPage(IResourceBundle resBundle) {
        super(resBundle.getString("ID_FILTER_DIALOG.AttributeOrderReset.DialogTitle.DBT"));

        // The base constructor already builds every radio button, so the page is complete on
        // return. The bundle is kept only for the help id lookup.
        m_panel = new AResetAttributeOrderNumPanel(resBundle);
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
        return m_bundle.getString("HID_FILTER_DIALOG.AttributeOrderReset.HLP");
    }
    
    /**
     * Liefert den ausgewählten Update-Typ
     */
    public AResetOrderNumTypes getResetType() {
        return m_panel.getResetType();
    }

    /**
     * Panel, das der Dialogseite hinzugefügt wird
     */
    private static class AResetAttributeOrderNumPanel extends AResetOrderNumBasePanel {

        AResetAttributeOrderNumPanel(IResourceBundle resBundle) {
            super(resBundle, "ID_FILTER_DIALOG.AttributeOrderReset.Request.DBI");
        }

        @Override
        protected void addAdditionalRadioButtons(ButtonGroup group) {
            createRadioButton("ID_FILTER_DIALOG.AttributeOrderReset.ModelTypes.DBI", AResetOrderNumTypes.MODELTYPES, group);
            createRadioButton("ID_FILTER_DIALOG.AttributeOrderReset.ObjDefTypes.DBI", AResetOrderNumTypes.OBJDEFTYPES, group);
            createRadioButton("ID_FILTER_DIALOG.AttributeOrderReset.CxnDefTypes.DBI", AResetOrderNumTypes.CXNDEFTYPES, group);
            createRadioButton("ID_FILTER_DIALOG.AttributeOrderReset.AllTypes.DBI", AResetOrderNumTypes.ALLTYPES, group);
        }
    }

    private AResetOrderNumBasePanel m_panel;
    private IResourceBundle m_bundle;
}
