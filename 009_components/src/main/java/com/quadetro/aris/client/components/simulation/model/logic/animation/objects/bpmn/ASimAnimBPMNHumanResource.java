/*
 * BPMN human resource animation object that inherits all behaviour from ASimAnimBaseHumanResource
 * and only names the BPMN statistics columns and result attributes.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn;

import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseHumanResource;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;

import java.util.Map;

/**
 * Represents human resource used in the simulation graph 
 *
 */
public class ASimAnimBPMNHumanResource extends ASimAnimBaseHumanResource {

    /**
     * Creates new human resource instance from map
     */
    public ASimAnimBPMNHumanResource(Map occMap) {
        super(occMap);
    }

    @Override
    protected int[] getAttrToStatColumnMap() {
        // Static array returned as is, so every caller shares it.
        return ASimStatsDefinition.CUMUL_HUMAN_RESOURCE_STAT_BPMN_COLUMNS_MAP;
    }

    @Override
    protected int[] getResultAttributesMap() {
        // Same sharing as the statistics map: no copy is made.
        return ASimAnimationUtilities.HUMAN_RESOURCE_RESULT_ATTRS_BPMN;
    }

    
}
