/*
 * Abstract occurrence type for rule animation that adds nothing to ASimAnimBaseOcc. Its
 * constructor only forwards the occurrence to the superclass.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.ASimAnimBaseOcc;

/** Base class for animated rule occurrences.
 * */
public abstract class ASimAnimBaseRuleOcc extends ASimAnimBaseOcc {

    public ASimAnimBaseRuleOcc(IOcc ocs) {
        super(ocs);
    }
    
}
