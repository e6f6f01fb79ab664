/*
 * Fills a radar chart from report items. Every setData overload wraps its single type index or
 * single item in a one-element array and forwards to a setMultiData overload, so all data reaches
 * ARadarChart through AChartHelper.getMultiData and getNames. Overloads that take a Color pass it
 * as a one-element array to the colored setMultiData variant.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisRadarChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.server.bl.common.chart.logic.ARadarChart;

import java.awt.Color;

public class AArisRadarChart
        extends ARadarChart
        implements IArisRadarChart {

    public AArisRadarChart(int nWidth, int nHeight) {
        super(nWidth, nHeight);
    }


    public void setData(IItem[] items, int iTypeIndex, int iNameIndex, boolean bSetLabels) {
        // One type index over many items is passed with bHorizontal false, so the data is read as
        // a single series across the items.
        setMultiData(items, new int[]{iTypeIndex}, iNameIndex, false, bSetLabels);
    }

    public void setData(IItem[] items, int iTypeIndex, int iNameIndex, boolean bSetLabels,
                        Color oColor) {
        setMultiData(items, new int[]{iTypeIndex}, iNameIndex, false, bSetLabels, new Color[]{oColor});
    }

    public void setData(IItem[] items, int iTypeIndex, int iNameIndex) {
        setData(items, iTypeIndex, iNameIndex, true);
    }

    public void setData(IItem item, int[] data, int iNameIndex) {
        setData(item, data, iNameIndex, true);
    }

    public void setData(IItem item, int[] data, int iNameIndex, boolean bSetLabels) {
        // One item with several data indexes is passed with bHorizontal true, the opposite
        // orientation to the items-array overloads.
        setMultiData(new IItem[]{item}, data, iNameIndex, true, bSetLabels);
    }

    public void setData(IItem item, int[] data, int iNameIndex, boolean bSetLabels, Color oColor)
    {
        setMultiData(new IItem[]{item}, data, iNameIndex, true, bSetLabels, new Color[]{oColor});
    }

    public void setMultiData(IItem[] elements, int[] data, int iNameIndex, boolean bRow) {
        setMultiData(elements, data, iNameIndex, bRow, true);
    }

    public void setMultiData(IItem[] items, int[] iTypeIndexes, int iNameIndex, boolean bHorizontal, boolean bSetLabels) {
        // Series names use bHorizontal and the labels below use !bHorizontal, so series and
        // categories come from opposite sides of the item/type grid.
        setMultiData(AChartHelper.getMultiData(items, iTypeIndexes, iNameIndex, bHorizontal),
                AChartHelper.getNames(items, iTypeIndexes, iNameIndex, bHorizontal));

        // labels are always set, bSetLabels is not evaluated
        setLabels(AChartHelper.getNames(items, iTypeIndexes, iNameIndex, !bHorizontal));

    }

    public void setMultiData(IItem[] items, int[] iTypeIndexes, int iNameIndex, boolean bHorizontal, boolean bSetLabels,
                             Color[] oColor) {

        // The color array goes with the series in order, so a one-element array from the setData
        // overloads colors the single series.
        setMultiData(AChartHelper.getMultiData(items, iTypeIndexes, iNameIndex, bHorizontal),
                AChartHelper.getNames(items, iTypeIndexes, iNameIndex, bHorizontal),
                oColor);

        // labels are always set, bSetLabels is not evaluated
        setLabels(AChartHelper.getNames(items, iTypeIndexes, iNameIndex, !bHorizontal));

    }

} // ende public class AArisRadarChart
