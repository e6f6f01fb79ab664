/*
 * Plugin contract for the about dialog: it describes a license-key button, adds a license panel to
 * the dialog and reports version text.
 */
package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

public interface IAboutDialogPagePlugin extends IPluginBase {

	ALicenseButtonInfo getNewLicenseKeyButtonInfo(IResourceBundle aBundle, IClientContainer aContainer);

	void addLicensePanel(ALayoutablePanel aDialogPanel, IResourceBundle aBundle, IClientContainer aContainer);
	
	String getVersionInfo();

}
