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
 * A JTable with a UI interface capable of changing the painting and
 * selecting of cell which cover several rows or columns.
 */
class AMultiSpanTable extends JTable
{
  //~ CONSTRUCTORS ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

  AMultiSpanTable(AMultiSpanTableModel dm)
  {
    this(dm, null);
  }

  AMultiSpanTable(TableModel dm, TableColumnModel cm)
  {
    super(dm, cm);
    // initUI runs from the constructor before subclass fields are initialised, so an override must
    // not rely on them.
    initUI();
  }

  //~ FIELDS ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

  /** Whether the selection is shown. */
  private boolean m_bSelectionVisible = true;


  //~ METHODS ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~


  protected void initUI()
  {
    setUI(new AMultiSpanTableUI());
    // Column dragging is off by default; AMoveEnableAction can switch it on.
    getTableHeader().setReorderingAllowed(false);
    setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
  }


  /**
   * Compute the area of the cell. Call the same method of the super.
   * For cells inside the table the rectangle covers the whole spanned area.
   */
  public Rectangle getCellRect(int row, int column, boolean includeSpacing)
  {
    // The superclass rectangle is returned only for positions outside the table.
    Rectangle r = super.getCellRect(row, column, includeSpacing);

    if ( (row < 0) || (column < 0) || (getRowCount() <= row) ||
         (getColumnCount() <= column))
    {
      return r;
    }

    ICellSpan cellSpan = (ICellSpan) getModel();

    if (!cellSpan.isVisible(row, column))
    {
      // hidden cells hold the negative offset to the visible cell
      int hiddenRow = row;
      int hiddenColumn = column;
      // Adding the stored offsets gives the top-left cell. For example, a covered cell (3, 3)
      // holding {-1, -2} maps to (2, 1).
      row += cellSpan.getSpan(hiddenRow, hiddenColumn)[0];
      column += cellSpan.getSpan(hiddenRow, hiddenColumn)[1];
    }

    int[] n = cellSpan.getSpan(row, column);
    int index = 0;
    int columnMargin = this.rowHeight;

    Rectangle rect = new Rectangle();
    // All rows are taken to share rowHeight, so y is row times rowHeight.
    rect.y = row * columnMargin;
    rect.height = n[0] * columnMargin;

    Enumeration enumeration = getColumnModel().getColumns();

    while (enumeration.hasMoreElements())
    {
      TableColumn cm = (TableColumn) enumeration.nextElement();
      rect.width = cm.getWidth();

      if (index == column)
      {
        break;
      }

      rect.x += rect.width;
      index++;
    }

    // Continues the same enumeration, adding the next n[1] - 1 column widths. For example, widths
    // 50, 60, 70 and a cell at column 1 spanning 2 give x = 50 and width = 130.
    for (int i = 0; i < n[1] - 1; i++)
    {
      TableColumn cm = (TableColumn) enumeration.nextElement();
      rect.width += cm.getWidth();
    }

    if (!includeSpacing)
    {
      Dimension spacing = getIntercellSpacing();

      // Half the spacing is taken off each side.
      rect.setBounds(rect.x + (spacing.width / 2),
                     rect.y + (spacing.height / 2),
                     rect.width - spacing.width, rect.height - spacing.height);
    }

    return rect;
  }


  /**
   * get the physical row and column at the mouse position.
   */
  private int[] rowColumnAtPoint(Point p)
  {
    int[] n = {-1, -1};

    int row = p.y / rowHeight;
    if ( (row < 0) || (getRowCount() <= row))
    {
      return n;
    }

    int index = getColumnModel().getColumnIndexAtX(p.x);
    if (index < 0)
    {
      return n;
    }

    ICellSpan cellSpan = (ICellSpan) getModel();

    if (cellSpan.isVisible(row, index))
    {
      n[1] = index;
      n[0] = row;
    }
    else // search the one from the hidden cell
    {
      // A covered cell maps to the top-left cell of its span, so a point anywhere on a merged area
      // hits that cell.
      n[1] = index + cellSpan.getSpan(row, index)[1];
      n[0] = row + cellSpan.getSpan(row, index)[0];
    }

    return n;
  }


  public int rowAtPoint(Point p)
  {
    int[] n = rowColumnAtPoint(p);

    return n[0];
  }


  public int columnAtPoint(Point p)
  {
    int[] n = rowColumnAtPoint(p);

    return n[1];
  }


  public void columnSelectionChanged(ListSelectionEvent e)
  {
    // Repaints the whole table, since a spanned cell can reach beyond the columns whose selection
    // changed.
    repaint();
  }


  /** Respond to a change in the selection model.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    int firstIndex = e.getFirstIndex();
    int lastIndex = e.getLastIndex();

    if ( (firstIndex == -1) && (lastIndex == -1))
    {
      repaint();
    }

    Rectangle dirtyRegion = new Rectangle();
    int cMin = 0;
    int cMax = getColumnCount();

    for (int cc = cMin; cc < cMax; cc++)
    {
      // getCellRect widens to the whole span, so merged cells touching the first or last changed
      // row are repainted in full.
      dirtyRegion.add(getCellRect(firstIndex, cc, false));
      dirtyRegion.add(getCellRect(lastIndex, cc, false));
    }

    repaint(dirtyRegion.x, dirtyRegion.y, dirtyRegion.width, dirtyRegion.height);
  }


  /**
   * Perform the default printing without having a selection in the table.
   */
  public void print(Graphics g) {
    // isCellSelected reports false while printing, so no cell prints as selected.
    setSelectionVisible(false);
    super.print(g);
    setSelectionVisible(true);
  }


  /**
   * Tells whether the selection is shown.
   */
  public boolean isSelectionVisible() {
    return m_bSelectionVisible;
  }


  /**
   * Sets whether the selection is shown.
   */
  public void setSelectionVisible(boolean flag) {
    m_bSelectionVisible = flag;
  }


  public boolean isCellSelected(int row, int column)
  {
    return isSelectionVisible() && super.isCellSelected(row, column);
  }
}
