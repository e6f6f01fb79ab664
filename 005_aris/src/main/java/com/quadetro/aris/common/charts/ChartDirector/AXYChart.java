/*
 * Builds ChartDirector XY charts (line, area, bar, stacked bar and spline) from the data layers
 * and labels held in ABaseChart. Callers register layers through the add*Layer methods, which only
 * record a type code, and nothing is drawn until showChart. showChart measures the title, legend
 * and value-label text on a throwaway chart, then builds a fresh XYChart and adds the layers, axis
 * labels and legend. Last, it sizes the plot area. The measured sizes and the 3D depth that builds
 * up are fields shared between these steps, so their order matters.
 */
package com.quadetro.aris.common.charts.ChartDirector;

import ChartDirector.AreaLayer;
import ChartDirector.BarLayer;
import ChartDirector.Chart;
import ChartDirector.LineLayer;
import ChartDirector.SplineLayer;
import ChartDirector.TextBox;
import ChartDirector.XYChart;

import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.charts.IXYChart;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;

public class AXYChart extends ABaseChart implements IXYChart
{
    private int m_LegendSize = -1;
    private int m_TitleSize = 0;

    private XYChart m_Chart = null;
    private int m_3DCounter = 0;
    private int m_DataSize = 0;

    public AXYChart(Container parent)
    {
        super(parent);
    }

    @Override
    public void destroy()
    {
        super.destroy();
        m_Chart = null;
    }

    /**
     * @see com.quadetro.aris.common.charts.IXYChart#addBarLayer(boolean, boolean)
     */
    @Override
    public int addBarLayer(boolean a3D, boolean showData)
    {
        // The code passed here must match the switch in AddLayers. All five add methods work the
        // same way and differ only in this code.
        return addLayer(2, a3D, showData);
    }

    /**
     * @see com.quadetro.aris.common.charts.IXYChart#addStackedBarLayer(boolean, boolean)
     */
    @Override
    public int addStackedBarLayer(boolean a3D, boolean showData)
    {
        return addLayer(3, a3D, showData);
    }

    /**
     * @see com.quadetro.aris.common.charts.IXYChart#addLineLayer(boolean, boolean)
     */
    @Override
    public int addLineLayer(boolean a3D, boolean showData)
    {
        return addLayer(0, a3D, showData);
    }
    
    /**
     * @see com.quadetro.aris.common.charts.IXYChart#addSplineLayer(boolean, boolean)
     */
    @Override
    public int addSplineLayer(boolean a3D, boolean showData)
    {
        return addLayer(4, a3D, showData);
    }

    /**
     * @see com.quadetro.aris.common.charts.IXYChart#addZoneLayer(boolean, boolean)
     */
    @Override
    public int addZoneLayer(boolean a3D, boolean showData)
    {
        return addLayer(1, a3D, showData);
    }

    /**
     * @see com.quadetro.aris.common.charts.IXYChart#saveChart(java.lang.String)
     */
    @Override
    public void saveChart(String aFilename)
    {
        // Rebuilds the whole chart before saving, so the file reflects the current layers and size
        // even if showChart was never called.
        showChart();
        saveChart(m_Chart, aFilename);
    }

    /**
     * @see com.quadetro.aris.common.charts.IXYChart#showChart()
     */
    @Override
    public void showChart()
    {
        // CheckBoxSizes must run first because AddLegend and SetPlotArea read the sizes it stores.
        // SetPlotArea must come after AddLayers because each 3D layer adds its depth to
        // m_3DCounter, which widens the margins.
        CheckBoxSizes();
        InitChart();
        AddLayers();
        AddLabels();
        AddLegend();
        SetPlotArea();
        showChart(m_Chart, "title='{xLabel} : {dataSetName} = {value}'");
    }

    @Override
    public void setSize(int aWidth, int aHeight)
    {
        setSize(new Dimension(aWidth, aHeight));
    }

    /**
     * @see java.awt.Component#setSize(java.awt.Dimension)
     */
    @Override
    public void setSize(Dimension aSize)
    {
        super.setSize(aSize);
        // m_Chart is null before the first showChart and after destroy. Only the plot area is
        // recomputed here; the layers are left as built.
        if(m_Chart != null)
        {
            SetPlotArea();
        }
    }

    private void SetPlotArea()
    {
        // Margins come from measured text. The left margin fits the wider of the axis labels and
        // the longest value label, the top fits the title plus 3D depth, and the right fits the
        // legend plus 3D depth. Example: a 400x300 chart with left 50, legend 80, title 20, label
        // height 15 and 3D depth 10 gives top 35 and right 100. The plot is then 250 wide and 300
        // - 55 = 245 high.
        Dimension size = precalculateTextSizes(getLabels(), m_LabelAngle);
        int textSize = Math.max((int) size.getWidth(), m_DataSize);
        int textSizeHeight = (int) size.getHeight();
        int titleHeight = m_TitleSize + 5 + m_3DCounter;
        int legendWidth = m_LegendSize + 10 + m_3DCounter;
        int space = 5;
        m_Chart.setPlotArea(textSize, titleHeight, m_Width - (textSize + legendWidth), m_Height - (titleHeight + textSizeHeight + space),
                Chart.CColor(new Color(0xFFFFFF)));
    }

    private void AddLegend()
    {
        if(m_bShowLegend)
        {
            // The legend sits 5 pixels in from the right edge, measured from its own width, and
            // just below the title, inside the right and top margins that SetPlotArea leaves.
            int plottingWidth = m_Width - m_LegendSize - 5;
            int plottingHeight = m_TitleSize + 5;
            m_Chart.addLegend(plottingWidth, plottingHeight, true, m_LegendFont.getFontName(), m_LegendFont.getFontSize());
        }
    }

    private void InitChart()
    {
        // The 3D counter is reset because a new chart is built on each showChart. Without the
        // reset, repeated calls would keep growing the margins.
        m_3DCounter = 0;
        m_Chart = null;
        m_Chart = new XYChart(m_Width, m_Height);

        m_Chart.setBackground(getBgColor());
        TextBox chartTitle = m_Chart.addTitle(m_Title, m_TitleFont.getFontName(), m_TitleFont.getFontSize());
        // The title background color is applied only for a positive width.
        if(m_Width > 0)
        {
            chartTitle.setBackground(getTitleColor());
        }
    }

    private void AddLayers()
    {
        for(int i = 0; i < m_Layers.size(); i++)
        {
            AChartDataLayer lLayer = (AChartDataLayer) m_Layers.get(i);
            // layer types: 0 line, 1 zone, 2 bar, 3 stacked bar, 4 spline
            switch(lLayer.getLayerType())
            {
                case 0:
                    AddLineLayer(lLayer);
                    break;
                case 1:
                    AddZoneLayer(lLayer);
                    break;
                case 2:
                    AddBarLayer(lLayer);
                    break;
                case 4:
                    AddSplineLayer(lLayer);
                    break;
                case 3:
                    AddStackedBarLayer(lLayer);
                    break;
            }

        }
    }

    private void AddBarLayer(AChartDataLayer aLayer)
    {
        // The argument 3 here, against 1 in AddStackedBarLayer, is all that separates this layer
        // from the stacked bar layer.
        BarLayer lLayer = m_Chart.addBarLayer2(3);
        if(aLayer.is3D())
        {
            lLayer.set3D(m_3dDepth);
            // Each 3D layer adds its depth. Two 3D layers with depth 10 reserve 20 extra pixels at
            // the top and at the right in SetPlotArea.
            m_3DCounter += m_3dDepth;
        }
        for(int j = 0; j < aLayer.getItemCount(); j++)
        {
            // Adds one data set per item, each with its own color and legend name.
            lLayer.addDataSet(aLayer.getValuesAt(j), getColor(aLayer, j), aLayer.getNameAt(j));
        }
    }

    private void AddStackedBarLayer(AChartDataLayer aLayer)
    {
        BarLayer lLayer = m_Chart.addBarLayer2(1);
        if(aLayer.is3D())
        {
            lLayer.set3D(m_3dDepth);
            m_3DCounter += m_3dDepth;
        }

        for(int j = 0; j < aLayer.getItemCount(); j++)
        {
            lLayer.addDataSet(aLayer.getValuesAt(j), getColor(aLayer, j), aLayer.getNameAt(j));
        }
    }

    private void AddZoneLayer(AChartDataLayer aLayer)
    {
        AreaLayer lLayer = m_Chart.addAreaLayer();
        
        if(aLayer.is3D())
        {
            lLayer.set3D(m_3dDepth);
            m_3DCounter += m_3dDepth;
        }

        for(int j = 0; j < aLayer.getItemCount(); j++)
        {
            lLayer.addDataSet(aLayer.getValuesAt(j), getColor(aLayer, j), aLayer.getNameAt(j));
        }
    }

    private void AddLineLayer(AChartDataLayer aLayer)
    {
        LineLayer lLayer = m_Chart.addLineLayer();
        
        if(aLayer.is3D())
        {
            lLayer.set3D(m_3dDepth);
            m_3DCounter += m_3dDepth;
        }
        
        for(int j = 0; j < aLayer.getItemCount(); j++)
        {
            lLayer.addDataSet(aLayer.getValuesAt(j), getColor(aLayer, j), aLayer.getNameAt(j));
        }
    }

    private void AddSplineLayer(AChartDataLayer aLayer)
    {
        SplineLayer lLayer = m_Chart.addSplineLayer();
        
        if(aLayer.is3D())
        {
            lLayer.set3D(m_3dDepth);
            m_3DCounter += m_3dDepth;
        }

        for(int j = 0; j < aLayer.getItemCount(); j++)
        {
            lLayer.addDataSet(aLayer.getValuesAt(j), getColor(aLayer, j), aLayer.getNameAt(j));
        }
    }

    private void AddLabels()
    {
        m_Chart.xAxis().setLabels(getLabels());
        m_Chart.xAxis().setLabelStyle(m_LabelFont.getFontName(), m_LabelFont.getFontSize(), 0, m_LabelAngle);
    }

    private void CheckBoxSizes()
    {
        boolean LDone = false;

        // This throwaway chart is used only to measure text, so the real chart's layout is
        // untouched.
        XYChart lTmpChart = new XYChart(m_Width, m_Height, 0xccccff, -1, 1);

        TextBox chartTitle = lTmpChart.addTitle(m_Title, m_TitleFont.getFontName(), m_TitleFont.getFontSize());

        // The legend width is measured only once. After a positive size is stored, later calls
        // reuse it even if the layers change.
        if(m_bShowLegend && m_LegendSize <= 0)
        {
            for(int i = 0; i < m_Layers.size(); i++)
            {
                AChartDataLayer lLayer = (AChartDataLayer) m_Layers.get(i);

                // Every item goes in as an area layer only so that the legend gets one entry per
                // name, with its color.
                for(int j = 0; j < lLayer.getItemCount(); j++)
                    lTmpChart.addAreaLayer(lLayer.getValuesAt(j), Chart.CColor(lLayer.getColorAt(j)),
                            lLayer.getNameAt(j));
            }

            lTmpChart.addLegend(0,0,true, m_LegendFont.getFontName(), m_LegendFont.getFontSize());
            LDone = true;
        }

        TextBox lText = lTmpChart.addText(0, 0, getLongestLabelString(), m_LabelFont.getFontName(), m_LabelFont
                .getFontSize());

        // Rendering lays out the title, legend and text box, and their sizes are read only after
        // this call.
        lTmpChart.makeImage();

        if(LDone)
        {
            m_LegendSize = lTmpChart.getLegend().getWidth();
        }

        m_TitleSize = chartTitle.getHeight();

        // Adds 10 percent slack to the label width: 40 pixels becomes 44.
        m_DataSize = lText.getWidth() + lText.getWidth() / 10;

        lTmpChart = null;
        chartTitle = null;
        lText = null;
    }

    private String getLongestLabelString()
    {
        // Builds a sample of the widest value label by formatting the largest absolute data value
        // with a scale suited to its size.
        double lMaxTextSize = getMaxDataTextSize();
        int lSize = getGoodScale(lMaxTextSize);
        ABODecimal lValue = new ABODecimal(lMaxTextSize);
        lValue = lValue.setScale(lSize, 0);
        return lValue.toString();
    }
    
    private int getGoodScale(double aValue)
    {
        int lRet = 0;
        // Values above 1, and 0, get two decimals. Smaller values get as many decimals as their
        // reciprocal has digits, plus one. For 0.004 the reciprocal is 250, which has three
        // digits, so the scale is 4 and the label is "0.0040". A value of exactly 1 has reciprocal
        // 1 and gets scale 2.
        if(aValue > 1 || aValue == 0)
        {
            lRet = 2;
        }
        else
        {
            double lResVal = 1/aValue;
            ABODecimal lResVal2 = new ABODecimal(lResVal);
            lResVal2 = lResVal2.setScale(0, 0);
            lRet = lResVal2.toString().length() + 1;
        }
        
        return lRet;
    }
    
    private double getMaxDataTextSize()
    {
        double lRet = 0;
        
        for(int i = 0; i < m_Layers.size(); i++)
        {
            AChartDataLayer lLayer = getLayerAt(i);
            for(int j = 0; j < lLayer.getItemCount(); j++)
            {
                double[] values = lLayer.getValuesAt(j);
                for(int k = 0; k < values.length; k++)
                {
                    // Negative values count by their magnitude, since their labels take space too.
                    // With no layers or no values the result is 0.
                    lRet = Math.max(lRet,Math.abs(values[k]));
                }
            }
        }
        return lRet;
    }
}
