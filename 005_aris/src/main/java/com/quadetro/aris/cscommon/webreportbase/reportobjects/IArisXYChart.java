/*
 * XY chart interface joining IArisChart and IXYChart. It adds setData and setMultiData overloads
 * that also take a sort flag and colours. All three are marked @ReportBusinessPublisher, and
 * IArisRadarChart repeats the same signatures.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IXYChart;

import java.awt.Color;

/**
 * <p>
 * Ein <b>IArisXYChart</b>&nbsp;-&nbsp;Objekt ist ein XY-Diagramm.
 * </p>
 */
@Arishelp(tocpath="CHART")
public interface IArisXYChart extends IArisChart, IXYChart
{
	// Ueberladungen von setData und setMultiData mit Farben
    @ReportBusinessPublisher
    void setData(IItem[] Objects,
                 int iHeading,
                 int iSortAttr,
                 boolean bSort,
                 Color aiColor);
    
    /**
     * Single-item variant: an array of title attribute keys replaces the heading, while iSortAttr
     * and bSort match the array variant.
     */
    @ReportBusinessPublisher
    void setData(IItem items,
    		int[] titleAttrKeys,
            int iSortAttr,
            boolean bSort,
            Color aiColor);
    
    /**
     * The multi-item variant takes a Color array rather than one Color, plus a legend flag.
     */
    @ReportBusinessPublisher
    void setMultiData(IItem[] items,
                      int[] titleAttrKeys,
                      int iSortAttr,
                      boolean bSort,
                      boolean bShowLegend,
                      Color[] aiColor);

}
