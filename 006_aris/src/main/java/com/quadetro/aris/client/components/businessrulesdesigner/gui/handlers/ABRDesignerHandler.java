package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers;

import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * 
 * Provides basic functionality for all handler for the {@link BRDesignerComponent}
 *
 */
public abstract class ABRDesignerHandler implements IOperationHandler {

	/**
	 * Shared zero-length array for getEventsForUpdate when no event should trigger a recalculation
	 * of the handler state.
	 */
	protected static final int[] EMPTY_INT_ARR = new int[] {};
	protected BRDesignerComponent mComp = null;

	protected ABRDesignerHandler(BRDesignerComponent comp) {
		this.mComp = comp;
	}

	protected boolean isBRDesignerModuleSelected() {
		return mComp.isBRDesignerModuleSelected();
	}

	/**
	 * 
	 * @return true if event is null or from BRD component
	 */
	protected boolean isInsideBRDModule(IClientEvent ce) {
		// A null event counts as inside the module, so a call without an event is never rejected
		// here.
		boolean res = (null == ce) || 200 == ce.getSourceCompId();
		return res;
	}
}
