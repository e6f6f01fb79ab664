/*
 * Common abstract parent for technical-resource occurrences, adding nothing to ASimAnimBaseOcc
 * beyond forwarding the designer occurrence.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.ASimAnimBaseOcc;

public abstract class ASimAnimBaseTechnicalResourceOcc extends ASimAnimBaseOcc {

	public ASimAnimBaseTechnicalResourceOcc(IOcc modelOcc) {
		super(modelOcc);
	}

}
