/*
 * Assembles and runs the two-page XML Schema import wizard: a general settings page followed by a
 * visualization page. Both pages and the wizard handler share one settings container, and the
 * handler updates it between pages. Callers construct the dialog, call showDialog, and then read
 * the filled container through getImportWizardData.
 */
package com.quadetro.aris.client.components.wsdlimport.gui.xmlSchema;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer;
import com.quadetro.aris.client.components.wsdlimport.gui.GeneralImportSettingsPage;
import com.quadetro.aris.client.components.wsdlimport.logic.ActionKind;
import com.quadetro.aris.client.components.wsdlimport.properties.AWSDLResourceBundle;
import com.quadetro.aris.client.components.wsdlimport.testid.AWSDLImportDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * This Class shows the dialog of wizard and allows the access for other component to the data recorded 
 * during the process of the wizard
 */
public class XMLSchemaImportWizardDialog {
    
    private final AWizard dialog;
    
    private IXMLSchemaImportSettingsContainer wizardData;
    
    public XMLSchemaImportWizardDialog(IClientComponent comp, IXMLSchemaImportSettingsContainer container) {
        this.wizardData = container;
        // The page order matters because the handler fills in the model name and target when
        // moving from the general page to the visualization page. Passing true makes the
        // visualization page show its generate-model check box.
        IPage[] pages = new IPage[]{
                new GeneralImportSettingsPage(comp, this.wizardData, ActionKind.XML_SCHEMA_IMPORT),
                new XMLSchemaVisualizationSettingsPage(comp, this.wizardData, true) };
        
        XMLSchemaImportWizardHandler handler = new XMLSchemaImportWizardHandler(AWSDLResourceBundle
                .getBundle(comp).getString("XSDImport.DBT"), pages, "", this.wizardData);
        
        this.dialog = new AWizard(comp.getContainer().getParentFrame(), handler);
    }
    
    /**
     * Returns whatever startDialog reports. The wizard's test identifier is passed as a string.
     */
    public boolean showDialog() {
        return this.dialog.startDialog(AWSDLImportDialogID.IMPORT_DATA_STRUCTURES_WIZARD.toString());
    }
    
    public IXMLSchemaImportSettingsContainer getImportWizardData() {
        return this.wizardData;
    }

}
