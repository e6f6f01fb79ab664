package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

/**
 * Line chart object
 */
@Arishelp(tocpath = "CHART")
public interface ILineChart extends IXYChart {
}
