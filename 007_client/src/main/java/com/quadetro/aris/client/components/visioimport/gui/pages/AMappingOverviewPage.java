/*
 * Overview page that lists the configured Visio diagram mappings in an AMappingOverviewPanel. It
 * gives the dialog handler access to adding rows, removing rows and the current selection, and
 * enables the handler's selection-dependent buttons whenever the panel's state changes.
 */
package com.quadetro.aris.client.components.visioimport.gui.pages;

import com.quadetro.aris.client.components.visioimport.actions.AVisioMappingData;
import com.quadetro.aris.client.components.visioimport.gui.panels.AMappingOverviewPanel;
import com.quadetro.aris.client.components.visioimport.model.AVisioDiagram;
import com.quadetro.aris.client.components.visioimport.properties.AVisioImportBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * A page showing an overview of the configured Visio diagram mappings.
 * 
 * 
 */
public class AMappingOverviewPage extends AVisioImportConfigPpWizPage {

    /**
     * Set by the dialog handler in getButtons. It must be set before the first state change,
     * because notifyStateChanged iterates it without a null check.
     */
    private IActionButton[] buttonsToEnableOnSelection;

    /**
     * @param strPageTitle
     * @param container
     * @param data
     */
    public AMappingOverviewPage(final String strPageTitle, final IClientContainer container, final AVisioMappingData data) {
        super(strPageTitle, container, data, new AMappingOverviewPanel(container, data));
    }

    public String getHelpId() {
        final IResourceBundle bundle = AVisioImportBundle.getBundle(this.m_container.getLocaleController()
            .getInterfaceLocale());
        return bundle.getString("HID_VIS_IMPORTCONF_MAPPING_OVERVIEW.HLP");
    }

    public String getPageId() {
        return "VIS_IMPORTCONF_MAPPING_OVERVIEW";
    }

    void setButtonsToEnableOnSelection(final IActionButton[] buttonsToEnableOnSelection) {
        this.buttonsToEnableOnSelection = buttonsToEnableOnSelection;
    }

    @Override
    public void notifyStateChanged() {
        // Every registered button gets the same enabled state, true exactly when the panel has a
        // selection, and then the normal state notification continues.
        final boolean enable = ((AMappingOverviewPanel)getPanel()).hasSelection();
        for (IActionButton button : this.buttonsToEnableOnSelection) {
            button.setEnabled(enable);
        }
        super.notifyStateChanged();
    }

    
    public void addRow(final AVisioDiagram data){
        ((AMappingOverviewPanel)this.getPanel()).addRow(data); 
    }
    
    public AVisioDiagram getSelection(){
        return ((AMappingOverviewPanel)this.getPanel()).getSelection();
    }
    
    public void removeRow(final AVisioDiagram data){
        ((AMappingOverviewPanel)this.getPanel()).removeRow(data);
    }
    
}
