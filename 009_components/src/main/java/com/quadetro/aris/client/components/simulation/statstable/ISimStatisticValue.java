/*
 * A table value that can be written to a temporary-file string and rebuilt from one, and whose
 * wrapped value can be changed.
 */
package com.quadetro.aris.client.components.simulation.statstable;

import com.quadetro.framework.gui.table.value.ITableValue;

public interface ISimStatisticValue extends ITableValue {
    String getValueForTmpFile();

    ISimStatisticValue createFromTmpValue(String value);

    Object getValue();

    void setValue(Object value);
}
