/*
 * Plugin contract for an about-dialog page: it tells whether module and license buttons appear,
 * may add a license panel, and supplies the page's version text.
 */
package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

public interface IAboutDialogPagePlugin extends IPluginBase {
	boolean hasModuleButton();

	boolean hasLicenseButton();

	void addLicensePanel(ALayoutablePanel panel, IResourceBundle resources, IClientContainer clientContainer);
	
	String getVersionInfo();
}
