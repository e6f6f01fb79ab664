/*
 * Builds and shows the wizard for creating a new pattern, with an info page followed by a
 * model-types page. The constructor first stores the bundle, component, shared data object and
 * nodes, because the pages it creates receive this wizard and call back into these getters. It
 * then makes a handler whose title comes from the bundle and hands it to an AWizard parented to
 * the container's frame. show() runs the dialog and returns its result.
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
 * "New Pattern" wizard.
 */
public class AMTNewPatternWizard implements IMTPatternWizard {
	private AWizard m_Wizard; // the wizard itself

	// the client component for which this wizard gives a service
	private IClientComponent m_component = null;

	// the ResourceBundle which retrieves localized texts
	private IResourceBundle m_bundle;

	/**
	 * The shared data container that the pages fill in; it is the instance the caller supplied.
	 */
	private AMTPatternWizardData m_wizardData;

	private INodeId[] m_nodes;

	// --- constructor -----------------------------------------------------------------------------
	public AMTNewPatternWizard(IResourceBundle bundle, IClientComponent component, AMTPatternWizardData wizardData, INodeId[] nodes) {
		super();

		// Assigned first because the AMTPatternBaseWizardPage constructor reads its page title
		// through getBundle() on this wizard.
		m_bundle = bundle;
		m_component = component;
		m_wizardData = wizardData;
		m_nodes = nodes;
		// Pages
		AMTPatternBaseWizardPage[] pages = new AMTPatternBaseWizardPage[] { new AMTPatternInfoPage(this),
																			new AMTPatternSpecifyModelTypesPage(this) };
		// Handler
		AMTNewPatternWizardHandler it = new AMTNewPatternWizardHandler(m_bundle.getString("MTADMIN_WIZARD_AP_TITLE.DBT"), "MY_ID", pages);
		// create dialog
		m_Wizard = new AWizard(m_component.getContainer().getParentFrame(), it);
	} // end of public constructor

	/**
	 * Opens the dialog under the transformation dialog ID and returns the wizard's boolean result.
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
