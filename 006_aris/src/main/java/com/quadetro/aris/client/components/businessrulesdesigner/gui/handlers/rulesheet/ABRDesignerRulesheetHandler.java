/*
 * Base class for handlers that act on the rulesheet selected in the designer's tabbed pane.
 * Subclasses look up that rulesheet in both execute and getState and treat null as having nothing
 * to act on. They may also send a model-changed event through the container's event controller.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ABRDesignerHandler;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

public abstract class ABRDesignerRulesheetHandler extends ABRDesignerHandler {

	protected ABRDesignerRulesheetHandler(BRDesignerComponent brdComp) {
		super(brdComp);
	}

	/**
	 * Returns null whenever the designer module is not selected, so every caller must check for
	 * null before using the result.
	 */
	protected BRDesignerRulesheet getSelectedRulesheet() {
		if (isBRDesignerModuleSelected())
			return this.mComp.getTabbedPane().getSelectedRulesheet();

		return null;
	}

	@Override
	public int[] getEventsForUpdate() {
		// The list includes 7802, the same code that senModelChangedEvent sends.
		return new int[] { 6411,
				6210,
				7801,
				7802,
				7809 };
	}

	protected void senModelChangedEvent(){
		// Sends event 7802 from this component's id with an empty node-id array, so the event
		// names no particular node.
		this.mComp.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7802, this.mComp.getComponentId(), new INodeId[0]));
	}

}
