/*
 * Event for EPC models. It passes the attribute map to its base class and supplies two tables to
 * the base hooks: the cumulative event statistics column map and the event result attributes.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc;

import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseEvent;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;

import java.util.Map;

public class ASimAnimEPCEvent extends ASimAnimBaseEvent {
	
	public ASimAnimEPCEvent(Map attrsMap) {
		super(attrsMap);
	}
	
	@Override
	protected int[] getAttrToStatColumnMap() {
		// Returns the shared static array, not a copy.
		return ASimStatsDefinition.CUMUL_EVENT_STAT_COLUMNS_MAP;
	}
	
	@Override
	protected int[] getResultAttributesMap() {
		return ASimAnimationUtilities.EVENT_RESULT_ATTRS;
	}
}
