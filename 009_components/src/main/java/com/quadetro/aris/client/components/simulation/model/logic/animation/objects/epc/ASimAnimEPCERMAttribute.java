/*
 * ERM attribute for EPC models. It passes the attribute map to its base class and supplies no
 * statistics or result mapping.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc;

import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base.ASimAnimBaseERMAttribute;

import java.util.Map;

public class ASimAnimEPCERMAttribute extends ASimAnimBaseERMAttribute {

	public ASimAnimEPCERMAttribute(Map attrsMap) {
		super(attrsMap);
	}

	@Override
	protected int[] getAttrToStatColumnMap() {
		// Returns a fresh zero-length array, so the base class gets no statistics columns to map.
		return new int[]{};
	}

	@Override
	protected int[] getResultAttributesMap() {
		return new int[]{};
	}
}
