/*
 * BPMN subprocess occurrence built on the function occurrence base, reporting subprocess attribute
 * tables instead of the function ones.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseFunctionOcc;

/**
 * Represents subprocess occurrence on the simulation model
 *
 */
public class ASimAnimBPMNSubprocessOcc extends ASimAnimBaseFunctionOcc {

    

    /**
     * Constructs new subprocess occurrence instance
     * @param occ
     */
    public ASimAnimBPMNSubprocessOcc(IOcc occ) {
        super(occ);
    }

    @Override
    public int[][] getSimAttributesNum() {
        // Same two-slot layout as the function occurrence: the attribute list at index 0 and
        // positions at index 1.
        return new int[][] { ASimAnimationUtilities.SUBPROCESS_ANIM_ATTRIBUTES_BPMN, ASimAnimationUtilities.SUBPROCESS_ANIM_ATTR_POSITIONS_BPMN };
    }

    
}
