package com.quadetro.aris.client.components.simulation.statstable.gui;

/**
 * Gives read access to the current statistic's id, the simulation step, the table selection and
 * the selected data prepared for charts.
 */
public interface ISimStatsInfo
{

  /**
   * Return the ID of the current type of statistic
   *
   * @return (int) statID The ID of the current statistic
   */
  public int getStatID();

  /**
   * Returns the current simulation step
   * @return (int) step The simulation step
   */
  public int getStep();

  /**
   * Return the indices of the selected columns in the table
   *
   * @return (int[]) columns Array of ints with the indices of selected columns
   */
  public int[] getSelectedColumns();

  /**
   * Return the indices of the selected rows in the table
   *
   * @return (int[]) rows Array of ints with the indices of selected rows
   */
  public int[] getSelectedRows();
  
  public Object[][] getSelectedDataForChart(boolean usingSelectedLabel);
  
  public String[] getHeader();

}
