/*
 * BPMN gateway animation object built on ASimAnimBaseRule, supplying the gateway statistics column
 * map and the rule result attributes.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn;

import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseRule;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;

import java.util.Map;

/**
 * Represents gateway used in the simulation graph 
 *
 */
public class ASimAnimBPMNRule extends ASimAnimBaseRule {

    /**
     * Creates new gateway instance from map
     */
    public ASimAnimBPMNRule(Map occMap) {
        super(occMap);
    }

    @Override
    protected int[] getAttrToStatColumnMap() {
        // Statistics come from the gateway columns; the static array is returned without copying.
        return ASimStatsDefinition.CUMUL_GATEWAY_STAT_BPMN_COLUMNS_MAP;
    }

    @Override
    protected int[] getResultAttributesMap() {
        return ASimAnimationUtilities.RULE_RESULT_ATTRS_BPMN;
    }

    
}
