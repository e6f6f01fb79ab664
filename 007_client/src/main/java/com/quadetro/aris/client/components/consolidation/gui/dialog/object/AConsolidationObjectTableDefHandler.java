/*
 * Supplies the table framework with the panel's column model, row model and fixed settings: no
 * auto resize, column reordering allowed, multiple-interval selection and no row switching. Double
 * clicks, selection changes and popup requests go to the panel's ITableSelectionChanged callback.
 * The panel rebuilds its column model after each add or remove and calls the setters so the
 * handler reads the new models.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog.object;

import com.quadetro.aris.client.components.consolidation.gui.dialog.AObjectTableColumnModel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AObjectTableModel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.ITableSelectionChanged;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.awt.event.MouseEvent;
import java.util.Locale;

/**
 * The consolidation object table definition handler
 */
public class AConsolidationObjectTableDefHandler implements ITableDefHandler, ITableSelectionHandler {

  /**
   * Replaced through setColumnModel each time the panel rebuilds the columns.
   */
  private AObjectTableColumnModel m_columnModel;
  private AObjectTableModel m_model;
  private Locale m_locale;
  private ITableSelectionChanged m_SelectionChanged;


  public AConsolidationObjectTableDefHandler(ITableSelectionChanged selectionChangedPanel, Locale locale, AObjectTableColumnModel columnModel, AObjectTableModel model) {
    m_columnModel = columnModel;
    m_model = model;
    m_locale = locale;
    m_SelectionChanged = selectionChangedPanel;
  }

  public int getAutoResizeMode() {
    return javax.swing.JTable.AUTO_RESIZE_OFF;
  }

  public IColumnHeader getColumn(int index) {
    // Expects every column from the column model to be an IColumnHeader, or the cast throws
    // ClassCastException.
    return (IColumnHeader) m_columnModel.getColumn(index);
  }

  public int getColumnCount() {
    return m_columnModel.getColumnCount();
  }
 
  public java.util.Locale getInterfaceLocale(){
    return m_locale;
  }

  public boolean getReorderingAllowed() {
    return true;
  }

  public int getRowCount() {
    return m_model.getRowCount();
  }

  public int getSelectionMode() {
    return javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
  }

  public ITableValue getTableValue(int row, int col) {
    // Expects every cell value to be an ITableValue, or the cast throws ClassCastException.
    return (ITableValue) m_model.getValueAt(row, col);
  }


  public void doubleClick(MouseEvent oEvent) {
    // The panel's doubleClick opens the properties dialog for the selected row.
    m_SelectionChanged.doubleClick(oEvent);
  }

  public void selectionChanged(int[] selected, int[] deselected) {
    // The panel uses this to notify its page and to update its buttons.
    m_SelectionChanged.selectionChanged(selected, deselected);
  }

  /**
   * Forwards the popup menu request to the selection listener.
   */
  public void showPopupMenu(int posX, int posY, MouseEvent oEvent) {
    m_SelectionChanged.showPopupMenu(posX, posY, oEvent);
  }

  public boolean switchRows(int fromRow, int toRow) {
    // Always false, so a request to switch rows is refused.
    return false;
  }


  /**
	 * @param columnModel the m_columnModel to set
	 */
	public void setColumnModel(AObjectTableColumnModel columnModel) {
		// Must be called with the rebuilt column model before the table is told its structure
		// changed.
		m_columnModel = columnModel;
	}

	/**
	 * @param model the m_model to set
	 */
	public void setModel(AObjectTableModel model) {
		m_model = model;
	}

}
