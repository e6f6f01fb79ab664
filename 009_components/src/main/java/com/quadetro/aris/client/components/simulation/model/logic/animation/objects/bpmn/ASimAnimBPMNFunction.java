/*
 * BPMN function animation object that keeps the behaviour of ASimAnimBaseFunction and swaps in the
 * BPMN activity statistics columns and function result attributes.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn;

import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseFunction;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;

import java.util.Map;

/**
 * Represents function used in the simulation graph 
 *
 */
public class ASimAnimBPMNFunction extends ASimAnimBaseFunction {

    /**
     * Creates new function instance from map
     */
    public ASimAnimBPMNFunction(Map occMap) {
        super(occMap);
    }

    @Override
    protected int[] getAttrToStatColumnMap() {
        // Uses the cumulative activity statistics map; the static array is handed out without
        // copying.
        return ASimStatsDefinition.CUMUL_ACTIVITY_STAT_BPMN_COLUMNS_MAP;
    }

    @Override
    protected int[] getResultAttributesMap() {
        // Returned directly as the static array, so edits by callers are shared.
        return ASimAnimationUtilities.FUNCTION_RESULT_ATTRS_BPMN;
    }

}
