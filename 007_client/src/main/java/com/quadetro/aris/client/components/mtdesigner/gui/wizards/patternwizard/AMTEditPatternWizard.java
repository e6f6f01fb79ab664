/*
 * Builds and shows a two-step dialog for editing a pattern: an info page followed by a model-types
 * page. The constructor stores its arguments before creating the pages, because each page is
 * handed this wizard and reads the bundle and other values back through the getters. It then wraps
 * the pages in a handler titled from the bundle and creates an AWizard parented to the component's
 * frame. show() starts that dialog and returns its boolean result.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard;

import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.pages.AMTPatternBaseWizardPage;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.pages.AMTPatternInfoPage;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.pages.AMTPatternSpecifyModelTypesPage;
import com.quadetro.aris.client.components.mtexecution.gui.identification.AMTExecutionDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Wizard to edit model transformation patterns.
 */
public class AMTEditPatternWizard implements IMTPatternWizard {
	private AWizard m_Wizard;

	private IClientComponent m_component = null;

	private IResourceBundle m_bundle;

	/**
	 * Holds the caller's own data object rather than a copy, so values the pages save are visible
	 * to the caller after show() returns.
	 */
	private AMTPatternWizardData m_wizardData;

	private INodeId[] m_nodes;

	// --- constructor -----------------------------------------------------------------------------
	public AMTEditPatternWizard(IResourceBundle bundle, IClientComponent component, AMTPatternWizardData wizardData, INodeId[] nodes) {
		super();

		// The bundle must be set before the pages are built, because the page base constructor
		// looks up its title through getBundle().
		m_bundle = bundle;
		m_component = component;
		m_wizardData = wizardData;
		m_nodes = nodes;
		// Pages
		AMTPatternBaseWizardPage[] pages = new AMTPatternBaseWizardPage[] { new AMTPatternInfoPage(this),
																			new AMTPatternSpecifyModelTypesPage(this) };
		// Handler
		AMTEditPatternWizardHandler it = new AMTEditPatternWizardHandler(m_bundle.getString("MTADMIN_WIZARD_AEP_TITLE.DBT"), "MY_ID", pages);
		// create dialog
		m_Wizard = new AWizard(m_component.getContainer().getParentFrame(), it);
	} // end of public constructor

	/**
	 * Starts the dialog under the transformation dialog ID and returns the wizard's boolean
	 * outcome.
	 */
	@Override
	public boolean show() {
		// start the dialog
		return m_Wizard.startDialog(AMTExecutionDialogID.TRANSFORMATION_DIALOG_ID.toString());
	}

	public final IClientComponent getComponent() {
		return m_component;
	}

	public final IResourceBundle getBundle() {
		return m_bundle;
	}

	public final AMTPatternWizardData getWizardData() {
		return m_wizardData;
	}

	public INodeId[] getNodes() {
		return m_nodes;
	}
}
