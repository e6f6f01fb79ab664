/*
 * Answers every settings query with a fixed value: all metaclasses and root diagrams count as
 * visible and new diagrams are not opened, while the setters, store and reload keep no state.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;

final class TempUmlPackageTreeSettings extends UmlPackageTreeSettingsBase {

	public void storeSettings() {
	}

	public void reloadSettings() {
	}

	public boolean isTypeVisible(UmlMetaclass type) {
		return true;
	}

	public void setTypeVisibility(UmlMetaclass type, boolean visible) {
	}

	public boolean areRootDiagramVisible() {
		return true;
	}

	public void setRootDiagramsVisibility(boolean visible) {
	}

	public boolean isOpenNewDiagrams() {
		return false;
	}

	public void setOpenNewDiagrams(boolean openNewDiagrams) {
	}

}
