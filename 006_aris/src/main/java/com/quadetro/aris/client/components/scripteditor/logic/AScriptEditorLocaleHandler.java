/*
 * Connects the script editor's string table tab, a locale tabbed pane, to the client framework as
 * pane handler, component profile and string table interface. The pane holds the per-locale data,
 * and almost every string table operation is forwarded to it unchanged. init loads locale data and
 * an action handler into the pane, and close ends editing while keeping or discarding changes.
 * Adding or removing a language also tells the container's command controller that the script has
 * changed, but only when the pane reports a change. Title and tooltip are read from the script
 * editor bundle in the current interface locale.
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

/**
 * Der IComponentPaneHandler fuer die Stringtabelle des Script Editors, der vorwiegend mit dem Panel arbeitet. Daher
 * wird zur Implementierung der meisten Methoden aus dem IComponentPaneHandler kaum bis gar kein Code gebraucht.
 */
public class AScriptEditorLocaleHandler
		implements IComponentPaneHandler, IComponentProfile, IScriptEditorStringtable {
	// Referenz auf die Komponente, zu welcher der Handler gehoert
	private IClientComponent m_component;
	/**
	 * All string table state lives in this pane; the handler keeps no data of its own apart from
	 * the component reference.
	 */
	private final ALocaleTabbedPane m_panel;
	
	// Konstruktor, der Referenz auf Komponente uebergeben bekommt
	public AScriptEditorLocaleHandler(IClientComponent xiComponent) {
		m_component = xiComponent;
		// m_component must be set first, because getBundle reads the container through it while
		// the pane is being built.
		m_panel = new ALocaleTabbedPane(getBundle());
	}
	
	/**
	 * A fresh lookup on each call, so labels follow the interface locale current at that moment.
	 */
	private IResourceBundle getBundle() {
		return AScriptEditorBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale());
	}

	@Override
	public Icon getIcon(boolean isSelected) {
		return null;
	}

	@Override
	public JComponent getPanel() {
		return m_panel;
	}

	@Override
	public String getTitle() {
		return getBundle().getString("ID_STRINGTABLE.Title.TAB");  //$NON-NLS-1$ 
	}

	@Override
	public String getTooltip() {
		return getBundle().getString("ID_STRINGTABLE.Title.TTP");  //$NON-NLS-1$ 
	}

	@Override
	public boolean isModuleMainComponent() {
		return false;
	}

	@Override
	public String[] getPackageIdentifiers() {
		return new String[] { "Pb", "Po" }; //$NON-NLS-1$ //$NON-NLS-2$ 
	}

	@Override
	public INodeId[] getSystemFilters() {
		return new INodeId[] {};
	}

	@Override
	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] {};
	};

	@Override
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] {};
	}

	@Override
	public void init(ALocaleData[] xiData, IScriptActionHandler xiReferencePool) {
		// Hands the per-locale data and the action handler to the pane, which fills its tabs from
		// them.
		m_panel.init(xiData, xiReferencePool);		
	}

	@Override
	public void close(boolean xiDiscardChanges) {
		m_panel.close(xiDiscardChanges);
	}
	
	@Override
	public boolean addLanguage(Locale xiLocale, boolean xiCreateData) {
		// The pane's result decides whether the script counts as modified; a false result leaves
		// the command controller untouched.
		boolean tiHasChanged = m_panel.addLanguage(xiLocale, xiCreateData);
		if (tiHasChanged) {
			m_component.getContainer().getCommandController().scriptHasBeenChanged(null);
		}
		return tiHasChanged;
	}
	
	@Override
	public boolean setActiveLanguage(Locale xiLocale) {
		// Changing the active language is passed through without notifying the command controller,
		// unlike adding or removing a language.
		return m_panel.setActiveLanguage(xiLocale);
	}
	
	@Override
	public boolean removeLanguage( Locale xiLocale) {
		// Same pattern as addLanguage: the script is flagged as changed only when the pane
		// actually removed something.
		boolean tiHasChanged = m_panel.removeLanguage(xiLocale);
		if (tiHasChanged) {
			m_component.getContainer().getCommandController().scriptHasBeenChanged(null);
		}
		return tiHasChanged;
	}
	
	@Override
	public String addString() {
		return m_panel.addString();
	}
	
	public String addString(String xiResource, String xiValue, Locale xiLocale) {
		// Unlike the no-argument addString, this overload supplies key, value and locale directly
		// to the pane.
		return m_panel.addString(xiResource, xiValue, xiLocale);
	}

	@Override
	public String setString(String xiResource, String xiValue, Locale xiLocale) {
		// String edits through this handler do not call scriptHasBeenChanged here; only language
		// additions and removals do.
		return m_panel.setString(xiResource, xiValue, xiLocale);
	}

	@Override
	public String getString(String xiResource, Locale xiLocale) {
		return m_panel.getString(xiResource, xiLocale);
	}
	
	@Override
	public boolean deleteStringTableEntry(String xiStringKey) {
		return m_panel.deleteStringTableEntry(xiStringKey);
	}
	
	@Override
	public Locale getLanguage() {
		return m_panel.getLanguage();
	}
	
	@Override
	public Locale[] getLanguages() {
		return m_panel.getLanguages();
	}
	
	@Override
	public String getSelectedResourceID() {
		return m_panel.getSelectedResourceID();
	}
	
	@Override
	public String getSelectedStringValue() {
		return m_panel.getSelectedStringValue();
	}
	
	@Override
	public ALocaleData[] getStringTableData() {
		return m_panel.getStringTableData();
	}
	
	@Override
	public void setEnabled(boolean xiValue) {
		// Enables or disables the whole string table pane.
		m_panel.setEnabled(xiValue);
	}
	
	@Override
	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}
	
	/**
	 * Has no effect; visibility requests are ignored by this handler.
	 */
	@Override
	public void setVisible(boolean xiVisible) {
		// Auto-generated empty method: not required
	};
}
