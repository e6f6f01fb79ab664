/*
 * Declares the package-tree settings operations that a concrete settings class implements, and
 * keeps the listeners that fireSettingsChanged calls one after another in registration order;
 * dispose drops them all.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class UmlPackageTreeSettingsBase {

	/**
	 * Null is never added; the same listener can be added twice and is then called twice per
	 * notification.
	 */
	private final ArrayList m_settingsListener = new ArrayList();

	protected UmlPackageTreeSettingsBase() {
	}
	
	public void dispose() {
		m_settingsListener.clear();
	}
	
	public abstract void storeSettings();

	public abstract void reloadSettings();

	public abstract boolean isTypeVisible(UmlMetaclass type);

	public abstract void setTypeVisibility(UmlMetaclass type, boolean bVisible);

	public abstract boolean areRootDiagramVisible();

	public abstract void setRootDiagramsVisibility(boolean bVisible);

	public abstract boolean isOpenNewDiagrams();

	public abstract void setOpenNewDiagrams(boolean bOpenNewDiagrams);

	public final void addListener(UmlPackageTreeSettingsListener listener) {
		if (listener != null) {
			m_settingsListener.add(listener);
		}
	}

	public final void removeListener(UmlPackageTreeSettingsListener listener) {
		m_settingsListener.remove(listener);
	}
	
	/**
	 * Iterates the live list, so a listener must not add or remove listeners inside
	 * settingsChanged.
	 */
	protected final void fireSettingsChanged() {
		Iterator it = m_settingsListener.iterator();
		while (it.hasNext()) {
			UmlPackageTreeSettingsListener l = (UmlPackageTreeSettingsListener) it.next();
			l.settingsChanged();
		}
	}
}
