/*
 * A line chart that adds nothing to the XY chart contract.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

@Arishelp(tocpath="CHART")
public interface ILineChart extends IXYChart {

}
