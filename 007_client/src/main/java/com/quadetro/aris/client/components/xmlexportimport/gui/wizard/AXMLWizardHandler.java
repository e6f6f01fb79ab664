/*
 * Holds the finish and navigation rules shared by the export and import wizards. Finishing writes
 * the model's user settings, finishing is refused on the first page, and forward navigation is
 * decided by the current page itself.
 */
package com.quadetro.aris.client.components.xmlexportimport.gui.wizard;

import com.quadetro.aris.client.common.xmlexportimport.IUserSettings;
import com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages.AXMLBaseWizardPage;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * Base wizard handler for the XML export / import wizards.
 */
class AXMLWizardHandler extends ADefaultWizardHandler {

	private final IUserSettings m_model;


	public AXMLWizardHandler(final IUserSettings model, final String title, final String helpID, final IWizardPage[] pages) {
		super(title, helpID, pages, ""); //$NON-NLS-1$

		m_model = model;
	}


	protected IUserSettings getModel() {
		return m_model;
	}


	@Override
	public boolean handleFinish() {
		boolean isFinished = super.handleFinish();
		// The settings are written whatever super.handleFinish returned.
		getModel().writeUserSettingsToRegistry();

		return isFinished;
	}


	@Override
	public boolean canFinish(final IPage page) {
		// we must not finish the wizard on the first page
		return false == isFirstPage(page);
	}


	@Override
	public boolean canGotoNextPage(final IPage page) {
		// Every page handed to the constructor must be an AXMLBaseWizardPage, or this cast throws
		// ClassCastException. The page both validates and saves its data in this call.
		return ((AXMLBaseWizardPage)page).canGotoNextPage();
	}


}
