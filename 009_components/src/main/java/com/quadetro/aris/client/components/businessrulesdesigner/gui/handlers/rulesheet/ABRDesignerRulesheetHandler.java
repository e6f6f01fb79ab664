package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ABRDesignerHandler;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Extends the {@link ABRDesignerHandler} with an {@link BRDesignerRulesheet}.
 * Getting sets to the current {@link BRDesignerRulesheet} through the method getSelectedRulesheet()
 *
 *
 */
abstract public class ABRDesignerRulesheetHandler extends ABRDesignerHandler {

	protected ABRDesignerRulesheetHandler(BRDesignerComponent biDesignerComponent) {
		super(biDesignerComponent);
	}

	/**
	 * the currently selected rulesheet if the BR Designer is active, otherwise null is returned
	 *
	 * @return the select rulesheet or null
	 */
	protected BRDesignerRulesheet getSelectedRulesheet() {
		// Null whenever the BR Designer module is not selected, so every subclass must check for
		// null before using the rulesheet.
		if(isBRDesignerModuleSelected()) {
			return mComp.getTabbedPane().getSelectedRulesheet();
		}
		return null;
	}

	/**
	 * Event ids this handler is updated on; this list includes 7802, the event that
	 * senModelChangedEvent sends below.
	 */
	@Override
	public int[] getEventsForUpdate() {
		return new int[] {6411, 6218, 7801, 7802, 7808};
	}

	/**
	 * Sent from this component with an empty node id array, because the change concerns the
	 * rulesheet model as a whole rather than single nodes.
	 */
	protected void senModelChangedEvent() {
		// 7802: rulesheet model changed
		mComp.getContainer().getEventController()
				.sendEvent(AClientEventFactory.createEvent(7802,
						mComp.getComponentId(),
						new INodeId[] {}));
	}
}
