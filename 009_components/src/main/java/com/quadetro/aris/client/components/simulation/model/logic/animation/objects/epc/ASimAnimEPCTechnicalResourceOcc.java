/*
 * Occurrence of an EPC technical resource. It forwards the parent occurrence to its base class and
 * reports its animated attributes with their positions.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseTechnicalResourceOcc;

public class ASimAnimEPCTechnicalResourceOcc extends ASimAnimBaseTechnicalResourceOcc{
	
	public ASimAnimEPCTechnicalResourceOcc(IOcc parentOcc) {
		super(parentOcc);
	}

	@Override
	public int[][] getSimAttributesNum() {
		// Row 0 holds the attribute table and row 1 the position table. The inner arrays are
		// shared statics, and only the outer array is new.
		return new int[][]{ASimAnimationUtilities.TECHNICAL_RESOURCE_ANIM_ATTRIBUTES, ASimAnimationUtilities.TECHNICAL_RESOURCE_ANIM_ATTR_POSITIONS };
	}
    
	
}
