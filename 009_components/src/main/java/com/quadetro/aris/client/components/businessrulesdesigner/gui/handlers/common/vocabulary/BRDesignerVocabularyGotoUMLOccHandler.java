/*
 * Jumps from the selected designer element to its UML occurrence. getState shows the action only
 * for a selected element that reports this jump as enabled, and execute calls gotoUMLOccurence on
 * that selection.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.vocabulary;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.ABRDesignerCommonHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerVocabularyGotoUMLOccHandler extends ABRDesignerCommonHandler {

	public BRDesignerVocabularyGotoUMLOccHandler(BRDesignerComponent component) {
		super(component);
	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		ABRDesignerElement selectedElement = getSelectedElement();
		// A null selection gives INVISIBLE, not INACTIVE, so the entry is hidden rather than
		// greyed out.
		return null != selectedElement && selectedElement.isEnabledGotoUMLOccurence() ? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE;
	}

	@Override
	public void execute() {
		// There is no null check here; this assumes the selection is still the non-null one that
		// getState accepted.
		getSelectedElement().gotoUMLOccurence();
	}
}
