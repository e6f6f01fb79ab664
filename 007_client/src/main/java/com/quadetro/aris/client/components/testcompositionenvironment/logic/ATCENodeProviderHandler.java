/*
 * Supplies the explorer tree with nodes for the loaded test composition project. A request for
 * tree children with an id that is not an ATCENodeId yields a single root node built from the
 * project root in ATCEProjectDataHolder, and that node's id is recorded back in the holder. A
 * request with an ATCENodeId fetches that object's children from the server through the
 * component's proxy and wraps each one in a new node. Proxy failures and other exceptions are
 * reported to the user and yield no children, and the table view always gets an empty array.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.testcompositionenvironment.ATCEProxyException;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;

import javax.swing.tree.ExpandVetoException;

/**
 * Performs all operations to the explorer tree on every node.
 */
public class ATCENodeProviderHandler implements INodeProviderHandler {

	private ATCEComponent m_component;

	public ATCENodeProviderHandler(ATCEComponent component) {
		this.m_component = component;
	}

	public AExplorerNode[] getTableChildren(IIdentifier id)
			throws ExpandVetoException {
		/**
		 * The Test Composition Environment has no table view
		 */
		return new AExplorerNode[0];
	}

	public AExplorerNode[] getTreeChildren(IIdentifier id)
			throws ExpandVetoException {
		// With no project loaded, both branches are skipped and the tree receives an empty array.
		if (m_component.isProjectLoaded()) {
			/**
			 * if the user has clicked on a node (id instanceof ATCENodeId),
			 * return its children
			 */
			if (id instanceof ATCENodeId) {
				return handleGetChildren(id);
			} else {
				// The holder must already contain the project root, because the root node is built
				// from whatever object it currently stores.
				ITCEObject rootProject = ATCEProjectDataHolder.getInstance()
						.getProjectRoot();
				ATCETestNodeHandler nodeHandler = new ATCETestNodeHandler(
						rootProject, ANodeKind.TCE_TREE_ROOT, m_component);
				AExplorerNode node = new AExplorerNode();
				node.registerHandler(nodeHandler);

				// remember the id of the root node
				ATCEProjectDataHolder.getInstance().setProjectRootNodeId(
						(INodeId) node.getNodeHandler().getID());

				// return the root node
				return new AExplorerNode[] { node };
			}
		}

		return new AExplorerNode[0];
	}

	/**
	 * If the user actually clicks on a node, this method will display its
	 * children
	 */
	private AExplorerNode[] handleGetChildren(IIdentifier id) {
		ATCENodeId nodeId = (ATCENodeId) id;
		ITCEObject[] nodeObjects;
		try {
			// Children are fetched from the server on every call, using options taken from the
			// current ATCESettings, so the result depends on the settings held at that moment.
			nodeObjects = m_component.getProxy(nodeId.getServerContext())
					.getTCETestObjectChildren(nodeId,
					nodeId.getTCEObject(), ATCESettings.getInstance()
							.extractTCEOptions());

			// One node is created per returned object, in the server's order.
			AExplorerNode[] resultNodes = new AExplorerNode[nodeObjects.length];
			int index = 0;
			for (ITCEObject object : nodeObjects) {
				ATCETestNodeHandler nodeHandler = new ATCETestNodeHandler(
						object, ANodeKind.TCE_TREE_NODE, m_component);
				AExplorerNode node = new AExplorerNode();
				node.registerHandler(nodeHandler);
				resultNodes[index++] = node;

			}

			return resultNodes;
		} catch (ATCEProxyException e) {
			// Proxy errors go to the shared handler, and any other exception shows its message;
			// both paths then fall through to the empty array below.
			ATCEHelper.handleATCEProxyException(e, m_component);

		} catch (Exception e) {
			ATCEHelper.showError(m_component, e.getMessage());
		}

		return new AExplorerNode[0];
	}

	public AExplorerSection getSection() {
		return AExplorerSection.SECTION_DATA;
	}
}
