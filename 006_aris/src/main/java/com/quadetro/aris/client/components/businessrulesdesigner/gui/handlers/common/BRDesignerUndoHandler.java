package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * 
 * Handler for Undo action
 *
 */
public class BRDesignerUndoHandler extends ABRDesignerCommonHandler {

	/**
	 * 
	 * @param comp - the BRD component
	 */
	public BRDesignerUndoHandler(BRDesignerComponent comp) {
		super(comp);
	}

	/**
	 * Executes the Undo action for selected element via action manager
	 */
	@Override
	public void execute() {
		// Uses the same selection rule as getState, so the element passed follows the BRD module
		// selection.
		BRDesignerActionManager.invokeUndoAction(super.getSelectedElement(), null);
	}

	/**
	 * If the selected element supports then the action is active
	 */
	@Override
	public AGuiActionState getState(IClientEvent ce) {
		ABRDesignerElement elem = super.getSelectedElement();
		// With no selected element or no undo support, the action stays visible but greyed out,
		// unlike the vocabulary handlers, which hide it.
		return (null != elem && elem.isEnabledUndo()) ? (AGuiActionState.ACTIVE) : (AGuiActionState.INACTIVE);

	}

	/**
	 * Specify for which event the undo action should be recalculate 
	 * 
	 */
	@Override
	public int[] getEventsForUpdate() {
		// Replaces the base list instead of extending it, so only these three events recalculate
		// the undo state.
		return new int[] { 6210, 7808, 7801 };
	}

}
