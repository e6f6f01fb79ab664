/*
 * Occurrence of an EPC event. It forwards the parent occurrence to its base class and reports its
 * animated attributes with their positions.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseEventOcc;

public class ASimAnimEPCEventOcc extends ASimAnimBaseEventOcc{
	
	public ASimAnimEPCEventOcc(IOcc parentOcc) {
		super(parentOcc);
	}

	@Override
	public int[][] getSimAttributesNum() {
		// Row 0 holds the event attribute table and row 1 its position table. A new outer array is
		// built per call.
		return new int[][]{ASimAnimationUtilities.EVENT_ANIM_ATTRIBUTES, ASimAnimationUtilities.EVENT_ANIM_ATTR_POSITIONS };
	}
    
	
}
