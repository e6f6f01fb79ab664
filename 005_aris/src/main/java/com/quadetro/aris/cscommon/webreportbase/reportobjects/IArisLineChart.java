package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.ILineChart;

/**
 * <p>
 * Ein <b>IArisLineChart</b>&nbsp;-&nbsp;Objekt ist ein XY-Diagramm, das durch
 * Linien dargestellt wird.
 * </p>
 */
@Arishelp(tocpath="CHART")
public interface IArisLineChart extends IArisXYChart, ILineChart
                                 
{

}
