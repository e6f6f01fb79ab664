/*
 * Builds and runs a two-page wizard for importing an XML schema: a general import settings page,
 * then the visualization settings page. Both pages edit the same settings container, which the
 * handler also receives. Callers construct the dialog, call showDialog, and then read the edited
 * settings back through getImportWizardData.
 */
package com.quadetro.aris.client.components.wsdlimport.gui.xmlSchema;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer;
import com.quadetro.aris.client.components.wsdlimport.gui.GeneralImportSettingsPage;
import com.quadetro.aris.client.components.wsdlimport.logic.ActionKind;
import com.quadetro.aris.client.components.wsdlimport.properties.AWSDLResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class XMLSchemaImportWizardDialog {

    private final AWizard dialog;

    private IXMLSchemaImportSettingsContainer wizardData;

    public XMLSchemaImportWizardDialog(IClientComponent comp, IXMLSchemaImportSettingsContainer wizardData) {
        this.wizardData = wizardData;

        // Both pages write into the same settings object, so values read after showDialog include
        // edits from either page. Passing true keeps the generate-model check box visible on the
        // second page.
        IPage[] pages = {
                new GeneralImportSettingsPage(comp, this.wizardData, ActionKind.XML_SCHEMA_IMPORT),
                new XMLSchemaVisualizationSettingsPage(comp, this.wizardData, true)
        };

        XMLSchemaImportWizardHandler handler = new XMLSchemaImportWizardHandler(
                AWSDLResourceBundle.getBundle(comp).getString("XSDImport.Wizard.DBT"),
                pages,
                "",
                wizardData);

        dialog = new AWizard(comp.getContainer().getParentFrame(), handler);
    }

    public boolean showDialog() {
        return dialog.startDialog();
    }

    public IXMLSchemaImportSettingsContainer getImportWizardData() {
        return wizardData;
    }
}
