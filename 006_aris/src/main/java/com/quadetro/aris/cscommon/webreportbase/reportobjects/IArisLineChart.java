/*
 * Line chart type joining the IArisXYChart data setters with ILineChart; it adds no methods.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.ILineChart;

@Arishelp(tocpath="CHART")
public interface IArisLineChart extends IArisXYChart, ILineChart{
    // no extra methods
}
