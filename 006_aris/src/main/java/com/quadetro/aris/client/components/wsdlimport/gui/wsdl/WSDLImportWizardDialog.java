/*
 * Assembles the WSDL import wizard from four pages in fixed order that all share one
 * WSDLImportSettingsContainer. The pages go to a WSDLImportWizardHandler, which is shown in an
 * AWizard parented to the component's frame. Callers construct it, call showDialog, then read back
 * through getImportWizardData the same container the pages filled in.
 */
package com.quadetro.aris.client.components.wsdlimport.gui.wsdl;

import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel.AServiceCapabilityPage;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel.ServiceGeneralDescriptionPage;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel.ServiceVisualizationSettingsPage;
import com.quadetro.aris.client.components.wsdlimport.gui.GeneralImportSettingsPage;
import com.quadetro.aris.client.components.wsdlimport.logic.ActionKind;
import com.quadetro.aris.client.components.wsdlimport.logic.settingsdata.impl.WSDLImportSettingsContainer;
import com.quadetro.aris.client.components.wsdlimport.properties.AWSDLResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class WSDLImportWizardDialog {
	private final AWizard dialog;
	private WSDLImportSettingsContainer wizardData;

	public WSDLImportWizardDialog(final IClientComponent component, final WSDLImportSettingsContainer settingsData) {
		this.wizardData = settingsData;

		final IPage[] pages = new IPage[4];

		// The general page builds its bundle keys and help ids under the WSDL_IMPORT prefix.
		pages[0] = new GeneralImportSettingsPage(component, this.wizardData,
							ActionKind.WSDL_IMPORT);
		// This anonymous subclass only swaps in a help id taken from the WSDL bundle.
		pages[1] = new ServiceVisualizationSettingsPage(component, this.wizardData) {
			@Override
			public String getHelpId() {
				return AWSDLResourceBundle.getBundle(component).getString("HID_WSDLVisualization_VisualizationSettings_PAGE.HLP"); //$NON-NLS-1$
			}
		};
		pages[2] = new ServiceGeneralDescriptionPage(component, this.wizardData);
		pages[3] = new AServiceCapabilityPage(component, this.wizardData);

		// create wizard handler
		final WSDLImportWizardHandler wizardHandler = new WSDLImportWizardHandler(
					AWSDLResourceBundle.getBundle(component).getString("WSDLImport.Wizard.DBT"), //$NON-NLS-1$
					pages, "", this.wizardData, component); //$NON-NLS-1$

		// create wizard dialog
		this.dialog = new AWizard(component.getContainer().getParentFrame(), wizardHandler);

	}

	public boolean showDialog() {
		// Returns the wizard's startDialog result unchanged.
		return this.dialog.startDialog();
	}

	/**
	 * The same instance given to the constructor, which the pages have written into.
	 */
	public WSDLImportSettingsContainer getImportWizardData() {
		return this.wizardData;
	}

}
