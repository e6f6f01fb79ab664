/*
 * Abstract occurrence wrapper for ERM attributes that hands its occurrence to ASimAnimBaseOcc and
 * adds no behaviour of its own.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.ASimAnimBaseOcc;

public abstract class ASimAnimBaseERMAttributeOcc extends ASimAnimBaseOcc {

  public ASimAnimBaseERMAttributeOcc(IOcc occ) {
    super(occ);
  }

}
