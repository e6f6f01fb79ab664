/*
 * Plugin contract that lets a plugin add homepage and license-renewal entries to the menu bar,
 * given the client container.
 */
package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

public interface IMenuBarAccessPlugin extends IPluginBase {
	
	void createHomepageEntries(AMenuBarAccess aMenuContainer, IClientContainer aContainer);
	
	void createLicenseRenewMenu(AMenuBarAccess aMenuContainer, IClientContainer aContainer);

}
