package com.quadetro.aris.client.components.boanalyser.gui.table;

/**
 * Contract for objects keeping track of cells spanning several rows or columns.
 */
public interface ICellSpan
{
  /**
   * Positions of the row and column entries in the two-element span arrays used by getSpan and
   * setSpan.
   */
  public static final int        ROW    = 0;
  public static final int        COLUMN = 1;

  /**
   * Return the current column/row span of the given cell.
   */
  public int[]          getSpan( int iRow, int iColumn );
  
  /**
   * Set the column/row span of the given cell.
   */
  public void           setSpan( int[] couple, int iRow, int iColumn );
  
  /**
   * Returns false to state that the corresponding cell is hidden by another (spanning) cell.
   */
  public boolean        isVisible( int iRow, int iColumn );

  /**Joins the edge cell specified with the neighbour cell <code>other</code>.
   * @param edge cell coordinates
   * @param other neighbour cell to be joined with
   */
  public void combine(int[] edge, int[] other);

  /**
   * Undo the given cell to span only one row/column (again).
   */
  public void split(int iRow, int iColumn);
}
