package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.vocabulary;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.ABRDesignerCommonHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * 
 * Handler for "Hide inherited object type attributes" action.
 *
 */
public class BRDesignerVocabularyHideInheritedHandler extends ABRDesignerCommonHandler {

	/**
	 * 
	 * @param comp - the BRD component
	 */
	public BRDesignerVocabularyHideInheritedHandler(BRDesignerComponent comp) {
		super(comp);
	}

	/**
	 * If the selected element supports then the action is active
	 */
	@Override
	public AGuiActionState getState(IClientEvent ce) {
		ABRDesignerElement elem = super.getSelectedElement();
		// A missing element or one without support hides the action instead of greying it out.
		return (null != elem && elem.isEnabledHideInherited()) ? (AGuiActionState.ACTIVE)
				: (AGuiActionState.INVISIBLE);

	}

	/**
	 * Hides the inherited attributes of the selected element
	 */
	@Override
	public void execute() {
		// Passing false hides the inherited attributes; the Show handler calls the same method
		// with true.
		super.getSelectedElement().showInherited(false);
	}
}
