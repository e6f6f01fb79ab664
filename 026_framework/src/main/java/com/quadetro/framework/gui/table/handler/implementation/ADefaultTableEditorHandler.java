package com.quadetro.framework.gui.table.handler.implementation;

import com.quadetro.framework.gui.table.core.ATableControl;
import com.quadetro.framework.gui.table.handler.ITableEditorHandler;
import com.quadetro.framework.gui.table.value.ITableValue;

/**
 * Default implementation of ITableEditorHandler; includes a reference to the
 * table control.
 */
public class ADefaultTableEditorHandler implements ITableEditorHandler {

    private final ATableControl m_table;

    /**
     * Constructor.
     *
     * @param thetable The table control
     */
    public ADefaultTableEditorHandler(ATableControl thetable) {
        m_table = thetable;
    }

    /**
     * Always allows cell editing.
     */
    public boolean prepareForCellEditing(ITableValue value,
                                         int rowIndex,
                                         int columnIndex) {
        // Never blocks editing, whatever the cell or position.
        return true;
    }

    /**
     * Call {@link com.quadetro.framework.gui.table.value.ITableValue#setValue(Object)}.
     */
    public void changeTableValue(ITableValue value, Object newValue,
            int rowIndex, int columnIndex) {
        // Writes the edited result straight into the cell object. Row and column are ignored, so
        // no row-level bookkeeping happens here.
        value.setValue(newValue);
    }

}
