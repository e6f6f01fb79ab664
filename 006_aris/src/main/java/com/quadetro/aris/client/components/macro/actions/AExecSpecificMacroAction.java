/*
 * Turns one entry of a macro list into a menu action whose state follows the selection and the
 * server connections. The action points at the macro at m_index in a shared array. It loads that
 * macro's script info once the macro's server is connected and drops it when that server
 * disconnects. getState passes connect and disconnect events to connected and disconnected, then
 * checks the selection with checkNodes against the item kinds and types the script info declares.
 * On execution, getMacroContextFactory fetches the script info afresh and builds the context the
 * macro runs with.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextFactory;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.ABaseResourceProviderImpl;
import com.quadetro.aris.client.components.macro.images.AMacroIconFactory;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.components.macro.logic.admin.AClientMacro;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AMacroClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import java.util.Locale;

import javax.swing.Icon;

/**
 * Action for a specific macro
 */
public class AExecSpecificMacroAction extends AExecMenuMacroAction {
	/**
	 * Position of this action's macro in m_refAllMacros; when it is past the array end, getState,
	 * getName, connected, disconnected and getIcon return a default instead of indexing.
	 */
	private int m_index;
	private AClientMacro[] m_refAllMacros;
	/**
	 * Cached script info of the macro; null until its server is connected and a load succeeds, and
	 * reset by updateEntries and by disconnecting that server.
	 */
	private AScriptInfo m_scriptInfo = null;
	/**
	 * Set when a load returned null so that later events skip retrying; any disconnect clears it,
	 * which allows one new attempt.
	 */
	private boolean m_bLoadScriptInfoFailed = false;

	@Override
	public int[] getEventsForUpdate() {
		// getState handles the first two IDs as disconnect and connect notifications for the
		// servers of the event's nodes.
		return new int[] { 6201, 6200, 3000, 3003, 6210 };
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		if (event == null) {
			return m_lastState;
		}
		// The script info of a disconnected server is dropped before the selection is checked
		// again.
		if (event.getID() == 6201) {
			INodeId[] nodeIds = event.getSelectedNodes();
			for (int i = 0; i < nodeIds.length; i++) {
				disconnected(nodeIds[i].getServerContext());
			}
			if (m_scriptInfo == null) {
				m_lastState = AGuiActionState.INVISIBLE;
				return m_lastState;
			} else {
				// The event's nodes only name servers, so the state is judged on the container's
				// current selection.
				m_lastState = checkNodes(getResourceProvider().getIContainer().getSelectionController()
						.getSelectedNodes());
				return m_lastState;
			}
		} else if (event.getID() == 6200) {
			INodeId[] nodeIds = event.getSelectedNodes();
			for (int i = 0; i < nodeIds.length; i++) {
				connected(nodeIds[i].getServerContext(), getResourceProvider().getInterfaceLocale());
			}
			if (m_scriptInfo == null) {
				m_lastState = AGuiActionState.INVISIBLE;
				return m_lastState;
			} else {
				m_lastState = checkNodes(getResourceProvider().getIContainer().getSelectionController()
						.getSelectedNodes());
				return m_lastState;
			}
		}
		// An index past the array end, for example after updateEntries supplies a shorter array,
		// hides the action.
		if (m_index >= m_refAllMacros.length) {
			m_lastState = AGuiActionState.INVISIBLE;
			return m_lastState;
		}
		if (m_scriptInfo == null && !m_bLoadScriptInfoFailed) {
			// try again to load script info
			IServerContext sc = getResourceProvider().getIContainer().getServerAccessController()
					.getServerContext(m_refAllMacros[m_index].getServer());
			if (sc.isConnected()) {
				connected(sc, getResourceProvider().getInterfaceLocale());
			}
		}
		// Without script info the action stays visible but disabled, unlike the invisible state
		// used for the connect and disconnect events.
		if (m_scriptInfo == null) {
			m_lastState = AGuiActionState.INACTIVE;
			return m_lastState;
		} else if (event.getID() == 6108) {
			m_lastState = checkNodes(getResourceProvider().getIContainer().getSelectionController().getSelectedNodes());
		} else {
			m_lastState = checkNodes(event.getSelectedNodes());
		}
		return m_lastState;
	}

	/**
	 * @param m_aSelectedNodes
	 * @return the state for the selected nodes with current macro action
	 */
	private AGuiActionState checkNodes(INodeId[] m_aSelectedNodes) {
		// The inherited selection is emptied first and set to the given nodes only on an ACTIVE
		// result, so an INACTIVE result leaves it empty.
		this.m_aSelectedNodes = new INodeId[0];
		int[] aItemKinds = m_scriptInfo.getItemKinds();
		// A script that declares no item kinds accepts any selection, even an empty one.
		if (aItemKinds.length == 0) {
			this.m_aSelectedNodes = m_aSelectedNodes;
			m_lastState = AGuiActionState.ACTIVE;
			return m_lastState;
		}
		boolean bStateOk = true;
		for (int i = 0; i < m_aSelectedNodes.length; i++) {
			for (int j = 0; j < aItemKinds.length; j++) {
				// A node counts only if its item kind is one the script declares and its server
				// name equals the macro's server exactly; a matching database node whose database
				// is disconnected ends the check as INACTIVE at once.
				if (m_aSelectedNodes[i].getKind().getItemKind() == aItemKinds[j]
						&& m_aSelectedNodes[i].getServerContext().getServerName().equals(
								m_refAllMacros[m_index].getServer())) {
					ANodeKind selectedNodeKind = m_aSelectedNodes[i].getKind();
					if (ANodeKind.DATABASE == selectedNodeKind) {
						if (!m_aSelectedNodes[i].getDatabaseContext().isConnected()) {
							return AGuiActionState.INACTIVE;
						}
					} else {
						// An empty type filter accepts the node as it stands. A non-empty one
						// matches only model, definition and occurrence nodes by node type.
						// Example: filter {5, 7} with a model of type 7 gives ACTIVE; type 6
						// leaves bStateOk false and the loops go on.
						int[] aTypeFilter = m_scriptInfo.getItemTypes(aItemKinds[j]);
						if (aTypeFilter.length > 0) {
							bStateOk = false;
							for (int k = 0; k < aTypeFilter.length; k++) {
								if (ANodeKind.MODEL == selectedNodeKind || ANodeKind.OBJDEF == selectedNodeKind
										|| ANodeKind.CXNDEF == selectedNodeKind) {

									if (aTypeFilter[k] == ANodeIdHelper.getNodeType(m_aSelectedNodes[i])) {
										bStateOk = true;
										break;
									}

								} else if (ANodeKind.OBJOCC == selectedNodeKind
										|| ANodeKind.CXNOCC == selectedNodeKind) {
									if (aTypeFilter[k] == ANodeIdHelper.getNodeType(m_aSelectedNodes[i])) {
										bStateOk = true;
										break;
									}

								}
							}
							if (bStateOk) {
								this.m_aSelectedNodes = m_aSelectedNodes;
								m_lastState = AGuiActionState.ACTIVE;
								return m_lastState;
							}
						}
					}
					// bStateOk carries over between nodes, so after one node fails its filter, a
					// later node whose kind has an empty filter does not activate the action.
					if (bStateOk) {
						this.m_aSelectedNodes = m_aSelectedNodes;
						m_lastState = AGuiActionState.ACTIVE;
						return m_lastState;
					}
				}
			}
		}
		// No selected node matched a declared item kind, the macro's server and a type.
		return AGuiActionState.INACTIVE;
	}

	public String getName() {
		if (m_index >= m_refAllMacros.length) {
			// return index to prevent errors
			return String.valueOf(m_index);
		}
		return m_refAllMacros[m_index].m_sName;
	}

	/**
	 * Update entries after reload
	 * 
	 * @param aMacros
	 */
	public void updateEntries(AClientMacro[] aMacros) {
		// Replaces the array and forgets the script info, so it is reloaded on the next connect or
		// getState; the failure flag keeps its value.
		m_refAllMacros = aMacros;
		m_scriptInfo = null;
	}

	/**
	 * Loads the script info only for a connected context whose server name matches the macro's
	 * server, ignoring case. Any connected context also refreshes the macro icons of its own
	 * server, whichever server that is.
	 */
	public void connected(IServerContext sc, Locale interfaceLocale) {
		if (m_index >= m_refAllMacros.length) {
			return;
		}
		if (sc == null) {
			return;
		}
		if (sc.isConnected()) {
			AMacroIconFactory.getInstance().updateServerMacros(sc);
		}
		// reload script info
		if (m_scriptInfo == null && !m_bLoadScriptInfoFailed && sc.isConnected() && sc.getServerName().compareToIgnoreCase(m_refAllMacros[m_index].getServer()) == 0) {
			m_scriptInfo = m_refAllMacros[m_index].getScriptInfo(getResourceProvider().getIContainer(), interfaceLocale);
			if (m_scriptInfo == null) {
				//remember that loading the script info failed, because we don't have to try it again 
				//each time an event occurs
				m_bLoadScriptInfoFailed = true;
			}
		}
	}

	/**
	 * Forgets the script info only for the macro's own server, but clears the failure flag for any
	 * server so that the next connect tries again.
	 */
	public void disconnected(IServerContext sc) {
		if (m_index >= m_refAllMacros.length) {
			return;
		}
		if (m_scriptInfo != null && sc.getServerName().compareToIgnoreCase(m_refAllMacros[m_index].getServer()) == 0) {
			m_scriptInfo = null;
		}
		m_bLoadScriptInfoFailed = false;
	}

	/**
	 * Falls back to the generic start-macro icon when the index is past the array end.
	 */
	public Icon getIcon() {
		if (m_index >= m_refAllMacros.length) {
			return AIconType.START_MACRO.getIcon();
		}
		return m_refAllMacros[m_index].getIcon();
	}

	/**
	 * Constructor
	 * 
	 * @param resourceProvider
	 * @param index
	 * @param aMacros
	 */
	public AExecSpecificMacroAction(IResourceProvider resourceProvider, int index, AClientMacro[] aMacros) {
		// The array is stored by reference; updateEntries swaps it later.
		super(resourceProvider);
		m_index = index;
		m_refAllMacros = aMacros;
	}

	/**
	 * Returns null when the server is disconnected, the script is missing or unavailable, the
	 * setup fails or the proxy throws. Unlike getState, it loads the script info afresh instead of
	 * using the cache.
	 */
	@Override
	protected AMacroContextFactory getMacroContextFactory(IResourceProvider resourceProvider, INodeId[] nodeIds) {
		IServerContext sc = resourceProvider.getIContainer().getServerAccessController().getServerContext(
				m_refAllMacros[m_index].getServer());
		if (!sc.isConnected()) {
			return null;
		}
		AMethodProxy methodProxy = (AMethodProxy) sc.getProxy(AServerProxyType.METHOD);
		AScriptAdminProxy scProxy = (AScriptAdminProxy) sc.getProxy(AServerProxyType.SCRIPTADMIN);
		try {
			AScriptInfo si = scProxy.getScriptInfo(
					7, resourceProvider.getInterfaceLocale(),
					m_refAllMacros[m_index].m_sScriptID, false);
			if (si == null) {
				return null;
			}
			if (!si.getAvailable()) {
				return null;
			}
			AMacroClientInfo mci = (AMacroClientInfo) AMacroClientInfo.create(si.getComponentID(), //
					si.getID(), nodeIds, sc, resourceProvider.getIContainer().getConfigController());
			// Stops when the inherited setup of execution defaults and string table reports
			// failure.
			if (!setExecDefaultsAndLoadStringTable(mci, resourceProvider, nodeIds, si)) {
				return null;
			}
			ABaseResourceProviderImpl rp;
			// The context factory gets its own resource provider, built from the same container,
			// dialog parent, locale and frame.
			rp = new ABaseResourceProviderImpl( //
					resourceProvider.getIContainer(), //
					resourceProvider.getDlgParentComponent(), //
					resourceProvider.getInterfaceLocale(), //
					resourceProvider.getParentFrame());
			AMacroContextFactory macroContextFactory;
			// getMethod supplies the method of the first node's database when it can, otherwise
			// the server's full method.
			macroContextFactory = new AMacroContextFactory(rp, getMethod(methodProxy, nodeIds), si, mci);
			return macroContextFactory;
		} catch (AReportProxyException e) {
			ADebug.printStackTrace(e);
			return null;
		} catch (AReportProxyLockException e) {
			ADebug.printStackTrace(e);
			return null;
		}
	}
}
