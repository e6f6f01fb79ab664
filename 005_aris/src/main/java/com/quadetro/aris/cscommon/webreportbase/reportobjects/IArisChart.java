/*
 * Declares the data-loading calls shared by the chart interfaces on top of IChart. One group of
 * overloads takes an item array with a heading and sort attribute. Another takes one item with an
 * array of title attribute keys and a description attribute. setMultiData takes several items at
 * once.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IChart;

@Arishelp(tocpath="CHART")
public interface IArisChart extends IChart
{
    void setData(IItem[] aObjects,
                 int     iHeading,
                 int     iSortAttr);
    
    /**
     * Adds a useColor flag to the preceding signature; the same pattern repeats for the
     * single-item and multi-item overloads.
     */
    void setData(IItem[] aObjects,
            int     iHeading,
            int     iSortAttr,
            boolean useColor);
    
    void setData(IItem items,
                 int[] titleAttrKeys,
                 int attrDesc);
    
    void setData(IItem items,
            int[] titleAttrKeys,
            int attrDesc,
            boolean useColor);
    
    void setMultiData(IItem[] items,
                     int[] titleAttrKeys,
                     int attrDesc,
                     boolean useColor);
    
    void setMultiData(IItem[] items,
            int[] titleAttrKeys,
            int attrDesc,
            boolean useColor,
            boolean bShowLegend);
}
