/*
 * Fills a pie chart from report items. Each overload turns the IItem data into chart values
 * through AChartHelper, passes them to the inherited APieChart setters, and sets labels from the
 * item names when asked to. The overloads without a bSetLabels flag pass true, so labels are set
 * by default.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisPieChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.server.bl.common.chart.logic.APieChart;

public class AArisPieChart
        extends APieChart
        implements IArisPieChart {

    public AArisPieChart(int nWidth, int nHeight) {
        super(nWidth, nHeight);
    }

    public void setData(IItem[] items, int iTypeIndex, int iNameIndex) {
        setData(items, iTypeIndex, iNameIndex, true);
    }

    public void setData(IItem[] items, int iTypeIndex, int iNameIndex, boolean bSetLabels) {
        setData(AChartHelper.getData(items, iTypeIndex, iNameIndex));
        if (bSetLabels) {
            setLabels(AChartHelper.getNames(items, iNameIndex));
        }
    }

    public void setData(IItem item, int[] data, int iNameIndex) {
        setData(item, data, iNameIndex, true);
    }

    public void setData(IItem item, int[] data, int iNameIndex, boolean bSetLabels) {
        setData(AChartHelper.getData(item, data, iNameIndex));
        if (bSetLabels) {
            setLabels(AChartHelper.getNames(item, data, iNameIndex));
        }
    }

    public void setMultiData(IItem[] elements, int[] data, int iNameIndex, boolean bRow) {
        setMultiData(elements, data, iNameIndex, bRow, true);
    }

    public void setMultiData(IItem[] items, int[] iTypeIndexes, int iNameIndex, boolean bHorizontal, boolean bSetLabels) {

        // Series names come from getNames with the same orientation as the data. The labels below
        // use the opposite orientation (!bHorizontal), so one side of the item/type grid names the
        // series and the other names the categories.
        setMultiData(AChartHelper.getMultiData(items, iTypeIndexes, iNameIndex, bHorizontal),
                AChartHelper.getNames(items, iTypeIndexes, iNameIndex, bHorizontal));
        if (bSetLabels) {
            setLabels(AChartHelper.getNames(items, iTypeIndexes, iNameIndex, !bHorizontal));
        }

    }
}
