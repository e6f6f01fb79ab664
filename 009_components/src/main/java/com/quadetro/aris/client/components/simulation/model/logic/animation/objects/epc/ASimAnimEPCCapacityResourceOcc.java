/*
 * Occurrence of an EPC capacity resource. It forwards the parent occurrence to its base class and
 * reports which capacity-resource attributes are animated and at which positions.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseCapacityResourceOcc;

public class ASimAnimEPCCapacityResourceOcc extends ASimAnimBaseCapacityResourceOcc{
	
	public ASimAnimEPCCapacityResourceOcc(IOcc parentOcc) {
		super(parentOcc);
	}

	@Override
	public int[][] getSimAttributesNum() {
		return new int[][]{ASimAnimationUtilities.CAPACITY_RESOURCE_ANIM_ATTRIBUTES, ASimAnimationUtilities.CAPACITY_RESOURCE_ANIM_ATTR_POSITIONS };
	}
    
	
}
