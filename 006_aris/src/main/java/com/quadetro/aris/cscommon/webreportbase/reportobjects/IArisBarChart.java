/*
 * Bar chart type joining the IArisXYChart data setters with IBarChart; it adds no methods.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IBarChart;

@Arishelp(tocpath="CHART")
public interface IArisBarChart extends IArisXYChart, IBarChart{
    // no extra methods
}
