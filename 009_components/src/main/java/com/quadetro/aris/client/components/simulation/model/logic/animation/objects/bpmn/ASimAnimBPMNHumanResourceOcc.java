package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseHumanResourceOcc;

/**
 * Represents human resource occurrence on the simulation model
 *
 */
public class ASimAnimBPMNHumanResourceOcc extends ASimAnimBaseHumanResourceOcc {

    
    /**
     * Constructs new human resource occurrence instance from designer occurrence
     * @param occ
     */
    public ASimAnimBPMNHumanResourceOcc(IOcc occ) {
        super(occ);
    }

    /**
     * The attribute array comes first and the position array second. animateObject reads index 0
     * when reducing input to these attributes.
     */
    @Override
    public int[][] getSimAttributesNum() {
        return new int[][] { ASimAnimationUtilities.HUMAN_RESOURCE_ANIM_ATTRIBUTES_BPMN, ASimAnimationUtilities.HUMAN_RESOURCE_ANIM_ATTR_POSITIONS_BPMN };
    }

}
