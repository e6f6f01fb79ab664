/*
 * Selection table whose table handler is built from a grid of values and column headers, created
 * only through the static createSelectionTable overloads, which all end in the six-argument form.
 * The table keeps an initial sort column that refresh reapplies after reloading data. It carries
 * its own editable flag and wraps single-row selection on the underlying JTable.
 */
package com.quadetro.aris.client.common.externalidentityservice.importing.controls;

import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableHandler;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.testframework.DialogElementID;

import java.util.Collection;

public class ASelectionTableEx extends ASelectionTable {
  private boolean m_bIsEditable = false;

  /**
   * Private so that tables are made only by the factories; registers the handler before storing
   * the sort column.
   */
  private ASelectionTableEx(String sName, ITableHandler tableHandler, int iInitialSortingCoulum) {
    super(sName);

    registerHandler(tableHandler);
    m_sortColumn = iInitialSortingCoulum;
  }

  public void setSortColum(int iSortColumn) {
    m_sortColumn = iSortColumn;
  }

  public static ASelectionTableEx createSelectionTable(String sName,
                                                       ITableValue[][] tableValues,
                                                       Collection<IColumnHeader> columnHeaders,
                                                       int iInitialSortingCoulum,
                                                       DialogElementID testFrameworkId )
  {
    // Copies the header collection into an array in its iteration order, which becomes the column
    // order.
    return createSelectionTable( sName,
                                 tableValues,
                                 columnHeaders.toArray(new IColumnHeader[columnHeaders.size()]),
                                 iInitialSortingCoulum,
                                 testFrameworkId);
  }

  public static ASelectionTableEx createSelectionTable(String sName,
      ITableValue[][] tableValues, IColumnHeader[] columnHeaders,
      int iInitialSortingCoulum, DialogElementID testFrameworkId ) {
    // No selection handler is registered in this form.
    return createSelectionTable(sName, tableValues, columnHeaders, null, iInitialSortingCoulum, testFrameworkId );
  }

  public static ASelectionTableEx createSelectionTable(String sName,
                                                       ITableValue[][] tableValues,
                                                       IColumnHeader[] columnHeaders,
                                                       ITableSelectionHandler selectionHandler,
                                                       int iInitialSortingCoulum,
                                                       DialogElementID testFrameworkId) {
    ITableHandler tableHandler;
    tableHandler = new ADefaultTableDefHandler(tableValues, columnHeaders, 2);

    ASelectionTableEx selectionTable;
    selectionTable = new ASelectionTableEx(sName, tableHandler, iInitialSortingCoulum);
            
    if (selectionHandler != null) {
      selectionTable.registerHandler(selectionHandler);
    }

    // Set new table identifier for automated testing framework
    selectionTable.setName( testFrameworkId.toString() );

    return selectionTable;
  }

  public void setEditable(boolean isEditable) {
    m_bIsEditable = isEditable;
  }

  /**
   * False unless setEditable(true) has been called.
   */
  protected boolean isEditable() {
    return m_bIsEditable;
  }

  /**
   * Expects at least one selected row; with none, reading index 0 of the empty array throws
   * ArrayIndexOutOfBoundsException. With several, returns the first in getSelectedRows order.
   */
  public int getSelectedRow() {
    return getSelectedRows()[0];
  }
  
  public int getSelectedRowCount() {
	  return getTable().getSelectedRowCount();
  }
  
  public void setSelectedRow( int row ) {
		// With toggle and extend both false, JTable clears the old selection and selects only this
		// row, anchored at column 0.
		getTable().changeSelection(row, 0, false, false);
  }

  public void refresh() {
    updateData();

    int iSortColumn = getSortColumn();
    // Only columns above 0 are re-sorted, always alphabetically ascending; a table created with
    // sort column 0 keeps whatever order updateData leaves.
    if (0 < iSortColumn)  {
      sort(iSortColumn, ASortOrder.SORT_ALPHA_ASCENDING);
      getTable().repaint();
    }
  }
}
