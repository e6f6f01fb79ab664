package com.quadetro.aris.client.components.simulation.statstable.gui;

/**
 * An interface for informations of a (simulation) statistics. <br> 
 * The information is:<br>
 * <ul>
 * <li> statistic ID </li> 
 * <li> index of the selected rows and columns </li>
 * <li> corresponding step </li>
 * <li> data </li>
 * <li> header data </li>
 * </ul>
 */

public interface ISimStatsInfo {
    /**
     * Get Statistic ID.
     * @return ID of corresponding statistic.
     */
    public int getStatID();
    
    /**
     * Get step.
     * @return Step of currently selected row.
     */
    public int getStep();
    
    /**
     * Get selected column.
     * @return Index of currently selected columns.
     */
    public int[] getSelectedColumns();
    
    /**
     * Get selected rows.
     * @return Index of currently selected rows.
     */
    public int[] getSelectedRows();
    
    /**
     * Get the selected data in the layout required for the creation of a chart.
     * @return A two dimensional Object array with the chart data.
     */
    public Object[][] getSelectedDataForChart();
    
    /**
     * Get header.
     * @return A String array of the header data.
     */
    public String[] getHeader();
}
