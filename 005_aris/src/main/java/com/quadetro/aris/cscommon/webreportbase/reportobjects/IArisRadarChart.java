/*
 * Radar chart interface combining IArisChart with IRadarChart. It does not extend IArisXYChart, so
 * it declares the same colour-taking setData and setMultiData signatures itself, without
 * @ReportBusinessPublisher.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IRadarChart;

import java.awt.Color;

/**
 * <p>
 * Ein <b>IArisRadarChart</b>&nbsp;-&nbsp;Objekt ist ein Netzdiagramm.
 * </p>
 */
@Arishelp(tocpath="CHART")
public interface IArisRadarChart extends IArisChart, IRadarChart                                     
{
    void setData(IItem[] Objects,
                 int iHeading,
                 int iSortAttr,
                 boolean bSort,
                 Color aiColor);

    void setData(IItem items,
    		int[] titleAttrKeys,
            int iSortAttr,
            boolean bSort,
            Color aiColor);

    /**
     * Takes a Color array and a legend flag, where both setData overloads take a single Color.
     */
    void setMultiData(IItem[] items,
                      int[] titleAttrKeys,
                      int iSortAttr,
                      boolean bSort,
                      boolean bShowLegend,
                      Color[] aiColor);
}
