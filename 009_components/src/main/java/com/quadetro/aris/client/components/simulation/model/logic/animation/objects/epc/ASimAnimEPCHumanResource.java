/*
 * Human resource for EPC models. It passes the attribute map to its base class and supplies two
 * tables to the base hooks: the cumulative human-resource statistics column map and the
 * human-resource result attributes.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc;

import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseHumanResource;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;

import java.util.Map;

public class ASimAnimEPCHumanResource extends ASimAnimBaseHumanResource {
	
	public ASimAnimEPCHumanResource(Map attrsMap) {
		super(attrsMap);
	}
	
	@Override
	protected int[] getAttrToStatColumnMap() {
		// Returns the shared static array, not a copy.
		return ASimStatsDefinition.CUMUL_HUMAN_RESOURCE_STAT_COLUMNS_MAP;
	}
	
	@Override
	protected int[] getResultAttributesMap() {
		return ASimAnimationUtilities.HUMAN_RESOURCE_RESULT_ATTRS;
	}
}
