/*
 * Shows the macro table model in a single-selection table whose symbol, toolbar and menu columns
 * have fixed widths. The toolbar and menu flags are changed through the model's flipState methods
 * rather than by cell editors. Up and Down move the selected row with wrap-around, and Space
 * cycles the selected row's toolbar/menu combination. A mouse press on a toolbar or menu cell
 * toggles that single flag. The symbol column gets an icon combo editor and a matching renderer.
 */
package com.quadetro.aris.client.components.macro.dialogs;

import com.quadetro.aris.client.components.macro.images.AMacroIconFactory;
import com.quadetro.framework.gui.table.ATable;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

class AMacroTable extends ATable
{
  public AMacroTable(AMacroTableModel model)
  {
    super(model);
    
    setColumnSelectionAllowed(false);
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Columns: 2 = symbol, 3 = toolbar, 4 = menu
    fixColumn(2);
    fixColumn(3);
    fixColumn(4);
    setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
    setPreferredSize(null);
    // This must follow fixColumn(2), which installs the non-editing editor; this call replaces it.
    // Columns 3 and 4 keep the non-editing editor, so their flags change only through flipState.
    getColumnModel().getColumn(2).setCellEditor(new AIconTableCellEditor(this));
    getColumnModel().getColumn(2).setCellRenderer(new AIconTableCellRenderer());
    getColumnModel().getColumn(3).setCellRenderer(new ABoolTableCellRenderer());
    getColumnModel().getColumn(4).setCellRenderer(new ABoolTableCellRenderer());
    
    // Register key listeners for navigation and state flips
    KeyStroke up = KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0);
    // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT keeps these keys active both when the table has focus and
    // when a child component inside it has focus.
    registerKeyboardAction(new AUpListener(), up, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

    KeyStroke down = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0);
    registerKeyboardAction(new ADownListener(), down, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    
    KeyStroke space = KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0);
    registerKeyboardAction(new ASpaceListener(), space, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
       
    // Register a mouse listener - to process state flips within the table
    addMouseListener(new AMouseListener());
  }
  
  /**
   * Fix the width of a column and removes its interactive properties.
   */
  private void fixColumn(int column)
  {
    // The width starts as the header text width measured with the table font. The symbol column is
    // then widened to fit an icon plus a scrollbar. Finally, 7 pixels are added and locked as
    // width, minimum and maximum.
    TableColumnModel columnModel = getColumnModel();

    if (columnModel != null)
    {
      // Calculate size of text for column header
      int width = (int) getFontMetrics(getFont())
        .getStringBounds(getModel().getColumnName(column), getGraphics())
        .getWidth();
      
      // If the column is the symbol column: the column has to include the icon width
      // and a place for the scrollbar
      if (column == 2)
      {
        // Example: header text 30, icon width 16 and scrollbar width 17 give max(30, 16 + 17 + 4)
        // = 37, so the column is fixed at 44.
        width = Math.max(width, AMacroIconFactory.getIconWidth() + ((Integer)UIManager.get("ScrollBar.width")).intValue() + 4);
      }
      
      // Find the correct TableColumn
      TableColumn col = columnModel.getColumn(column);

      if (col != null)
      {
        // With width, minimum and maximum all equal, the user cannot resize the column, and
        // AUTO_RESIZE_NEXT_COLUMN leaves it unchanged.
        col.setWidth(width + 7);
        col.setMinWidth(width + 7);
        col.setMaxWidth(width + 7);
        // Every fixed column first becomes non-editable. The constructor later replaces this
        // editor only for column 2.
        col.setCellEditor(new ANoCellEdit());
      }
    }
  }
  
  // Cell editor that prevents editing of a column
  private static class ANoCellEdit implements TableCellEditor
  {
    /**
     * Refuses every edit. isCellEditable and shouldSelectCell return false, stopCellEditing
     * reports failure, and no component or value is ever produced.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
      return null;
    }

    public void addCellEditorListener(CellEditorListener l) {}

    public void cancelCellEditing() {}

    public Object getCellEditorValue()
    {
      return null;
    }

    public boolean isCellEditable(EventObject anEvent)
    {
      return false;
    }

    public void removeCellEditorListener(CellEditorListener l) {}

    public boolean shouldSelectCell(EventObject anEvent)
    {
      return false;
    }

    public boolean stopCellEditing()
    {
      return false;
    }
  }
  
  // Inner classes for action listeners on keyboard entries
  private class AUpListener implements ActionListener
  {

    public void actionPerformed(ActionEvent e)
    {
      int nSelectionIndex = getSelectedRow();
      // With no selection, the first row is selected; from the first row, the selection wraps to
      // the last row; otherwise it moves up one. Example with 5 rows: row 0 goes to 4, and row 3
      // goes to 2.
      if (nSelectionIndex < 0)
      {
        getSelectionModel().setSelectionInterval(0,0);
      }
      else if (nSelectionIndex > 0)
      {
        getSelectionModel().setSelectionInterval(nSelectionIndex - 1, nSelectionIndex - 1);
      }
      else
      {
        getSelectionModel().setSelectionInterval(getRowCount() - 1, getRowCount() - 1);   
      }
    }
    
  }
  
  private class ADownListener implements ActionListener
  {

    public void actionPerformed(ActionEvent e)
    {
      int nSelectionIndex = getSelectedRow();
      // With no selection, row 0 is selected; from the last row, the selection wraps back to row
      // 0; otherwise it moves down one. Example with 5 rows: row 4 goes to 0, and row 1 goes to 2.
      if (nSelectionIndex < 0)
      {
        getSelectionModel().setSelectionInterval(0, 0);
      }
      else if (nSelectionIndex < getRowCount() - 1)
      {
        getSelectionModel().setSelectionInterval(nSelectionIndex + 1, nSelectionIndex + 1);
      }
      else
      {
        getSelectionModel().setSelectionInterval(0, 0);   
      }
    }
    
  }
  
  private class ASpaceListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      int nSelectionIndex = getSelectedRow();
      // Does nothing without a selection. Otherwise it calls the one-argument flipState, which
      // cycles both flags of the selected row.
      if (nSelectionIndex >= 0)
      {
        ((AMacroTableModel) getModel()).flipState(nSelectionIndex);
      }
    }
  }
  
  // Inner class for mouse listener - check if a status should be flipped    
  private class AMouseListener extends MouseAdapter
  {
    public void mouseClicked(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
      // Reacts on press rather than click, and skips disabled tables and popup-trigger presses.
      // Only a hit on an existing row in column 3 or 4 toggles that column's single flag.
      if (isEnabled() && !e.isPopupTrigger())
      {
        Point p = e.getPoint();
        int nSelectionRow = rowAtPoint(p);
        if (nSelectionRow >= 0)
        {
          int nSelectedColumn = columnAtPoint(p);
          // Toolbar or menu column
          if (nSelectedColumn == 3 || nSelectedColumn == 4)
          {
            ((AMacroTableModel) getModel()).flipState(nSelectionRow, nSelectedColumn);
          }
        }
      }
    }

    public void mouseReleased(MouseEvent e)
    {
    }
    
  }

}
