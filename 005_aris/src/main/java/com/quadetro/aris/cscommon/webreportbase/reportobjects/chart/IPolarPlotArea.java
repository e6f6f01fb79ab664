/*
 * The basic plot area settings shared with IPlotArea: position, size, background fill and border
 * color.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;

@Arishelp(tocpath="CHART")
public interface IPolarPlotArea {
	
	@ReportBusinessPublisher
	public void setPosition(int x, int y);
	@ReportBusinessPublisher
	public void setSize(int width, int height);
	@ReportBusinessPublisher
	public void setBackgroundColor(java.awt.Color fill);
	@ReportBusinessPublisher
	public void setBorderColor(java.awt.Color border);
}
