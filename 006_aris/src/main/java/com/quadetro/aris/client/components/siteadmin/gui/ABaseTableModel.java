/*
 * Table model base whose subclasses must sort rows by a column.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import javax.swing.table.AbstractTableModel;

public abstract class ABaseTableModel extends AbstractTableModel
{

  abstract void sort (int columnIndex);

}
