/*
 * BPMN technical resource that only supplies statistics columns and result attributes to
 * ASimAnimBaseTechnicalResource.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn;

import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseTechnicalResource;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;

import java.util.Map;

/**
 * Represents technical resource used in the simulation graph 
 *
 */
public class ASimBPMNTechnicalResource extends ASimAnimBaseTechnicalResource {

    /**
     * Uses the one-argument base constructor, so all three animation options start at their group
     * defaults.
     */
    public ASimBPMNTechnicalResource(Map occMap) {
        super(occMap);
    }

    @Override
    protected int[] getAttrToStatColumnMap() {
        // Static array returned without copying.
        return ASimStatsDefinition.CUMUL_TECHNICAL_RESOURCE_STAT_BPMN_COLUMNS_MAP;
    }

    @Override
    protected int[] getResultAttributesMap() {
        return ASimAnimationUtilities.TECHNICAL_RESOURCE_RESULT_ATTRS_BPMN;
    }
    
}
