/*
 * Contract shared by the experiments table editors: the edited attribute, its value type, reading
 * and writing the table value, and restoring the value held when editing began.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.tableValues;

import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimExpAttribute;

public interface ISimExperimentsTableValuesEditor {
	
	public ASimExpAttribute getAttribute();
	
	public Object getValue();
	
	public byte getValueType();
	
	public void setValue(Object value);
	
	public void setLastValue();
	
}
