package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IBarChart;

/**
 * <p>
 * Ein <b>IArisBarChart</b>&nbsp;-&nbsp;Objekt ist ein XY-Diagramm, das durch
 * Balken dargestellt wird.
 * </p>
 */
@Arishelp(tocpath="CHART")
public interface IArisBarChart extends  IArisXYChart,
                                        IBarChart
                                 
{

}
