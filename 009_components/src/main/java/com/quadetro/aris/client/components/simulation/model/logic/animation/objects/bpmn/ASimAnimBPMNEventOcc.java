/*
 * BPMN event occurrence whose only addition is the pair of attribute tables it reports.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseEventOcc;

/**
 * Represents occurrence of Event in the simulation model
 *
 */
public class ASimAnimBPMNEventOcc extends ASimAnimBaseEventOcc {

    /**
     * Constructs new event occurrence instance
     * @param occ
     */
    public ASimAnimBPMNEventOcc(IOcc occ) {
        super(occ);
    }

    @Override
    public int[][] getSimAttributesNum() {
        // A new outer array is built on each call, with the attribute list at index 0 and their
        // positions at index 1; both inner arrays are shared static tables.
        return new int[][] { ASimAnimationUtilities.EVENT_ANIM_ATTRIBUTES_BPMN, ASimAnimationUtilities.EVENT_ANIM_ATTR_POSITIONS_BPMN };
    }

}
