/*
 * Jumps from the selected designer element to its occurrence in the explorer. getState shows the
 * action only when an element is selected and reports this jump as enabled, and execute then calls
 * gotoExplorerOccurence on the same selection.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.vocabulary;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.ABRDesignerCommonHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerVocabularyGotoExplorerOccHandler extends ABRDesignerCommonHandler {

	public BRDesignerVocabularyGotoExplorerOccHandler(BRDesignerComponent component) {
		super(component);
	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		ABRDesignerElement selectedElement = getSelectedElement();
		// A null selection gives INVISIBLE, not INACTIVE, so the entry is hidden rather than
		// greyed out.
		return null != selectedElement && selectedElement.isEnabledGotoExplorerOccurence() ? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE;
	}

	@Override
	public void execute() {
		// There is no null check here; this assumes the selection is still the non-null one that
		// getState accepted.
		getSelectedElement().gotoExplorerOccurence();
	}
}
