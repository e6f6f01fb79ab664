/*
 * A pie chart. It adds per-slice access by index, a 3D mode with an optional angle, and an explode
 * value for the whole pie.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;

@Arishelp(tocpath="CHART")
public interface IPieChart extends IChart {
	
	/**
	 * Returns the slice at index as an ISector, so color and explode can be set for that slice
	 * alone.
	 */
	@ReportBusinessPublisher
	public ISector getSector(int index);
	
	@ReportBusinessPublisher
	public void set3D();
	@ReportBusinessPublisher
	public void set3D(int angle);
	@ReportBusinessPublisher
	public void setExplode(int explode);
}
