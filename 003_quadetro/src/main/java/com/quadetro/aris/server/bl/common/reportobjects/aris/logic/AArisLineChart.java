/*
 * Adapts IArisLineChart calls to ALineChart, following the same dispatch scheme as the bar chart.
 * Each setData overload resolves to setMultiData. Item arrays get a one-element type spec from the
 * count and a horizontal orientation. A single item becomes a one-element array with vertical
 * orientation. AChartHelper supplies the data matrix and series names. When label adjustment is
 * on, names computed with the opposite orientation are set as labels.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisLineChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.server.bl.common.chart.logic.ALineChart;

import java.awt.Color;

public class AArisLineChart extends ALineChart implements IArisLineChart
{
    public AArisLineChart(int x_picture, int y_picture)
    {
        super(x_picture, y_picture);
    }

    /**
     * Defaults bLabelsAlsoAtBottom to true.
     */
    @Override
    public void setData(IItem[] aItems, int p_count_NEGLECT_ME_PLEASE, int p_type_NEGLECT_ME_PLEASE)
    {
        setData(aItems, p_count_NEGLECT_ME_PLEASE, p_type_NEGLECT_ME_PLEASE, true);
    }

    /**
     * The count becomes the only type spec entry and the type becomes the accuracy; for example, a
     * count of 3 becomes {3}, with p_bVertical false.
     */
    @Override
    public void setData(IItem[] aItems, int p_count_NEGLECT_ME_PLEASE, int p_type_NEGLECT_ME_PLEASE, boolean bLabelsAlsoAtBottom)
    {
        setMultiData(aItems, new int[] { p_count_NEGLECT_ME_PLEASE }, p_type_NEGLECT_ME_PLEASE, false, bLabelsAlsoAtBottom);
    }

    /**
     * cBarColor is wrapped into a one-element array and handed to the colored setMultiData.
     */
    @Override
    public void setData(IItem[] aItems, int p_count_NEGLECT_ME_PLEASE, int p_type_NEGLECT_ME_PLEASE, boolean bLabelsAlsoAtBottom,
            Color cBarColor)
    {
        setMultiData(aItems, new int[] { p_count_NEGLECT_ME_PLEASE }, p_type_NEGLECT_ME_PLEASE, false, bLabelsAlsoAtBottom, new Color[] { cBarColor });
    }

    @Override
    public void setData(IItem item, int[] p_argument, int p_count)
    {
        // Defaults bLabelsAlsoAtBottom to true.
        setData(item, p_argument, p_count, true);
    }

    @Override
    public void setData(IItem item, int[] a_iTypeSpec, int iAccuracy, boolean bLabelsAlsoAtBottom)
    {
        // The single item is wrapped into an array and drawn with p_bVertical true.
        setMultiData(new IItem[] { item }, a_iTypeSpec, iAccuracy, true, bLabelsAlsoAtBottom);
    }

    /**
     * Colored counterpart of the single-item form.
     */
    @Override
    public void setData(IItem item, int[] a_iTypeSpec, int iAccuracy, boolean bLabelsAlsoAtBottom, Color cBarColor)
    {
        setMultiData(new IItem[] { item }, a_iTypeSpec, iAccuracy, true, bLabelsAlsoAtBottom, new Color[] { cBarColor });
    }

    public void setMultiData(IItem[] a_aItem, int[] a_iTypeSpec, int iAccuracy, boolean p_bVertical)
    {
        // Label adjustment defaults to on.
        setMultiData(a_aItem, a_iTypeSpec, iAccuracy, p_bVertical, true);
    }

    public void setMultiData(IItem[] a_aItem, int[] a_iTypeSpec, int iAccuracy, boolean p_bVertical, boolean p_bAdjustLabels)
    {
        // Data and names share the orientation flag, so the series names line up with the data
        // rows.
        setMultiData(AChartHelper.getMultiData(a_aItem, a_iTypeSpec, iAccuracy, p_bVertical),
                AChartHelper.getNames(a_aItem, a_iTypeSpec, iAccuracy, p_bVertical));
        // With bLabelsAlsoAtBottom false, the chart keeps whatever labels it already had.
        if (p_bAdjustLabels)
        {
            // Inverting p_bVertical gives the names along the other dimension, which are used as
            // labels.
            setLabels(AChartHelper.getNames(a_aItem, a_iTypeSpec, iAccuracy, !p_bVertical));
        }
    }

    /**
     * Passes the color array through to the inherited setMultiData along with data and names.
     */
    public void setMultiData(IItem[] a_aItem, int[] a_iTypeSpec, int iAccuracy, boolean p_bVertical, boolean p_bAdjustLabels, Color[] aBarColors)
    {
        setMultiData(AChartHelper.getMultiData(a_aItem, a_iTypeSpec, iAccuracy, p_bVertical),
                AChartHelper.getNames(a_aItem, a_iTypeSpec, iAccuracy, p_bVertical), aBarColors);
        // Label handling is identical to the uncolored variant.
        if (p_bAdjustLabels)
        {
            setLabels(AChartHelper.getNames(a_aItem, a_iTypeSpec, iAccuracy, !p_bVertical));
        }
    }
}
