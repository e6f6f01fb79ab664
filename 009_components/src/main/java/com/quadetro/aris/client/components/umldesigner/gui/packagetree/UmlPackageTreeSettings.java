/*
 * Holds three package-tree options in memory: the simple metaclass names of hidden types, whether
 * root diagrams are shown and whether new diagrams are opened, each kept in the designer settings
 * store under its own key. The constructor loads all three and registers this object as a store
 * change listener, and dispose removes that registration. Setters change only the fields, and
 * storeSettings writes all three entries and then notifies the base class listeners. A store
 * change to any of the three keys reloads every field, dropping unsaved setter changes, and
 * notifies the listeners again.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsChangeListener;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.StringTokenizer;

final class UmlPackageTreeSettings extends UmlPackageTreeSettingsBase implements IUmlDesignerSettingsChangeListener {

	/**
	 * Store keys; settingChanged reacts to these three and ignores every other key.
	 */
	private static final String m_typesKey = "uml_packagetree_invisible_types";
	private static final String m_typeDelim = ",";
	private static final String m_rootDiagramVisible = "uml_packagetree_rootdiagrams_visible";
	private static final String m_openNewDiagrams = "uml_packagetree_open_newdiagrams";
	
	/**
	 * Hidden simple metaclass names, never null after loading; an empty array means every type is
	 * visible.
	 */
	private String[] m_invisibleTypeNames;
	private boolean m_bRootDiagramVisible;
	private boolean m_bOpenNewDiagrams;

	private final IUmlDesignerSettingsAccess m_settingsAccess;

	UmlPackageTreeSettings(IUmlDesignerSettingsAccess settingsAcces) {
		ADebug.Assert(settingsAcces != null, "Parameter darf nicht null sein!");
		m_settingsAccess = settingsAcces;
		// Loading comes before registration, so the fields hold values before this object is
		// registered for change notifications.
		loadSettings();
		m_settingsAccess.addSettingsChangeListener(this);
	}
	
	public final void dispose() {
		super.dispose();
		m_settingsAccess.removeSettingsChangeListener(this);
	}

	private final void loadSettings() {
		m_invisibleTypeNames = loadInvisibleTypeNames();
		m_bRootDiagramVisible = loadRootDiagramsVisible();
		m_bOpenNewDiagrams = loadOpenNewDiagrams();
	}
	
	/**
	 * Writes the current fields, including changes made through the setters, and notifies
	 * listeners only after all three entries are written.
	 */
	public final void storeSettings() {
		m_settingsAccess.setSetting(m_typesKey, getInvisibleTypeNamesEntry(), this);
		m_settingsAccess.setSetting(m_rootDiagramVisible, getRootDiagramVisibleEntry(), this);
		m_settingsAccess.setSetting(m_openNewDiagrams, getOpenNewDiagramsVisibleEntry(), this);
		fireSettingsChanged();
	}

	public final void reloadSettings() {
		loadSettings();
	}

	public final boolean isTypeVisible(UmlMetaclass type) {
		String metaclassName = type.getSimpleMetaclassName();
		for (int i = 0; i < m_invisibleTypeNames.length; i++) {
			if (m_invisibleTypeNames[i].equals(metaclassName)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Rebuilds the array from a list: showing removes the first matching name, and hiding appends
	 * the name only when it is absent. Hidden {"Class"} plus hiding "Actor" gives {"Class",
	 * "Actor"}; showing "Class" then gives {"Actor"}. Nothing reaches the store until
	 * storeSettings.
	 */
	public final void setTypeVisibility(UmlMetaclass type, boolean bVisible) {
		String metaclassName = type.getSimpleMetaclassName();
		
		ArrayList typeNames = new ArrayList(Arrays.asList(m_invisibleTypeNames));
		int nPos = -1;
		for (int i = 0; i < typeNames.size(); i++) {
			String name = (String) typeNames.get(i);
			if (name.equals(metaclassName)) {
				nPos = i;
				break;
			}
		}

		if (bVisible) {
			if (nPos != -1) {
				typeNames.remove(nPos);
			}
		} else {
			if (nPos == -1) {
				typeNames.add(metaclassName);
			}
		}

		m_invisibleTypeNames = (String[]) typeNames.toArray(new String[typeNames.size()]);
	}

	public final boolean areRootDiagramVisible() {
		return m_bRootDiagramVisible;
	}

	public final void setRootDiagramsVisibility(boolean bVisible) {
		m_bRootDiagramVisible = bVisible;
	}

	public final boolean isOpenNewDiagrams() {
		return m_bOpenNewDiagrams;
	}

	public final void setOpenNewDiagrams(boolean bOpenNewDiagrams) {
		m_bOpenNewDiagrams = bOpenNewDiagrams;
	}

	public void settingChanged(String sSettingName, String newValue) {
		if(sSettingName.equals(m_typesKey)
				|| sSettingName.equals(m_openNewDiagrams)
				|| sSettingName.equals(m_rootDiagramVisible)) {
			loadSettings();
			fireSettingsChanged();
		}
	}

	/**
	 * A missing key yields an empty array. StringTokenizer skips empty tokens, so "Class,,Actor"
	 * gives two names and an empty value gives none.
	 */
	private String[] loadInvisibleTypeNames() {
		String settingValue = m_settingsAccess.getSetting(m_typesKey, null);
		if(settingValue == null) {
			return new String[0];
		}
		
		ArrayList typeNames = new ArrayList();
		StringTokenizer tokenizer = new StringTokenizer(settingValue, m_typeDelim, false);
		while(tokenizer.hasMoreTokens()) {
			typeNames.add(tokenizer.nextToken());
		}
		
		return (String[]) typeNames.toArray(new String[typeNames.size()]);
	}

	/**
	 * Joins the names with commas, with none before the first: {"Class", "Actor"} becomes
	 * "Class,Actor", and an empty array becomes "", which loadInvisibleTypeNames reads back as no
	 * names.
	 */
	private String getInvisibleTypeNamesEntry() {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < m_invisibleTypeNames.length; i++) {
			if (i > 0) {
				buffer.append(m_typeDelim);
			}
			buffer.append(m_invisibleTypeNames[i]);
		}
		return buffer.toString();
	}
	
	/**
	 * A missing key defaults to visible; otherwise Boolean.valueOf is true only for "true" in any
	 * letter case, so any other text means false.
	 */
	private boolean loadRootDiagramsVisible() {
		String settingValue = m_settingsAccess.getSetting(m_rootDiagramVisible, null);
		if(settingValue == null) {
			return true;
		}
		return Boolean.valueOf(settingValue).booleanValue();
	}
	
	private String getRootDiagramVisibleEntry() {
		return new Boolean(m_bRootDiagramVisible).toString();
	}
	
	/**
	 * Same rule as loadRootDiagramsVisible: a missing key means true.
	 */
	private boolean loadOpenNewDiagrams() {
		String settingValue = m_settingsAccess.getSetting(m_openNewDiagrams, null);
		if(settingValue == null) {
			return true;
		}
		return Boolean.valueOf(settingValue).booleanValue();
	}
	
	private String getOpenNewDiagramsVisibleEntry() {
		return new Boolean(m_bOpenNewDiagrams).toString();
	}
}
