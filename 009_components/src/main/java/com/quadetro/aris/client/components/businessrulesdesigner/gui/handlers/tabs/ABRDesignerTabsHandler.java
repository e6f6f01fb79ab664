/*
 * Base for the designer's tab actions. An action is shown only while the business rules designer
 * module is selected, and it is enabled only when the component's tabbed pane holds at least one
 * tab; subclasses supply execute.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.tabs;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ABRDesignerHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;

public abstract class ABRDesignerTabsHandler extends ABRDesignerHandler {

	protected ABRDesignerTabsHandler(BRDesignerComponent component) {
		super(component);
	}

	public AGuiActionState getState(IClientEvent p_Event)
	{
		// If the module is not selected, the action is hidden entirely; with zero tabs it stays
		// visible but disabled.
		if (isBRDesignerModuleSelected())
			return mComp.getTabbedPane().getTabCount() > 0 ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
		else
			return AGuiActionState.INVISIBLE;
	}

	public int[] getEventsForUpdate()
	{
		// client event ids that trigger a state update
		return new int[] { 6218
				, 7801
				};
	}

}
