/*
 * A bar chart that adds two things to the XY chart contract: how several data series are combined,
 * and labels that show an aggregate value, with their own font overloads.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;

@Arishelp(tocpath="CHART")
public interface IBarChart extends IXYChart {
	
	@ReportBusinessPublisher
	public void setMultiChartType(int type);
	
	/**
	 * Switches aggregate labels on or off. The setAggregateLabelFont overloads below style them.
	 */
	@ReportBusinessPublisher
	public void setAggregateLabels(boolean show);

	@ReportBusinessPublisher
	public void setAggregateLabelFont(String name);
	@ReportBusinessPublisher
	public void setAggregateLabelFont(String name , int size);
	@ReportBusinessPublisher
	public void setAggregateLabelFont(String name , int size, java.awt.Color color);
	/**
	 * As with the other font setters, type comes before color and size is last in this overload.
	 */
	@ReportBusinessPublisher
	public void setAggregateLabelFont(String name , int type, java.awt.Color color , int size);
	@ReportBusinessPublisher
	public void setAggregateLabelFont(String name , int type, java.awt.Color color , int size, int variant);
}
