/*
 * Opens BRD models from the explorer, both as a menu action and, through openNode, as a command
 * handler. getState admits a selection only when every node resolves to a model recognised as a
 * BRD model, yet execute opens just the first selected node. Both paths end in openBRDNode, which
 * selects the BRD module, runs the open action and brings the model's tab to the front.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.ABRDesignerTabItem;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommandHandler;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * 
 * Handler for "Open" action.
 *
 */
public class BRDesignerOpenHandler extends ABRDesignerExplorerHandler implements ICommandHandler {

	/**
	 * 
	 * @param comp - the BRD component
	 */
	public BRDesignerOpenHandler(BRDesignerComponent comp) {
		super(comp);
	}

	/**
	 * Opens the selected node
	 */
	@Override
	public void execute() {
		openBRDNode(getSelectedNode());
	}

	/**
	 * If all selected nodes are BRD models then the action is active
	 * 
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent#isBRDesignerModel(INodeId)
	 */
	@Override
	public AGuiActionState getState(IClientEvent ce) {
		INodeId[] nodeIds = ce.getSelectedNodes();
		// An empty selection hides the action. Otherwise, a single node that is not a model, or
		// not a BRD model, hides it: two BRD models plus one group gives INVISIBLE.
		if (nodeIds.length > 0) {
			for (INodeId id : nodeIds) {
				if (!ANodeIdHelper.getResolvedKind(id).equals(ANodeKind.MODEL)
						|| !BRDesignerComponent.isBRDesignerModel(id)) {
					return AGuiActionState.INVISIBLE;
				}
			}
		} else {
			return AGuiActionState.INVISIBLE;
		}
		return AGuiActionState.ACTIVE;
	}

	/**
	 * With no update events, the state is not recalculated on any event. It is computed only from
	 * whatever event getState receives.
	 */
	@Override
	public int[] getEventsForUpdate() {
		return EMPTY_INT_ARR;
	}

	/**
	 * Opens a new tab with the content of the node if it's a BRD model. 
	 * @param id node identifier
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent#isBRDesignerModel(INodeId)
	 * @return <code>true</code> if the node was opened otherwise <code>false</code>
	 */
	private boolean openBRDNode(INodeId id) {
		boolean res = false;

		// An id that is not a BRD model returns false without switching module or invoking any
		// action.
		if (BRDesignerComponent.isBRDesignerModel(id)) {
			if (!mComp.isBRDesignerModuleSelected()) {
				mComp.selectBRDModule();
			}
			BRDesignerActionResult result = BRDesignerActionManager.invokeAction(
					EBRDesignerActionType.OPEN_BRD_ELEMENT_ACTION, null, true, new BRDesignerActionParameter[] {
							new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, id) });

			// An action that was interrupted without error also passes this check. True is
			// returned only when a tab for the model exists afterwards and has been selected.
			if ((null != result) && result.isFinishedOrInterruptedWithoutError()) {
				ABRDesignerTabItem ti = mComp.getTabbedPane().findTabForModel(id);
				if (null != ti) {
					mComp.getTabbedPane().setSelectedComponent(ti.getPanel());
					res = true;
				}
			}
		}
		return res;
	}

	/**
	 *	Calls the open method for the BRD Designer
	 */
	@Override
	public boolean openNode(INodeId aModelId, boolean aOption1, boolean aOption2, boolean aOption3,
			AOpenNodeReason aReason) {
		// The three options and the open reason are ignored; only the id decides the outcome.
		return openBRDNode(aModelId);
	}

	/**
	 * @return <code>false</code>
	 */
	@Override
	public boolean gotoNode(INodeId id, boolean aOption) {
		return false;
	}
}
