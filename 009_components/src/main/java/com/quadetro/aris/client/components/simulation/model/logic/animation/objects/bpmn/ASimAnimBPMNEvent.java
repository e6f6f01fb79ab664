/*
 * BPMN event animation object that keeps all behaviour of ASimAnimBaseEvent and only chooses the
 * BPMN tables.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn;

import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseEvent;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;

import java.util.Map;

/**
 * Represents event used in the simulation graph 
 *
 */
public class ASimAnimBPMNEvent extends ASimAnimBaseEvent {

    public ASimAnimBPMNEvent(Map occMap) {
        super(occMap);
    }

    @Override
    protected int[] getAttrToStatColumnMap() {
        // Cumulative event statistics columns for BPMN; the static array itself is returned, so
        // any change made by a caller is shared.
        return ASimStatsDefinition.CUMUL_EVENT_STAT_BPMN_COLUMNS_MAP;
    }

    @Override
    protected int[] getResultAttributesMap() {
        return ASimAnimationUtilities.EVENT_RESULT_ATTRS_BPMN;
    }
    

}
