/*
 * Identifies a statistic by its ID, a step, and the row and column indices it covers. The arrays
 * are kept by reference, so changes the caller makes to them show through.
 */
package com.quadetro.aris.client.components.simulation.chart.logic;

public class AStatIdentifier
{
  private int[] rows;
  private int[] columns;
  private int statID;
  private int step;

  public AStatIdentifier(int rows[], int columns[], int statID, int step)
  {
    this.rows = rows;
    this.columns = columns;
    this.statID = statID;
    this.step = step;
  }

  /**
   * Indexes straight into the array, so the index must be below its length, and the array must not
   * be null.
   */
  public int getRow(int index) {
    return this.rows[index];
  }

  public int getColumn(int index) {
    return this.columns[index];
  }

  public int[] getRows() {
    return this.rows;
  }

  public int[] getColumns() {
    return this.columns;
  }

  public int getStatID() {
    return this.statID;
  }

  public int getStep() {
    return this.step;
  }

  public void setStep(int newStep)
  {
    this.step = newStep;
  }

  public void setRows(int newRows[])
  {
    this.rows = newRows;
  }

  public void setColumns(int newColumns[])
  {
    this.columns = newColumns;
  }

  public void setStatID(int newStatID)
  {
    this.statID = newStatID;
  }
}
