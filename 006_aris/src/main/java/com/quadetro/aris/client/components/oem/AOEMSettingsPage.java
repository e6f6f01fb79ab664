package com.quadetro.aris.client.components.oem;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

public class AOEMSettingsPage extends ADefaultPropertyAndOptionPage {

	private IResourceBundle m_bundle;
	private AOEMSettingsPanel m_panelSettings;

	public String getTitle() {
		return m_bundle.getString("ID_AOPTION_DIALOG.OEMProfileChoose.TAB");
	}

	public AOEMSettingsPage(IResourceBundle m_bundle, IClientContainer container) {
		this.m_bundle = m_bundle;
		m_panelSettings = new AOEMSettingsPanel(m_bundle, container);
		// The panel is attached here, but its controls are built only when initializePage calls
		// initializePanel.
		super.setPanel(m_panelSettings);
	}

	public void initializePage() {
		m_panelSettings.initializePanel();
	}

	public boolean apply() {
		return m_panelSettings.apply();
	}

	public String getHelpId() {
		return null;
	}

}
