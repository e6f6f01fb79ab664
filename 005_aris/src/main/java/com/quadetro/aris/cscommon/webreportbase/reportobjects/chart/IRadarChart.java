/*
 * A radar chart. It adds an angular axis, a five-argument label font overload, and data setters
 * that take explicit series colors.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;

@Arishelp(tocpath="CHART")
public interface IRadarChart extends IChart {

	
	@ReportBusinessPublisher
	public void setLabelFont(String name , int type, java.awt.Color color , int size, int variant);
	
	@ReportBusinessPublisher
	public IAngularAxis getAngularAxis();
	
	@ReportBusinessPublisher
	public void setData(double[] data, java.awt.Color color);
	/**
	 * The labels and color arrays line up with the rows of data, one entry per series.
	 */
	@ReportBusinessPublisher
	public void setMultiData(double[][] data, String[] labels, java.awt.Color[] color);
}
