/*
 * Drives the new-project wizard from its first page, whose combo box selection decides which
 * profile is used. The current page's apply() gates moving forward, and finishing is allowed only
 * on the page that profile reports as its finish page. When the page state changes while step 0 is
 * shown, all later pages are rebuilt from the selected profile. The rebuilt pages keep the same
 * data holder.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui;

import com.quadetro.aris.client.common.testcompositionenvironment.ATCEClientRegistry;
import com.quadetro.aris.client.common.testcompositionenvironment.ITCEProfil;
import com.quadetro.aris.client.common.testcompositionenvironment.ITCEWizardDataHolder;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages.ASelectProjectTypePage;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages.util.TCEProfilComboBoxEntry;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class ATCENewWizardHandler extends ADefaultWizardHandler {

	private ITCEWizardDataHolder m_wizardDataHolder;

	public ATCENewWizardHandler(String _title, String _description, IPage[] _pages, String _strSteps, ITCEWizardDataHolder _dataHolder) {
		super(_title, _description, _pages, _strSteps);
		m_wizardDataHolder = _dataHolder;
	}

	@Override
	public boolean canFinish(IPage _actualPage) {
		// Expects page 0 to be an ASelectProjectTypePage, which the dialog guarantees; for any
		// other page getTCEProfil returns null.
		return getTCEProfil(m_Pages[0]).isFinishPage(_actualPage);
	}

	@Override
	public boolean canGotoNextPage(IPage _actualPage) {
		// If apply() returns false, the user stays on the current page.
		return _actualPage.apply();
	}

	@Override
	public void pageStateHasChanged() {
		int actualPageIdx = getActualStepIndex();
		// Changes on later steps leave the page list as it is; only a change on the type page can
		// switch the profile.
		if (actualPageIdx == 0) {
			// bei der ersten Seite muessen die Folgeseiten jetzt ausgetauscht werden
			IPage selectProjectTypePage = m_Pages[0];
			// Builds a fresh set of pages for the newly selected profile, reusing the original
			// type page at index 0.
			IPage[] profilePages = getTCEProfil(selectProjectTypePage).getNewWizardPages(m_wizardDataHolder);
			IPage[] allPages = new IPage[profilePages.length+1]; 
			allPages[0] = selectProjectTypePage;
			System.arraycopy(profilePages, 0, allPages, 1, profilePages.length);
			setPages(allPages);
			// Schritte zuruecksetzen
			m_sSteps = null; 
			// Listeners are notified only after the new page list and the cleared steps are in
			// place.
			fireStateHasChanged();
		}

	}


	/**
	 * Returns null unless the page is the type page. The selected combo item must be a
	 * TCEProfilComboBoxEntry, because the cast below would fail otherwise.
	 */
	private ITCEProfil getTCEProfil(IPage _page) {
		ITCEProfil profil = null;
		if (_page instanceof ASelectProjectTypePage) {
			ASelectProjectTypePage selectProjectTypePage = (ASelectProjectTypePage) _page;
			Object selectedItem = selectProjectTypePage.getTypeComboBox().getSelectedItem();
			TCEProfilComboBoxEntry profilEntry = (TCEProfilComboBoxEntry) selectedItem;
			profil = ATCEClientRegistry.getInstance().getProfil(profilEntry.getProfileId());
		}
		return profil;
	}

}
