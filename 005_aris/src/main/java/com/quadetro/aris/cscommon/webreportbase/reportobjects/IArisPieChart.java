package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IPieChart;

/**
 * <p>
 * Ein <b>IArisPieChart</b>&nbsp;-&nbsp;Objekt ist ein Tortendiagramm.
 * </p>
 */
@Arishelp(tocpath="CHART")
public interface IArisPieChart extends IArisChart, IPieChart                                     
{

}
