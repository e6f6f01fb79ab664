package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.controls.table;

/**
 * Observer for changes on the main table.
 * 
 */
public interface IMainInputTableObserver
{
    /** Called when the table element changes */
    void valueChanged();
}
