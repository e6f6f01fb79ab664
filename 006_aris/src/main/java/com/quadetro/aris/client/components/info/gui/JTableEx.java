/*
 * A JTable subclass that keeps per-row heights in its own map keyed by row index and rebuilds row
 * geometry (getRowHeight, rowAtPoint, getCellRect) from running sums over that map. Model events
 * for inserted or deleted rows shift those map entries so custom heights stay with their rows.
 * Cells whose value is a JComponent are shown and edited as that component itself through the
 * nested renderer and editor. The renderer and editor lookup falls back to the cell value's
 * runtime class when the column class is Object. Only the Object[][] constructor installs a mouse
 * listener that changes the cursor near row boundaries in column 0 and, while a drag from there is
 * in progress, switches the table to single selection until release.
 */
package com.quadetro.aris.client.components.info.gui;

import com.quadetro.framework.gui.plaf.ATableUI;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.tree.TreeCellEditor;

public class JTableEx extends JTable
{

  public JTableEx() {
    this(null, null, null);
  }

  public JTableEx(TableModel tablemodel) {
    this(tablemodel, null, null);
  }

  public JTableEx(TableModel tablemodel, TableColumnModel tablecolumnmodel) {
    this(tablemodel, tablecolumnmodel, null);
  }

  /**
   * Every other TableModel-based constructor funnels here, so the UI delegate and the JComponent
   * renderer and editor are installed exactly once per table.
   */
  public JTableEx(TableModel tablemodel, TableColumnModel tablecolumnmodel, ListSelectionModel listselectionmodel) {
    super(tablemodel, tablecolumnmodel, listselectionmodel);
    setUI(new ATableUI());
    setDefaultRenderer(JComponent.class, new JComponentCellRenderer());
    setDefaultEditor(JComponent.class, new JComponentCellEditor());
  }

  public JTableEx(int nNumRows, int nNumColumns) {
    this(new DefaultTableModel(nNumRows, nNumColumns));
  }

  public JTableEx(Vector rowData, Vector columnNames) {
    super(rowData, columnNames);
    setUI(new ATableUI());
    setDefaultRenderer(JComponent.class, new JComponentCellRenderer());
    setDefaultEditor(JComponent.class, new JComponentCellEditor());
  }

  /**
   * Only this constructor adds the row-boundary listener; it is registered for both mouse and
   * motion events so one object sees press, release and movement.
   */
  public JTableEx(Object[][] rowData, Object[] columnNames) {
    super(rowData, columnNames);
    setUI(new ATableUI());
    setDefaultRenderer(JComponent.class, new JComponentCellRenderer());
    setDefaultEditor(JComponent.class, new JComponentCellEditor());
    APopupAndResizeListener popupAndResizeListener = new APopupAndResizeListener();
    addMouseListener(popupAndResizeListener);
    addMouseMotionListener(popupAndResizeListener);
  }

  /**
   * Returns the uniform height, ignoring any per-row entry in rowHeights.
   */
  public int getDefaultRowHeight() {
    return getRowHeight();
  }

  /**
   * Walks the rows summing their heights until the sum passes y. With heights 16, 20, 16 and y =
   * 30, the sums are 16 then 36, so row 1 is returned; y past the last row or negative gives -1.
   */
  public int rowAtPoint(Point point) {
    int nY = point.y;
    if (nY < 0)
      return -1;
    int nRowCount = getRowCount();
    int nRowHeight = 0;
    for (int nRow = 0; nRow < nRowCount; nRow++) {
      nRowHeight += getRowHeight(nRow);
      if (nY < nRowHeight)
        return nRow;
    }
    return -1;
  }

  /**
   * y is the sum of the heights of all earlier rows and x the sum of earlier column widths in view
   * order. A row at or past the end yields the table's bottom edge, which callers use as an
   * exclusive end. Without spacing, widths 50, 80, column 1 and a 2x2 spacing give x = 51, width =
   * 78.
   */
  public Rectangle getCellRect(int row, int column, boolean includeSpacing)
  {
    int nColumn = 0;
    Enumeration columnEnum = getColumnModel().getColumns();
    TableColumn tableColumn = null;
    Rectangle rectangle = new Rectangle();
    rectangle.height = getRowHeight(row);
    int nHeight = 0;
    for (int nRow = 0; nRow < row; nRow++) {
      nHeight += getRowHeight(nRow);
    }
    rectangle.y = nHeight;
    while ( columnEnum.hasMoreElements() ) {
      tableColumn = (TableColumn)columnEnum.nextElement();
      rectangle.width = tableColumn.getWidth();
      if (nColumn == column) {
        break;
      }
      rectangle.x += rectangle.width;
      nColumn++;
    }
    if (!includeSpacing) {
      Dimension spa = getIntercellSpacing();
      rectangle.setBounds( rectangle.x + spa.width / 2, rectangle.y + spa.height / 2, rectangle.width - spa.width, rectangle.height - spa.height);
    }
    return rectangle;
  }

  /**
   * Type 1 is TableModelEvent.INSERT and -1 is DELETE; a null event or first row -1 means the
   * whole table changed, so the selection is cleared and the columns rebuilt.
   */
  public void tableChanged(TableModelEvent e) {
    if ((e == null) || (e.getFirstRow() == -1)) {
      clearSelection();
      if (getAutoCreateColumnsFromModel() == true) {
        createDefaultColumnsFromModel();
      }
      resizeAndRepaint();
      if (tableHeader != null) {
        tableHeader.resizeAndRepaint();
      }
    }
    else if (e.getType() == 1)
      tableRowsInserted(e);
    else if (e.getType() == -1)
      tableRowsDeleted(e);
    else {
      int nColumnIndex = e.getColumn();
      int nFirstRow = e.getFirstRow();
      int nLastRow = e.getLastRow();
      if (nFirstRow == -1) {
        nFirstRow = 0;
        nLastRow = Integer.MAX_VALUE;
      }
      Rectangle dirtyRegion = null;
      if (nColumnIndex == -1) {
        Rectangle cellRect = getCellRect(nFirstRow, 0, false);
        dirtyRegion = new Rectangle(0, cellRect.y, getColumnModel().getTotalColumnWidth(), 0);
      }
      else {
        dirtyRegion = getCellRect(nFirstRow, convertColumnIndexToView(nColumnIndex), false);
      }
      // The dirty height runs from the first row's top to the top of the row after the last. With
      // 16-pixel rows, rows 2..3 give y = 32 and height 64 - 32 = 32; an open-ended range repaints
      // everything.
      if (nLastRow != Integer.MAX_VALUE) {
        Rectangle cellRect = getCellRect(nLastRow + 1, 0, false);
        dirtyRegion.height = (cellRect.y - dirtyRegion.y);
        repaint(dirtyRegion.x, dirtyRegion.y, dirtyRegion.width, dirtyRegion.height);
      }
      else {
        resizeAndRepaint();
      }
    }
  }

  /**
   * getRowCount() already includes the new rows here, so stored heights at or after nStart must
   * move down by the inserted count.
   */
  private void tableRowsInserted(TableModelEvent event)
  {
    int nStart = event.getFirstRow();
    int nEnd = event.getLastRow();
    Rectangle bounds = null;
    if (nStart < 0) {
      nStart = 0;
    }
    int nRowCount = getRowCount();
    int nInsertCount = nEnd - nStart + 1;
    // Moves entries from the bottom up so a moved height never overwrites one not yet moved.
    // Inserting 2 rows at 1 with entries at 1 and 3 moves 3 to 5 first, then 1 to 3; ascending
    // order would push the first one on to 5.
    for (int nRow = nRowCount - 1;  nRow >= nStart; nRow--) {
      Integer usRowHeight = rowHeights.get(new Integer(nRow));
      if (usRowHeight != null) {
        rowHeights.remove(new Integer(nRow));
        rowHeights.put(new Integer(nRow + nInsertCount), usRowHeight);
      }
    }
    bounds = getCellRect(nStart, 0, false);
    Rectangle modelToView = new Rectangle(0, bounds.y, getColumnModel().getTotalColumnWidth(), 0);
    modelToView.height = getCellRect(nRowCount, 0, false).y - modelToView.y;
    if (selectionModel != null) {
      // A negative last row is taken to mean through the end of the table.
      if (nEnd < 0)
        nEnd = getRowCount() - 1;
      selectionModel.insertIndexInterval(nStart, nEnd - nStart + 1, true);
    }
    revalidate();
  }

  /**
   * getRowCount() already excludes the deleted rows, so adding nDeleteCount restores the count
   * before deletion.
   */
  private void tableRowsDeleted(TableModelEvent event) {
    int nStart = event.getFirstRow();
    int EndIndex = event.getLastRow();
    Rectangle bounds = null;
    if (nStart < 0) {
      nStart = 0;
    }
    int nDeleteCount = EndIndex - nStart + 1;
    int nRowCount = getRowCount() + nDeleteCount;
    // Drops heights of the removed rows before shifting, so the lower slots are free when later
    // entries move into them.
    for (int nRow = nStart;  nRow <= EndIndex; nRow++) {
      resetRowHeight(nRow);
    }
    // Ascending order is needed here because each entry moves to a lower index. Deleting rows 2..3
    // moves an entry at 5 to 3.
    for (int nRow = EndIndex + 1; nRow < nRowCount; nRow++) {
      Integer usRowHeight = rowHeights.get(new Integer(nRow));
      if (usRowHeight != null) {
        rowHeights.remove(new Integer(nRow));
        rowHeights.put(new Integer(nRow - nDeleteCount), usRowHeight);
      }
    }
    bounds = getCellRect(nStart, 0, false);
    Rectangle rect = new Rectangle(0, bounds.y, getColumnModel().getTotalColumnWidth(), 0);
    rect.height = getCellRect(nRowCount, 0, false).y - rect.y;
    if (selectionModel != null) {
      if (EndIndex < 0)
        EndIndex = getRowCount() - 1;
      // Unlike insertIndexInterval, this takes an inclusive index range, not a count.
      selectionModel.removeIndexInterval(nStart, EndIndex);
    }
    revalidate();
  }

  /**
   * rowHeights is still null while the JTable constructor runs, since field initializers execute
   * after super(); the uniform height is returned then.
   */
  public int getRowHeight(int row) {
    if (rowHeights == null)
      return getRowHeight();
    Object rowheight = rowHeights.get(new Integer(row));
    if (rowheight == null) {
      return getRowHeight();
    }
    return ((Integer)rowheight).intValue();
  }
    
  /**
   * revalidate makes the preferred size, which depends on the sum of row heights, be recomputed.
   */
  public void setRowHeight(int row, int rowHeight) {
    rowHeights.put(new Integer(row), new Integer(rowHeight));
    revalidate();
  }

  public void resetRowHeight(int row) {
    rowHeights.remove(new Integer(row));
    revalidate();
  }

  public void resetRowHeight() {
    rowHeights.clear();
    revalidate();
  }

  /**
   * Leaves the cellEditor field null once the editing component has been removed.
   */
  public void removeEditor() {
    super.removeEditor();
    cellEditor = null;
  }

  /**
   * Keyed by row index; a missing key means the row uses the uniform height, so clearing the map
   * restores uniform rows.
   */
  protected HashMap<Integer, Integer> rowHeights = new HashMap<Integer, Integer>();
  
  /**
   * column is a view index. When the column class is Object, the value's class is used; JTable's
   * lookup walks superclasses, so a JButton value reaches the renderer registered for JComponent.
   */
  public TableCellRenderer getCellRenderer(int row, int column) {
    TableColumn tableColumn = getColumnModel().getColumn(column);
    TableCellRenderer renderer = tableColumn.getCellRenderer();
    if (renderer == null) {
      Class c = getColumnClass(column);
      if (c.equals(Object.class) && getValueAt(row, column) != null) {
        c = getValueAt(row, column).getClass();
      }
      renderer = getDefaultRenderer(c);
    }
    return renderer;
  }

  /**
   * Same value-class fallback as getCellRenderer, so JComponent cells in Object columns reach
   * JComponentCellEditor.
   */
  public TableCellEditor getCellEditor(int row, int column) {
    TableColumn tableColumn = getColumnModel().getColumn(column);
    TableCellEditor editor = tableColumn.getCellEditor();
    if (editor == null) {
      Class type = getColumnClass(column);
      if (type.equals(Object.class) && getValueAt(row, column) != null) {
        type = getValueAt(row, column).getClass();
      }
      editor = getDefaultEditor(type);
    }
    return editor;
  }



  /**
   * Uses the cell value itself as the painted component; a value that is not a JComponent throws
   * ClassCastException, and null returns null.
   */
  static class JComponentCellRenderer implements TableCellRenderer
  {
    public Component getTableCellRendererComponent(JTable table, Object jc, boolean isSelected, boolean hasFocus, int row, int column)
    {
      return (JComponent)jc;
    }
  }

  /**
   * The edited value is the component itself, so getCellEditorValue hands the same object back to
   * the model.
   */
  public static class JComponentCellEditor implements TableCellEditor, TreeCellEditor, Serializable {

    protected EventListenerList listenerList = new EventListenerList();

    /**
     * Created lazily and reused for every notification; being transient, it is rebuilt after
     * deserialization.
     */
    protected transient ChangeEvent changeEvent = null;

    protected JComponent editorComponent = null;

    protected JComponent container = null;

    public Component getComponent() {
      return editorComponent;
    }

    public Object getCellEditorValue() {
      return editorComponent;
    }

    public boolean isCellEditable(EventObject anEvent) {
      return true;
    }

    /**
     * Returning false keeps a click that starts editing from changing the selection.
     */
    public boolean shouldSelectCell(EventObject anEvent) {
      return false;
    }

    /**
     * Listeners are told before the component is dropped, so they can still read it through
     * getCellEditorValue.
     */
    public boolean stopCellEditing() {
      fireEditingStopped();
      editorComponent = null;
      return true;
    }

    public void cancelCellEditing() {
      fireEditingCanceled();
      editorComponent = null;
    }

    public void addCellEditorListener(CellEditorListener l) {
      listenerList.add(CellEditorListener.class, l);
    }

    public void removeCellEditorListener(CellEditorListener l) {
      listenerList.remove(CellEditorListener.class, l);
    }

    protected void fireEditingStopped() {
      Object[] listeners = listenerList.getListenerList();
      // EventListenerList stores pairs of class and listener, so the loop steps by two from the
      // end, notifying the newest listener first.
      for (int i = listeners.length - 2; i >= 0; i -= 2) {
        if (listeners[i] == CellEditorListener.class) {
          if (changeEvent == null)
            changeEvent = new ChangeEvent(this);
          ((CellEditorListener)listeners[i + 1]).editingStopped(changeEvent);
        }
      }
    }

    protected void fireEditingCanceled() {
      Object[] listeners = listenerList.getListenerList();
      for (int i = listeners.length - 2; i >= 0; i -= 2) {
        if (listeners[i] == CellEditorListener.class) {
          if (changeEvent == null)
            changeEvent = new ChangeEvent(this);
          ((CellEditorListener)listeners[i + 1]).editingCanceled(changeEvent);
        }
      }
    }

    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean leaf, boolean expanded, int row)
    {
      tree.convertValueToText(value, isSelected, leaf, expanded, row, false);
      editorComponent = (JComponent)value;
      this.container = tree;
      return editorComponent;
    }

    /**
     * A value that is not a JComponent leaves the previously held component in place, which may be
     * null.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
      if (value instanceof JComponent)
        editorComponent = (JComponent)value;

      this.container = table;
      return editorComponent;
    }
  }

  private class APopupAndResizeListener extends MouseInputAdapter
  {

    /**
     * Shown while the pointer is within 2 px of a row boundary in column 0.
     */
    private Cursor m_resizeCursor = new Cursor(Cursor.S_RESIZE_CURSOR);

    /**
     * Non-null between a press on a row boundary and the following release; mouseMoved leaves the
     * cursor alone while it is set.
     */
    private AResizeListener m_resizer = null;

    private int m_nRow = 0;

    /**
     * Tracks whether the default cursor is showing so it is reset once per boundary exit, not on
     * every move.
     */
    private boolean m_bDefaultCursorActive = true;
    private int m_nSavedSelectionMode;
    private class AResizeListener extends MouseMotionAdapter {
      /**
       * Records the current selection mode and forces single selection, consuming the event on
       * each drag.
       */
      public void mouseDragged(MouseEvent e) {
        m_nSavedSelectionMode = JTableEx.this.getSelectionModel().getSelectionMode();
        JTableEx.this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        e.consume();
      }
    }

    public void mouseMoved(MouseEvent e) {
      if (m_resizer == null) {
        Point mouse = e.getPoint();
        // Probes 2 px above and 2 px below the pointer; different rows mean it is on a boundary.
        // With 16-pixel rows, y = 15 probes 13 (row 0) and 17 (row 1), while y = 8 probes 6 and
        // 10, both row 0; the bottom edge of the last row counts, since below it gives -1.
        int column = columnAtPoint(mouse);
        if ((column == 0) ) {
          mouse.y -= 2;
          int rowAbove = rowAtPoint(mouse);
          mouse.y += 4;
          int rowBelow = rowAtPoint(mouse);
          if (rowAbove != rowBelow) {
            JTableEx.this.setCursor(m_resizeCursor);
            m_bDefaultCursorActive = false;
          } else if (!m_bDefaultCursorActive) {
            JTableEx.this.setCursor(Cursor.getDefaultCursor());
            m_bDefaultCursorActive = true;
          }
        } else if (!m_bDefaultCursorActive) {
          JTableEx.this.setCursor(Cursor.getDefaultCursor());
          m_bDefaultCursorActive = true;
        }
      }
      e.consume();
    }

    public void mousePressed(MouseEvent e) {
      // Only a plain left press starts tracking; popup triggers are skipped so a context menu
      // still works.
      if (SwingUtilities.isLeftMouseButton(e) && !e.isPopupTrigger()) {
        Point mouse = e.getPoint();
        int column = columnAtPoint(mouse);
        if ((column == 0) ) {
          mouse.y -= 2;
          int rowAbove = rowAtPoint(mouse);
          mouse.y += 4;
          int rowBelow = rowAtPoint(mouse);
          if (rowAbove != rowBelow) {
            m_nRow = rowAbove;
            JTableEx.this.setCursor(m_resizeCursor);
            m_resizer = new AResizeListener();
            // The drag listener is added only for this press and removed on release, so ordinary
            // drags elsewhere keep the table's behaviour.
            JTableEx.this.addMouseMotionListener(m_resizer);
            e.consume();
          }
        }
      }
    }

    public void mouseReleased(MouseEvent e) {
      if (m_resizer != null) {
        // Restores the mode saved by AResizeListener, drops the drag listener and resets the
        // cursor, ending the boundary drag.
        JTableEx.this.setSelectionMode(m_nSavedSelectionMode);
        JTableEx.this.removeMouseMotionListener(m_resizer);
        JTableEx.this.setCursor(Cursor.getDefaultCursor());
        m_bDefaultCursorActive = true;
        m_resizer = null;
        e.consume();
      }
    }

    /**
     * Reacts only to left double-clicks in column 0, probing the row 2 px above the click point.
     */
    public void mouseClicked(MouseEvent e) {
      Point mouse = e.getPoint();
      if ( e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e) ) {
        int column = columnAtPoint(mouse);
        if (column == 0) {
          mouse.y -= 2;
          rowAtPoint(mouse);
        }
      }
    }

  }
}
