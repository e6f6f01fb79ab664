/*
 * Extends the polar plot area with a 3D fill color and grid colors. The grid can be set as one
 * color for both or as separate x and y colors.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;

@Arishelp(tocpath="CHART")
public interface IPlotArea extends IPolarPlotArea {
	/**
	 * Adds a second fill color for 3D drawing to the one-color setter it inherits.
	 */
	@ReportBusinessPublisher
	public void setBackgroundColor(java.awt.Color fill, java.awt.Color fill3D);
	@ReportBusinessPublisher
	public void setGridColor(java.awt.Color grid);
	@ReportBusinessPublisher
	public void setGridColor(java.awt.Color x_grid, java.awt.Color y_grid);
}
