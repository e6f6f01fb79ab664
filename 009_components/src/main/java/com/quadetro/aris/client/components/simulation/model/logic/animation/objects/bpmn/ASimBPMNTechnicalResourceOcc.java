package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseTechnicalResourceOcc;

/**
 * Represents technical resource occurrence on the simulation model
 *
 */
public class ASimBPMNTechnicalResourceOcc extends ASimAnimBaseTechnicalResourceOcc {

    /**
     * Constructs new technical resource occurrence instance from designer occurrence
     * @param occ
     */
    public ASimBPMNTechnicalResourceOcc(IOcc occ) {
        super(occ);
    }

    /**
     * The attribute array comes first and the position array second. With placement 201,
     * animateObject reduces input to index 0.
     */
    @Override
    public int[][] getSimAttributesNum() {
        return new int[][] { ASimAnimationUtilities.TECHNICAL_RESOURCE_ANIM_ATTRIBUTES_BPMN, ASimAnimationUtilities.TECHNICAL_RESOURCE_ANIM_ATTR_POSITIONS_BPMN };
    }

    
}
