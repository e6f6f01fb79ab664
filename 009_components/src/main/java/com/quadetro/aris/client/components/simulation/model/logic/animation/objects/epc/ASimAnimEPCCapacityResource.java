/*
 * Capacity resource for EPC models. It passes the attribute map to its base class and supplies two
 * static tables to the base hooks: the cumulative capacity-resource statistics column map and the
 * capacity result attribute list.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc;

import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseCapacityResource;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;

import java.util.Map;

public class ASimAnimEPCCapacityResource extends ASimAnimBaseCapacityResource{

	public ASimAnimEPCCapacityResource(Map attrsMap) {
		super(attrsMap);
	}

	/**
	 * Returns the static field itself rather than a copy, so writing to the array would change it
	 * for every caller.
	 */
	@Override
	protected int[] getAttrToStatColumnMap() {
		return ASimStatsDefinition.CUMUL_CAPACITY_RESOURCE_STAT_COLUMNS_MAP;
	}

	@Override
	protected int[] getResultAttributesMap() {
		// Returns the shared static array directly, like the hook above.
		return ASimAnimationUtilities.CAPACITY_RESOUTCE_RESULTS_ATTRS;
	}
}
