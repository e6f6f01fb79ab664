/*
 * Adapts the report-facing bar chart calls of IArisBarChart to ABarChart. Every setData overload
 * funnels into setMultiData. Item-array overloads wrap the count into a one-element type spec and
 * use horizontal orientation. Single-item overloads wrap the item into a one-element array and use
 * vertical orientation. The final setMultiData builds data and series names through AChartHelper
 * and, when asked, recomputes names with the orientation flipped to serve as axis labels.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisBarChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.server.bl.common.chart.logic.ABarChart;

import java.awt.Color;

public class AArisBarChart extends ABarChart implements IArisBarChart
{
    public AArisBarChart(int x_picture, int y_picture)
    {
        super(x_picture, y_picture);        
    }
    
    /**
     * The three-argument form defaults bLabelsAlsoAtBottom to true.
     */
    @Override
    public void setData(IItem [] aItems,
                        int      p_count_NEGLECT_ME_PLEASE,
                        int      p_type_NEGLECT_ME_PLEASE)
    {
        setData(aItems,p_count_NEGLECT_ME_PLEASE,p_type_NEGLECT_ME_PLEASE,true);
    }
    
    /**
     * The count becomes a one-element type spec and the type is passed on as the accuracy, with
     * p_bVertical false; for example, a count of 5 yields the type spec {5}.
     */
    @Override
    public void setData(IItem [] aItems,
                               int      p_count_NEGLECT_ME_PLEASE,
                               int      p_type_NEGLECT_ME_PLEASE,
                               boolean  bLabelsAlsoAtBottom)
    {
        // bLabelsAlsoAtBottom arrives here as p_bAdjustLabels, so false leaves any earlier labels
        // in place.
        setMultiData(aItems,
                     new int [] {p_count_NEGLECT_ME_PLEASE},p_type_NEGLECT_ME_PLEASE,false,bLabelsAlsoAtBottom);
    }
    
    @Override
    public void setData(IItem [] aItems,
                             int      p_count_NEGLECT_ME_PLEASE,
                             int      p_type_NEGLECT_ME_PLEASE,
                             boolean  bLabelsAlsoAtBottom,
                             Color    cBarColor
    )
    {
        // The single bar color is wrapped into a one-element Color array for the colored
        // setMultiData variant.
        setMultiData(aItems,
                     new int [] {p_count_NEGLECT_ME_PLEASE},
                     p_type_NEGLECT_ME_PLEASE,false,bLabelsAlsoAtBottom,new Color[]{cBarColor});
    }

    @Override
    public void setData(IItem item, int[] p_argument, int p_count)
    {
        // Defaults bLabelsAlsoAtBottom to true.
        setData(item,p_argument,p_count,true);
    }

    @Override
    public void setData(IItem   item   , int[] a_iTypeSpec, 
                        int     iAccuracy, boolean  bLabelsAlsoAtBottom)
    {
        // A single item is wrapped into a one-element array and laid out vertically, unlike the
        // item-array overloads.
        setMultiData(new IItem[]{item},a_iTypeSpec,iAccuracy,true,bLabelsAlsoAtBottom);
    }    

    @Override
    public void setData(IItem   item   , int[] a_iTypeSpec, 
                        int     iAccuracy, boolean  bLabelsAlsoAtBottom,
                        Color   cBarColor)
    {
        setMultiData(new IItem[]{item},
                     a_iTypeSpec,iAccuracy,
                     true,
                     bLabelsAlsoAtBottom,
                     new Color[]{cBarColor});
    }    


    public void setMultiData(IItem[] a_aItem, int[] a_iTypeSpec, int iAccuracy,
                             boolean p_bVertical) 
    {
        // Defaults p_bAdjustLabels to true.
        setMultiData(a_aItem,a_iTypeSpec,iAccuracy,p_bVertical,true);
    }

    public void setMultiData(IItem[] a_aItem, int[] a_iTypeSpec, int iAccuracy,
            boolean p_bVertical, boolean p_bAdjustLabels) 
    {
        // Data and series names are computed with the same orientation flag, so each name matches
        // its data row.
        setMultiData(AChartHelper.getMultiData(a_aItem, a_iTypeSpec, iAccuracy,
                                                p_bVertical),
                     AChartHelper.getNames(a_aItem, a_iTypeSpec, iAccuracy,
                                                p_bVertical));
        if (p_bAdjustLabels) {
            // Labels come from the names computed with the orientation inverted, which gives the
            // grouping along the other axis.
            setLabels(AChartHelper.getNames(a_aItem, a_iTypeSpec, iAccuracy,
                                                    !p_bVertical));
        }
    }

    
    public void setMultiData(IItem[] a_aItem, int[] a_iTypeSpec, int iAccuracy,
                                    boolean p_bVertical, 
                                    boolean p_bAdjustLabels,Color[] aBarColors) 
    {
        // Same as the variant above, but the color array is passed to the inherited three-argument
        // setMultiData.
        setMultiData(AChartHelper.getMultiData(a_aItem, a_iTypeSpec, iAccuracy,
                                                p_bVertical),
                     AChartHelper.getNames(a_aItem, a_iTypeSpec, iAccuracy,
                                                p_bVertical), 
                     aBarColors);
        if (p_bAdjustLabels) 
        {
            setLabels(AChartHelper.getNames(a_aItem, a_iTypeSpec, iAccuracy,
                                                    !p_bVertical));
        }
    }

}
