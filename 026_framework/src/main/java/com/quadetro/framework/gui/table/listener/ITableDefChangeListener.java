package com.quadetro.framework.gui.table.listener;

/**
 * Listener interface for notification from the table model
 */
public interface ITableDefChangeListener {

}
