/*
 * Settings for one pie slice, obtained from IPieChart.getSector: whether it is exploded and its
 * fill color.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;

@Arishelp(tocpath="CHART")
public interface ISector {

	@ReportBusinessPublisher
	public void setExplode(boolean explode);
	@ReportBusinessPublisher
	public void setColor(java.awt.Color color);
}
