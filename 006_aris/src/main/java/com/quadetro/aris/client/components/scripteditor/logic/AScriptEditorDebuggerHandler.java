/*
 * Adapts the debugger context panel to the client framework as a pane handler and component
 * profile. The framework asks it for the panel, title and tooltip, and the debugger calls are
 * passed straight on to the panel. A flag records whether the panel is in debug mode:
 * startDebugMode sets it and endDebugMode clears it. switchScript uses that flag to decide whether
 * switching to a script that is not debugging has to shut the panel's debug mode down. Title and
 * tooltip come from the script editor bundle for the current interface locale.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.components.scripteditor.gui.debugger.AContextPanel;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.debugger.ADebugProxy;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Der IComponentPaneHandler für den Script Editor Debugger, der vorwiegend mit dem Panel arbeitet. Daher wird zur
 * Implementierung der meisten Methoden aus dem IComponentPaneHandler kaum bis gar kein Code gebraucht.
 */
public class AScriptEditorDebuggerHandler
		implements IComponentPaneHandler, IComponentProfile, IScriptEditorDebugger {
	// Referenz auf die Komponente, zu welcher der Handler gehoert
	private IClientComponent m_component;
	/**
	 * Built once in the constructor and returned by getPanel; all debugger operations are
	 * delegated to this panel.
	 */
	private final AContextPanel m_panel;
	/**
	 * True between a startDebugMode call and the next endDebugMode call; only switchScript reads
	 * it.
	 */
	private boolean m_debugOn;
	
	// Konstruktor, der Referenz auf Komponente uebergeben bekommt
	public AScriptEditorDebuggerHandler(IClientComponent xiComponent) {
		m_component = xiComponent;
		m_debugOn = false;
		// getBundle reads m_component, so the component has to be assigned before the panel is
		// created.
		m_panel = new AContextPanel(getBundle());
	}
	
	/**
	 * Looks the bundle up again on every call, so title and tooltip follow the interface locale in
	 * effect at call time.
	 */
	private IResourceBundle getBundle() {
		return AScriptEditorBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale());
	}

	@Override
	public Icon getIcon(boolean isSelected) {
		// Returns no icon, whether or not the tab is selected.
		return null;
	}

	@Override
	public JComponent getPanel() {
		return m_panel;
	}

	@Override
	public String getTitle() {
		return getBundle().getString("ID_DEBUGGER.Title.TAB");  //$NON-NLS-1$ 
	}

	@Override
	public String getTooltip() {
		return getBundle().getString("ID_DEBUGGER.Title.TTP");  //$NON-NLS-1$ 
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
	public void startDebugMode(ADebugProxy xiProxy, short xiSoftwareComponent, ADebugSession xiSession) {
		m_panel.startDebugMode(xiProxy, xiSoftwareComponent, xiSession);
		m_debugOn = true;
	}

	@Override
	public void update(AContextData xiContextData) {
		m_panel.updatePanel(xiContextData);
	}

	@Override
	public void setRunning() {
		m_panel.setRunning();
	}
	
	@Override
	public void endDebugMode() {
		m_panel.endDebugMode();
		m_debugOn = false;
	}

	@Override
	public void addWatch(String xiText) {
		m_panel.addWatch(xiText);
	}
	
	@Override
	public void switchScript(AScriptCanvas xiCanvas) {
		// For a debugging canvas, the panel is restarted with that canvas's proxy, software
		// component and session, then filled with the session's last context data.
		if (xiCanvas.isDebugging()) {
			startDebugMode(xiCanvas.getDebugProxy(xiCanvas.getScriptInfo().getServer(),
					xiCanvas.getScriptInfo().getComponentID(), xiCanvas.getScriptInfo().getScriptLanguage()), 
					(short)xiCanvas.getScriptInfo().getXISoftwareComponent(), xiCanvas.getDebugSession());
			update(xiCanvas.getDebugSession().getLastContextData());
			// If a debug step is still pending for the canvas, the panel is shown as running and
			// not as stopped on the restored context.
			if (xiCanvas.isDebugPending()) {
				setRunning();	
			}
		}
		else {
			// Ending only when debug mode is on means switching between two scripts that are not
			// debugging does not call endDebugMode on the panel again.
			if (m_debugOn) {
				endDebugMode();
			}
		}

	}
	
	@Override
	public String getSelectedFile() {
		return m_panel.getSelectedFile();
	}

	@Override
	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}
}
