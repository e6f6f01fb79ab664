/*
 * Lazily created single empty panel shown for the tree root, named from the resource bundle and
 * registered for site-admin help when it is first built.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.BorderLayout;

final class ARootPanel extends APanel {

	/**
	 * 
	 * @return Returns root panel
	 */
	static ARootPanel getInstance() {
		// Built on the first call; every later call returns the same panel.
		if (m_instance == null) {
			m_instance = new ARootPanel();
		}
		return m_instance;
	}

	/*
	 * @see com.quadetro.aris.client.components.siteadmin.gui.APanel#getHelpId(int)
	 */
	public String getHelpId(int currentNode) {
		// Replaces the unavailable-page id from APanel with the help id of the default start page.
		return AAdminToolBundle.getBundle().getString("HID_DEFAULT_START_PAGE.HLP");
	}

	private void registerHelp() {
		AHelp.getInstance().registerHelp(AHelpSetType.PRODUCT_SITEADMIN, this);
	}

	/**
	 * Create new panel
	 */
	private ARootPanel() {
		setName(AAdminToolBundle.getBundle().getString("ROOT_PANEL.NAME.STR"));
		setLayout(new BorderLayout());
		registerHelp();
	}

	private static ARootPanel m_instance;
}
