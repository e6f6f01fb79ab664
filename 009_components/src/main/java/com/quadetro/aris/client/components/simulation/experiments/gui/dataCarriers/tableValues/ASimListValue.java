/*
 * List cell value built from an array of experiment attributes. The array is kept here as well as
 * handed to the base list value, so callers get the typed attributes back; the second constructor
 * also passes an initial selected index.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.tableValues;

import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimExpAttribute;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

public class ASimListValue extends AListValue {
	
	private ASimExpAttribute[] mAttributes;

	public ASimListValue(ASimExpAttribute[] aAttributes) {
		super(aAttributes);
		this.mAttributes = aAttributes;
	}

	public ASimListValue(ASimExpAttribute[] aAttributes, int aIndex) {
		super(aAttributes, aIndex);
		this.mAttributes = aAttributes;
	}

	public ASimExpAttribute[] getAttributes() {
		return mAttributes;
	}
}
