/*
 * Shows the evaluation module's explorer tree and keeps its server-side analysis templates loaded.
 * initApp adds two wrappers over the base event and update handlers. Each wrapper first forwards
 * every call to the base handler it wraps. The event wrapper then loads the templates and tables
 * for the first selected node on event 6202 when that node sits in a BO database. The update
 * wrapper reloads them when the first newly created node is a template. Nodes come from the shared
 * node factory, and tree content comes from one evaluation node provider that is returned only for
 * the evaluation profile.
 */
package com.quadetro.aris.client.components.boevaluator;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.boevaluator.handler.ABOEvalNodeProviderHandler;
import com.quadetro.aris.client.components.boexplorer.common.ABOTreeComponent;
import com.quadetro.aris.client.components.boexplorer.nodes.ABOExplorerNodeFactory;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.framework.testframework.TreeID;

/**
 * Explorer tree component for the evaluations module
 */
public class ABOEvaluationTreeComponent extends ABOTreeComponent {

	public ABOEvaluationTreeComponent(IClientContainer container) {
		super(container);
	}

	public void initApp() throws AUserCancelException {
		super.initApp();
		// The base event and update handlers are passed in as delegates, so base processing always
		// runs before the evaluation-specific loading that the wrappers add.
		registerHandler(new ABOEvalTreeEventHandler(getEventHandler()));
		registerHandler(new ABOEvalTreeUpdateHandler(getUpdateHandler()));
	}

	protected IExplorerProfile getProfile() {
		return m_container.getExplorerAccessController().getProfile(
				AExplorerProfileType.BO_EVALUATION);
	}

	protected AModuleType getModuleType() {
		return AModuleType.BO_EVALUATION;
	}

	public int getComponentId() {
		// The evaluator table component returns 62 from getTreeComponentId, and uses that value to
		// tell whether an event came from this tree.
		return 62;
	}

	public TreeID getTestID() {
		// No test tree id is provided for this component.
		return null;
	}
	
	protected AExplorerProfileType getProfileType() {
		return AExplorerProfileType.BO_EVALUATION;
	}

	protected String getHelpResKey() {
		return "HID_ELEMENT_SELECTED.HLP";
	}
	
	
	public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile) {
		// Only a profile whose type equals this component's evaluation profile type gets a
		// provider; any other profile gets an empty array rather than null.
		if (profile.getProfileType().equals(getProfile().getProfileType())) {
			return new INodeProviderHandler[] {new ABOEvalNodeProviderHandler(this)};
		}
		return new INodeProviderHandler[0];
	}

	/**
	 * Both helpers resolve the explorer proxy from the node's own server context, so each server
	 * gets its own load or reload.
	 */
	private static void loadAnalysisTemplates(INodeId id) {
		AServerProxyFactory.getBOExplorerProxy(id.getServerContext())
			.loadAnalysisTemplatesAndTables(id);
	}

	private static void reloadAnalysisTemplates(INodeId id) {
		AServerProxyFactory.getBOExplorerProxy(id.getServerContext())
			.reloadAnalysisTemplatesAndTables(id);
	}	
	
	protected AExplorerNode createNode(IBOExplorerObject obj) {
		return ABOExplorerNodeFactory.createNode(obj, this);
	}

	/**
	 * Decorator over the base event handler; it adds one reaction after the normal processing.
	 */
	private static class ABOEvalTreeEventHandler implements IEventHandler {
		private final IEventHandler m_delegateHandler;

		private ABOEvalTreeEventHandler(IEventHandler delegateHandler) {
			m_delegateHandler = delegateHandler;
		}

		public void processEvent(IClientEvent event) {
			m_delegateHandler.processEvent(event);

			// Reading index 0 assumes a 6202 event carries at least one selected node; only that
			// first node is checked and loaded, even when several are selected.
			if ((event.getID() == 6202)
				&& event.getSelectedNodes()[0]
					.getDatabaseContext()
					.getDatabaseType()
					.compareTo(ADatabaseType.BO) == 0) {
				loadAnalysisTemplates(event.getSelectedNodes()[0]);
			}
		}
	}

	/**
	 * Decorator over the base update handler; every notification is forwarded unchanged, and only
	 * node creation adds extra work.
	 */
	private static class ABOEvalTreeUpdateHandler implements IUpdateHandler {
		private final IUpdateHandler m_delegateHandler;

		private ABOEvalTreeUpdateHandler(IUpdateHandler delegateHandler) {
			m_delegateHandler = delegateHandler;
		}

		/**
		 * This is the one method not forwarded: the wrapper reports a presentation owner type of
		 * its own instead of asking the delegate.
		 */
		public AOwnerType getOwnerType() {
			return AOwnerType.PRESENTATION;
		}

		public ANodeKind[] getRelevantNodeKinds() {
			return m_delegateHandler.getRelevantNodeKinds();
		}

		public void notifyAttributesChanged(
			int[] attrIds,
			int[][] attrMids,
			int[] attributeValueHash) {
			m_delegateHandler.notifyAttributesChanged(attrIds, attrMids, attributeValueHash);
		}

		public void notifyAttributesDeleted(
			int[] attrIds,
			int[][] attrMids,
			int[] attributeValueHash) {
			m_delegateHandler.notifyAttributesDeleted(attrIds, attrMids, attributeValueHash);
		}

		public void notifyNodeRenamed(IOwner sender, INodeId nodeID, String name, INodeId typeID) {
			m_delegateHandler.notifyNodeRenamed(sender, nodeID, name, typeID);
		}

		public void notifyNodesChanged(IOwner sender, INodeId[] deletedNodesIDs) {
			m_delegateHandler.notifyNodesChanged(sender, deletedNodesIDs);
		}

		public void notifyNodesChanged(IOwner sender, INodeId[] deletedNodesIDs, INodeId probnode) {
			m_delegateHandler.notifyNodesChanged(sender, deletedNodesIDs, probnode);
		}

		public void notifyNodesCreated(IOwner sender, INodeId deletedNodesIDs, INodeId[] probnode) {
			m_delegateHandler.notifyNodesCreated(sender,deletedNodesIDs,probnode);
			// The length check keeps an empty creation list from failing; only the first created
			// node decides whether the templates are reloaded.
			if (probnode.length > 0 && probnode[0].getKind() == ANodeKind.BO_TEMPLATE) {
				reloadAnalysisTemplates(probnode[0]);
			}
		}

		public void notifyNodesDeleted(IOwner sender, INodeId[] deletedNodesIDs) {
			m_delegateHandler.notifyNodesDeleted(sender,deletedNodesIDs);
		}

		public void notifyParentNodesChanged(
			IOwner sender,
			INodeId[] parentNodeIDs,
			INodeId modelID) {
			m_delegateHandler.notifyParentNodesChanged(sender, parentNodeIDs, modelID);
		}

		public void refreshNodes(IOwner sender, INodeId[] nodeIDs) {
			m_delegateHandler.refreshNodes(sender, nodeIDs);
		}

		public void notifyUpdate(IOwner sender, AUpdateEvent updateEvent) {
			m_delegateHandler.notifyUpdate(sender, updateEvent);
		}

	}
}
