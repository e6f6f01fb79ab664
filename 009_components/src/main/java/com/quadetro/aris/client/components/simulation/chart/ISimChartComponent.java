/*
 * Contract for the simulation chart component, exposing its bundle, chart panel, data provider,
 * per-type chart numbering and step-driven redraws.
 */
package com.quadetro.aris.client.components.simulation.chart;

import com.quadetro.aris.client.components.simulation.chart.gui.ASimChartBasePanel;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.utils.resource.IResourceBundle;

public interface ISimChartComponent extends IClientComponent{
  public IResourceBundle getBundle();
  public void removeCharts();
  public ASimChartBasePanel getChartPanel();
  public int getNewChartNumber(int chartType);
  /**
   * Declares the server access and interruption failures a redraw may pass to its caller, unlike
   * animateAllCharts.
   */
  public void animateCharts(int step) throws AServerAccessException, InterruptedException;
  public int getStep();
  public void animateAllCharts();
  public ASimChartDataProvider getChartDataProvider();
}
