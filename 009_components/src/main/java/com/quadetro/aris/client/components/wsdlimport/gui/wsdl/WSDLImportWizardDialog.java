/*
 * Assembles the WSDL import wizard from four pages and a navigation handler. All of them share one
 * settings container, so whatever any page or the handler writes ends up in the object that
 * getImportWizardData returns. The constructor builds everything, and showDialog then runs the
 * wizard.
 */
package com.quadetro.aris.client.components.wsdlimport.gui.wsdl;

import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel.AServiceCapabilityPage;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel.ServiceGeneralDescriptionPage;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel.ServiceVisualizationSettingsPage;
import com.quadetro.aris.client.components.wsdlimport.gui.GeneralImportSettingsPage;
import com.quadetro.aris.client.components.wsdlimport.logic.ActionKind;
import com.quadetro.aris.client.components.wsdlimport.logic.settingsdata.impl.WSDLImportSettingsContainer;
import com.quadetro.aris.client.components.wsdlimport.properties.AWSDLResourceBundle;
import com.quadetro.aris.client.components.wsdlimport.testid.AWSDLImportDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * The wizard-dialog for the wsdl import process.
 */
public class WSDLImportWizardDialog
{

    private final AWizard dialog;

    private WSDLImportSettingsContainer wizardData;

    /**
     * c'tor of the dialog.
     *
     * @param compoent
     *              the parent component
     * @param wizardData
     *              the import settings data
     */
    public WSDLImportWizardDialog(final IClientComponent compoent, WSDLImportSettingsContainer wizardData)
    {

        // The array order is the page order: general settings, visualization, general description,
        // capabilities.
        IPage[] pages = new IPage[4];
        this.wizardData = wizardData;

        pages[0] = new GeneralImportSettingsPage(compoent, this.wizardData, ActionKind.WSDL_IMPORT);
        // An anonymous subclass that only replaces the help ID with the import-specific one from
        // the WSDL bundle.
        pages[1] = new ServiceVisualizationSettingsPage(compoent, this.wizardData)
        {
            public String getHelpId()
            {
                return AWSDLResourceBundle.getBundle(compoent).getString("HID_WSDLVisualization_VisualizationSettings_PAGE.HLP");
            }
        };
        pages[2] = new ServiceGeneralDescriptionPage(compoent, this.wizardData);

        pages[3] = new AServiceCapabilityPage(compoent, this.wizardData);

        // The handler gets the same container and component, which it uses to fill in defaults and
        // to look for an earlier import as the user moves between pages.
        WSDLImportWizardHandler pageHandler =
            new WSDLImportWizardHandler(AWSDLResourceBundle.getBundle(compoent).getString("WSDLImport.DBT"), pages, "", this.wizardData, compoent);
        // The wizard's parent frame is taken from the component's container.
        dialog = new AWizard(compoent.getContainer().getParentFrame(), pageHandler);
    }

    /**
     * Shows the wizard dialog.
     *
     * @return true if the user finished the wizard dialog, otherwise false
     */
    public boolean showDialog()
    {
        // The wizard ID string identifies this dialog when it is started.
        return dialog.startDialog(AWSDLImportDialogID.IMPORT_SERVICE_DESCRIPTION_WIZARD.toString());
    }

    /**
     * Getter of the data.
     *
     * @return the data the user has entered into the dialog
     */
    public WSDLImportSettingsContainer getImportWizardData()
    {
        // The same instance that was passed to the constructor, now changed by the pages and the
        // handler.
        return wizardData;
    }
}
