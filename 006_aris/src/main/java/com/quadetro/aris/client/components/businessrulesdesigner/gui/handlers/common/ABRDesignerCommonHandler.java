package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ABRDesignerHandler;

/**
 * 
 * Provides basic functionality for common handler for the {@link BRDesignerComponent}
 *
 */
public abstract class ABRDesignerCommonHandler extends ABRDesignerHandler {

	protected ABRDesignerCommonHandler(BRDesignerComponent comp) {
		super(comp);
	}

	/**
	 * Yields null whenever the BRD module is not selected, so the tab pane is only consulted while
	 * it is the active module.
	 */
	protected ABRDesignerElement getSelectedElement() {
		return (isBRDesignerModuleSelected()) ? mComp.getTabbedPane().getSelectedTabItemElement() : null;
	}

	/**
	 * Events after which the state of the handler is recalculated
	 */
	@Override
	public int[] getEventsForUpdate() {
		// A fresh array on every call, so a caller changing its contents cannot affect other
		// handlers.
		int[] res = new int[] { 6411, 6210, 7801, 7805, 7802, 7803, 7804, 7807 };
		return res;
	}
}
