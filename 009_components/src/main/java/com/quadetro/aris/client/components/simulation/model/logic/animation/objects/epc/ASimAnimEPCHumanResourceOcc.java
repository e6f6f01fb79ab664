/*
 * Occurrence of an EPC human resource. It forwards the parent occurrence to its base class and
 * reports its animated attributes with their positions.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseHumanResourceOcc;

public class ASimAnimEPCHumanResourceOcc extends ASimAnimBaseHumanResourceOcc {
	
	public ASimAnimEPCHumanResourceOcc(IOcc parentOcc) {
		super(parentOcc);
	}

	@Override
	public int[][] getSimAttributesNum() {
		// Row 0 holds the attribute table and row 1 the position table. A new outer array is built
		// on each call.
		return new int[][] { ASimAnimationUtilities.HUMAN_RESOURCE_ANIM_ATTRIBUTES, ASimAnimationUtilities.HUMAN_RESOURCE_ANIM_ATTR_POSITIONS };
	}
}
