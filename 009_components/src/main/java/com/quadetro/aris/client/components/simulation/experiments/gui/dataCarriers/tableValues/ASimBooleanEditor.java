/*
 * Boolean cell editor that adds the experiments-table editor contract to the base boolean editor.
 * It carries the edited attribute and a value type byte, and it reads and writes its value through
 * the table value it was given.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.tableValues;

import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimExpAttribute;
import com.quadetro.framework.gui.table.core.editor.ABooleanEditor;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

public class ASimBooleanEditor extends ABooleanEditor implements ISimExperimentsTableValuesEditor {
	
	private final ASimExpAttribute mAttribute;
	private final byte mValueType;
	private AAbstractTableValue mTableValue;

	public ASimBooleanEditor(ASimExpAttribute attribute, byte valueType, AAbstractTableValue aValue) {
		mAttribute = attribute;
		mValueType = valueType;
		mTableValue = aValue;
	}
	
	public ASimExpAttribute getAttribute() {
		return mAttribute;
	}
	public Object getValue() {
		return mTableValue.getValue();
	}
	public byte getValueType() {
		return mValueType;
	}
	
	/**
	 * Empty: unlike the numeric editors, this editor records no pre-edit value, so there is
	 * nothing to restore.
	 */
	public void setLastValue()
	{
	}
	public void setValue(Object value) {
		mTableValue.setValue(value);
	}
}
