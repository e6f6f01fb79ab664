/*
 * BPMN rule occurrence that reports the BPMN rule attribute tables.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseRuleOcc;

/**
 * Represents occurrence of rule in simulation models
 *
 */
public class ASimAnimBPMNRuleOcc extends ASimAnimBaseRuleOcc {

    

    /**
     * Constructs new rule occurrence instance
     * @param occ
     */
    public ASimAnimBPMNRuleOcc(IOcc occ) {
        super(occ);
    }

    @Override
    public int[][] getSimAttributesNum() {
        // A new outer array on each call, with the attribute list at index 0 and positions at
        // index 1, both shared static arrays.
        return new int[][] { ASimAnimationUtilities.RULE_ANIM_ATTRIBUTES_BPMN, ASimAnimationUtilities.RULE_ANIM_ATTR_POSITIONS_BPMN };
    }


}
