package com.quadetro.framework.gui.table.listener;

/**
 * Interface to register on selection events in a table
 */
public interface ITableSelectionListener {
}
