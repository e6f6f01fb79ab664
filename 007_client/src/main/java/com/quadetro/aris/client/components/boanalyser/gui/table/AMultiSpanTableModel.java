/*
 * Holds rows as lists of cell values plus a span per cell, computed once at construction.
 * combinateCells merges runs along rows, then along columns, and combine(int[],int[]) writes the
 * spans. A top-left cell stores its row and column counts, and covered cells store offsets back to
 * it. isVisible, getSpan and split serve painting and hit testing, and the move methods shift
 * values and spans together.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * An instance of this class can handle cells covering several rows or
 * columns.
 * A cell holding an empty string, or the marker "#C" within a row or "#R"
 * within a column, is merged into the preceding cell, so that the value is
 * only saved and painted once.
*/
public class AMultiSpanTableModel
extends AbstractTableModel
implements ICellSpan
{
  /**
   * Each element must be an ArrayList, because getRow casts to it, with at least getColumnCount
   * entries.
   */
  protected List m_dataVector;
  protected int m_columnCount;

  /* m_span = [x][][1] = colD, [x][][0] = rowD  */
  private static final int DIRECTION_UP = -1;
  private static final int DIRECTION_DOWN = 1;
  private static final int DIRECTION_RIGHT = 1;
  private static final int DIRECTION_LEFT = -1;
  /**
   * Index 0 is rows and index 1 is columns, and [1,1] is a plain cell. For example, merging row 2,
   * columns 3 to 5 gives [2][3]=[1,3], [2][4]=[0,-1] and [2][5]=[0,-2].
   */
  private int[][][] m_span;

  public AMultiSpanTableModel(List dataVector, int columnCount)
  {
    m_dataVector = dataVector;
    m_columnCount = columnCount;
    // Must run before anything reads m_span, because the array is only allocated there.
    combinateCells();
    fireTableRowsInserted(0, getRowCount() - 1);
  }


  public int getColumnCount()
  {
    return m_columnCount;
  }


  public int getRowCount()
  {
    return m_dataVector.size();
  }


  private ArrayList getRow(int row)
  {
    return (ArrayList)m_dataVector.get(row);
  }


  public Object getValueAt(int row, int column)
  {
    return getRow(row).get(column);
  }

  public boolean isCellEditable(int row, int column)
  {
    return false;
  }


  /**
   * Move a range of rows. This takes care of saving the
   * cell values and spans during the move.
   */
  public void moveRow(int start, int end, int to, int firstColumn)
  {
    // Dropping a range onto itself does nothing. Moving up, 'to' is the new index of the first
    // moved row; moving down, it is that of the last. For example, start=2, end=3, to=6 moves row
    // 3 to 6, then row 2 to 5.
    if(start <= to && to <= end) return;
    boolean isUp = start > to;
    boolean oneRow  = start == end;

    if(isUp)
    {
      int pos = to;
      // Moving up starts from the first row so rows already placed are not shifted again: start=5,
      // end=6, to=2 moves row 5 to 2, then row 6 to 3.
      for(int i = start; i <= end; i ++, pos ++)
      {
        moveRow(i, pos, firstColumn, oneRow, DIRECTION_UP);
      }
    }
    else
    {
      int pos = to;
      for(int i = end; i >= start; i --, pos --)
      {
        moveRow(i, pos, firstColumn, oneRow, DIRECTION_DOWN);
      }
    }
  }


  /**
   * For each column from columnStart on, moves the cell from row start to row end and shifts the
   * rows between them one step toward start. Span arrays move by reference with the values.
   */
  private void moveRow(int start, int end, int columnStart,
                       boolean oneRow, int offset)
  {
    for(int j = columnStart; j < getColumnCount(); j ++)
    {
      Object value = getRow(start).get(j);
      int[] span = m_span[start][j];
      // A refused cell stays in place while the rest of the column moves.
      if(isMoveRowForbidden(oneRow, span))
      {
        continue;
      }

      if(offset == DIRECTION_DOWN)
      {
        for(int i = start; i < end; i ++)
        {
          getRow(i).set(j, getRow(i + offset).get(j));
          m_span[i][j] = m_span[i + offset][j];
        }
      }
      else
      {
        for(int i = start; i > end; i --)
        {
          getRow(i).set(j, getRow(i + offset).get(j));
          m_span[i][j] = m_span[i + offset][j];
        }
      }
      getRow(end).set(j, value);
      m_span[end][j] = span;
    }
  }


   /**
    * Tells whether a cell may not be moved: when a single row is moved
    * and the cell's row span is neither 0 nor 1.
    * @param isOneRow boolean
    * @param span int[]
    * @return boolean
    */
  private static boolean isMoveRowForbidden(boolean isOneRow, int[] span)
  {
    // True for a top-left cell spanning two or more rows, or a covered cell with a negative row
    // offset, but only when a single row is moved.
    boolean b = isOneRow && span[0] != 0 && span[0] != 1;

    return b;
  }


  public void moveColumns(int start, int end, int to)
  {
    if(start <= to && to <= end) return;

    boolean isLeft = start > to;
    boolean oneColumn = start == end;

    if(isLeft)
    {
      int pos = to;
      for(int i = start; i <= end; i ++, pos ++)
      {
        moveColumn(i, pos, oneColumn, DIRECTION_LEFT);
      }
    }
    else
    {
      int pos = to;
      for(int i = end; i >= start; i --, pos --)
      {
        moveColumn(i, pos, oneColumn, DIRECTION_RIGHT);
      }
    }
  }


  private void moveColumn(int start, int end, boolean oneColumn,
                         int offset)
  {
    for(int i = 0; i < getRowCount(); i ++)
    {
      Object value = getRow(i).get(start);
      int[] span = m_span[i][start];
      // Cells spanning several columns stay put when a single column is moved; the other rows
      // still move.
      if(isMoveColumnForbidden(oneColumn, span)) continue;

      if(offset == DIRECTION_LEFT)
      {
        for(int j = start; j > end; j --)
        {
          getRow(i).set(j, getRow(i).get(j + offset));
          m_span[i][j] = m_span[i][j + offset];
        }
      }
      else
      {
        for(int j = start; j < end; j ++)
        {
          getRow(i).set(j, getRow(i).get(j + offset));
          m_span[i][j] = m_span[i][j + offset];
        }
      }

      getRow(i).set(end, value);
      m_span[i][end] = span;
    }
  }


  private static boolean isMoveColumnForbidden(boolean oneRow, int[] span)
  {
    boolean b = oneRow && span[1] != 0 && span[1] != 1;

    return b;
  }



  private void combinateCells()
  {
    // The row pass runs first, so a cell already covered horizontally has a negative column offset
    // and breaks vertical runs.
    m_span = new int[getRowCount()][getColumnCount()][2];
    initValue();
    combinateColumns();
    combinateRows();
  }



  /**
   * Merge each cell with the following empty or "#C" cells of its row.
   */
  private void combinateColumns()
  {
    ArrayList columns = new ArrayList();
    ArrayList rows = new ArrayList();
    for(int i = 0; i < getRowCount(); i ++)
    {
      rows.add(new Integer(i));
      for(int j = 0; j < getColumnCount(); j ++)
      {
        combine(i, rows, j, columns, j, columns, "#C");
      }
      combine(rows, columns);
      rows.clear();
      columns.clear();
    }
  }


  /**
   * Merge each cell with the following empty or "#R" cells of its column.
   */
  private void combinateRows()
  {
    ArrayList columns = new ArrayList();
    ArrayList rows = new ArrayList();
    for(int j = 0; j < getColumnCount(); j ++)
    {
      columns.add(new Integer(j));
      for(int i = 0; i < getRowCount(); i ++)
      {
        combine(i, rows, j, columns, i, rows, "#R");
      }
      combine(rows, columns);
      rows.clear();
      columns.clear();
    }
  }


  private void combine(int i, ArrayList rows, int j, ArrayList columns,
                       int index, ArrayList ary, String tag)
  {
    Object value = getValueAt(i, j);
    // A real value, or a cell already covered, starts a new run and flushes the previous one. An
    // empty or tag cell only extends an existing run, so one at the start of a row or column stays
    // a plain visible cell.
    if(!("".equals(value) || tag.equals(value))
           || m_span[i][j][1] < 0 || m_span[i][j][0] < 0)
    {
      if(!ary.isEmpty())
      {
        combine(rows, columns);
        ary.clear();
      }
      ary.add(new Integer(index));
    }
    else
    {
      if(!ary.isEmpty())
      {
        ary.add(new Integer(index));
      }
    }
  }



  private void combine(ArrayList rows, ArrayList columns)
  {
    // A run covering a single cell, or no cells, needs no span.
    if(rows.size() < 1 || columns.size() < 1
       || rows.size() + columns.size() <= 2)
    {
      return;
    }

    combine(convert(rows), convert(columns));
  }


  private static int[] convert(ArrayList ary)
  {
    int[] result = new int[ary.size()];
    for(int i = 0; i < result.length; i ++)
    {
      result[i] = ((Integer)ary.get(i)).intValue();
    }
    return result;
  }


  private void initValue()
  {
    for(int i = 0; i < m_span.length; i ++)
    {
      for(int j = 0; j < m_span[i].length; j ++)
      {
        m_span[i][j][1] = DIRECTION_RIGHT;
        m_span[i][j][0] = DIRECTION_DOWN;
      }
    }
  }


  public int[] getSpan(int row, int column)
  {
    // Out-of-range cells get a fresh [1,1]. In-range cells return the stored array itself, so
    // changing it changes the model.
    if(isOutOfBounds(row, column)) return new int[]{1, 1};
    return m_span[row][column];
  }


  public void setSpan(int[] span, int row, int column)
  {
    if(isOutOfBounds(row, column)) return;
    // Stores the array reference as given, without checking it or the neighbouring cells.
    m_span[row][column] = span;
  }


  public boolean isVisible(int row, int column)
  {
    if(isOutOfBounds(row, column)) return false;
    // Covered cells hold 0 or a negative value in at least one slot, so only plain and top-left
    // cells are visible.
    return m_span[row][column][1] > 0 && m_span[row][column][0] > 0;
  }



  public void combine(int[] row, int[] column)
  {
    if(isOutOfBounds(row, column)) return;

    int rowD = row.length;
    int colD = column.length;
    int rowM = row[0];
    int colM = column[0];


    for(int i = 0; i < rowD; i ++)
    {
      for(int j = 0; j < colD; j ++)
      {
        // The whole block is left unmerged if any of its cells already belongs to a span, so
        // merges never overlap.
        if(m_span[rowM + i][colM + j][1] != DIRECTION_RIGHT ||
           m_span[rowM + i][colM + j][0] != DIRECTION_DOWN)
        {
          return;
        }
      }
    }

    // covered cells store the negative offset to the top left cell
    for (int i = 0, row1Offset = 0; i < rowD; i++, row1Offset--)
    {
      for (int j = 0, col1Offset = 0; j < colD; j++, col1Offset--)
      {
        m_span[rowM + i][colM + j][1] = col1Offset;
        m_span[rowM + i][colM + j][0] = row1Offset;
      }
    }
    // The top-left cell, given offset 0 by the loop, is overwritten with the block's counts, which
    // makes it the block's only visible cell.
    m_span[rowM][colM][1] = colD;
    m_span[rowM][colM][0] = rowD;
  }


  public void split(int row, int column)
  {
    if(isOutOfBounds(row, column)) return;
    // Uses the counts stored at this cell; on a covered cell they are not positive, so the loops
    // do nothing.
    int colD = m_span[row][column][1];
    int rowD = m_span[row][column][0];
    for(int i = 0; i < rowD; i ++)
    {
      for(int j = 0; j < colD; j ++)
      {
        m_span[row + i][column + j][1] = 1;
        m_span[row + i][column + j][0] = 1;
      }
    }
  }



  private boolean isOutOfBounds(int row, int column)
  {
    return row < 0 || getRowCount() <= row
             || column < 0 || getColumnCount() <= column;
  }


  private boolean isOutOfBounds(int[] row, int[] column)
  {
    for(int i = 0; i < row.length; i ++)
    {
      if(row[i] < 0 || getRowCount() <= row[i]) return true;
    }

    for(int i = 0; i < column.length; i ++)
    {
      if(column[i] < 0 || getColumnCount() <= column[i]) return true;
    }
    return false;
  }
}
