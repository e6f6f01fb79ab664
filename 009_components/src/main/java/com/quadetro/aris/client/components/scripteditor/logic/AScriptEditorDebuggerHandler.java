/*
 * Supplies the script editor's debugger tab. It exposes a context panel as its pane and reads the
 * title and tooltip from the script editor bundle in the container's current interface locale.
 * Debug-session calls are passed straight to that panel. A flag records whether debug mode was
 * started, so switchScript can restart debugging for a debugging canvas and end it only when it is
 * on.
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

public class AScriptEditorDebuggerHandler implements IComponentPaneHandler,
		IComponentProfile, IScriptEditorDebugger {

	public AScriptEditorDebuggerHandler(IClientComponent component) {
		m_component = component;
		m_debugOn = false;
		// The panel is built once, here. getBundle reads m_component, so that field must be
		// assigned before this line.
		m_panel = new AContextPanel(getBundle());
	}

	public Icon getIcon(boolean maximized) {
		return null;
	}

	public JComponent getPanel() {
		return m_panel;
	}

	public String getTitle() {
		return getBundle().getString("ID_DEBUGGER.Title.TAB");
	}

	public String getTooltip() {
		return getBundle().getString("ID_DEBUGGER.Title.TTP");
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
	 * Looks the bundle up on every call rather than caching it, so the title and tooltip use
	 * whatever interface locale is current at call time.
	 */
	private IResourceBundle getBundle() {
		return AScriptEditorBundle.getBundle(m_component.getContainer()
				.getLocaleController().getInterfaceLocale());
	}

	public void startDebugMode(ADebugProxy proxy, short xiSoftwareComponent,
			ADebugSession session) {
		m_panel.startDebugMode(proxy,xiSoftwareComponent, session);
		m_debugOn = true;
	}

	public void update(AContextData contextData) {
		m_panel.updatePanel(contextData);
	}

	public void setRunning() {
		m_panel.setRunning();
	}

	public void endDebugMode(ADebugSession session) {
		m_panel.endDebugMode(session);
		m_debugOn = false;
	}

	public void addWatch(String expression) {
		m_panel.addWatch(expression);
	}

	/**
	 * Syncs the panel with the canvas that became active.
	 */
	public void switchScript(AScriptCanvas canvas) {
		if (canvas.isDebugging()) {
			// A debugging canvas restarts debug mode with its own proxy, software component and
			// session. The software component number is narrowed to short by the cast, so values
			// outside short range wrap around.
			this.startDebugMode(
					canvas.getDebugProxy(canvas.getScriptInfo().getServer(),
							canvas.getScriptInfo().getComponentID(),
							canvas.getScriptInfo().getScriptLanguage()),
					(short) canvas.getScriptInfo().getXISoftwareComponent(),
					canvas.getDebugSession());
			// Replays the session's last context data so the panel shows the current state at
			// once, then marks it running if the canvas reports a pending debug request.
			update(canvas.getDebugSession().getLastContextData());
			if (canvas.isDebugPending()) {
				setRunning();
			}
		} else {
			if (m_debugOn) {
				// No session is at hand when switching to a canvas that is not debugging, so null
				// is passed to the panel.
				this.endDebugMode(null);
			}
		}
	}

	private IClientComponent m_component;
	private final AContextPanel m_panel;
	/**
	 * True between startDebugMode and endDebugMode; only switchScript reads it.
	 */
	private boolean m_debugOn;

	public String getSelectedFile() {
		return m_panel.getSelectedFile();
	}

	/**
	 * The tab is offered only in standard server mode.
	 */
	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}

}
