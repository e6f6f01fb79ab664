/*
 * Contract for statistic table cell values: a string form for temporary files, a factory that
 * builds a value from such a string, and raw value access.
 */
package com.quadetro.aris.client.components.simulation.statstable;

import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

/**
 * Interface für die Werte-Klasse der Statistiktabellen.
 */
public interface ISimStatisticValue<T extends AAbstractTableValue & ISimStatisticValue> {
	String getValueForTmpFile();

	T createFromTmpValue(String tmpValueString);

	Object getValue();

	void setValue(Object value);
}
