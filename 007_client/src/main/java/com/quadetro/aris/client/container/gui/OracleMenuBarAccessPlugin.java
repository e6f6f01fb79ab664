/*
 * Menu-bar plugin whose two hooks do nothing, so no license-renewal menu and no extra homepage
 * entries are added.
 */
package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.framework.core.IClientContainer;

public class OracleMenuBarAccessPlugin implements IMenuBarAccessPlugin {

	public void createLicenseRenewMenu(AMenuBarAccess menuBarAccess, IClientContainer clientContainer) {
		// no license renewal menu
	}

	public void createHomepageEntries(AMenuBarAccess menuBarAccess, IClientContainer clientContainer) {
		//no additional entries
	}

}
