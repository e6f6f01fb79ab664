package com.quadetro.aris.client.components.oracle.gui.ois.settings;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

/**
 * Base for the OIS property pages. The title is resolved through the resource bundle, and the
 * panel is built lazily on first display.
 */
abstract class AOISSettingsBasePage extends ADefaultPropertyAndOptionPage {

	private final ISettingsActionInput m_actionInput;


	public AOISSettingsBasePage(String pageTitle, ISettingsActionInput actionInput) {
		// createControls runs inside this constructor, before subclass field initializers, so
		// overrides must not depend on subclass fields being set.
		super(actionInput.getString(pageTitle), null);
		m_actionInput = actionInput;
		createControls();
	}


	protected ISettingsActionInput getActionInput() {
		return m_actionInput;
	}

	protected String getString(String sId) {
		return m_actionInput.getString(sId);
	}

	protected char getMnemonic(String sId) {
		return m_actionInput.getMnemonic(sId);
	}


	protected void createControls() {
		// override, if subsequent initialization of controls is required
	}


	@Override
	public APanel getGuiPanel() {
		// On the first request only, initializeData runs, then the panel is built; later calls
		// return the cached panel.
		if (null == m_Panel) {
			initializeData();
			m_Panel = createPanel();
		}

		return m_Panel;
	}

	protected void initializeData() {
		// override, if the page data needs to be loaded lazily
		// the initialization of the panel starts with this method
	}

	public void applyChanges() {
		// override, if any modified data shall be stored
	}

	protected abstract ALayoutablePanel createPanel();

}
