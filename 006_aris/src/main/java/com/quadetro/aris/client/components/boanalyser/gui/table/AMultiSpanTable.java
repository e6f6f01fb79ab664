package com.quadetro.aris.client.components.boanalyser.gui.table;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A multispan table: the cells may be visualized to span over several cells.
 * Depending on the data model AMultiSpanTable may be driven by row|col
 * data model that provide means to manage span information.<br>
 */

class AMultiSpanTable extends JTable {
  /**
   * Creates an instance of AMultiSpanTable with model
   * @param model TableModel. Must implement ICellSpan
   */
  AMultiSpanTable(AMultiSpanTableModel model) {
    this(model, null);
  }


  /**
   * Creates an instance of AMultiSpanTable with model and column model
   * @param model TableModel. Must implement ICellSpan
   * @param columnModel  column model
   */
  AMultiSpanTable(TableModel model, TableColumnModel columnModel) {
    super(model, columnModel);
    initUI();
  }

  /**
   * Initializes UI
   */
  protected void initUI(){
    setUI(new AMultiSpanTableUI());

    // Column order stays fixed, and widths stay as set because auto-resize is off.
    getTableHeader().setReorderingAllowed(false);
    setAutoResizeMode(AUTO_RESIZE_OFF);
  }

  /**
   * Returns the cell rectangle bounds
   * @param row row
   * @param column column
   * @param includeSpacing - if true, the spacing is included in the boundaries
   * @return - the rectangle containing the cell bounds
   */
  public Rectangle getCellRect(int row, int column, boolean includeSpacing) {

    final Rectangle cellRect = super.getCellRect(row, column, includeSpacing);
    // Cells outside the table get JTable's plain rectangle.
    if ((row < 0) || (column < 0) || (getRowCount() <= row) || (getColumnCount() <= column))
      return cellRect;

    // The model must implement ICellSpan, or this cast throws ClassCastException.
    final ICellSpan model = (ICellSpan)getModel();

    // For a cell that is not visible, getSpan holds the row and column offsets to the visible cell
    // covering it. The rectangle returned is that covering cell's.
    if (!model.isVisible(row, column)) {
      int oldRow = row;
      int oldColumn = column;
      row += model.getSpan(oldRow, oldColumn)[0];
      column += model.getSpan(oldRow, oldColumn)[1];
    }

    final int[] spans = model.getSpan(row, column);

    int index = 0;
    Rectangle rect = new Rectangle();

    // Assumes one row height for all rows. Example: rowHeight 16 with row 2 spanning 3 rows gives
    // y 32 and height 48.
    final int r = this.rowHeight;
    rect.y = row*r;
    rect.height = spans[0] * r;

    final Enumeration cols = getColumnModel().getColumns();

    // Leaves the enumeration just past the anchor column, so the next loop adds the spanned
    // columns that follow. Example: widths 50, 60, 70 with column 1 spanning 2 give x 50 and width
    // 130.
    while (cols.hasMoreElements()) {
      rect.width = ((TableColumn)cols.nextElement()).getWidth();
      if (index == column) break;

      rect.x += rect.width;
      index++;
    }

    // A column span must not run past the last column, or nextElement throws
    // NoSuchElementException.
    for (int i=0; i < spans[1]-1; i++) {
      TableColumn x = (TableColumn)cols.nextElement();
      rect.width += x.getWidth();
    }

    if (!includeSpacing) {
      Dimension spacing = getIntercellSpacing();
      // Half of the intercell spacing is removed on each side.
      rect.setBounds(rect.x + spacing.width/2,
          rect.y + spacing.height/2,
          rect.width - spacing.width,
          rect.height - spacing.height);
    }
    return rect;
  }

  /**
   * Returns the row and column index of the cell at coordinates with given pt
   * @param pt point
   * @return an array of two integer values where the first integer is cell row and second is cell column
   */
  private int[] rowColumnAtPoint(Point pt) {

    int[] res = {-1, -1};

    // Row comes from plain division by the single row height.
    int row = pt.y / rowHeight;
    if ((row < 0) || (getRowCount() <= row)) return res;

    int column = getColumnModel().getColumnIndexAtX(pt.x);
    if (column < 0) return res;

    ICellSpan model = (ICellSpan)getModel();

    if (model.isVisible(row,column)) {
      res[1] = column;
      res[0] = row;
    }
    else {
      // A hidden cell maps to the visible cell covering it, using the same offsets as getCellRect.
      res[1] = column + model.getSpan(row, column)[1];
      res[0] = row + model.getSpan(row, column)[0];
    }

    return res;
  }

  /**
   * Row and column both come from rowColumnAtPoint, so spanned cells map to their covering cell.
   */
  public int rowAtPoint(Point pt) {
    return rowColumnAtPoint(pt)[0];
  }

  public int columnAtPoint(Point pt) {
    return rowColumnAtPoint(pt)[1];
  }

  //
  // Implementation of ListSelectionListener interface methods
  //


  public void columnSelectionChanged(ListSelectionEvent e) {
    repaint();
  }

  public void valueChanged(ListSelectionEvent e) {
    int firstIndex = e.getFirstIndex();
    int lastIndex = e.getLastIndex();

    if (firstIndex == -1 && lastIndex == -1) { // Selection cleared.
      repaint();
    }

//
// Multiple cells in a table can be selected by
// holding down the control or shift keys while pressing the
// mouse.
//
    Rectangle dirtyRegion = new Rectangle();
    int columnCount = getColumnCount();
    // Covers the full width of the first and last changed rows, and the union includes the rows
    // between them. Because dirtyRegion starts as an empty rectangle at 0,0, the union also
    // reaches back to the table's origin.
    for (int col = 0; col < columnCount; col++) {
      dirtyRegion.add(getCellRect(firstIndex, col, false));
      dirtyRegion.add(getCellRect(lastIndex, col, false));
    }
    repaint(dirtyRegion.x, dirtyRegion.y, dirtyRegion.width, dirtyRegion.height);
  }


  @Override
  public void print(Graphics g) {
    // While printing, isCellSelected returns false, so no selection is printed.
    setSelectionVisible(false);
    super.print(g);
    setSelectionVisible(true);
  }


  private boolean m_bSelectionVisible = true;


  public boolean isSelectionVisible() {
    return m_bSelectionVisible;
  }


  public void setSelectionVisible(boolean bSelectionVisible) {
    m_bSelectionVisible = bSelectionVisible;
  }


  @Override
  public boolean isCellSelected(int row, int column) {
    return isSelectionVisible() && super.isCellSelected(row, column);
  }
}
