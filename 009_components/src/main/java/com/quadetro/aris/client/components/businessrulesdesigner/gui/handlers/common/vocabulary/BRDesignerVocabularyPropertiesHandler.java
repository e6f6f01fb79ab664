/*
 * Opens the properties of the selected designer element. The action is visible only when an
 * element is selected and reports properties as enabled.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.vocabulary;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.ABRDesignerCommonHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerVocabularyPropertiesHandler extends ABRDesignerCommonHandler {
	
	public BRDesignerVocabularyPropertiesHandler(BRDesignerComponent component) {
		super(component);
	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		ABRDesignerElement selectedElement = getSelectedElement();
		// Both conditions must hold; otherwise the action is hidden, not just disabled.
		return null != selectedElement && selectedElement.isEnabledProperties() ? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE;
	}

	@Override
	public void execute() {
		// There is no null check here; this assumes the selection is still the non-null one that
		// getState accepted.
		getSelectedElement().properties();
	}
}
