/*
 * Base for explorer handlers that act on the nodes chosen in the explorer. Subclasses call
 * setNodes from getState to cache the event's nodes. getSelectedNode and getSelectedNodes then
 * prefer that cache and fall back to the container's selection controller. A flag set at
 * construction marks main-menu handlers. getStateForGroups makes those always active when the
 * designer module is selected and the filter allows designer models, while context-menu handlers
 * need a single group node.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ABRDesignerHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public abstract class ABRDesignerExplorerHandler extends ABRDesignerHandler {

	private boolean mMainMenuHandler = false;
	/**
	 * Holds the nodes from the last event given to setNodes. It stays null until then and is never
	 * cleared, so events without nodes keep the older cache.
	 */
	private INodeId[] mSelectedNodes;

	protected ABRDesignerExplorerHandler(BRDesignerComponent component) {
		super(component);
	}

	protected ABRDesignerExplorerHandler(BRDesignerComponent component, boolean isMainMenuHandler) {
		super(component);
		mMainMenuHandler = isMainMenuHandler;
	}

	@Override
	public int[] getEventsForUpdate() {
		return new int[] { 6411, 6218, 3000 };
	}

	protected AGuiActionState getStateForGroups(IClientEvent clientEvent) {
		if (isBRDesignerModuleSelected() && isAllowedModelInCurrentFilter()) {
			// The nodes are read from the event, not from the cache. For example, a context-menu
			// handler gives ACTIVE with one GROUP node but INACTIVE with two nodes or one model. A
			// main-menu handler gives ACTIVE whatever is selected.
			return !(mMainMenuHandler || isGroup(clientEvent.getSelectedNodes())) ? AGuiActionState.INACTIVE
					: AGuiActionState.ACTIVE;
			
		}
		return AGuiActionState.INVISIBLE;
	}

	protected boolean isGroup(INodeId[] selectedNodeIds) {
		// Only exactly one node of kind GROUP qualifies; a null array or several nodes give false.
		return null != selectedNodeIds && selectedNodeIds.length == 1 && selectedNodeIds[0].getKind() == ANodeKind.GROUP;
	}

	protected boolean areBRDNodes(INodeId[] selectedNodeIds) {
		if (null != selectedNodeIds && selectedNodeIds.length == 1) {
			// Only a single selected node is tested, and its numeric type must be one of the four
			// listed values.
			int nodetype = ANodeIdHelper.getNodeType(selectedNodeIds[0]);
			return 219 == nodetype || 215 == nodetype || 222 == nodetype || 216 == nodetype;
		}
		return false;
	}

	protected INodeId getSelectedNode() {
		// The first cached node wins. An empty cached array falls through to the live selection,
		// which may itself be empty and give null.
		if (null != mSelectedNodes && mSelectedNodes.length > 0)
			return mSelectedNodes[0];
		
		INodeId[] selectedNodeIds = mComp.getContainer().getSelectionController().getSelectedNodes();
		if (null != selectedNodeIds && selectedNodeIds.length > 0) {
			return selectedNodeIds[0];
		}
		return null;
	}

	protected INodeId[] getSelectedNodes() {
		// Unlike getSelectedNode, a non-null but empty cache is returned as it is, without reading
		// the live selection.
		if (null != mSelectedNodes)
			return mSelectedNodes;
		
		return mComp.getContainer().getSelectionController().getSelectedNodes();
	}

	protected boolean isMainMenuHandler() {
		return mMainMenuHandler;
	}
	
	protected boolean isAllowedModelInCurrentFilter() {
		// The filter is checked against the first selected node, which is null when nothing is
		// selected.
		return BRDesignerMappableObjects.isBRDModelsAllowedInCurrentFilter(getSelectedNode());
	}
	
	protected void setNodes(IClientEvent clientEvent) {
		// A null event or null node array leaves the previous cache in place, which getSelected*
		// keep using.
		if (null != clientEvent && null != clientEvent.getSelectedNodes()) {
			mSelectedNodes = clientEvent.getSelectedNodes();
		}
	}
}
