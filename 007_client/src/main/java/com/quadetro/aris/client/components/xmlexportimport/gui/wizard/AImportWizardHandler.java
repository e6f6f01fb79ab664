/*
 * Builds the import wizard over one shared import model with three pages in order: input file, the
 * settings page from ArisOptionsManager's plugin, then the conflicts page. The finish and
 * navigation rules are inherited from AXMLWizardHandler.
 */
package com.quadetro.aris.client.components.xmlexportimport.gui.wizard;

import com.quadetro.aris.client.components.plugins.xmlexportimport.ArisOptionsManager;
import com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages.AXMLImportChooseInputFilePage;
import com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages.AXMLImportConflictsPage;
import com.quadetro.aris.client.components.xmlexportimport.logic.IXMLImportModel;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * Defines the Import Wizard.
 */
public class AImportWizardHandler extends AXMLWizardHandler {

  public AImportWizardHandler(final IXMLImportModel model, final String title, final String helpID) {
	super(model, title, helpID, new IWizardPage[] {
			new AXMLImportChooseInputFilePage(model),
			ArisOptionsManager.getPlugin().createSettingsPage(model),
			new AXMLImportConflictsPage(model), });
  }

}
