/*
 * Abstract occurrence base that just hands its IOcc to ASimAnimBaseOcc, giving this family of
 * occurrences its own type without added behavior.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.ASimAnimBaseOcc;

public abstract class ASimAnimBaseEventOcc extends ASimAnimBaseOcc {
    public ASimAnimBaseEventOcc(IOcc occ) {
        super(occ);
    }
}
