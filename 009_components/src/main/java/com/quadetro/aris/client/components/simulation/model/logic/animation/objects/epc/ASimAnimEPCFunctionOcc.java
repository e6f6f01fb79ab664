/*
 * Occurrence of an EPC function. It forwards the parent occurrence to its base class and reports
 * its animated attributes with their positions.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseFunctionOcc;

public class ASimAnimEPCFunctionOcc extends ASimAnimBaseFunctionOcc{
	
	public ASimAnimEPCFunctionOcc(IOcc parentOcc) {
		super(parentOcc);
	}

	@Override
	public int[][] getSimAttributesNum() {
		// Row 0 holds the function attribute table and row 1 its position table, in this fixed
		// order.
		return new int[][]{ASimAnimationUtilities.FUNCTION_ANIM_ATTRIBUTES,  ASimAnimationUtilities.FUNCTION_ANIM_ATTR_POSITIONS };
	}
    
	
}
