/*
 * Supplies explorer child nodes for versioned databases on top of the base browser provider. With
 * the hide flag on, it drops children whose INodeId is not in a workspace version context.
 * Otherwise, with the force flag on, it loads children of a non-workspace node from the workspace
 * sub-context and first makes sure a database session exists there. Every node it builds gets a
 * versioning object handler and a renderer that always returns the workspace colour.
 * AVersioningBrowserControl sets the flags through package-private setters.
 */
package com.quadetro.aris.client.common.gui.controls.aris.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeRenderer;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IVersioningDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class AVersioningBrowserNodeProviderHandler extends ABrowserNodeProviderHandler {
	private boolean m_forceWorkspace;
	private boolean m_hideVersionData;


	public AVersioningBrowserNodeProviderHandler(IClientContainer container, INodeId provide, IBrowserControlHandler handler,
			IClientComponent component) {
		super(container, provide, handler, component);
	}

	protected AExplorerNode[] createChildNodes(INodeId provide) throws ExpandVetoException {
		// Only the hide branch uses this result. The other branch requests children again,
		// possibly for a different node id.
		AExplorerNode[] exNodes = super.createChildNodes(provide);

		List existingNodes = new ArrayList();

		if (m_hideVersionData) {
			for (AExplorerNode node : exNodes) {
				IIdentifier nodeID = node.getNodeHandler().getID();
				// Children whose id is not an INodeId are kept. INodeId children stay only if
				// their version context is the workspace.
				if (!(nodeID instanceof INodeId) || ((INodeId) nodeID).getDatabaseContext().getVersionContext().isWorkspace()) {
					existingNodes.add(node);
				}
			}
			return (AExplorerNode[]) existingNodes.toArray(new AExplorerNode[existingNodes.size()]);
		} else {
			INodeId nodeId = provide;
			// NET and SERVER nodes are skipped, as are nodes already in a workspace context, so
			// their children load from provide unchanged.
			if (m_forceWorkspace && provide.getKind() != ANodeKind.SERVER && provide.getKind() != ANodeKind.NET
					&& !provide.getDatabaseContext().getVersionContext().isWorkspace()) {
				// -1 selects the workspace sub context
				IDatabaseContext databaseContext = provide.getDatabaseContext().getSubDatabaseContext(-1);
				nodeId = ANodeIdFactory.createNodeId(provide.getObjectId(), provide.getKind(), databaseContext);
				if (databaseContext instanceof IVersioningDatabaseAccessHandler) {
					try {
						// If findArchiveDBSession reports no session, one is created. If either
						// call throws, nodeId falls back to provide and children load from the
						// original context.
						if (!((IVersioningDatabaseAccessHandler) databaseContext).findArchiveDBSession()) {
							((IVersioningDatabaseAccessHandler) databaseContext).createDbSession();
						}
					} catch (AServerAccessException e) {
						AClientDebug.printStackTrace(e);
						nodeId = provide;
					}
				}
			}

			return  super.createChildNodes(nodeId);
		}
	}


	void setForceWorkspace(boolean forceWorkspace) {
		m_forceWorkspace = forceWorkspace;
	}


	void setHideVersionData(boolean hideVersionData) {
		m_hideVersionData = hideVersionData;
	}


	protected AExplorerNode[] createExplorerNodes(IExplorerObject[] explorerObjects) {
		AExplorerNode[] nodes = new AExplorerNode[explorerObjects.length];
		for (int idx = 0; idx < explorerObjects.length; ++idx) {
			nodes[idx] = new AExplorerNode();
			// Each handler gets the current m_forceWorkspace value. Nodes built before a flag
			// change keep the earlier value.
			nodes[idx].registerHandler(new AVersioningBrowserObjectHandler(m_handler, explorerObjects[idx], m_component, m_forceWorkspace));
			// Every node gets the workspace foreground colour, whatever its version context.
			nodes[idx].registerHandler(new INodeRenderer() {
				public Color getForegroundColor() {
					return INodeRenderer.WORKSPACE_COLOR;
				}
			});
		}
		return nodes;
	}
}
