/*
 * The shared contract for bar and line charts. It exposes the x and y axes and the plot area, a 3D
 * mode with a gap, data setters with series colors, and data labels with their own font overloads.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;

@Arishelp(tocpath="CHART")
public interface IXYChart extends IChart {
	
	/**
	 * Each axis comes back as an IAxis, which sets labels, title and margin for that axis.
	 */
	public IAxis getXAxis();
	public IAxis getYAxis();
	
	public void set3D();
	public void set3D(int gap);
	
	/**
	 * This five-argument label font form appears only here, in IRadarChart and in the axis
	 * interfaces, not in IChart.
	 */
	public void setLabelFont(String name , int type, java.awt.Color color , int size, int variant);

	public IPlotArea getPlotArea();
	
	@ReportBusinessPublisher
	public void setData(double[] data, java.awt.Color color);
	/**
	 * The labels and color arrays give one entry for each row of data, so each series gets its own
	 * name and color.
	 */
	@ReportBusinessPublisher
	public void setMultiData(double[][] data, String[] labels, java.awt.Color[] color);
	/**
	 * Draw data values at chart.
	 * @param show <code>true</code> if you want to see data values directly on chart, <code>false</code> in other case.
	 */
	@ReportBusinessPublisher
	public void setDataLabels(boolean show);
	@ReportBusinessPublisher
	public void setDataLabelFont(String name);
	@ReportBusinessPublisher
	public void setDataLabelFont(String name , int size);
	@ReportBusinessPublisher
	public void setDataLabelFont(String name , int size, java.awt.Color color);
	@ReportBusinessPublisher
	public void setDataLabelFont(String name , int type, java.awt.Color color , int size);
	
}
