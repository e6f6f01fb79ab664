/*
 * Contract of the simulation chart component as other code uses it: access to the bundle, chart
 * panel and data provider, per-code chart numbering, chart removal, and redrawing charts. Of
 * these, only animateCharts declares a server access exception.
 */
package com.quadetro.aris.client.components.simulation.chart;

import com.quadetro.aris.client.components.simulation.chart.gui.ASimChartBasePanel;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Diese Schnittstelle definiert die Komponente, die sich um die Darstellung der Simulationscharts kümmert.
 * 
 */
public interface ISimChartComponent extends IClientComponent {
	public IResourceBundle getBundle();
	public void removeCharts();
	public ASimChartBasePanel getChartPanel();
	public int getNewChartNumber(int chartCode);
	public void animateCharts(int step) throws AServerAccessException;
	public int getStep();
	public void animateAllCharts();
	public ASimChartDataProvider getChartDataProvider();
}
