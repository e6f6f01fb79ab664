package com.quadetro.aris.client.components.simulation.dialogs;

import com.quadetro.aris.client.components.simulation.dialogs.handlers.ASimWarningsDialogHandler;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Shows user information about warnings that occurred.
 * 
 * Needs string array with messages.
 */
public class ASimWarnings {

	private ASimWarningsDialog m_dialog;
	private IClientContainer m_container;
	private IResourceBundle m_bundle;

	/**
	 * Arg constructor. Warning messages will be shown in a string array
	 */
	public ASimWarnings(IResourceBundle bundle, IClientContainer container, String[] warnings) {
		super();
		this.m_container = container;
		this.m_bundle = bundle;
		// Each warning becomes one line of a read-only text page.
		ASimWarningsDialogPage dialogPage = new ASimWarningsDialogPage(warnings);
		// The title comes from the bundle, while the dialog ID string is fixed.
		ASimWarningsDialogHandler handler = new ASimWarningsDialogHandler(m_bundle.getString("SIMULATION_WARNINGS_DIALOG_TITLE.DBT"), "ID_SIMULATION_WARNINGS_DIALOG", dialogPage);
		// The container's parent frame becomes the dialog's parent.
		m_dialog = new ASimWarningsDialog(m_container.getParentFrame(), handler);
	}

	/**
	 * Use this method to display warnings to the user.
	 * 
	 * @return result of the dialog
	 */
	public boolean show() {
		return m_dialog.startDialog();
	}

}
