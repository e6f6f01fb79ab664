/*
 * Supplies the top node of the settings branch: a titled page that only shows an informational
 * text and a help id, with no data to load or save.
 */
package com.quadetro.aris.client.components.oracle.gui.ois.settings;

import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;

public class AOISSettingsPage extends AOISSettingsBasePage {

	public AOISSettingsPage(ISettingsActionInput actionInput) {
		super("DLG.PROPERTIES.PAGE.OIS_SETTINGS.TITLE.DBT", actionInput); //$NON-NLS-1$
	}


	@Override
	protected ALayoutablePanel createPanel() {
		ALayoutablePanel panel = new ALayoutablePanel();
		panel.add(AGuiFramework.createInfoPane(getString("DLG.PROPERTIES.PAGE.OIS_SETTINGS.CONTENT.DBI")), //$NON-NLS-1$
				  1);
		panel.fillGap();

		return panel;
	}

	/**
	 * Resolves the help id through the resource bundle rather than returning a fixed key.
	 */
	public String getHelpId() {
		return getString("HID.OIS_SETTINGS.HLP"); //$NON-NLS-1$
	}
}
