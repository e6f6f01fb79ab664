/*
 * Occurrence of an EPC ERM attribute. It forwards the parent to its base class and reports no
 * animated attributes.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseERMAttributeOcc;

public class ASimAnimEPCERMAttributeOcc extends ASimAnimBaseERMAttributeOcc{
	
	public ASimAnimEPCERMAttributeOcc(IOcc parentOcc) {
		super(parentOcc);
	}

	@Override
	public int[][] getSimAttributesNum() {
		// An outer array with zero rows, unlike the two-row tables in the other occurrence
		// classes.
		return new int[][]{}; 
	}
    
	
}
