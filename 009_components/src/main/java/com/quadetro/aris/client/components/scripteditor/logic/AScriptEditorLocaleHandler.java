/*
 * Backs the script editor's string table tab. It exposes a locale tabbed pane as its pane and
 * reads the title and tooltip from the script editor bundle in the current interface locale.
 * String table operations, such as adding languages and editing, renaming or deleting entries,
 * pass straight to that pane. Adding and removing a language also tell the container's command
 * controller that the script has changed, but only when the pane reports success.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.gui.locales.ALocaleTabbedPane;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JComponent;

public class AScriptEditorLocaleHandler implements IComponentPaneHandler,
		IComponentProfile, IScriptEditorStringtable {

	public AScriptEditorLocaleHandler(IClientComponent component) {
		m_component = component;
		// getBundle reads m_component, so that field is assigned first.
		m_panel = new ALocaleTabbedPane(getBundle());
	}

	public Icon getIcon(boolean maximized) {
		return null;
	}

	public JComponent getPanel() {
		return m_panel;
	}

	public String getTitle() {
		return getBundle().getString("ID_STRINGTABLE.Title.TAB");
	}

	public String getTooltip() {
		return getBundle().getString("ID_STRINGTABLE.Title.TTP");
	}

	public boolean isModuleMainComponent() {
		return false;
	}

	public INodeId[] getSystemFilters() {
		return new INodeId[0];
	}

	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[0];
	}

	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[0];
	}

	/**
	 * Looked up on each call, so the title and tooltip follow the interface locale current at that
	 * moment.
	 */
	private IResourceBundle getBundle() {
		return AScriptEditorBundle.getBundle(m_component.getContainer()
				.getLocaleController().getInterfaceLocale());
	}

	public void init(ALocaleData[] stringData, IScriptActionHandler handler) {
		m_panel.init(stringData, handler);
	}

	public void close(boolean unregisterTavs) {
		m_panel.close(unregisterTavs);
	}

	/**
	 * The pane's boolean result is returned unchanged to the caller.
	 */
	public boolean addLanguage(Locale locale, boolean isInterfaceLocale) {
		boolean rc = m_panel.addLanguage(locale, isInterfaceLocale);
		if (rc) {
			// Marks the script changed only when the pane accepted the language; a rejected add
			// leaves the change state untouched.
			m_component.getContainer().getCommandController().scriptHasBeenChanged(null);
		}
		return rc;
	}

	public boolean setActiveLanguage(Locale locale) {
		return m_panel.setActiveLanguage(locale);
	}

	/**
	 * Like addLanguage, this marks the script changed only when the pane reports the removal.
	 */
	public boolean removeLanguage(Locale locale) {
		boolean rc = m_panel.removeLanguage(locale);
		if (rc) {
			m_component.getContainer().getCommandController().scriptHasBeenChanged(null);
		}
		return rc;
	}

	/**
	 * Unlike addLanguage and removeLanguage, none of the string operations below call
	 * scriptHasBeenChanged from this handler; each just returns the pane's result.
	 */
	public String addString() {
		return m_panel.addString();
	}
	
	public String addString(String resourceID, String stringValue, Locale lang)
	{
		return m_panel.addString(resourceID, stringValue, lang);
	}

	public String setString(String resourceId, String stringValue, Locale lang) {
		return m_panel.setString(resourceId, stringValue, lang);
	}

	public String getString(String resourceId, Locale lang) {
		return m_panel.getString(resourceId, lang);
	}

	public boolean deleteStringTableEntry(String resourceID) {
		return m_panel.deleteStringTableEntry(resourceID);
	}

	public Locale getLanguage() {
		return m_panel.getLanguage();
	}

	public Locale[] getLanguages() {
		return m_panel.getLanguages();
	}

	public String[] getSelectedResourceIDs() {
		return m_panel.getSelectedResourceIDs();
	}
	
	public String[] getSelectedStringValues() {
		return m_panel.getSelectedStringValues();
	}

	public ALocaleData[] getStringTableData() {
		return m_panel.getStringTableData();
	}

	public void setEnabled(boolean enabled) {
		m_panel.setEnabled(enabled);
	}

	/**
	 * The request is ignored; the pane's visibility is not changed here.
	 */
	public void setVisible(boolean visible) {
	}

	public void endCellEditing(boolean doubleClickMode) {
		m_panel.endCellEditing(doubleClickMode);
	}

	public void renameResourceID(String oldID, String newID, boolean confirm) {
		m_panel.renameResourceID(oldID, newID, confirm);
	}

	private IClientComponent m_component;
	private final ALocaleTabbedPane m_panel;

	/**
	 * Offered only in standard server mode.
	 */
	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}
}
