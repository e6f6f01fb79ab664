/*
 * Builds the export wizard over one shared export model with three pages in order: output file,
 * attribute languages, then the settings page supplied by ArisOptionsManager's plugin. Finishing
 * runs the base handling first and then removes the file that the export options point to.
 */
package com.quadetro.aris.client.components.xmlexportimport.gui.wizard;

import com.quadetro.aris.client.components.plugins.xmlexportimport.ArisOptionsManager;
import com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages.AXMLExportChooseAttributeLanguagePage;
import com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages.AXMLExportChooseOutputFilePage;
import com.quadetro.aris.client.components.xmlexportimport.logic.IXMLExportModel;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

import java.io.File;

/**
 * Defines the Export Wizard.
 */
public class AExportWizardHandler extends AXMLWizardHandler {

	public AExportWizardHandler(final IXMLExportModel model, final String title, final String helpID) {
		super(model, title, helpID, new IWizardPage[] {
				new AXMLExportChooseOutputFilePage(model),
				new AXMLExportChooseAttributeLanguagePage(model),
				ArisOptionsManager.getPlugin().createSettingsPage(model), });
	}


	@Override
	@SuppressWarnings("synthetic-access")
	public boolean handleFinish() {
		boolean isFinished = super.handleFinish();

		// Runs after super.handleFinish, so the user settings are already written. A null or
		// missing file is skipped, and the delete result is ignored, so the return value comes
		// only from the base handler.
		final File file = ((IXMLExportModel)getModel()).getExportOptions().getXMLFile();
		if ((null != file) && file.exists()) {
			file.delete();
		}

		return isFinished;
	}

}
