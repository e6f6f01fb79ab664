/*
 * Abstract occurrence base that only passes its IOcc to ASimAnimBaseOcc, giving this family of
 * occurrences its own type without added behavior.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.ASimAnimBaseOcc;

public abstract class ASimAnimBaseFunctionOcc extends ASimAnimBaseOcc {
    public ASimAnimBaseFunctionOcc(IOcc occ) {
        super(occ);
    }
}
