/*
 * Base contract for statistics table cells: each subclass stores a raw value, turns itself into
 * text for a temporary file and rebuilds a T from that text.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

public abstract class ASimStatisticValue<T extends AAbstractTableValue & ISimStatisticValue> extends AAbstractTableValue implements ISimStatisticValue {
	
	public abstract void setValue(Object v);
	public abstract Object getValue();
	public abstract String getValueForTmpFile();
	public abstract T createFromTmpValue(String strValue);
	
	
}
