/*
 * BPMN subprocess animation object that reuses ASimAnimBaseFunction but has process statistics,
 * subprocess result attributes, a ratio fixed at 0 and a type supplied by the caller.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn;

import com.quadetro.aris.client.components.simulation.model.ASimAnimationObjectInputData;
import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseFunction;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;

import java.util.Map;

/**
 * Represents subprocess used in the simulation graph 
 *
 */
public class ASimAnimBPMNSubprocess extends ASimAnimBaseFunction {

	/**
	 * Set once in the constructor and only read through getType; its value is not checked here.
	 */
	private int type;
	
    /**
     * Creates new subprocess instance from map
     * 
     * @param occMap
     * @param type
     */
    public ASimAnimBPMNSubprocess(Map occMap, int type) {
        super(occMap);
        this.type = type;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseFunction#getAttrToStatColumnMap()
     */
    @Override
    protected int[] getAttrToStatColumnMap() {
        // Process statistics columns, not the activity ones that ASimAnimBPMNFunction uses.
        return ASimStatsDefinition.CUMUL_PROCESS_STAT_BPMN_COLUMNS_MAP;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseFunction#getResultAttributesMap()
     */
    @Override
    protected int[] getResultAttributesMap() {
        return ASimAnimationUtilities.SUBPROCESS_RESULT_ATTRS_BPMN;
    }
    
    @Override
    protected float computeRatio(ASimAnimationObjectInputData inputObject) {
        // Always 0 whatever the input, so the ratio never changes from one call to the next.
        return 0f;
    }
    
    public int getType() {
    	return type;
    }
    
}
