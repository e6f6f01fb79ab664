/*
 * Technical resource for EPC models. It passes the attribute map to its base class and supplies
 * two tables to the base hooks: the cumulative technical-resource statistics column map and the
 * technical-resource result attributes.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc;

import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseTechnicalResource;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;

import java.util.Map;

public class ASimAnimEPCTechnicalResource extends ASimAnimBaseTechnicalResource{

	public ASimAnimEPCTechnicalResource(Map attrsMap) {
		super(attrsMap);
	}

	/**
	 * Returns the static field itself rather than a copy, so writing to the array would change it
	 * for every caller.
	 */
	@Override
	protected int[] getAttrToStatColumnMap() {
		return ASimStatsDefinition.CUMUL_TECHNICAL_RESOURCE_STAT_COLUMNS_MAP;
	}

	@Override
	protected int[] getResultAttributesMap() {
		return ASimAnimationUtilities.TECHNICAL_RESOURCE_RESULT_ATTRS;
	}
}
