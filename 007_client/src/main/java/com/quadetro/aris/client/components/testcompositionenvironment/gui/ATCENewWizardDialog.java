/*
 * Builds and shows the wizard for creating a new project. The first page is always the project
 * type page. The pages after it come from the DEFAULT profile when the wizard is built, and
 * ATCENewWizardHandler swaps them out later. The object acts as the wizard's data holder: the
 * profile pages receive it so they can read the shared ANewWizardData or replace it.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui;

import com.quadetro.aris.client.common.testcompositionenvironment.ANewWizardData;
import com.quadetro.aris.client.common.testcompositionenvironment.ATCEClientRegistry;
import com.quadetro.aris.client.common.testcompositionenvironment.ITCEProfil;
import com.quadetro.aris.client.common.testcompositionenvironment.ITCEWizardDataHolder;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages.ASelectProjectTypePage;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.testid.ATCEDialogTestId;
import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class ATCENewWizardDialog implements ITCEWizardDataHolder {

	private final AWizard m_dialog;
	
	private final ATCEComponent m_component;
	private ANewWizardData m_data;
	private boolean m_isPreMode;

	public ATCENewWizardDialog(ATCEComponent _component, ANewWizardData _data, boolean _isPreMode) {
		m_component = _component;
		m_data = _data;
		m_isPreMode = _isPreMode;
		// Wizard Seiten
		ITCEProfil profil = ATCEClientRegistry.getInstance().getProfil(TCE_PROFILEID.DEFAULT);
		// The pages get this object rather than m_data, so they always reach whatever data object
		// is current after a setWizardData call.
		IPage[] pages = profil.getNewWizardPages(this);
		// One extra slot at index 0 holds the type page. For example, 3 profile pages give an
		// array of 4, and the profile pages are copied into indices 1 to 3.
		IPage[] allPages = new IPage[pages.length+1];
		
		// SelectProjectType Page voranstellen
		allPages[0] = new ASelectProjectTypePage(m_component, m_data, _isPreMode);
		System.arraycopy(pages, 0, allPages, 1, pages.length);
		
		// Wizard generieren
		ATCENewWizardHandler hdl = new ATCENewWizardHandler(m_component.getResourceBundle().getString("TCE.NEW_WIZARD_TITLE.DBT"), "", allPages, m_component.getResourceBundle().getString("TCE.NEW_WIZARD_STEPS.DBI"), this);
		// The wizard is only built here, with the component's frame as parent; showDialog must be
		// called to open it.
		m_dialog = new AWizard(m_component.getContainer().getParentFrame(), hdl);
		
	}

	public boolean showDialog() {
		// Returns the result reported by startDialog; the test id string identifies this wizard.
		return m_dialog.startDialog(ATCEDialogTestId.NEW_TCE_PROJECT_WIZARD.toString());
	}
	
	@Override
	public ANewWizardData getWizardData() {
		return m_data;
	}

	@Override
	public void setWizardData(ANewWizardData _data) {
		// Only this field is replaced; the type page, which got the earlier data object in the
		// constructor, is not handed the new one here.
		m_data = _data;
	}
	
	public boolean isPresentationMode() {
		return m_isPreMode;
	}

}
