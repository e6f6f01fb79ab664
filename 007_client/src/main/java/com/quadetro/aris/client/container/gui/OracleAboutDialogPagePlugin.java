/*
 * About-page plugin that shows a module button but no license button or panel, and builds its
 * version text from the display version plus an optional suffix.
 */
package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.IVersionInfo;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

public class OracleAboutDialogPagePlugin implements IAboutDialogPagePlugin {

	public boolean hasModuleButton() {
		return true;
	}

	public boolean hasLicenseButton() {
		return false;
	}

	public void addLicensePanel(ALayoutablePanel panel, IResourceBundle resources, IClientContainer clientContainer) {
		// no additional license panel
	}

	public String getVersionInfo() {
		StringBuffer result = new StringBuffer(ADisplayVersionInfoProvider.getDisplayVersionInfo());
		String versionText = IVersionInfo.VERSION_TEXT;
		// Appends the text after the last dot in parentheses, so a version ending in ".7" adds "
		// (7)"; no dot, or a dot only at index 0, adds nothing.
		int index = versionText.lastIndexOf(".");
		if (index > 0) {
			result.append(" (");
			result.append(versionText.substring(index + 1));
			result.append(")");
		}
		return result.toString();
	}
}
