/*
 * Pie chart type joining the IArisChart data setters with IPieChart; it adds no methods.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IPieChart;

@Arishelp(tocpath="CHART")
public interface IArisPieChart extends IArisChart, IPieChart{
    // no extra methods
}
