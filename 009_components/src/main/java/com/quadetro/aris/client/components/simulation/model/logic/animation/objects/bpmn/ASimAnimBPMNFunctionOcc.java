/*
 * BPMN function occurrence that reports the BPMN function attribute tables.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseFunctionOcc;

/**
 * Represents function occurrence on the simulation model
 *
 */
public class ASimAnimBPMNFunctionOcc extends ASimAnimBaseFunctionOcc {

    

    /**
     * Constructs new function occurrence instance
     * @param occ
     */
    public ASimAnimBPMNFunctionOcc(IOcc occ) {
        super(occ);
    }

    @Override
    public int[][] getSimAttributesNum() {
        // Built fresh on each call with the attribute list at index 0 and positions at index 1;
        // ASimAnimBPMNSubprocessOcc uses the same layout.
        return new int[][] { ASimAnimationUtilities.FUNCTION_ANIM_ATTRIBUTES_BPMN, ASimAnimationUtilities.FUNCTION_ANIM_ATTR_POSITIONS_BPMN };
    }

    
}
