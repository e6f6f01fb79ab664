/*
 * Legend settings reached through IChart.setLegend: font overloads, position, vertical layout and
 * reversed order.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;

@Arishelp(tocpath="CHART")
public interface ILegend {
	
	@ReportBusinessPublisher
	public void setFont(String name);
	@ReportBusinessPublisher
	public void setFont(String name, int size);
	@ReportBusinessPublisher
	public void setFont(String name, int size, java.awt.Color color);
	/**
	 * Type comes before color and size is last, as in the chart font setters.
	 */
	@ReportBusinessPublisher
	public void setFont(String name , int type, java.awt.Color color , int size);
	@ReportBusinessPublisher
	public void setPosition(int x, int y);
	
	@ReportBusinessPublisher
	public void setVertical(boolean vertical);
	@ReportBusinessPublisher
	public void setReverse(boolean reverse);
}
