/*
 * Base for the BRD designer's explorer-tree actions. It works out each action's state from the
 * container's current selection, from the method of the selected node's database, and from whether
 * the handler serves the main menu or a context menu. Subclasses route getState through
 * getStateForGroups or their own checks, and read the selection through getSelectedNode or
 * getSelectedNodes when they execute. Each of these calls queries the selection controller again.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ABRDesignerHandler;
import com.quadetro.aris.client.container.serveraccess.ADatabaseContext;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;

/**
 * 
 * Common handler for the models contained in the explorer tree.
 *
 */
public abstract class ABRDesignerExplorerHandler extends ABRDesignerHandler {
	/**
	 * Stays false unless the two-argument constructor sets it. False means context-menu behaviour,
	 * where the selection must be a single group node.
	 */
	private boolean mMainMenuHandler = false;

	protected ABRDesignerExplorerHandler(BRDesignerComponent comp) {
		super(comp);
	}

	protected ABRDesignerExplorerHandler(BRDesignerComponent comp, boolean aMainMenuHandler) {
		super(comp);
		mMainMenuHandler = aMainMenuHandler;
	}

	@Override
	public int[] getEventsForUpdate() {
		return new int[] { 6411, 6210 };
	}

	/**
	 * Both branches need the BRD module selected and the method check passing, or the action is
	 * hidden. A main-menu handler is then always active. A context-menu handler is active only for
	 * exactly one selected group node, so its event must not be null.
	 */
	protected AGuiActionState getStateForGroups(IClientEvent event) {
		if (isBRDesignerModuleSelected() && isAllowedModelInCurrentFilter()) {
			if (!mMainMenuHandler) {
				return isGroup(event.getSelectedNodes()) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
			}
			return AGuiActionState.ACTIVE;

		}
		return AGuiActionState.INVISIBLE;
	}

	protected boolean isGroup(INodeId[] nodeIds) {
		return null != nodeIds && nodeIds.length == 1 && (nodeIds[0].getKind() == ANodeKind.GROUP);
	}

	/**
	 * Despite the plural, this is true only for exactly one selected node that implements
	 * IHasNodeType and has one of the four listed node types. Null, empty or multi-node selections
	 * give false.
	 */
	protected boolean areBRDNodes(INodeId[] nodeIds) {
		boolean res = true;

		if (null != nodeIds && nodeIds.length == 1 && nodeIds[0] instanceof IHasNodeType) {
			int nodeType = ((IHasNodeType) nodeIds[0]).getNodeType();
			// node types of the BRD models
			res = (219 == nodeType) ? true
					: (215 == nodeType) ? true
							: (222 == nodeType) ? true
									: (216 == nodeType) ? true : false;
		} else {
			res = false;
		}
		return res;
	}

	protected INodeId getSelectedNode() {
		INodeId[] selectedNodes = mComp.getContainer().getSelectionController().getSelectedNodes();
		return (null != selectedNodes && selectedNodes.length > 0) ? selectedNodes[0] : null;
	}

	protected INodeId[] getSelectedNodes() {
		return mComp.getContainer().getSelectionController().getSelectedNodes();
	}

	protected boolean isMainMenuHandler() {
		return mMainMenuHandler;
	}
	
	/**
	 *  Checks whether the method of the selected node's database allows all models of
	 *  "BRDesignerMappableObjects.ALLOWED_BRDESIGNER_RULES_MODELS".
	 * 
	 *  @return <code>true</code> if all these models are allowed, otherwise <code>false</code>
	 */
	protected boolean isAllowedModelInCurrentFilter() {
		boolean res = false;
		// If the allowed-model list is empty, the loop never runs and false is returned. If the
		// lookup or a check throws after at least one model has passed, the true already stored is
		// returned.
		if ((null != getSelectedNode()) && (null != getSelectedNode().getDatabaseContext())) {
			try {
				IMethod iMethod = ((ADatabaseContext) getSelectedNode().getDatabaseContext().getLoginInfo())
						.getCurrentMethodUncatched();
				int[] allowedModels = BRDesignerMappableObjects.ALLOWED_BRDESIGNER_RULES_MODELS;
				//true only if the current method allows every one of the allowed models
				for (int iElement : allowedModels) {
					if (!iMethod.isAllowedModel(iElement)) {
						return false;
					}
					res = true;
				}
			} catch (Exception e) {
				// keep the result determined so far
			}
		}
		return res;
	}
}
