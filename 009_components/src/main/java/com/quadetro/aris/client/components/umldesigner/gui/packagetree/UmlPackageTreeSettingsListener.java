/*
 * Callback run with no arguments when package-tree settings are stored or reloaded.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

public interface UmlPackageTreeSettingsListener {
	public void settingsChanged();
}
